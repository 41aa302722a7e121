package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rdpPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rdpPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="policy">
 *       &lt;sequence>
 *         &lt;element name="enablePrinter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="enableDisk" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="enableClipboard" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rdpPolicy", propOrder = { "enablePrinter", "enableDisk", "enableClipboard" })
public class RdpPolicy extends Policy implements Serializable {

	// The three flag elements follow the inherited Policy elements in the XML. They are primitive
	// booleans with required elements, so a flag never set is sent as false and a missing element
	// reads back as false.
	private final static long serialVersionUID = 1L;
	protected boolean enablePrinter;
	protected boolean enableDisk;
	protected boolean enableClipboard;

	/**
	 * Gets the value of the enablePrinter property.
	 * 
	 */
	public boolean isEnablePrinter() {
		return enablePrinter;
	}

	/**
	 * Sets the value of the enablePrinter property.
	 * 
	 */
	public void setEnablePrinter(boolean value) {
		this.enablePrinter = value;
	}

	/**
	 * Gets the value of the enableDisk property.
	 * 
	 */
	public boolean isEnableDisk() {
		return enableDisk;
	}

	/**
	 * Sets the value of the enableDisk property.
	 * 
	 */
	public void setEnableDisk(boolean value) {
		this.enableDisk = value;
	}

	/**
	 * Gets the value of the enableClipboard property.
	 * 
	 */
	public boolean isEnableClipboard() {
		return enableClipboard;
	}

	/**
	 * Sets the value of the enableClipboard property.
	 * 
	 */
	public void setEnableClipboard(boolean value) {
		this.enableClipboard = value;
	}

}
