/*
 * Opens the guest agent upload dialog: init creates a proxy client and a modal dialog on the
 * parent frame, then initializes the dialog with that proxy.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.guestagent.ClientGuestagentCustomClient;

import java.util.Properties;

/**
 * Launcher for UploadGuestagent.
 * 
 * @see com.solverex.client.dms.clientmgmt.firmware.UploadGuestagentDialog
 *      <code>UploadGuestagentDialog</code>
 */
public class UploadGuestagentLauncher extends MapNmsFrame<UploadGuestagentDialog> {

	@Override
	public void init(Properties p) throws Exception {
		ClientGuestagentCustomClient proxy = new ClientGuestagentCustomClient();
		dialog = new UploadGuestagentDialog(parentFrame, true);
		// Must follow construction; it fills the constructor's components and loads the package
		// list through the proxy, throwing if that fetch fails.
		dialog.initialize(proxy);
	}
}
