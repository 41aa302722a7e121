package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getMaxMacAddress complex type. The following schema fragment
 * specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMaxMacAddress">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaxMacAddress", propOrder = { "type" })
public class GetMaxMacAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean rather than a boolean, so an absent element stays null; unboxing isType() into a
	// boolean throws NullPointerException in that case.
	protected Boolean type;

	/**
	 * 获取type 值。
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isType() {
		// Returns null, not false, when type was not sent.
		return type;
	}

	/**
	 * 设置type 值。
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setType(Boolean value) {
		this.type = value;
	}

}
