/*
 * Callback type whose one update method receives a FirmwareEvent.
 */
package com.solverex.interfaces.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.firmware.FirmwareEvent;

public interface FirmwareEventListener {
	public void update(FirmwareEvent firmwareEvent);
}
