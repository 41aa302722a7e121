/*
 * Pairs each DesktopPoolMode with a localized label, converting through value() and fromValue. The
 * label is looked up by constant name on the first toString call and cached per constant.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.util.SolveRexResourceBundle;

public enum DesktopPoolModeWrapper {
	OPEN(DesktopPoolMode.OPEN),
	USER_BINDING(DesktopPoolMode.USER_BINDING),
	DEVICE_BINDING(DesktopPoolMode.DEVICE_BINDING),
	DOMAIN_NONPERSISTENT(DesktopPoolMode.DOMAIN_NONPERSISTENT),
	NODOMAIN_NONPERSISTENT(DesktopPoolMode.NODOMAIN_NONPERSISTENT);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolModeWrapperResources");

	private DesktopPoolMode _value;
	private String _desc;

	DesktopPoolModeWrapper(DesktopPoolMode value) {
		_value = value;
	}

	public DesktopPoolMode value() {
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
	 * Scans the constants in declaration order comparing by identity. A null argument or a mode
	 * with no wrapper returns null, which callers must handle.
	 */
	public static DesktopPoolModeWrapper fromValue(DesktopPoolMode value) {
		for (DesktopPoolModeWrapper wrapper : values()) {
			if (wrapper._value == value) {
				return wrapper;
			}
		}
		return null;
	}
}
