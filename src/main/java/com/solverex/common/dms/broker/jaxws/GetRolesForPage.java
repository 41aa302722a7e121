package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getRolesForPage complex type. The following schema fragment
 * specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getRolesForPage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ldapType" type="ldapType" minOccurs="0"/>
 *         &lt;element name="roleType" type="roleType" minOccurs="0"/>
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="queryRestrictions" type="roleQueryAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRolesForPage", propOrder = { "ldapType", "roleType", "domain", "queryRestrictions" })
public class GetRolesForPage implements Serializable {

	private static final long serialVersionUID = 1L;

	// propOrder fixes the element order as ldapType, roleType, domain, then queryRestrictions,
	// matching the schema sequence; changing it changes the order peers must accept.
	protected LdapType ldapType;
	// The three single-valued fields are null when their elements are absent, since each has
	// minOccurs 0, and a null value is left out when marshalling.
	protected RoleType roleType;
	protected String domain;
	// Repeats once per RoleQueryAttribute as queryRestrictions elements after domain; it is null
	// until first accessed or filled during unmarshalling.
	protected List<RoleQueryAttribute> queryRestrictions;

	/**
	 * @return possible object is {@link LdapType }
	 * 
	 */
	public LdapType getLdapType() {
		return ldapType;
	}

	/**
	 * @param value
	 *            allowed object is {@link LdapType }
	 * 
	 */
	public void setLdapType(LdapType value) {
		this.ldapType = value;
	}

	/**
	 * @return possible object is {@link RoleType }
	 * 
	 */
	public RoleType getRoleType() {
		return roleType;
	}

	/**
	 * @param value
	 *            allowed object is {@link RoleType }
	 * 
	 */
	public void setRoleType(RoleType value) {
		this.roleType = value;
	}

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Gets the value of the queryRestrictions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the queryRestrictions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQueryRestrictions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RoleQueryAttribute }
	 * 
	 * 
	 */
	public List<RoleQueryAttribute> getQueryRestrictions() {
		// Created on demand so the getter never returns null; an empty list sends no
		// queryRestrictions elements.
		if (queryRestrictions == null) {
			queryRestrictions = new ArrayList<RoleQueryAttribute>();
		}
		return this.queryRestrictions;
	}

}
