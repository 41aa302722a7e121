package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkInterfaceIPv4Mode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkInterfaceIPv4Mode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STATIC"/>
 *     &lt;enumeration value="DHCP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkInterfaceIPv4Mode")
@XmlEnum
public enum NetworkInterfaceIPv4Mode {

	STATIC,
	DHCP;

	public String value() {
		return name();
	}

	public static NetworkInterfaceIPv4Mode fromValue(String v) {
		return valueOf(v);
	}

}
