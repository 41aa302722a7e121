package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cancelTransferToTemplateTask complex type.
 * 
 * <pre>
 * &lt;complexType name="cancelTransferToTemplateTask">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelTransferToTemplateTask", propOrder = { "clusterId",
		"hostId", "taskId" })
public class CancelTransferToTemplateTask implements Serializable{

	// With field access, JAXB binds the fields directly, so each field name is its element name.
	// Each one must stay listed in propOrder.
	private static final long serialVersionUID = 1L;

	// clusterId and hostId are optional in the schema and stay null when their elements are
	// absent.
	protected String clusterId;

	protected String hostId;

	// This is a primitive long, so a missing taskId element reads as 0, the same as an explicit 0.
	// The schema requires the element.
	protected long taskId;

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String value) {
		this.clusterId = value;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String value) {
		this.hostId = value;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long value) {
		this.taskId = value;
	}
}
