package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for backupScheduleType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="backupScheduleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EVERY_DAY"/>
 *     &lt;enumeration value="EVERY_WEEK"/>
 *     &lt;enumeration value="ONLY_ONCE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "backupScheduleType")
@XmlEnum
public enum BackupScheduleType {

    /**
     * The constant names are the XML values, so renaming one breaks matching with the schema.
     */
    EVERY_DAY, EVERY_WEEK, ONLY_ONCE;

    public String value() {
        return name();
    }

    public static BackupScheduleType fromValue(String v) {
        // An unknown string throws IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
