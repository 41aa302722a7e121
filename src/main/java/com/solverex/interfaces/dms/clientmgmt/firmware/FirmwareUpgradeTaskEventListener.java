/*
 * Callback type with one update method that receives a FirmwareUpgradeTaskEvent.
 */
package com.solverex.interfaces.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskEvent;

public interface FirmwareUpgradeTaskEventListener {
	public void update(FirmwareUpgradeTaskEvent event);
}
