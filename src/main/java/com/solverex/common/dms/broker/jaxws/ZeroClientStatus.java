package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ZeroClientStatus的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * <pre>
 * &lt;simpleType name="zeroClientStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFFLINE"/>
 *     &lt;enumeration value="ONLINE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "zeroClientStatus")
@XmlEnum
public enum ZeroClientStatus
{
    OFFLINE, ONLINE;

    /**
     * The constant name is exactly the XML enumeration value.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown string such as "online", and
     * NullPointerException for null.
     */
    public static ZeroClientStatus fromValue(String v) {
        return valueOf(v);
    }

}
