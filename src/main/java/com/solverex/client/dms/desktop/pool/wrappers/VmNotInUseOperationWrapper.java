/*
 * Maps each VmNotInUseOperation to a wrapper whose toString is a localized label, loaded by
 * constant name on first use and cached. value() and fromValue convert in both directions.
 */
package com.solverex.client.dms.desktop.pool.wrappers;

import com.solverex.common.dms.broker.jaxws.VmNotInUseOperation;
import com.solverex.common.util.SolveRexResourceBundle;

public enum VmNotInUseOperationWrapper {
	DO_NOTHING(VmNotInUseOperation.DO_NOTHING),
	ALWAYS_ON(VmNotInUseOperation.ALWAYS_ON),
	SUSPEND_VM(VmNotInUseOperation.SUSPEND_VM),
	POWER_OFF_VM(VmNotInUseOperation.POWER_OFF_VM);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.VmNotInUseOperationWrapperResources");

	private VmNotInUseOperation _value;
	private String _desc;

	VmNotInUseOperationWrapper(VmNotInUseOperation value) {
		_value = value;
	}

	public VmNotInUseOperation value() {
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
	 * Identity comparison over all four constants; a null argument or an unmatched operation
	 * returns null rather than throwing.
	 */
	public static VmNotInUseOperationWrapper fromValue(VmNotInUseOperation value) {
		for (VmNotInUseOperationWrapper wrapper : values()) {
			if (wrapper._value == value) {
				return wrapper;
			}
		}
		return null;
	}
}
