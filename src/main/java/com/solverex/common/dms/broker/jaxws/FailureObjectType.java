package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for failureObjectType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="failureObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HOST_CPU"/>
 *     &lt;enumeration value="HOST_MEMORY"/>
 *     &lt;enumeration value="HOST_SWAP"/>
 *     &lt;enumeration value="CLUSTER_STORAGE"/>
 *     &lt;enumeration value="HOST_NETWORK_CARD_INTERFACE"/>
 *     &lt;enumeration value="HOST_NETWORK_CARD_LINK"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "failureObjectType")
@XmlEnum
public enum FailureObjectType {

    /**
     * Wire values are the constant names; reordering changes only ordinals, while renaming changes
     * the XML.
     */
    HOST_CPU,
    HOST_MEMORY,
    HOST_SWAP,
    CLUSTER_STORAGE,
    HOST_NETWORK_CARD_INTERFACE,
    HOST_NETWORK_CARD_LINK;

    public String value() {
        return name();
    }

    /**
     * Exact valueOf match: unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static FailureObjectType fromValue(String v) {
        return valueOf(v);
    }

}
