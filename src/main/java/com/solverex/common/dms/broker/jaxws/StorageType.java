package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for storageType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="storageType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GFS"/>
 *     &lt;enumeration value="DIR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "storageType")
@XmlEnum
public enum StorageType {


    /**
     * 
     *                 glusterfs
     * 
     */
    GFS,

    /**
     * 
     *                 local dir
     * 
     */
    DIR;

    /**
     * The XML text is the constant name, GFS or DIR, so renaming a constant changes what is sent.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive; an unknown string throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static StorageType fromValue(String v) {
        return valueOf(v);
    }

}
