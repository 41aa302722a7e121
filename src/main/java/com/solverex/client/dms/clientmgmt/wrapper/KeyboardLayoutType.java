/*
 * Maps each keyboard layout constant to a fixed integer code and to a description looked up in a
 * resource bundle by the constant's name. fromValue and getValuefromDesc run these mappings
 * backwards and return null when nothing matches.
 */
package com.solverex.client.dms.clientmgmt.wrapper;

import com.solverex.common.util.SolveRexResourceBundle;

public enum KeyboardLayoutType {
	US_ENGLISH(0),
	US_INTERNATIONAL(1),
	UNKNOWN(2);
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.resources.KeyboardLayoutTypeWrapperResources");
	private Integer _type;
	private String  _desc;
	KeyboardLayoutType(Integer type) {
		_type = type;
	}
	public Integer value() {
		return _type;
	}
	
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	public static KeyboardLayoutType fromValue(Integer v) {
		for (KeyboardLayoutType c: KeyboardLayoutType.values()) {
			// Integer.equals with the autoboxed int compares values, so code 1 finds
			// US_INTERNATIONAL; a null v throws NullPointerException here.
			if (c.value().equals(v.intValue())) {
				return c;
			}
		}
		return null;
	}
	
	public static Integer getValuefromDesc(String desc) {
		for (KeyboardLayoutType c: KeyboardLayoutType.values()) {
			if (c.toString().equals(desc)) {
				return c.value();
			}
		}
		return null;
	}
}
