package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="policyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RDP"/>
 *     &lt;enumeration value="SPICE"/>
 *     &lt;enumeration value="SCHEDULE"/>
 *     &lt;enumeration value="LOCKDOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "policyType")
@XmlEnum
public enum PolicyType {

	RDP,
	SPICE,
	SCHEDULE,
	LOCKDOWN;

	/**
	 * Constant names are the XML values, so renaming a constant changes the wire format. fromValue
	 * throws IllegalArgumentException on unknown text and NullPointerException on null.
	 */
	public String value() {
		return name();
	}

	public static PolicyType fromValue(String v) {
		return valueOf(v);
	}

}
