package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for doTaskStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="doTaskStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOT_BEGINE"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "doTaskStatus")
@XmlEnum
public enum DoTaskStatus {

    /**
     * Wire values are these names as spelled; renaming any of them, NOT_BEGINE included, changes
     * what peers must send.
     */
    NOT_BEGINE,
    RUNNING,
    SUCCESS,
    FAILURE;

    public String value() {
        return name();
    }

    /**
     * valueOf: unknown text throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static DoTaskStatus fromValue(String v) {
        return valueOf(v);
    }

}
