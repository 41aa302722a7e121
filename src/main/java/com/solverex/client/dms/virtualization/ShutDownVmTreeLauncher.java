/*
 * Opens the shutdown dialog from a cluster tree node: init builds it on parentFrame, reads the
 * cluster id from the name property and initializes it with an empty machine-id list.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;

import java.util.ArrayList;
import java.util.Properties;

public class ShutDownVmTreeLauncher extends TreeNmsFrame<ShutDownVmDialog> {
	@Override
	public void init(Properties props) throws Exception {
		dialog = new ShutDownVmDialog(parentFrame, null);
		String clusterId = (String) props.get("name");
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		dialog.initialize(proxy, clusterId, new ArrayList<String>());
	}
}
