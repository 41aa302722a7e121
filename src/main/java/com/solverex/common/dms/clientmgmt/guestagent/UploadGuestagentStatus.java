/*
 * Three upload states for a guest agent file, each showing a localized description as its text,
 * plus a lookup from a stored constant name back to the state.
 */
package com.solverex.common.dms.clientmgmt.guestagent;

import com.solverex.common.util.SolveRexResourceBundle;

public enum UploadGuestagentStatus {
	
	UPLOADING,
	SUCCESSFULLY,
	FAILURE;
	
	private String _desc;
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.common.dms.clientmgmt.firmware.resources.UploadGuestagentStatusResources");
	
	/**
	 * Fetches the localized text for the constant name on first use and caches it in _desc for
	 * later calls.
	 */
	@Override
	public String toString() {
		if(_desc == null) {
			_desc = _RESOURCES.getString(this.name());
		}
		return _desc;
	}
	
	/**
	 * Matches on the constant name, not the localized text. It returns null when nothing matches,
	 * and desc must not be null.
	 */
	public static UploadGuestagentStatus fromValue(final String desc){
		UploadGuestagentStatus returnValue = null;
		for(UploadGuestagentStatus element : UploadGuestagentStatus.values()){
			if(desc.equals(element.name())){
				returnValue = element;
			}
		}
		return returnValue;
	}
}
