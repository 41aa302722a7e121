/*
 * Host states whose int value is the ordinal, so UNKNOWN is 0, ONLINE 1 and OFFLINE 2; reordering
 * constants changes those values.
 */
package com.solverex.common.dms.virtualization.management;

public enum VirtualHostState {
	UNKNOWN("Unknown"),
	ONLINE("Online"),
	OFFLINE("Offline");
	
	private String _desc;
	
	private VirtualHostState(String desc) {
		_desc = desc;
	}
	
	public static boolean isValidValue(int v) {
		return (v >= 0 && v < values().length);
	}
	
	/**
	 * Indexes values() directly, so a value outside 0 to 2 throws ArrayIndexOutOfBoundsException;
	 * check with isValidValue first.
	 */
	public static VirtualHostState fromValue(int v) {
		return values()[v];
	}
	
	public int value() {
		return ordinal();
	}
	
	public String getDescription() {
		return _desc;
	}
}
