package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper carrying one LdapType; field access means JAXB reads and writes the field, not
 * the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDomains", propOrder = {
    "ldapType"
})
public class GetDomains implements Serializable{

	private static final long serialVersionUID = 1L;
	// Left null, it is omitted from the marshalled request.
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
