package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessObjectType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="accessObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ROLE"/>
 *     &lt;enumeration value="ZERO_THIN_CLIENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "accessObjectType")
@XmlEnum
public enum AccessObjectType {

    /**
     * The constant names are the XML values, so renaming one changes what goes on the wire.
     */
    ROLE, ZERO_THIN_CLIENT;

    public String value() {
        return name();
    }

    public static AccessObjectType fromValue(String v) {
        // An unknown string throws IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
