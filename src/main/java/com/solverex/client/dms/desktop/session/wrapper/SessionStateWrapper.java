/*
 * Maps four session states to a raw value string and a display text that is looked up lazily;
 * fromValue matches the raw value case-insensitively and returns null when nothing matches.
 */
package com.solverex.client.dms.desktop.session.wrapper;

import com.solverex.common.util.SolveRexResourceBundle;

public enum SessionStateWrapper {
	
	UNKNOWN("Unknown"),
	ASSIGNED("Assigned"),
	DISCONNECTED("Disconnected"),
	CONNECTED("Connected");
	
	private static final SolveRexResourceBundle _RESOURCES = 
			new SolveRexResourceBundle("com.solverex.client.dms.desktop.session.resources.SessionStateWrapperResources");

	private String _desc;
	private String _value;
	
	SessionStateWrapper(String value) {
		_value = value;
	}
	
	@Override
	public String toString() {
		
		// The display text is fetched once per constant, on the first toString, and then cached.
		// The lookup key is the constant name, such as CONNECTED, not its value string.
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		
		return _desc;
	}

	public String getValue() {
		return _value;
	}
	
	public static SessionStateWrapper fromValue(String value) {
		
		for (SessionStateWrapper c : SessionStateWrapper.values()) {
			if (c._value.equalsIgnoreCase(value)) {
				return c;
			}
		}
		
		return null;
	}
	
}
