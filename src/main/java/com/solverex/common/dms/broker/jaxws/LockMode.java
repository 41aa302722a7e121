/*
 * Two lock modes whose XML text is exactly the constant name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "lockMode")
@XmlEnum
public enum LockMode {
	SHARED,
    EXCLUSIVE;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public static LockMode fromValue(String v) {
        return valueOf(v);
    }
}
