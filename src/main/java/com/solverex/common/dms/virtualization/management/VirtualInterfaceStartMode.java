/*
 * Enumerates the start modes of an interface, each shown as a localized label that is cached after
 * its first lookup. fromValue maps a label back to its constant. fromLibvirtMode maps libvirt's
 * lowercase start mode words and falls back to UNKNOWN instead of throwing.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualInterfaceStartMode {
	NONE,
	ON_BOOT,
	HOT_PLUG,
	UNKNOWN;
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static VirtualInterfaceStartMode fromValue(String v) {
		for (VirtualInterfaceStartMode c : VirtualInterfaceStartMode.values()) {
			if (c.toString().equals(v)) {
				return c;
			}
		}
		
		// Reached when no constant's localized label equals v, including when v is null.
		throw new IllegalArgumentException(v);
	}
	
	/**
	 * Maps a libvirt start mode string to the matching constant.
	 * */
	public static VirtualInterfaceStartMode fromLibvirtMode(String v) {
		// Comparison is case sensitive, so "OnBoot" yields UNKNOWN, and a null argument throws
		// NullPointerException because equals is called on it.
		if (v.equals("onboot"))
			return VirtualInterfaceStartMode.ON_BOOT;
		else
		if (v.equals("none"))
			return VirtualInterfaceStartMode.NONE;
		else
		if (v.equals("hotplug"))
			return VirtualInterfaceStartMode.HOT_PLUG;
		else
			return UNKNOWN;
	}
	
	/**
	 * Cache your description, so you don't need to load it again
	 * */
	private String _desc;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualInterfaceStartModeResources");
}
