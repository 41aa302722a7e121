package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policySetType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="policySetType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="VIRTUAL_MACHINE"/>
 *     &lt;enumeration value="ZERO_CLIENT"/>
 *     &lt;enumeration value="HOST"/>
 *     &lt;enumeration value="ZERO_CLIENT_AND_VIRTUAL_MACHINE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "policySetType")
@XmlEnum
public enum PolicySetType {

	VIRTUAL_MACHINE,
	ZERO_CLIENT,
	HOST,
	ZERO_CLIENT_AND_VIRTUAL_MACHINE;

	public String value() {
		return name();
	}

	public static PolicySetType fromValue(String v) {
		return valueOf(v);
	}

}
