package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAvailableRoles complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableRoles", propOrder = {
    "ldap",
    "type",
    "domain",
    "restrictions"
})
public class GetAvailableRoles
    implements Serializable
{

    // propOrder fixes element order as ldap, type, domain, restrictions; reordering the fields
    // does not change it, but renaming one must be mirrored there.
    private final static long serialVersionUID = 1L;
    // Object fields left null are omitted when marshalling rather than sent empty.
    protected LdapType ldap;
    protected RoleType type;
    protected String domain;
    // Each restriction becomes a separate restrictions element; there is no setter, so the list is
    // filled through getRestrictions.
    protected List<RoleQueryAttribute> restrictions;

    /**
     * Gets the value of the ldap property.
     * 
     * @return
     *     possible object is
     *     {@link LdapType }
     *     
     */
    public LdapType getLdap() {
        return ldap;
    }

    /**
     * Sets the value of the ldap property.
     * 
     * @param value
     *     allowed object is
     *     {@link LdapType }
     *     
     */
    public void setLdap(LdapType value) {
        this.ldap = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link RoleType }
     *     
     */
    public RoleType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoleType }
     *     
     */
    public void setType(RoleType value) {
        this.type = value;
    }

    /**
     * Gets the value of the domain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Gets the value of the restrictions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the restrictions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRestrictions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoleQueryAttribute }
     * 
     * 
     */
    public List<RoleQueryAttribute> getRestrictions() {
        // Null until first access or until restrictions arrive; after this call the field is an
        // empty list, which marshals with no restrictions elements.
        if (restrictions == null) {
            restrictions = new ArrayList<RoleQueryAttribute>();
        }
        return this.restrictions;
    }

}
