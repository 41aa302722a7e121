/*
 * Enumerates two utilization states. Each has a cached localized label and an explicit integer
 * code, and fromValue searches by that code.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

public enum VirtualMachineUtilizationState {
	
	RUNNING(1), POWER_OFF(0);
	
	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name().toString());
		}
		return _desc;
	}
	
	/**
	 * Matches the explicit code, not the ordinal. 1 gives RUNNING and 0 gives POWER_OFF, even
	 * though POWER_OFF's ordinal is 1; any other code returns null.
	 */
	public static VirtualMachineUtilizationState fromValue(int v) {
		for (VirtualMachineUtilizationState c : VirtualMachineUtilizationState.values()) {
			if (c._value == v) {
				return c;
			}
		}
		
		return null;
	}
	
	/**
	 * Cache your description, so you don't need to load it again
	 * */
	private String _desc;
	
	private int _value;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualMachineUtilizationStateResources");

	private VirtualMachineUtilizationState(int value) {
		this._value = value;
	}
}
