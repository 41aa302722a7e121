/*
 * Binds the XML groupType enumeration; each wire value is the constant's own name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "groupType")
@XmlEnum
public enum GroupType {

    CHD,
    SVD,
    DEFAULT;

    public String value() {
        return name();
    }

    public static GroupType fromValue(String v) {
        // Unknown or differently cased text throws IllegalArgumentException.
        return valueOf(v);
    }

}
