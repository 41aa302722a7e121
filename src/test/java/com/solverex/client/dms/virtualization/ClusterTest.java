package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.popup;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForDialog;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.DeleteAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.FreshAction;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostState;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 2: from the tree's popup menus, a host leaves its cluster and is assigned to it again, and
 * the cluster's name is edited in its properties; an offline host is deleted from the host list,
 * and a cluster with online hosts is not deleted.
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

	/** From the cluster's host list, a host gone offline is deleted after the user confirms. */
	@Test
	public void offlineHostIsDeleted() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		Host host = new Host();
		host.setId("host-9");
		host.setName("Host 9");
		host.setIp("127.0.0.9");
		host.setClusterId("cluster-1");
		host.setStatus(HostState.OFFLINE);
		server.getStore().put(host.getId(), host);

		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1", true));
		Object panel = NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		VirtualizationScreens.click(panel, FreshAction.class);
		JTable hosts = VirtualizationScreens.waitForRows(panel, 3);
		waitUntil(() -> row(hosts, "Host 9") >= 0, "host not listed");
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(row(hosts, "Host 9"), row(hosts, "Host 9")));
		java.util.List<java.awt.Window> old = windows();
		VirtualizationScreens.click(panel, DeleteAction.class);
		java.awt.Window confirm = VirtualizationScreens.waitForWindow(old, QuasiModalConfirmDialog.class);
		SwingUtilities.invokeLater(() -> button(confirm, "Yes").doClick());
		waitUntil(() -> server.getStore().table(Host.class).get("host-9") == null, "host not deleted");
	}

	/** The cluster's Delete refuses a cluster whose hosts are online. */
	@Test
	public void clusterWithOnlineHostsIsNotDeleted() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		java.util.List<java.awt.Window> old = windows();
		popup("cluster-1", "Delete");
		VirtualizationScreens.waitForWindow(old, "Delete running host error");
		assertNotNull(server.getStore().table(HostCluster.class).get("cluster-1"));
	}

	private static int row(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (text.equals(String.valueOf(table.getValueAt(row, column)))) return row;
		return -1;
	}
}
