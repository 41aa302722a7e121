package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkMountPoint complex type.
 * 
 * <pre>
 * &lt;complexType name="checkMountPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="host" type="{urn:cba}host" minOccurs="0"/>
 *         &lt;element name="mountPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkMountPoint", propOrder = { "host", "mountPath" })
public class CheckMountPoint implements Serializable {

	// With field access, host and mountPath are bound by field name. The getters and setters are
	// not consulted, so logic added to them does not run during unmarshalling.
	private static final long serialVersionUID = 1L;

	// Both elements are optional, so either may be null after unmarshalling. The setters keep the
	// passed reference without copying it.
	protected Host host;

	protected String mountPath;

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
	 * Gets the value of the mountPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMountPath() {
		return mountPath;
	}

	/**
	 * Sets the value of the mountPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMountPath(String value) {
		this.mountPath = value;
	}

}
