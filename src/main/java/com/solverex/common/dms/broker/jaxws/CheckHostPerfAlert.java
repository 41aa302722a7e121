package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for checkHostPerfAlert complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkHostPerfAlert", propOrder = { "id", "source",
		"failureObject", "failureObjectType", "alertd" })
public class CheckHostPerfAlert implements Serializable {

	// Element order on the wire follows propOrder, not the order of these declarations. Each name
	// there must match a field name exactly, including alertd.
	private static final long serialVersionUID = 1L;
	// id and alertd are primitives, so absent elements read as 0 and false rather than null.
	protected long id;
	protected String source;
	protected String failureObject;
	// This field holds the FailureObjectType value directly and is null when the element is
	// absent.
	protected FailureObjectType failureObjectType;
	protected boolean alertd;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSource(String value) {
		this.source = value;
	}

	/**
	 * Gets the value of the failureObject property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFailureObject() {
		return failureObject;
	}

	/**
	 * Sets the value of the failureObject property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFailureObject(String value) {
		this.failureObject = value;
	}

	/**
	 * Gets the value of the failureObjectType property.
	 * 
	 * @return possible object is {@link FailureObjectType }
	 * 
	 */
	public FailureObjectType getFailureObjectType() {
		return failureObjectType;
	}

	/**
	 * Sets the value of the failureObjectType property.
	 * 
	 * @param value
	 *            allowed object is {@link FailureObjectType }
	 * 
	 */
	public void setFailureObjectType(FailureObjectType value) {
		this.failureObjectType = value;
	}

	/**
	 * Gets the value of the alertd property.
	 * 
	 */
	public boolean isAlertd() {
		// The boolean getter uses the is prefix. With field access, JAXB ignores it when binding.
		return alertd;
	}

	/**
	 * Sets the value of the alertd property.
	 * 
	 */
	public void setAlertd(boolean value) {
		this.alertd = value;
	}

}
