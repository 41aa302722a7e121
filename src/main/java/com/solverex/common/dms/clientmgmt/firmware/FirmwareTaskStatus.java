/*
 * Maps upgrade task states to localized display text and back: toString looks up each constant's
 * name in a resource bundle and caches it, and fromValue scans all constants for one whose text
 * matches.
 */
package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.common.util.SolveRexResourceBundle;

/**
 * Status of the upgrade task.
 * 
 */
public enum FirmwareTaskStatus {

	NOTBEGIN,
	UPGRADING,
	TERMINATING,
	SUCCESSFULLY,
	FAILURE,
	TERMINATED;

	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.firmware.resources.FirmwareTaskStatusResources");
    
    private String _desc;

	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}
		return _desc;
	}

	public static FirmwareTaskStatus fromValue(String desc) {
		FirmwareTaskStatus returnValue = null;
		for (FirmwareTaskStatus element : FirmwareTaskStatus.values()) {
			// Compares against localized text, not name(); a null desc throws here, and no match
			// returns null.
			if (desc.equals(element.toString()))
				returnValue = element;
		}
		return returnValue;
	}
}
