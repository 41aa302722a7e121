package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for clearDirectory complex type.
 * 
 * <pre>
 * &lt;complexType name="clearDirectory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:cba}host" minOccurs="0"/>
 *         &lt;element name="directory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clearDirectory", propOrder = { "host", "directory" })
public class ClearDirectory implements Serializable {

	// With field access, host and directory are read and written through the fields. JAXB bypasses
	// the accessors below, which serve callers only.
	private static final long serialVersionUID = 1L;

	// Host is a nested complex type from urn:cba. A null host is left out of the XML rather than
	// written as an empty element.
	protected Host host;

	// This is an optional string and is null when the element is absent.
	protected String directory;

	/**
	 * Gets the value of the host property.
	 * 
	 * @return possible object is {@link Host }
	 * 
	 */
	public Host getHost() {
		return host;
	}

	/**
	 * Sets the value of the host property.
	 * 
	 * @param value
	 *            allowed object is {@link Host }
	 * 
	 */
	public void setHost(Host value) {
		this.host = value;
	}

	/**
	 * Gets the value of the directory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDirectory() {
		return directory;
	}

	/**
	 * Sets the value of the directory property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDirectory(String value) {
		this.directory = value;
	}

}
