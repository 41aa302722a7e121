package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cancelVmBackupTask complex type.
 * 
 * <pre>
 * &lt;complexType name="cancelVmBackupTask">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="task" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelVmBackupTask", propOrder = { "task" })
public class CancelVmBackupTask implements Serializable{

	// With field access, the field name task is the element name. Renaming it changes the XML and
	// must be mirrored in propOrder.
	private static final long serialVersionUID = 1L;

	// This is a required long. If the element is absent on unmarshalling, the value stays 0.
	protected long task;

	public long getTask() {
		return task;
	}

	public void setTask(long value) {
		this.task = value;
	}

}
