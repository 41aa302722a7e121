package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for poolPermission complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="poolPermission">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessObject" type="accessObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "poolPermission", propOrder = { "accessObject" })
@XmlSeeAlso(value={com.solverex.common.dms.broker.jaxws.OpenPoolPermission.class, com.solverex.common.dms.broker.jaxws.DesktopPermission.class})
public class PoolPermission implements Serializable {

	// XmlSeeAlso registers OpenPoolPermission and DesktopPermission, so an element declared as
	// poolPermission can unmarshal into either of them by its xsi:type. A subclass missing from
	// that list cannot be read back as itself.
	private final static long serialVersionUID = 1L;
	// accessObject is optional, and a null value omits the element. The getter returns the stored
	// instance, not a copy.
	protected AccessObject accessObject;

	/**
	 * Gets the value of the accessObject property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccessObject }
	 *     
	 */
	public AccessObject getAccessObject() {
		return accessObject;
	}

	/**
	 * Sets the value of the accessObject property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccessObject }
	 *     
	 */
	public void setAccessObject(AccessObject value) {
		this.accessObject = value;
	}

}
