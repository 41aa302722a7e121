/*
 * Defines three policy attribute names, each holding a fixed value string and a display name
 * loaded once from a resource bundle.
 */
package com.solverex.client.dms.policy.wrappers;

import com.solverex.common.util.SolveRexResourceBundle;

public enum PolicyAttributeNameWrapper {
	POLICY_SET_NAME("PolicySetName"), POLICY_SET_VERSION("PolicySetVersion"), CREATE_TIME("CreateTime");

	private PolicyAttributeNameWrapper(String value) {
		_value = value;
	}

	public String value() {
		return _value;
	}

	@Override
	public String toString() {
		if (_desc == null) {
			// The display name is looked up by the constant's name (for example "CREATE_TIME") and
			// cached on first use.
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}

	/**
	 * Matches against the localized display text, not value(); a null argument throws
	 * NullPointerException.
	 */
	public static PolicyAttributeNameWrapper fromValue(String name) {
		if (name.equals(POLICY_SET_NAME.toString()))
			return POLICY_SET_NAME;
		if (name.equals(POLICY_SET_VERSION.toString()))
			return POLICY_SET_VERSION;
		if (name.equals(CREATE_TIME.toString()))
			return CREATE_TIME;

		// Unmatched text yields null rather than an exception.
		return null;
	}

	private String _value;
	private String _desc;
	
	//resource bundle
	private static final SolveRexResourceBundle _RESOURCES;
	static {
		_RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.PolicyAttributeNameWrapperResources");
	}
}
