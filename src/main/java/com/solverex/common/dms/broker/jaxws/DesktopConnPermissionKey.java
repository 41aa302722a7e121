package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopConnPermissionKey complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopConnPermissionKey">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="permissionKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="permitted" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="protocolPort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="protocolSecurePort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="spiceIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zcBehindNAT" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopConnPermissionKey", propOrder = { "permissionKey", "permitted", "protocolPort",
		"protocolSecurePort", "spiceIp", "zcBehindNAT" })
public class DesktopConnPermissionKey implements Serializable {

	private final static long serialVersionUID = 1L;
	protected String permissionKey;
	// The primitive fields are required in the schema. If an element is missing on input, the
	// field keeps its default of false or 0, which cannot be told apart from a sent value.
	protected boolean permitted;
	// Ports are stored as given, with no range check. A 0 here may be a sent 0 or a missing
	// element.
	protected int protocolPort;
	protected int protocolSecurePort;
	// Optional and may be null. Unlike the primitives, this field can express that the element was
	// absent.
	protected String spiceIp;
	// With field access the name zcBehindNAT is also the XML element name, so renaming the field
	// changes the wire format.
	protected boolean zcBehindNAT;

	/**
	 * Gets the value of the permissionKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPermissionKey() {
		return permissionKey;
	}

	/**
	 * Sets the value of the permissionKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPermissionKey(String value) {
		this.permissionKey = value;
	}

	/**
	 * Gets the value of the permitted property.
	 * 
	 */
	public boolean isPermitted() {
		return permitted;
	}

	/**
	 * Sets the value of the permitted property.
	 * 
	 */
	public void setPermitted(boolean value) {
		this.permitted = value;
	}

	/**
	 * Gets the value of the protocolPort property.
	 * 
	 */
	public int getProtocolPort() {
		return protocolPort;
	}

	/**
	 * Sets the value of the protocolPort property.
	 * 
	 */
	public void setProtocolPort(int value) {
		this.protocolPort = value;
	}

	/**
	 * Gets the value of the protocolSecurePort property.
	 * 
	 */
	public int getProtocolSecurePort() {
		return protocolSecurePort;
	}

	/**
	 * Sets the value of the protocolSecurePort property.
	 * 
	 */
	public void setProtocolSecurePort(int value) {
		this.protocolSecurePort = value;
	}

	/**
	 * Gets the value of the spiceIp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSpiceIp() {
		return spiceIp;
	}

	/**
	 * Sets the value of the spiceIp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSpiceIp(String value) {
		this.spiceIp = value;
	}

	/**
	 * Gets the value of the zcBehindNAT property.
	 * 
	 */
	public boolean isZcBehindNAT() {
		return zcBehindNAT;
	}

	/**
	 * Sets the value of the zcBehindNAT property.
	 * 
	 */
	public void setZcBehindNAT(boolean value) {
		this.zcBehindNAT = value;
	}

}
