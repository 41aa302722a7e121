package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 策略集
 * 
 * <p>Java class for policySet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="policySetType" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="desktopPoolNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="desktopNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zeroClientGroupNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zeroClientNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="createTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policies" type="policy" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policySet", propOrder = { "id", "type", "version", "name", "desktopPoolNum", "desktopNum", "zeroClientGroupNum", "zeroClientNum", "hostNum", "createTime", "lastUpdateTime", "policies" })
public class PolicySet implements Serializable {

	// FIELD access binds these fields directly, so the accessors are bypassed during marshalling.
	// Every field must stay named in propOrder, which fixes the element order. The fixed
	// serialVersionUID keeps Java serialization treating changed layouts as compatible.
	private final static long serialVersionUID = 1L;
	protected String id;
	protected PolicySetType type;
	protected int version;
	protected String name;
	// These counts are stored values. Nothing here computes them from policies or from any other
	// list, so they can differ from what the object holds. Each is a primitive int with a required
	// element, so an unset count is sent as 0 and cannot be told apart from an absent one.
	protected int desktopPoolNum;
	protected int desktopNum;
	protected int zeroClientGroupNum;
	protected int zeroClientNum;
	protected int hostNum;
	// The times are plain strings that are neither parsed nor checked here, so sender and receiver
	// must agree on the format themselves.
	protected String createTime;
	protected String lastUpdateTime;
	// The declared type is the abstract Policy, so each entry goes out with the xsi:type of its
	// actual subclass, and that subclass must be listed in Policy's XmlSeeAlso. With nillable, a
	// null entry is written as an xsi:nil element instead of being dropped.
	@XmlElement(nillable = true)
	protected List<Policy> policies;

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
	 *     {@link PolicySetType }
	 *     
	 */
	public PolicySetType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PolicySetType }
	 *     
	 */
	public void setType(PolicySetType value) {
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
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the desktopPoolNum property.
	 * 
	 */
	public int getDesktopPoolNum() {
		return desktopPoolNum;
	}

	/**
	 * Sets the value of the desktopPoolNum property.
	 * 
	 */
	public void setDesktopPoolNum(int value) {
		this.desktopPoolNum = value;
	}

	/**
	 * Gets the value of the desktopNum property.
	 * 
	 */
	public int getDesktopNum() {
		return desktopNum;
	}

	/**
	 * Sets the value of the desktopNum property.
	 * 
	 */
	public void setDesktopNum(int value) {
		this.desktopNum = value;
	}

	/**
	 * Gets the value of the zeroClientGroupNum property.
	 * 
	 */
	public int getZeroClientGroupNum() {
		return zeroClientGroupNum;
	}

	/**
	 * Sets the value of the zeroClientGroupNum property.
	 * 
	 */
	public void setZeroClientGroupNum(int value) {
		this.zeroClientGroupNum = value;
	}

	/**
	 * Gets the value of the zeroClientNum property.
	 * 
	 */
	public int getZeroClientNum() {
		return zeroClientNum;
	}

	/**
	 * Sets the value of the zeroClientNum property.
	 * 
	 */
	public void setZeroClientNum(int value) {
		this.zeroClientNum = value;
	}

	/**
	 * Gets the value of the hostNum property.
	 * 
	 */
	public int getHostNum() {
		return hostNum;
	}

	/**
	 * Sets the value of the hostNum property.
	 * 
	 */
	public void setHostNum(int value) {
		this.hostNum = value;
	}

	/**
	 * Gets the value of the createTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Sets the value of the createTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCreateTime(String value) {
		this.createTime = value;
	}

	/**
	 * Gets the value of the lastUpdateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * Sets the value of the lastUpdateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastUpdateTime(String value) {
		this.lastUpdateTime = value;
	}

	/**
	 * Gets the value of the policies property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the policies property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPolicies().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Policy }
	 * 
	 * 
	 */
	public List<Policy> getPolicies() {
		// A null field means no policies elements were received and none have been added yet.
		// Callers get an empty list instead of null. The check is not synchronized, so share a new
		// instance across threads only after the first call.
		if (policies == null) {
			policies = new ArrayList<Policy>();
		}
		return this.policies;
	}

}
