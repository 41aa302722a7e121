package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pathType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pathType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DIRECTORY"/>
 *     &lt;enumeration value="FILE"/>
 *     &lt;enumeration value="DIR_AND_FILE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "pathType")
@XmlEnum
public enum PathType {

	DIRECTORY,
	FILE,
	DIR_AND_FILE;

	/**
	 * Each constant name is its XML value, so renaming one alters the wire format. fromValue
	 * throws IllegalArgumentException for unknown text and NullPointerException for null.
	 */
	public String value() {
		return name();
	}

	public static PathType fromValue(String v) {
		return valueOf(v);
	}

}
