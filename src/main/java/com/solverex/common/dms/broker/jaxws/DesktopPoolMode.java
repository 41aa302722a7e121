package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="desktopPoolMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OPEN"/>
 *     &lt;enumeration value="USER_BINDING"/>
 *     &lt;enumeration value="DEVICE_BINDING"/>
 *     &lt;enumeration value="DOMAIN_NONPERSISTENT"/>
 *     &lt;enumeration value="NODOMAIN_NONPERSISTENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopPoolMode")
@XmlEnum
public enum DesktopPoolMode {

	/**
	 * Constant names are the XML values. Renaming or removing one breaks peers that still send the
	 * old value.
	 */
	OPEN, USER_BINDING, DEVICE_BINDING, DOMAIN_NONPERSISTENT, NODOMAIN_NONPERSISTENT;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
	 * null.
	 */
	public static DesktopPoolMode fromValue(String v) {
		return valueOf(v);
	}

}
