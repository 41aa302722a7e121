/*
 * Enumerates the two pool autostart settings, each rendered as a localized label that is cached
 * after its first lookup. fromValue maps a label back to its constant.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualStoragePoolAutoStart {

	NEVER, ON_BOOT;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static VirtualStoragePoolAutoStart fromValue(String v) {
		for (VirtualStoragePoolAutoStart c : VirtualStoragePoolAutoStart.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}
		
		// Thrown when no constant's localized label equals v, and also for a null argument.
		throw new IllegalArgumentException(v);
	}

	private String _desc;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualStoragePoolAutoStartResources");
}
