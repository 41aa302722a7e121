package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventModule.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="eventModule">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CONNECTION_BROKER"/>
 *     &lt;enumeration value="ZERO_CLIENT"/>
 *     &lt;enumeration value="GUEST_AGENT"/>
 *     &lt;enumeration value="DMS_SERVER"/>
 *     &lt;enumeration value="HOST_AGENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "eventModule")
@XmlEnum
public enum EventModule {

    /**
     * Sent and read by constant name, so renaming or removing a constant breaks peers that use it.
     */
    CONNECTION_BROKER,
    ZERO_CLIENT,
    GUEST_AGENT,
    DMS_SERVER,
    HOST_AGENT;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive; unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static EventModule fromValue(String v) {
        return valueOf(v);
    }

}
