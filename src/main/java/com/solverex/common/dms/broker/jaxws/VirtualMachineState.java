/*
 * Enumerates virtual machine states for the XML binding, with each constant's XML text being its
 * exact name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for virtualMachineState.
 *
 */
@XmlType(name = "virtualMachineState")
@XmlEnum
public enum VirtualMachineState {

    NOSTATE, RUNNING, BLOCKED, PAUSED, SHUTDOWN, SHUTOFF, CRASHED, SUSPEND;

    public String value() {
        return name();
    }

    /**
     * Text that is unknown or in another letter case throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static VirtualMachineState fromValue(String v) {
        return valueOf(v);
    }

}
