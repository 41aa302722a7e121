package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryDesktopPoolExtendsByPoolIdResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="queryDesktopPoolExtendsByPoolIdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="desktopPoolExtends" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDesktopPoolExtendsByPoolIdResponse", propOrder = { "_return" })
public class QueryDesktopPoolExtendsByPoolIdResponse implements Serializable {

	private final static long serialVersionUID = 1L;
	// return is a Java keyword, so the field is named _return and this annotation restores the
	// element name. propOrder lists the field name _return, not the element name. A null result
	// omits the element.
	@XmlElement(name = "return")
	protected DesktopPoolExtends _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DesktopPoolExtends }
	 *     
	 */
	public DesktopPoolExtends getReturn() {
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DesktopPoolExtends }
	 *     
	 */
	public void setReturn(DesktopPoolExtends value) {
		this._return = value;
	}

}
