package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for deregisterMonitor complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="deregisterMonitor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="monitor" type="BrokerMonitor" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deregisterMonitor", propOrder = { "monitor" })
public class DeregisterMonitor implements Serializable {

	// Fixed at 1, so Java serialization accepts older streams even after fields are added or
	// removed.
	private final static long serialVersionUID = 1L;
	// The schema lets this element be absent, so it may be null after unmarshalling. With field
	// access JAXB writes the field directly and never calls setMonitor.
	protected BrokerMonitor monitor;

	/**
	 * Gets the value of the monitor property.
	 * 
	 * @return possible object is {@link BrokerMonitor }
	 * 
	 */
	public BrokerMonitor getMonitor() {
		return monitor;
	}

	/**
	 * Sets the value of the monitor property.
	 * 
	 * @param value
	 *            allowed object is {@link BrokerMonitor }
	 * 
	 */
	public void setMonitor(BrokerMonitor value) {
		this.monitor = value;
	}

}
