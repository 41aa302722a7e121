package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.popup;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForDialog;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 2: from the tree's popup menus, a host leaves its cluster and is assigned to it again, and
 * the cluster's name is edited in its properties.
 */
public class ClusterTest {

	@Test
	public void hostLeavesAndRejoinsTheClusterAndTheClusterIsRenamed() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		Host host = server.getStore().table(Host.class).get("host-2");
		HostCluster cluster = server.getStore().table(HostCluster.class).get("cluster-1");

		java.util.List<java.awt.Window> old = windows();
		popup("host-2", "Remove from Cluster");
		JDialog confirm = waitForDialog(old, javax.swing.JLabel.class);
		SwingUtilities.invokeAndWait(() -> button(confirm, "Yes").doClick());
		waitUntil(() -> host.getClusterId() == null, "host-2 still in its cluster");

		old = windows();
		popup("host-2", "Assign to Cluster");
		JDialog assign = waitForDialog(old, JComboBox.class);
		SwingUtilities.invokeAndWait(() -> {
			find(assign, JComboBox.class).get(0).setSelectedItem(cluster.getName());
			button(assign, "Assign").doClick();
		});
		waitUntil(() -> "cluster-1".equals(host.getClusterId()), "host-2 not assigned to cluster-1");

		old = windows();
		popup("cluster-1", "Properties");
		JDialog properties = waitForDialog(old, JTextField.class);
		SwingUtilities.invokeAndWait(() -> {
			for (JTextField field : find(properties, JTextField.class)) {
				if (field.isEditable() && cluster.getName().equals(field.getText())) field.setText("Cluster One");
			}
			button(properties, "OK").doClick();
		});
		waitUntil(() -> "Cluster One".equals(server.getStore().table(HostCluster.class).get("cluster-1").getName()),
				"cluster not renamed");
	}
}
