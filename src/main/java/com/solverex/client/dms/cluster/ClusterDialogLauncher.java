/*
 * Opens a cluster dialog chosen by the DIALOG property of the first properties set:
 * "ClusterConfiguration" opens ClusterConfigurationDialog, and any other value, even a missing
 * one, opens CreateClusterDialog. The dialog is packed, shown and disposed on close.
 */
package com.solverex.client.dms.cluster;

import com.adventnet.nms.util.CustomClassInterface;

import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Opens a cluster dialog from a menu, as the dialogs' own main methods do: parameter DIALOG is
 * CreateCluster or ClusterConfiguration.
 */
public class ClusterDialogLauncher implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		JDialog dialog = "ClusterConfiguration".equals(props[0].getProperty("DIALOG")) ? new ClusterConfigurationDialog()
				: new CreateClusterDialog();
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.pack();
		dialog.setVisible(true);
	}
}
