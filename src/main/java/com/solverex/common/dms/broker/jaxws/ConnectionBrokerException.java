package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConnectionBrokerException complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionBrokerException", propOrder = { "errorCode",
		"message", "messageParameters" })
public class ConnectionBrokerException implements Serializable {

	// This is the fault detail, not a Throwable; it is carried inside
	// ConnectionBrokerException_Exception.
	private static final long serialVersionUID = 1L;
	// This is a primitive int, so a missing errorCode reads as 0.
	protected int errorCode;
	protected String message;
	// Because the element is nillable, null entries are written as nil elements, which keeps the
	// other parameters in their positions.
	@XmlElement(nillable = true)
	protected List<String> messageParameters;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int value) {
		this.errorCode = value;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the messageParameters property.
	 * 
	 * <p>
	 * Returns the live list, created on first access; items are added to it
	 * directly.
	 * 
	 * <pre>
	 *    getMessageParameters().add(newItem);
	 * </pre>
	 * 
	 */
	public List<String> getMessageParameters() {
		// There is no setter, so callers fill this lazily created list directly. The method never
		// returns null.
		if (messageParameters == null) {
			messageParameters = new ArrayList<String>();
		}
		return this.messageParameters;
	}

}
