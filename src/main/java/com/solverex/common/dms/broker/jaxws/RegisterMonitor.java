package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for registerMonitor complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="registerMonitor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="monitor" type="brokerMonitor" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerMonitor", propOrder = { "monitor" })
public class RegisterMonitor implements Serializable {

	// monitor is optional, so a null value sends the request without a monitor element. The getter
	// returns the stored BrokerMonitor, so changes made to it show up in this request.
	private final static long serialVersionUID = 1L;
	protected BrokerMonitor monitor;

	/**
	 * Gets the value of the monitor property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BrokerMonitor }
	 *     
	 */
	public BrokerMonitor getMonitor() {
		return monitor;
	}

	/**
	 * Sets the value of the monitor property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BrokerMonitor }
	 *     
	 */
	public void setMonitor(BrokerMonitor value) {
		this.monitor = value;
	}

}
