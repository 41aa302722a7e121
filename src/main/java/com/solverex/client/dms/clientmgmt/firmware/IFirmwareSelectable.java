/*
 * Declares one callback that receives a collection of firmware wrappers to select.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;

import java.util.Collection;

public interface IFirmwareSelectable {
	public void selectFirmware(Collection<ZCFirmwareWrapper> firmwares);
}
