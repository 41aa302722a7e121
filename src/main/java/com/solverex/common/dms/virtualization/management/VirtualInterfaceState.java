/*
 * Enumerates the states of an interface with cached localized labels. fromValue matches a label
 * back to its constant, and fromLibvirtState turns libvirt's integer state into a constant.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualInterfaceState {
	UNKNOW, ACTIVE, INACTIVE;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static VirtualInterfaceState fromValue(String v) {
		for (VirtualInterfaceState c : VirtualInterfaceState.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}
		
		throw new IllegalArgumentException(v);
	}

	/**
	 * Only 0 and 1 are recognized; any other integer, such as 2 or -1, maps to UNKNOW rather than
	 * throwing.
	 */
	public static VirtualInterfaceState fromLibvirtState(int state) {
		switch (state) {
		case 0:
			return VirtualInterfaceState.INACTIVE;
		case 1:
			return VirtualInterfaceState.ACTIVE;
		default:
			return VirtualInterfaceState.UNKNOW;
		}
	}
	
	/**
	 * Cache your description, so you don't need to load it again
	 * */
	private String _desc;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualInterfaceStateResources");
}
