/*
 * Two constants with localized labels; toString loads the label keyed by the constant's name on
 * first use and caches it per constant.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.util.SolveRexResourceBundle;

/**
 * The ordinal is the type number of AutoLogOffAfterDisconnect: the pool dialogs store the combo
 * index as the type and select the combo by it.
 */
public enum AutoLogOffAfterDisconnectTypeWrapper {
	IMMEDIATELY,
	AFTER;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.AutoLogOffAfterDisconnectTypeWrapperResources");

	private String _desc;

	public Integer value() {
		// IMMEDIATELY is 0 and AFTER is 1, so reordering the constants changes the stored type
		// numbers.
		return ordinal();
	}

	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}
		return _desc;
	}
}
