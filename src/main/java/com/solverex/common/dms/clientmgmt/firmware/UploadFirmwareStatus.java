/*
 * Upload states whose toString gives localized text from a resource bundle, cached per constant on
 * first call, while fromValue parses the plain constant name.
 */
package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.common.util.SolveRexResourceBundle;

/**
 * Status of upload image file.
 * 
 */
public enum UploadFirmwareStatus {

	UPLOADING,
	SUCCESSFULLY,
	FAILURE;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.firmware.resources.UploadFirmwareStatusResources");

	private String _desc;

	@Override
	public String toString() {
		if (_desc == null) {
			_desc = _RESOURCES.getString(name());
		}
		return _desc;
	}

	public static UploadFirmwareStatus fromValue(String desc) {
		UploadFirmwareStatus returnValue = null;
		if (desc != null && !desc.isEmpty()) {
			for (UploadFirmwareStatus element : UploadFirmwareStatus.values()) {
				// Compares with name(), so fromValue("FAILURE") gives FAILURE; null, empty or
				// unknown input returns null.
				if (desc.equals(element.name()))
					returnValue = element;
			}
		}
		return returnValue;
	}
}
