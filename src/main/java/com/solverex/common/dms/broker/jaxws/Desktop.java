package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for Desktop complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Desktop">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="virtualMachine" type="VirtualMachine" minOccurs="0"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clientName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="desktopPoolMode" type="DesktopPoolMode" minOccurs="0"/>
 *         &lt;element name="desktopPoolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="desktopHookAttributes" type="DesktopHookAttribute" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="desktopPoolName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Desktop", propOrder = { "id", "virtualMachine", "userName", "clientName", "desktopPoolMode",
		"desktopPoolId", "desktopHookAttributes", "desktopPoolName" })
public class Desktop implements Serializable {

	private final static long serialVersionUID = 1L;
	// With field access, JAXB reads and writes these fields directly, so element names come from
	// the field names. Every field must also appear in propOrder or JAXB rejects the class. All
	// elements are optional, so any reference field may be null after unmarshalling.
	protected String id;
	protected VirtualMachine virtualMachine;
	protected String userName;
	protected String clientName;
	// Shares the DesktopPoolMode enum with the other pool classes in this package, so a change to
	// that enum affects this element as well.
	protected DesktopPoolMode desktopPoolMode;
	protected String desktopPoolId;
	// Because this is nillable, a null entry in the list is written as an element with xsi:nil and
	// read back as a null entry. Code that walks the list must expect nulls.
	@XmlElement(nillable = true)
	protected List<DesktopHookAttribute> desktopHookAttributes;
	protected String desktopPoolName;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the virtualMachine property.
	 * 
	 * @return possible object is {@link VirtualMachine }
	 * 
	 */
	public VirtualMachine getVirtualMachine() {
		return virtualMachine;
	}

	/**
	 * Sets the value of the virtualMachine property.
	 * 
	 * @param value
	 *            allowed object is {@link VirtualMachine }
	 * 
	 */
	public void setVirtualMachine(VirtualMachine value) {
		this.virtualMachine = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the clientName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientName() {
		return clientName;
	}

	/**
	 * Sets the value of the clientName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientName(String value) {
		this.clientName = value;
	}

	/**
	 * Gets the value of the desktopPoolMode property.
	 * 
	 * @return possible object is {@link DesktopPoolMode }
	 * 
	 */
	public DesktopPoolMode getDesktopPoolMode() {
		return desktopPoolMode;
	}

	/**
	 * Sets the value of the desktopPoolMode property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolMode }
	 * 
	 */
	public void setDesktopPoolMode(DesktopPoolMode value) {
		this.desktopPoolMode = value;
	}

	/**
	 * Gets the value of the desktopPoolId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDesktopPoolId() {
		return desktopPoolId;
	}

	/**
	 * Sets the value of the desktopPoolId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDesktopPoolId(String value) {
		this.desktopPoolId = value;
	}

	/**
	 * Gets the value of the desktopHookAttributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the desktopHookAttributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDesktopHookAttributes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DesktopHookAttribute }
	 * 
	 * 
	 */
	public List<DesktopHookAttribute> getDesktopHookAttributes() {
		// Created on first use so this getter never returns null, even when the element was absent
		// or the object was built by hand.
		if (desktopHookAttributes == null) {
			desktopHookAttributes = new ArrayList<DesktopHookAttribute>();
		}
		// An empty list marshals to no elements, so after a round trip the field is null again
		// until this getter runs.
		return this.desktopHookAttributes;
	}

	/**
	 * Gets the value of the desktopPoolName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDesktopPoolName() {
		return desktopPoolName;
	}

	/**
	 * Sets the value of the desktopPoolName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDesktopPoolName(String value) {
		this.desktopPoolName = value;
	}

}
