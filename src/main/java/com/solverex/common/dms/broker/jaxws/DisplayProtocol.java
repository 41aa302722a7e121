package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for displayProtocol.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="displayProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RDP"/>
 *     &lt;enumeration value="SPICE"/>
 *     &lt;enumeration value="PCoIP"/>
 *     &lt;enumeration value="VNC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "displayProtocol")
@XmlEnum
public enum DisplayProtocol {

    RDP("RDP"),
    SPICE("SPICE"),
    /**
     * A Java name cannot hold this mixed-case text, so the annotation maps the constant to "PCoIP"
     * on the wire.
     */
    @XmlEnumValue("PCoIP")
    P_CO_IP("PCoIP"),
    VNC("VNC");
    private final String value;

    DisplayProtocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the wire text exactly, so "pcoip" or "P_CO_IP" throws IllegalArgumentException. Null
     * also ends in that exception, not NullPointerException.
     */
    public static DisplayProtocol fromValue(String v) {
        for (DisplayProtocol c: DisplayProtocol.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
