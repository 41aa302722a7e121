package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDesktopPoolExtendsByPoolId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="queryDesktopPoolExtendsByPoolId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="desktopPoolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDesktopPoolExtendsByPoolId", propOrder = { "desktopPoolId" })
public class QueryDesktopPoolExtendsByPoolId implements Serializable {

	// This is the request wrapper for the query. desktopPoolId is optional in the schema, so a
	// null id is marshalled by leaving out the element, and nothing in this class rejects it.
	private final static long serialVersionUID = 1L;
	protected String desktopPoolId;

	/**
	 * Gets the value of the desktopPoolId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDesktopPoolId() {
		return desktopPoolId;
	}

	/**
	 * Sets the value of the desktopPoolId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDesktopPoolId(String value) {
		this.desktopPoolId = value;
	}

}
