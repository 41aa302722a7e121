/*
 * Enumerates four zero-client attribute kinds, each carrying a fixed value string. toString gives
 * a localized label, looked up in the resource bundle by constant name on first call and cached in
 * _desc, and fromValue turns such a label back into its constant.
 */
package com.solverex.client.dms.clientmgmt.configuration.wrapper;

import com.solverex.common.util.SolveRexResourceBundle;

public enum ZCAttributeNameWrapper {
	NAME("Name"),
	ZEROCLIENT_GROUP("Group Name"),
	SYSTEM_VERSION("System Version"),
	PRODUCT_MODEL("Product Model");
	private ZCAttributeNameWrapper(String value) {
		_value = value;
	}
	
	public String value() {
		return _value;
	}
	
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(this.name().toString());
		}
		return _desc;
	}

	/**
	 * Compares against the localized label, not value(), and returns null when no label matches; a
	 * null name throws NullPointerException at the first equals call.
	 */
	public static ZCAttributeNameWrapper fromValue(String name) {
		if (name.equals(NAME.toString())) {
			return NAME;
		} else if (name.equals(ZEROCLIENT_GROUP.toString())) {
			return ZEROCLIENT_GROUP;
		} else if (name.equals(SYSTEM_VERSION.toString())) {
			return SYSTEM_VERSION;
		} else if (name.equals(PRODUCT_MODEL.toString())) {
			return PRODUCT_MODEL;
		} else {
			return null;
		}
	}
	
	private static final SolveRexResourceBundle _RESOURCES = 
		new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.ZCAttributeNameWrapperResources");
	private String _value;
	private String _desc;
}
