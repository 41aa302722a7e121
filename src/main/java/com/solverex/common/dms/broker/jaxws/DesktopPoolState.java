package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for desktopPoolState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="desktopPoolState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVED"/>
 *     &lt;enumeration value="INACTIVED"/>
 *     &lt;enumeration value="ACTIVING"/>
 *     &lt;enumeration value="INACTIVING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopPoolState")
@XmlEnum
public enum DesktopPoolState {

    /**
     * The wire value is the constant name as spelled, so renaming a constant changes what is sent
     * and accepted.
     */
    ACTIVED,
    INACTIVED,
    ACTIVING,
    INACTIVING;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static DesktopPoolState fromValue(String v) {
        return valueOf(v);
    }

}
