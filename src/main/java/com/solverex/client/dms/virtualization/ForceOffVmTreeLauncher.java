/*
 * Tree-frame launcher that builds a ForceOffVmDialog on parentFrame. It initialises the dialog
 * with a new client, the "name" property as cluster id, and an empty vm id list.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;

import java.util.ArrayList;
import java.util.Properties;

public class ForceOffVmTreeLauncher extends TreeNmsFrame<ForceOffVmDialog> {

	public ForceOffVmTreeLauncher() {
	}

	@Override
	public void init(Properties props) throws Exception {

		dialog = new ForceOffVmDialog(parentFrame, null);

		String clusterId = (String) props.get("name");
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		dialog.initialize(proxy, clusterId, new ArrayList<String>());
	}

}
