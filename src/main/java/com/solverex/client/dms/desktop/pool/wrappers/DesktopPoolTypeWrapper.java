/*
 * Pairs the two DesktopPoolType values with localized labels, fetched by constant name on the
 * first toString call and cached.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.util.SolveRexResourceBundle;

public enum DesktopPoolTypeWrapper {
	INDIVIDUAL_DESKTOP(DesktopPoolType.INDIVIDUAL_DESKTOP),
	MANUAL_POOL(DesktopPoolType.MANUAL_POOL);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolTypeWrapperResources");

	private DesktopPoolType _value;
	private String _desc;

	DesktopPoolTypeWrapper(DesktopPoolType value) {
		_value = value;
	}

	public DesktopPoolType value() {
		return _value;
	}

	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}
		return _desc;
	}

	/**
	 * Scans the constants in declaration order; null or a type matching none of them returns null.
	 */
	public static DesktopPoolTypeWrapper fromValue(DesktopPoolType value) {
		for (DesktopPoolTypeWrapper wrapper : values()) {
			if (wrapper._value == value) {
				return wrapper;
			}
		}
		return null;
	}
}
