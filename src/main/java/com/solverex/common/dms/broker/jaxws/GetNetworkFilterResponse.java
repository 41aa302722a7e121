package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNetworkFilterResponse complex type. The following schema
 * fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getNetworkFilterResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="networkFilter" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNetworkFilterResponse", propOrder = { "_return" })
public class GetNetworkFilterResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// The keyword return cannot be a field name, hence _return plus the name attribute; without
	// the attribute, the element would become _return on the wire.
	@XmlElement(name = "return")
	protected NetworkFilter _return;

	/**
	 * @return possible object is {@link NetworkFilter }
	 * 
	 */
	public NetworkFilter getReturn() {
		// Null when the server sent no return element.
		return _return;
	}

	/**
	 * @param value
	 *            allowed object is {@link NetworkFilter }
	 * 
	 */
	public void setReturn(NetworkFilter value) {
		this._return = value;
	}

}
