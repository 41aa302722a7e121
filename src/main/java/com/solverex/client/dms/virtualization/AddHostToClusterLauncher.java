/*
 * Creates the host-to-cluster dialog over the launcher's parent frame and initializes it with the
 * launch properties, whose "name" entry names the host.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

public class AddHostToClusterLauncher extends TreeNmsFrame<AddHostToClusterDialog>{

	@Override
	public void init(final Properties properties) throws Exception {
		 dialog = new AddHostToClusterDialog(parentFrame);
	     dialog.initialize(properties);
	}

}
