package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connectVirtualMachine complex type.
 * 
 * <pre>
 * &lt;complexType name="connectVirtualMachine">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requsetConnectionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectVirtualMachine", propOrder = { "protocol", "vmId",
		"requsetConnectionID" })
public class ConnectVirtualMachine implements Serializable{

	// With field access, protocol, vmId and requsetConnectionID are the element names exactly as
	// spelled. Renaming any field changes the XML and must be mirrored in propOrder.
	private static final long serialVersionUID = 1L;

	// All three values are optional strings. Each stays null when its element is absent, and a
	// null value is left out of the marshalled XML.
	protected String protocol;

	protected String vmId;

	// This name appears as it stands in the schema, in propOrder and in the accessors. Changing
	// one of them without the others breaks the binding.
	protected String requsetConnectionID;

	/**
	 * Gets the value of the protocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtocol(String value) {
		this.protocol = value;
	}

	/**
	 * Gets the value of the vmId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmId() {
		return vmId;
	}

	/**
	 * Sets the value of the vmId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVmId(String value) {
		this.vmId = value;
	}

	/**
	 * Gets the value of the requsetConnectionID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRequsetConnectionID() {
		return requsetConnectionID;
	}

	/**
	 * Sets the value of the requsetConnectionID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRequsetConnectionID(String value) {
		this.requsetConnectionID = value;
	}

}
