package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSecurityGatewaysByLdapType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSecurityGatewaysByLdapType", propOrder = {"ldapType"})
public class GetSecurityGatewaysByLdapType implements Serializable {

    // Kept at 1L for serialization compatibility.
    private final static long serialVersionUID = 1L;

    // A null value omits the ldapType element from the request. JAXB binds this field directly, so
    // the accessors add no checks or defaults.
    protected LdapType ldapType;

    /**
     * Gets the value of the ldapType property.
     *
     * @return possible object is
     * {@link LdapType }
     */
    public LdapType getLdapType() {
        return ldapType;
    }

    /**
     * Sets the value of the ldapType property.
     *
     * @param value allowed object is
     *              {@link LdapType }
     */
    public void setLdapType(LdapType value) {
        this.ldapType = value;
    }

}
