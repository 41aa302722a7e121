package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connectionBrokerStatus.
 * 
 * <pre>
 * &lt;simpleType name="connectionBrokerStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFFLINE"/>
 *     &lt;enumeration value="STARTING"/>
 *     &lt;enumeration value="RUNNING_NORMAL"/>
 *     &lt;enumeration value="RUNNING_ABNORMAL"/>
 *     &lt;enumeration value="SHUTDOWNING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "connectionBrokerStatus")
@XmlEnum
public enum ConnectionBrokerStatus {

	/**
	 * Without XmlEnumValue, each constant name is the exact XML string, so renaming a constant
	 * changes its wire value.
	 */
	OFFLINE, STARTING, RUNNING_NORMAL, RUNNING_ABNORMAL, SHUTDOWNING;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
	 */
	public static ConnectionBrokerStatus fromValue(String v) {
		return valueOf(v);
	}

}
