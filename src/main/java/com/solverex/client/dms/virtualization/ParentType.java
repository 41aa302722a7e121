/*
 * Lists parent kinds; value and fromValue convert through the constant names.
 */
package com.solverex.client.dms.virtualization;

public enum ParentType {

	DESKTOP,
	SERVER,
	HOST,
	GROUP,
	POOL;

	public String value() {
		return name();
	}

	public static ParentType fromValue(String v) {
		// Throws IllegalArgumentException for a name that matches no constant.
		return valueOf(v);
	}

}
