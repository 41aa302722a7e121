package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkStorageNameAndDisplayName complex type.
 * 
 * <pre>
 * &lt;complexType name="checkStorageNameAndDisplayName">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storageDisplayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cluserId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkStorageNameAndDisplayName", propOrder = {
		"storageDisplayName", "cluserId" })
public class CheckStorageNameAndDisplayName implements Serializable {

	// With field access, each field name is the element name. storageDisplayName and cluserId must
	// stay identical in the field, in propOrder and in the schema.
	private static final long serialVersionUID = 1L;

	// Both values are optional and read as null when their elements are absent.
	protected String storageDisplayName;

	protected String cluserId;

	public String getStorageDisplayName() {
		return storageDisplayName;
	}

	public void setStorageDisplayName(String value) {
		this.storageDisplayName = value;
	}

	public String getCluserId() {
		return cluserId;
	}

	public void setCluserId(String value) {
		this.cluserId = value;
	}

}
