/*
 * Launches the license list: init builds an AccreditListDialog on the inherited parentFrame and
 * initializes it with a new DesktopCustomClient.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;

import java.util.Properties;

public class AddLicenseLaucher extends TreeNmsFrame<AccreditListDialog> {
	
	public void init(Properties props) throws Exception {
		dialog = new AccreditListDialog(parentFrame);
		DesktopCustomClient proxy = new DesktopCustomClient(null);
        dialog.initialize(proxy);
    }

}
