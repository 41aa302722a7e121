package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolMonitoredStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="desktopPoolMonitoredStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NON_MONITORED"/>
 *     &lt;enumeration value="MONITORED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "desktopPoolMonitoredStatus")
@XmlEnum
public enum DesktopPoolMonitoredStatus {

	/**
	 * Names double as XML values, so renaming one changes the wire format.
	 */
	NON_MONITORED, MONITORED;

	public String value() {
		return name();
	}

	/**
	 * Unknown strings throw IllegalArgumentException, and null throws NullPointerException.
	 */
	public static DesktopPoolMonitoredStatus fromValue(String v) {
		return valueOf(v);
	}

}
