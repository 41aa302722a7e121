package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for osState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="osState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFFLINE"/>
 *     &lt;enumeration value="ONLINE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "osState")
@XmlEnum
public enum OsState {

	OFFLINE,
	ONLINE;

	/**
	 * Names double as XML values, so renaming a constant changes the wire text. fromValue throws
	 * IllegalArgumentException on unknown text and NullPointerException on null.
	 */
	public String value() {
		return name();
	}

	public static OsState fromValue(String v) {
		return valueOf(v);
	}

}
