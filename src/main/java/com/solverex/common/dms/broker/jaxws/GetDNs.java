package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getDNs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDNs", propOrder = {
    "ldapType"
})
public class GetDNs
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element is named ldapType after the field; a null value leaves it out of the request
    // entirely.
    protected LdapType ldapType;

    /**
     * Gets the value of the ldapType property.
     * 
     * @return
     *     possible object is
     *     {@link LdapType }
     *     
     */
    public LdapType getLdapType() {
        return ldapType;
    }

    /**
     * Sets the value of the ldapType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LdapType }
     *     
     */
    public void setLdapType(LdapType value) {
        this.ldapType = value;
    }

}
