package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDirectory complex type.
 * 
 * <pre>
 * &lt;complexType name="createDirectory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:cba}host" minOccurs="0"/>
 *         &lt;element name="dirList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDirectory", propOrder = { "host", "dirList" })
public class CreateDirectory implements Serializable {

	// With field access, host and dirList are bound by field name and written in propOrder
	// sequence.
	private static final long serialVersionUID = 1L;

	protected Host host;

	// This is a repeated string element with no setter; each entry becomes one dirList element.
	protected List<String> dirList;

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
	 * Gets the value of the dirList property.
	 * 
	 * <p>
	 * Returns the live list, not a snapshot, created on first access; items
	 * are added to it directly.
	 * 
	 * <pre>
	 * getDirList().add(newItem);
	 * </pre>
	 * 
	 */
	public List<String> getDirList() {
		// The list is created lazily so callers can add to it directly. An empty list writes no
		// dirList elements.
		if (dirList == null) {
			dirList = new ArrayList<String>();
		}
		return this.dirList;
	}

}
