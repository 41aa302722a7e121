package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 策略类
 * 
 * <p>Java class for policy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="policyType" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", propOrder = { "id", "type", "version", "description", "policySetId" })
@XmlSeeAlso(value={com.solverex.common.dms.broker.jaxws.LockDownPolicy.class, com.solverex.common.dms.broker.jaxws.SpicePolicy.class, com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy.class, com.solverex.common.dms.broker.jaxws.RdpPolicy.class})
public abstract class Policy implements Serializable {

	// Because this class is abstract, JAXB cannot create it directly. A policy element must carry
	// the xsi:type of one of the subclasses in XmlSeeAlso, and a new subclass has to be added
	// there to be recognised. The elements here come before each subclass's own elements.
	private final static long serialVersionUID = 1L;
	protected String id;
	// type is set separately from the subclass. Nothing in this class ties an RdpPolicy to RDP, so
	// callers keep the two consistent.
	protected PolicyType type;
	// version is a primitive int with a required element. An unset version is sent as 0, and a
	// missing element reads back as 0.
	protected int version;
	protected String description;
	protected String policySetId;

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
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PolicyType }
	 *     
	 */
	public PolicyType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PolicyType }
	 *     
	 */
	public void setType(PolicyType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 */
	public void setVersion(int value) {
		this.version = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the policySetId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPolicySetId() {
		return policySetId;
	}

	/**
	 * Sets the value of the policySetId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPolicySetId(String value) {
		this.policySetId = value;
	}

}
