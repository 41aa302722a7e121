/*
 * For the map view, init creates a HostNetworkInterfaceInformationDialog owned by the inherited
 * parentFrame. It passes the given properties to that dialog and stores the dialog in the
 * inherited dialog field.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

public class HostNetworkInterfaceInformationFromMapLauncher extends
		MapNmsFrame<HostNetworkInterfaceInformationDialog> {

	@Override
	public void init(Properties properties) throws Exception {
		dialog = new HostNetworkInterfaceInformationDialog(parentFrame);
		dialog.initialize(properties);
	}

}
