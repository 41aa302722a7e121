package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ldapType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ldapType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AD"/>
 *     &lt;enumeration value="WESTONE_LDAP"/>
 *     &lt;enumeration value="JIT_LDAP"/>
 *     &lt;enumeration value="LOCAL"/>
 *     &lt;enumeration value="OPENLDAP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ldapType")
@XmlEnum
public enum LdapType {

    AD,
    WESTONE_LDAP,
    JIT_LDAP,
    LOCAL,
    OPENLDAP;

    /**
     * Returns the constant name, which is also the XML value. Renaming a constant changes what is
     * exchanged.
     */
    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive. An unknown string throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static LdapType fromValue(String v) {
        return valueOf(v);
    }

}
