/*
 * Enumerates virtual machine states in an order whose ordinals serve as integer codes, so value
 * and fromValue convert by position alone. toString loads the resource bundle lazily. If the
 * bundle cannot be found, it falls back to the English description passed to each constant.
 */
package com.solverex.common.dms.virtualization.management;

import com.solverex.common.util.SolveRexResourceBundle;

import java.util.MissingResourceException;

public enum VirtualMachineState {

	NOSTATE("Unknown"), RUNNING("Running"), BLOCKED("Blocked"),
	PAUSED("Paused"), SHUTDOWN("Shutdowning"), SHUTOFF("Shut off"), CRASHED("Crashed"),
	PMSUSPEND("PMSuspend");
	
	@Override
	public String toString() {
		if (_i18n == null) {
			initializeResources();
			// If the bundle failed to load, _RESOURCES is still null and the built-in description
			// is cached in its place.
			_i18n = (_RESOURCES == null) ? _desc : _RESOURCES.getString(name().toString());
		}
		return _i18n;
	}
	
	public static boolean isValidValue(int v) {
		// The valid range is 0 to values().length - 1, which is 0 to 7 for the eight constants.
		// Call this before fromValue, which otherwise throws ArrayIndexOutOfBoundsException.
		return (v < 0 || v >= VirtualMachineState.values().length) ? false : true; 
	}
	
	public static VirtualMachineState fromValue(int v) {
		return VirtualMachineState.values()[v];
	}
	
	public boolean isOffline() {
		return (this == SHUTOFF || this == CRASHED || this == NOSTATE);
	}
	
	public String getDescription() {
		return _desc;
	}
	
	public int value() {
		return ordinal();
	}
	
	private VirtualMachineState(String desc) {
		_desc = desc;
	}
	
    private static final void initializeResources() {
    	// Only MissingResourceException is caught. The field then stays null, so the next toString
    	// on a constant without a cached label tries to load the bundle again.
    	if (_RESOURCES == null) {
			try {
				_RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.virtualization.management.resources.VirtualMachineStateResources");
			} catch (MissingResourceException e) {
				e.printStackTrace();
			}
    	}
    }
    
	private String _desc;
	
	private String _i18n;

	private static SolveRexResourceBundle _RESOURCES = null;
}
