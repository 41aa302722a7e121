package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getLdapConfiguration complex type. The following schema
 * fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getLdapConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="ldapType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLdapConfiguration", propOrder = { "type" })
public class GetLdapConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	// With field access and no XmlElement, the element name is the field name, so renaming this
	// field renames the XML element. Null when the element is absent.
	protected LdapType type;

	/**
	 * 获取type 值。
	 * 
	 * @return possible object is {@link LdapType }
	 * 
	 */
	public LdapType getType() {
		return type;
	}

	/**
	 * 设置type 值。
	 * 
	 * @param value
	 *            allowed object is {@link LdapType }
	 * 
	 */
	public void setType(LdapType value) {
		this.type = value;
	}

}
