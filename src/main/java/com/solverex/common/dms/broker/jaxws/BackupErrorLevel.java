package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for backupErrorLevel.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="backupErrorLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ERROR"/>
 *     &lt;enumeration value="WARNING"/>
 *     &lt;enumeration value="INFO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "backupErrorLevel")
@XmlEnum
public enum BackupErrorLevel {

    /**
     * The constant names are the XML values, so renaming one changes what goes on the wire.
     */
    ERROR,
    WARNING,
    INFO;

    public String value() {
        return name();
    }

    public static BackupErrorLevel fromValue(String v) {
        // An unknown string throws IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
