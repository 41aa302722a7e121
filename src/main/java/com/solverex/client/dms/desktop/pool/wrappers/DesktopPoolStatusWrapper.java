/*
 * Pairs each DesktopPoolState with a localized label. value() gives the state, fromValue maps a
 * state back to its wrapper, and toString returns the cached label.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.util.SolveRexResourceBundle;

public enum DesktopPoolStatusWrapper {
	ACTIVED(DesktopPoolState.ACTIVED),
	INACTIVED(DesktopPoolState.INACTIVED),
	ACTIVING(DesktopPoolState.ACTIVING),
	INACTIVING(DesktopPoolState.INACTIVING);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolStatusWrapperResources");

	private DesktopPoolState _value;
	private String _desc;

	DesktopPoolStatusWrapper(DesktopPoolState value) {
		_value = value;
	}

	public DesktopPoolState value() {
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
	 * Returns null when the state is null or matches none of the four constants.
	 */
	public static DesktopPoolStatusWrapper fromValue(DesktopPoolState value) {
		for (DesktopPoolStatusWrapper wrapper : values()) {
			if (wrapper._value == value) {
				return wrapper;
			}
		}
		return null;
	}
}
