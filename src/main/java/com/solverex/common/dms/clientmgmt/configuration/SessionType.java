package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.common.util.SolveRexResourceBundle;

/**
 * Session kind with a numeric code, such as 2 for SPICE, and a label looked up by the constant's
 * name in its own bundle.
 */
public enum SessionType {

	UNKOWN(0), RDP(1), SPICE(2);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.configuration.resources.SessionTypeResources");

	private int _type;

	private String _desc;

	SessionType(int type) {
		this._type = type;
	}

	public int value() {
		return _type;
	}

	public String toString() {
		// Looks up the label on the first call and caches it for later calls.
		if (_desc == null)
			_desc = _RESOURCES.getString(name().toString());
		return _desc;
	}

	public static SessionType fromValue(int type) {
		for (SessionType c : SessionType.values()) {
			if (c._type == type) {
				return c;
			}
		}
		// Codes other than 0, 1 and 2 return null.
		return null;
	}

}
