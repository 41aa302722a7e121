package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkStoragePath complex type.
 * 
 * <pre>
 * &lt;complexType name="checkStoragePath">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storagePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkStoragePath", propOrder = { "storagePath", "clusterId" })
public class CheckStoragePath implements Serializable {

	// storagePath and clusterId are bound by field name and written in propOrder sequence. If
	// propOrder names a field that does not exist, JAXB context creation fails.
	private static final long serialVersionUID = 1L;

	// This value is optional and is null when the element is missing.
	protected String storagePath;

	protected String clusterId;

	public String getStoragePath() {
		return storagePath;
	}

	public void setStoragePath(String value) {
		this.storagePath = value;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String value) {
		this.clusterId = value;
	}

}
