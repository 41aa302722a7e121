package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for releaseDesktopConnectionReverseTunnel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="releaseDesktopConnectionReverseTunnel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="brokerTunnelPort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "releaseDesktopConnectionReverseTunnel", propOrder = { "protocol", "vmId", "brokerTunnelPort" })
public class ReleaseDesktopConnectionReverseTunnel implements Serializable {

	// FIELD access binds these fields directly, bypassing the accessors. propOrder must keep
	// naming each field, and it sets the element order. protocol and vmId are optional, so null
	// values omit their elements.
	private final static long serialVersionUID = 1L;
	protected String protocol;
	protected String vmId;
	// brokerTunnelPort is a primitive int with a required element. An unset port is sent as 0, and
	// no range check is made here, so any int passes through unchanged.
	protected int brokerTunnelPort;

	/**
	 * Gets the value of the protocol property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProtocol(String value) {
		this.protocol = value;
	}

	/**
	 * Gets the value of the vmId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getVmId() {
		return vmId;
	}

	/**
	 * Sets the value of the vmId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setVmId(String value) {
		this.vmId = value;
	}

	/**
	 * Gets the value of the brokerTunnelPort property.
	 * 
	 */
	public int getBrokerTunnelPort() {
		return brokerTunnelPort;
	}

	/**
	 * Sets the value of the brokerTunnelPort property.
	 * 
	 */
	public void setBrokerTunnelPort(int value) {
		this.brokerTunnelPort = value;
	}

}
