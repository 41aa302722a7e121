/*
 * Builds the FirmwareManagementDialog into the inherited dialog field on the inherited parent
 * frame. Its proxy is constructed from null, where the one-client launcher passes the NAME
 * property.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;

import java.util.Properties;

/**
 * Opens the FirmwareManagementDialog from the zero-client tree node.
 */
public class FirmwareManagementLauncher extends TreeNmsFrame<FirmwareManagementDialog>
{
	public void init(Properties props) throws Exception
	{
		dialog = new FirmwareManagementDialog(parentFrame);
		dialog.initialize(new ClientFirmwareCustomClient(null));
	}
}
