package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for storageState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="storageState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AVAILABLE"/>
 *     &lt;enumeration value="DISABLE"/>
 *     &lt;enumeration value="CHECKING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "storageState")
@XmlEnum
public enum StorageState {


    /**
     * 
     *                 store is available
     * 
     */
    AVAILABLE,

    /**
     * 
     *                 store is disabled
     * 
     */
    DISABLE,

    /**
     * 
     *                 store is checking,not available
     * 
     */
    CHECKING;

    /**
     * Returns the constant name, which is also the XML text because no constant overrides it;
     * renaming a constant changes the wire value.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match: "available" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static StorageState fromValue(String v) {
        return valueOf(v);
    }

}
