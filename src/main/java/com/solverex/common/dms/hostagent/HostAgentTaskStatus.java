/*
 * intValue is the ordinal, so reordering or inserting constants changes the integers fromIntValue
 * accepts; an out-of-range value throws ArrayIndexOutOfBoundsException.
 */
package com.solverex.common.dms.hostagent;

public enum HostAgentTaskStatus {
	NOT_BINGIN,
	PENDING, 
	RUNNING,
	SUCCESS,
	FAILURE;

	public String value() {
		return name();
	}

	public int intValue() {
		return this.ordinal();
	}
	
	public static HostAgentTaskStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static HostAgentTaskStatus fromIntValue(int v) {
		return HostAgentTaskStatus.values()[v];
	}
}
