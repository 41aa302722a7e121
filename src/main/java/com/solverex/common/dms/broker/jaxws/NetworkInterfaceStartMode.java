package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkInterfaceStartMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkInterfaceStartMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="ON_BOOT"/>
 *     &lt;enumeration value="HOT_PLUG"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkInterfaceStartMode")
@XmlEnum
public enum NetworkInterfaceStartMode {

	NONE,
	ON_BOOT,
	HOT_PLUG,
	UNKNOWN;

	/**
	 * Each constant's name is sent as the XML text, so renaming one changes the wire value.
	 * fromValue rejects any other string with IllegalArgumentException, and rejects null with
	 * NullPointerException.
	 */
	public String value() {
		return name();
	}

	public static NetworkInterfaceStartMode fromValue(String v) {
		return valueOf(v);
	}

}
