/*
 * Enumerates storage volume formats, each rendered as a localized label cached after its first
 * lookup. fromValue maps a label back to its constant.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualStorageVolumeFormat {

	RAW, DIR, BOCHS, CLOOP, COW, DMG, ISO, QCOW, QCOW2, VMDK, VPC;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static VirtualStorageVolumeFormat fromValue(String v) {
		for (VirtualStorageVolumeFormat c : VirtualStorageVolumeFormat.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}

		// Thrown when no constant's label equals v, for example when v is the constant name while
		// the bundle holds different text.
		throw new IllegalArgumentException(v);
	}

	private String _desc;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualStorageVolumeFormatResources");
}
