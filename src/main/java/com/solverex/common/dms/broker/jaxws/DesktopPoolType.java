package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for desktopPoolType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="desktopPoolType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INDIVIDUAL_DESKTOP"/>
 *     &lt;enumeration value="MANUAL_POOL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopPoolType")
@XmlEnum
public enum DesktopPoolType {

    /**
     * Constant names are the wire values; renaming one changes the XML.
     */
    INDIVIDUAL_DESKTOP,
    MANUAL_POOL;

    public String value() {
        return name();
    }

    /**
     * Exact match on the constant name; unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static DesktopPoolType fromValue(String v) {
        return valueOf(v);
    }

}
