/*
 * XML-bound upgrade status enumeration whose value and fromValue map each constant to and from its
 * exact name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vmUpgradeStatus.
 *
 */
@XmlType(name = "vmUpgradeStatus")
@XmlEnum
public enum VmUpgradeStatus {

    NOT_BEGINE, RUNNING, SUCCESS, FAILURE;

    public String value() {
        return name();
    }

    /**
     * Text is not trimmed or case-folded, so a mismatch throws IllegalArgumentException.
     */
    public static VmUpgradeStatus fromValue(String v) {
        return valueOf(v);
    }

}
