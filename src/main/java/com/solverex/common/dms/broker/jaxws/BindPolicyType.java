package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bindPolicyType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="bindPolicyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DESKTOP_POOL"/>
 *     &lt;enumeration value="VIRTUAL_MACHINE"/>
 *     &lt;enumeration value="CLIENT_GROUP"/>
 *     &lt;enumeration value="CLIENT"/>
 *     &lt;enumeration value="CVDHOST"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "bindPolicyType")
@XmlEnum
public enum BindPolicyType {

    /**
     * The constant names are the XML values, so renaming one changes what goes on the wire.
     */
    DESKTOP_POOL, VIRTUAL_MACHINE, CLIENT_GROUP, CLIENT, CVDHOST;

    public String value() {
        return name();
    }

    public static BindPolicyType fromValue(String v) {
        // An unknown string throws IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
