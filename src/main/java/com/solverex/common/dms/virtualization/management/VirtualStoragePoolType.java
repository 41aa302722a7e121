/*
 * Enumerates the kinds of storage pool. Constants can be found either by their localized display
 * label or, ignoring case, by their constant name.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualStoragePoolType {
	DIR, DISK, FS, ISCSI, LOGICAL, NETFS, SCSI;

	@Override
	public String toString() {
		// Unlike the other enums here, the label is not cached, so each call performs a fresh
		// bundle lookup.
		return _RESOURCES.getString(name().toString());
	}

	public static VirtualStoragePoolType fromDisplayName(String v) {
		for (VirtualStoragePoolType c : VirtualStoragePoolType.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}
		
		throw new IllegalArgumentException(v);
	}
	
	public static VirtualStoragePoolType fromName(String key) {
		for (VirtualStoragePoolType c : VirtualStoragePoolType.values()) {
			// The match ignores case, so "iscsi" or "Iscsi" both give ISCSI. A null key matches
			// nothing and throws IllegalArgumentException.
			if (c.name().equalsIgnoreCase(key)) {
				return c;
			}
		}
		
		throw new IllegalArgumentException(key);
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualStoragePoolTypeResources");

}
