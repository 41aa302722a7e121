package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkInterface complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkInterface">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ipv4Address" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ipv4Mode" type="networkInterfaceIPv4Mode" minOccurs="0"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="slaveInterfaces" type="networkInterface" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="startMode" type="networkInterfaceStartMode" minOccurs="0"/>
 *         &lt;element name="state" type="networkInterfaceState" minOccurs="0"/>
 *         &lt;element name="type" type="networkInterfaceType" minOccurs="0"/>
 *         &lt;element name="vlanName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vlanTag" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkInterface", propOrder = { "ipv4Address", "ipv4Mode", "macAddress", "name", "slaveInterfaces", "startMode", "state", "type", "vlanName", "vlanTag" })
public class NetworkInterface implements Serializable {

	// Because of FIELD access, JAXB reads and writes these fields directly and never calls the
	// getters or setters, so logic added to an accessor is skipped during marshalling and
	// unmarshalling. Each field name must keep matching its propOrder entry, which also fixes the
	// element order in the XML. The fixed serialVersionUID lets Java serialization accept any
	// class layout that carries the same ID.
	private final static long serialVersionUID = 1L;
	protected String ipv4Address;
	protected NetworkInterfaceIPv4Mode ipv4Mode;
	protected String macAddress;
	protected String name;
	// With nillable, a null entry in the list is written as an element marked xsi:nil instead of
	// being dropped. Entries have this same type, so interfaces nest inside one another. XML can
	// only express a tree, so an interface must not be reachable through its own list.
	@XmlElement(nillable = true)
	protected List<NetworkInterface> slaveInterfaces;
	protected NetworkInterfaceStartMode startMode;
	protected NetworkInterfaceState state;
	protected NetworkInterfaceType type;
	protected String vlanName;
	// This is a Long rather than a long so that a missing element stays null and can be told apart
	// from tag 0. Unboxing it without a null check throws NullPointerException.
	protected Long vlanTag;

	/**
	 * Gets the value of the ipv4Address property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIpv4Address() {
		return ipv4Address;
	}

	/**
	 * Sets the value of the ipv4Address property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIpv4Address(String value) {
		this.ipv4Address = value;
	}

	/**
	 * Gets the value of the ipv4Mode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NetworkInterfaceIPv4Mode }
	 *     
	 */
	public NetworkInterfaceIPv4Mode getIpv4Mode() {
		return ipv4Mode;
	}

	/**
	 * Sets the value of the ipv4Mode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link NetworkInterfaceIPv4Mode }
	 *     
	 */
	public void setIpv4Mode(NetworkInterfaceIPv4Mode value) {
		this.ipv4Mode = value;
	}

	/**
	 * Gets the value of the macAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * Sets the value of the macAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMacAddress(String value) {
		this.macAddress = value;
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
	 * Gets the value of the slaveInterfaces property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the slaveInterfaces property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSlaveInterfaces().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NetworkInterface }
	 * 
	 * 
	 */
	public List<NetworkInterface> getSlaveInterfaces() {
		// A null field means no slaveInterfaces elements were received and none have been added
		// yet. Callers get an empty list instead of null. The check is not synchronized, so share
		// a new instance across threads only after the first call.
		if (slaveInterfaces == null) {
			slaveInterfaces = new ArrayList<NetworkInterface>();
		}
		return this.slaveInterfaces;
	}

	/**
	 * Gets the value of the startMode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NetworkInterfaceStartMode }
	 *     
	 */
	public NetworkInterfaceStartMode getStartMode() {
		return startMode;
	}

	/**
	 * Sets the value of the startMode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link NetworkInterfaceStartMode }
	 *     
	 */
	public void setStartMode(NetworkInterfaceStartMode value) {
		this.startMode = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NetworkInterfaceState }
	 *     
	 */
	public NetworkInterfaceState getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link NetworkInterfaceState }
	 *     
	 */
	public void setState(NetworkInterfaceState value) {
		this.state = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link NetworkInterfaceType }
	 *     
	 */
	public NetworkInterfaceType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link NetworkInterfaceType }
	 *     
	 */
	public void setType(NetworkInterfaceType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the vlanName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getVlanName() {
		return vlanName;
	}

	/**
	 * Sets the value of the vlanName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setVlanName(String value) {
		this.vlanName = value;
	}

	/**
	 * Gets the value of the vlanTag property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getVlanTag() {
		return vlanTag;
	}

	/**
	 * Sets the value of the vlanTag property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setVlanTag(Long value) {
		this.vlanTag = value;
	}

}
