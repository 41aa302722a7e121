/*
 * Opens the machine deletion dialog from the tree, using the "name" property as the cluster id.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

public class DeleteVMTreeLauncher extends TreeNmsFrame<DeleteVMDialog> {

	public DeleteVMTreeLauncher() {
		super();
	}

	@Override
	public void init(Properties p) throws Exception {
		String clusterId = (String) p.get("name");
		dialog = new DeleteVMDialog(parentFrame, null);
		dialog.initialize(clusterId);
	}

}
