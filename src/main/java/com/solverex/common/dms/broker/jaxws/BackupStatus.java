package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for backupStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="backupStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOT_BINGIN"/>
 *     &lt;enumeration value="NO_BACKUP"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="SUCCESSFUL"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="CANCELLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "backupStatus")
@XmlEnum
public enum BackupStatus {

    /**
     * The constant names are the XML values, so NOT_BINGIN must keep this exact spelling to match
     * the schema enumeration.
     */
    NOT_BINGIN,
    NO_BACKUP,
    RUNNING,
    SUCCESSFUL,
    FAILED,
    CANCELLED;

    public String value() {
        return name();
    }

    public static BackupStatus fromValue(String v) {
        // An unknown string throws IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
