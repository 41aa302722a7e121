package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getLdapConfigurationResponse complex type. The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getLdapConfigurationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="ldapConfiguration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLdapConfigurationResponse", propOrder = { "_return" })
public class GetLdapConfigurationResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Named _return since return is reserved in Java; the annotation maps it back to the return
	// element. Null when the response carries no return element, as minOccurs is 0.
	@XmlElement(name = "return")
	protected LdapConfiguration _return;

	/**
	 * @return possible object is {@link LdapConfiguration }
	 * 
	 */
	public LdapConfiguration getReturn() {
		return _return;
	}

	/**
	 * @param value
	 *            allowed object is {@link LdapConfiguration }
	 * 
	 */
	public void setReturn(LdapConfiguration value) {
		this._return = value;
	}

}
