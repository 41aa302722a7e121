/*
 * Enumerates the two IPv4 address modes. Each constant renders as a localized label that is looked
 * up once from its resource bundle and then cached, and fromValue maps such a label back to its
 * constant.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualIPv4Mode {

	STATIC, DHCP;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	/**
	 * Matches against the localized label, not the constant name, so "STATIC" finds a constant
	 * only if the bundle maps that key to that exact text.
	 */
	public static VirtualIPv4Mode fromValue(String v) {
		for (VirtualIPv4Mode c : VirtualIPv4Mode.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}

		throw new IllegalArgumentException(v);
	}
	
	private String _desc;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.IPv4ModeResources");
}
