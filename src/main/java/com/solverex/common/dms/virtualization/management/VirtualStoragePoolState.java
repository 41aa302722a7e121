/*
 * Enumerates whether a storage pool is active or inactive, each rendered as a cached localized
 * label. fromValue reverses that mapping by comparing labels.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualStoragePoolState {

	ACTIVE, INACTIVE;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static VirtualStoragePoolState fromValue(String v) {
		for (VirtualStoragePoolState c : VirtualStoragePoolState.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}
		
		// Thrown when no constant's label equals v, and also for a null argument.
		throw new IllegalArgumentException(v);
	}
	
	private String _desc;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualStoragePoolStateResources");
}
