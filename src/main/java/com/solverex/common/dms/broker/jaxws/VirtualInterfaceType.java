package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>virtualInterfaceType 的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * <pre>
 * &lt;simpleType name="virtualInterfaceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ETHERNET"/>
 *     &lt;enumeration value="BRIDGE"/>
 *     &lt;enumeration value="BOND"/>
 *     &lt;enumeration value="VLAN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "virtualInterfaceType")
@XmlEnum
public enum VirtualInterfaceType {

	/**
	 * The constant names are the XML values, so renaming a constant changes what is sent and
	 * accepted.
	 */
	ETHERNET, BRIDGE, BOND, VLAN;

    public String value() {
        return name();
    }
    
    /**
     * valueOf needs the exact constant name. It throws IllegalArgumentException for any other text
     * and NullPointerException for null.
     */
    public static VirtualInterfaceType fromValue(String v) {
        return valueOf(v);
    }

}
