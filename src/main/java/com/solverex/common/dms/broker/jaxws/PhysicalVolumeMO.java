package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PhysicalVolumeMO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PhysicalVolumeMO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pv" type="physicalVolume" minOccurs="0"/>
 *         &lt;element name="iscsiLun" type="iscsiLun" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalVolumeMO", propOrder = { "id", "pv", "iscsiLun" })
public class PhysicalVolumeMO implements Serializable {

	// Both nested objects are optional and may be null. A null one is omitted from the XML. The
	// getters return the stored instances, so changing a returned PhysicalVolume or IscsiLun
	// changes this object too. Fields are bound directly through FIELD access.
	private final static long serialVersionUID = 1L;
	protected String id;
	protected PhysicalVolume pv;
	protected IscsiLun iscsiLun;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the pv property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PhysicalVolume }
	 *     
	 */
	public PhysicalVolume getPv() {
		return pv;
	}

	/**
	 * Sets the value of the pv property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PhysicalVolume }
	 *     
	 */
	public void setPv(PhysicalVolume value) {
		this.pv = value;
	}

	/**
	 * Gets the value of the iscsiLun property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IscsiLun }
	 *     
	 */
	public IscsiLun getIscsiLun() {
		return iscsiLun;
	}

	/**
	 * Sets the value of the iscsiLun property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IscsiLun }
	 *     
	 */
	public void setIscsiLun(IscsiLun value) {
		this.iscsiLun = value;
	}

}
