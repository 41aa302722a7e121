package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reasonEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="reasonEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MOUNTED"/>
 *     &lt;enumeration value="UMOUNT"/>
 *     &lt;enumeration value="MOUNT_FAILED"/>
 *     &lt;enumeration value="STORAGE_PATH_NOT_EXIST"/>
 *     &lt;enumeration value="NULL_REASON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "reasonEnum")
@XmlEnum
public enum ReasonEnum {

	MOUNTED,
	UMOUNT,
	MOUNT_FAILED,
	STORAGE_PATH_NOT_EXIST,
	NULL_REASON;

	/**
	 * Each constant name is its XML value, so renaming one changes the wire text. fromValue throws
	 * IllegalArgumentException for unknown text and NullPointerException for null.
	 */
	public String value() {
		return name();
	}

	public static ReasonEnum fromValue(String v) {
		return valueOf(v);
	}

}
