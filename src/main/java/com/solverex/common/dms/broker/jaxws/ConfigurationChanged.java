package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configurationChanged complex type.
 * 
 * <pre>
 * &lt;complexType name="configurationChanged">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="event" type="{urn:cba}configurationChangeEvent" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationChanged", propOrder = { "event" })
public class ConfigurationChanged implements Serializable {

	// This type wraps a single optional event. With field access, the field name event is also the
	// element name.
	private static final long serialVersionUID = 1L;

	// When this is null, no event element is written, and the receiver unmarshals it as null.
	protected ConfigurationChangeEvent event;

	/**
	 * Gets the value of the event property.
	 * 
	 * @return possible object is {@link ConfigurationChangeEvent }
	 * 
	 */
	public ConfigurationChangeEvent getEvent() {
		return event;
	}

	/**
	 * Sets the value of the event property.
	 * 
	 * @param value
	 *            allowed object is {@link ConfigurationChangeEvent }
	 * 
	 */
	public void setEvent(ConfigurationChangeEvent value) {
		this.event = value;
	}

}
