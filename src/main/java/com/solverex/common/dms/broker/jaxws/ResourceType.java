/*
 * XML enumeration resourceType whose two constants are written in XML under their own names.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "resourceType")
@XmlEnum
public enum ResourceType {

    PREVMNAME,
    MACSTRESS;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown string throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ResourceType fromValue(String v) {
        return valueOf(v);
    }

}
