package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for backupType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="backupType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LOCAL"/>
 *     &lt;enumeration value="NETWORK"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "backupType")
@XmlEnum
public enum BackupType {

    /**
     * The constant names are the XML values, so renaming one changes what goes on the wire.
     */
    LOCAL, NETWORK;

    public String value() {
        return name();
    }

    public static BackupType fromValue(String v) {
        // An unknown string or null makes valueOf throw.
        return valueOf(v);
    }

}
