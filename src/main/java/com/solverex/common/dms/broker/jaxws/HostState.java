/*
 * Binds the XML hostState enumeration to constants whose names are the wire values.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "hostState")
@XmlEnum
public enum HostState {

    UNKNOWN,
    ONLINE,
    OFFLINE;

    public String value() {
        return name();
    }

    public static HostState fromValue(String v) {
        // Case-sensitive; other text throws IllegalArgumentException.
        return valueOf(v);
    }

}
