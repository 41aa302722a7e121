package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopGroupType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="desktopGroupType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SERVER"/>
 *     &lt;enumeration value="DESKTOP"/>
 *     &lt;enumeration value="DEFAULT"/>
 *     &lt;enumeration value="POOL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopGroupType")
@XmlEnum
public enum DesktopGroupType {

	/**
	 * Constant names double as the XML values, so renaming one changes the wire format.
	 */
	SERVER, DESKTOP, DEFAULT, POOL;

	public String value() {
		return name();
	}

	/**
	 * An unknown string throws IllegalArgumentException, and null throws NullPointerException.
	 */
	public static DesktopGroupType fromValue(String v) {
		return valueOf(v);
	}

}
