/*
 * Maps the two XML values for whether a virtual machine image is in use to Java constants,
 * converting each way by constant name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 *
 * <pre>
 * &lt;simpleType name="virtualMachineImageState" type="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *   &lt;enumeration value="IS_IN_USE"/&gt;
 *   &lt;enumeration value="NOT_IN_USE"/&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "virtualMachineImageState")
@XmlEnum
public enum VirtualMachineImageState {

    /** 正在使用 */
    IS_IN_USE,

    /** 未被使用 */
    NOT_IN_USE;

    /**
     * The constant name doubles as the XML text, since no constant overrides it.
     */
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so unknown or differently cased text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static VirtualMachineImageState fromValue(String v) {
        return valueOf(v);
    }

}
