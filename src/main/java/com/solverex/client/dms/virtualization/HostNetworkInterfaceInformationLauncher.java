/*
 * For the tree view, init builds a HostNetworkInterfaceInformationDialog owned by the inherited
 * parentFrame. It initialises the dialog from the given properties and keeps it in the inherited
 * dialog field.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

public class HostNetworkInterfaceInformationLauncher extends
		TreeNmsFrame<HostNetworkInterfaceInformationDialog> {

	@Override
	public void init(Properties properties) throws Exception {
		dialog = new HostNetworkInterfaceInformationDialog(parentFrame);
		dialog.initialize(properties);
	}

}
