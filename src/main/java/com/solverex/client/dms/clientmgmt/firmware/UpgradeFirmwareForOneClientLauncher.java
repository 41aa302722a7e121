/*
 * Builds the one-client upgrade dialog into the inherited dialog field, with a proxy made from the
 * NAME launch property.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;

import java.util.Properties;

/**
 * Opens the UpgradeFirmwareForOneClientDialog for the zero client of the selected map node.
 */
public class UpgradeFirmwareForOneClientLauncher extends MapNmsFrame<UpgradeFirmwareForOneClientDialog>
{
	public void init(Properties properties) throws Exception
	{
		dialog = new UpgradeFirmwareForOneClientDialog(parentFrame);
		// getProperty returns null when NAME is absent, and that null is handed to the proxy
		// unchanged.
		dialog.initialize(new ClientFirmwareCustomClient(properties.getProperty(NAME)));
	}
}
