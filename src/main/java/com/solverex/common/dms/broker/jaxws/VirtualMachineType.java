/*
 * Two-value XML-bound enumeration whose value and fromValue convert by exact constant name in both
 * directions.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtualMachineType.
 *
 */
@XmlType(name = "virtualMachineType")
@XmlEnum
public enum VirtualMachineType {

    DESKTOP, SERVER;

    public String value() {
        return name();
    }

    /**
     * Text that does not match, including a difference in letter case, throws
     * IllegalArgumentException.
     */
    public static VirtualMachineType fromValue(String v) {
        return valueOf(v);
    }

}
