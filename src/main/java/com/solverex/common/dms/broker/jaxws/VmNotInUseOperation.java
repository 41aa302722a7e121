/*
 * Enumerates the four operations bound to the XML type vmNotInUseOperation, converting to and from
 * text by exact constant name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vmNotInUseOperation.
 *
 */
@XmlType(name = "vmNotInUseOperation")
@XmlEnum
public enum VmNotInUseOperation {

    DO_NOTHING, ALWAYS_ON, SUSPEND_VM, POWER_OFF_VM;

    public String value() {
        return name();
    }

    /**
     * Any text other than those four names makes valueOf throw.
     */
    public static VmNotInUseOperation fromValue(String v) {
        return valueOf(v);
    }

}
