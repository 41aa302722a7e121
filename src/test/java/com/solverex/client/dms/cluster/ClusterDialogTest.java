/*
 * Opens each of the Host Clusters node's popup dialogs in turn and closes it again, after
 * StandIn.openMainFrame() has brought up the main window.
 */
package com.solverex.client.dms.cluster;

import static standin.Screens.close;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.waitForWindow;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Job: the Host Clusters node's popup menu opens the cluster creation and the cluster (fence
 * device) configuration dialogs.
 */
public class ClusterDialogTest {

	/**
	 * The open windows are listed before the popup so that waitForWindow can pick out the new
	 * window of the given class; closing it lets the next item start with no dialog open.
	 */
	static void opens(String item, Class<? extends Window> dialog) throws Exception {
		List<Window> old = now();
		popup("HostClusters", item);
		close(waitForWindow(old, dialog));
	}

	@Test
	public void popupOpensTheClusterDialogs() throws Exception {
		StandIn.openMainFrame();
		opens("Create Cluster", CreateClusterDialog.class);
		opens("Cluster Configuration", ClusterConfigurationDialog.class);
	}
}
