package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolPolicy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPoolPolicy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="desktopPoolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="usbRedirection" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="audioRedirection" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="useGlobalPolicy" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="securityConnection" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolPolicy", propOrder = { "desktopPoolId", "usbRedirection", "audioRedirection",
		"useGlobalPolicy", "securityConnection" })
public class DesktopPoolPolicy implements Serializable {

	// With field access, element names come from these field names. Renaming a field changes the
	// XML and must be mirrored in propOrder.
	private final static long serialVersionUID = 1L;
	// desktopPoolId is the only optional element and may be null after unmarshalling.
	protected String desktopPoolId;
	// All four flags are required booleans. A missing element reads as false, the same as an
	// explicit false.
	protected boolean usbRedirection;
	protected boolean audioRedirection;
	// useGlobalPolicy is stored beside the other flags, and nothing here clears or ignores them
	// when it is true. Readers decide which one wins.
	protected boolean useGlobalPolicy;
	protected boolean securityConnection;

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
	 * Gets the value of the usbRedirection property.
	 * 
	 */
	public boolean isUsbRedirection() {
		return usbRedirection;
	}

	/**
	 * Sets the value of the usbRedirection property.
	 * 
	 */
	public void setUsbRedirection(boolean value) {
		this.usbRedirection = value;
	}

	/**
	 * Gets the value of the audioRedirection property.
	 * 
	 */
	public boolean isAudioRedirection() {
		return audioRedirection;
	}

	/**
	 * Sets the value of the audioRedirection property.
	 * 
	 */
	public void setAudioRedirection(boolean value) {
		this.audioRedirection = value;
	}

	/**
	 * Gets the value of the useGlobalPolicy property.
	 * 
	 */
	public boolean isUseGlobalPolicy() {
		return useGlobalPolicy;
	}

	/**
	 * Sets the value of the useGlobalPolicy property.
	 * 
	 */
	public void setUseGlobalPolicy(boolean value) {
		this.useGlobalPolicy = value;
	}

	/**
	 * Gets the value of the securityConnection property.
	 * 
	 */
	public boolean isSecurityConnection() {
		return securityConnection;
	}

	/**
	 * Sets the value of the securityConnection property.
	 * 
	 */
	public void setSecurityConnection(boolean value) {
		this.securityConnection = value;
	}

}
