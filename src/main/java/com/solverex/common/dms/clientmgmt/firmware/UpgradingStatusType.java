package com.solverex.common.dms.clientmgmt.firmware;

import com.solverex.common.util.SolveRexResourceBundle;

/**
 * States of upgrading progress of the client.
 * 
 */
public enum UpgradingStatusType {

	/**
	 * upgrading is not required for the client.
	 */
	NOT_REQUIRED,
	/**
	 * upgrading is not started.
	 */
	NOT_BEGIN,
	/**
	 * the image file is downloading.
	 */
	IMAGE_DOWNLOADING,
	/**
	 * the image file is downloaded successfully.
	 */
	IMAGE_DOWNLOAD_SUCCESS,
	/**
	 * download image file failed.
	 */
	IMAGE_DOWNLOAD_FAILURE,
	/**
	 * the image file is upgrading.
	 */
	IMAGE_UPGRADING,
	/**
	 * upgrade image file success.
	 */
	IMAGE_UPGRADE_SUCCESS,
	/**
	 * upgrade image file failed.
	 */
	IMAGE_UPGRADE_FAILURE,
	/**
	 * client is rebooting for upgrading.
	 */
	REBOOT,
	/**
	 * task for downloading update image file is timeout.
	 */
	TIMEOUT;

	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.common.dms.clientmgmt.firmware.resources.UpgradingStatusTypeResources");

	private String _desc;

	@Override
	public String toString() {
		// Lazily caches the localized text looked up by constant name. The key must exist in the
		// resource bundle.
		if (_desc == null) {
			_desc = _RESOURCES.getString(this.name().toString());
		}
		return _desc;
	}

	/**
	 * Matches the localized description, not name(). Returns null when nothing matches and throws
	 * NullPointerException for a null desc.
	 */
	public static UpgradingStatusType fromValue(String desc) {
		UpgradingStatusType returnValue = null;
		for (UpgradingStatusType element : UpgradingStatusType.values()) {
			if (desc.equals(element.toString()))
				returnValue = element;
		}
		return returnValue;
	}

}
