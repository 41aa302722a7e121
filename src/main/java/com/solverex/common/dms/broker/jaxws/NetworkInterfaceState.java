package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkInterfaceState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkInterfaceState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNKNOW"/>
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="INACTIVE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkInterfaceState")
@XmlEnum
public enum NetworkInterfaceState {

	UNKNOW,
	ACTIVE,
	INACTIVE;

	/**
	 * Constant names are the XML values exactly as spelled, so renaming a constant breaks peers.
	 * fromValue throws IllegalArgumentException on unknown text and NullPointerException on null.
	 */
	public String value() {
		return name();
	}

	public static NetworkInterfaceState fromValue(String v) {
		return valueOf(v);
	}

}
