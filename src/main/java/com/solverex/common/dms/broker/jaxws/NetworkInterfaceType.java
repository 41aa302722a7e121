package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkInterfaceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkInterfaceType">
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
@XmlType(name = "networkInterfaceType")
@XmlEnum
public enum NetworkInterfaceType {

	ETHERNET,
	BRIDGE,
	BOND,
	VLAN;

	/**
	 * Each constant's name is its XML text, so renaming a constant changes the wire format.
	 * fromValue throws IllegalArgumentException for unknown text and NullPointerException for
	 * null.
	 */
	public String value() {
		return name();
	}

	public static NetworkInterfaceType fromValue(String v) {
		return valueOf(v);
	}

}
