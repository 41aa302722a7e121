package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getInterfaceResponse complex type. The following schema
 * fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getInterfaceResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="networkInterface" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInterfaceResponse", propOrder = { "_return" })
public class GetInterfaceResponse implements Serializable {

	// Fixed at 1 so Java-serialized instances stay readable after class edits; changing it makes
	// older serialized streams fail to deserialize.
	private static final long serialVersionUID = 1L;

	// The field is named _return because return is a Java keyword; the name attribute keeps the
	// XML element as return, and propOrder must list _return.
	@XmlElement(name = "return")
	protected NetworkInterface _return;

	/**
	 * @return possible object is {@link NetworkInterface }
	 * 
	 */
	public NetworkInterface getReturn() {
		return _return;
	}

	/**
	 * @param value
	 *            allowed object is {@link NetworkInterface }
	 * 
	 */
	public void setReturn(NetworkInterface value) {
		this._return = value;
	}

}
