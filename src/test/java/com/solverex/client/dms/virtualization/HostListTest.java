package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.MaintainAction;
import com.solverex.common.dms.broker.jaxws.Host;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 1: the cluster's tree node shows its hosts (HostManagementPanel); the toolbar's
 * maintenance action switches a host into maintenance on the server.
 */
public class HostListTest {

	@Test
	public void clusterNodeListsItsHostsAndMaintenanceIsSet() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1", true));

		JTable hosts = VirtualizationScreens.waitForRows(NmsUiAPI.getNmsPanelInstance("HostManagementPanel"), 2);
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(0, 0));
		String hostName = String.valueOf(hosts.getValueAt(0, 0));
		List<Window> old = VirtualizationScreens.windows();
		VirtualizationScreens.click(NmsUiAPI.getNmsPanelInstance("HostManagementPanel"), MaintainAction.class);

		JDialog dialog = VirtualizationScreens.waitForDialog(old, JCheckBox.class);
		SwingUtilities.invokeAndWait(() -> {
			find(dialog, JCheckBox.class).get(0).setSelected(true);
			VirtualizationScreens.button(dialog, "OK").doClick();
		});

		Host host = null;
		for (Host h : server.getStore().list(Host.class)) {
			if (hostName.equals(h.getName()) || hostName.equals(h.getIp()) || hostName.equals(h.getId())) host = h;
		}
		assertTrue(host != null, hostName);
		for (int i = 0; i < 50 && !host.isMaintain(); i++) Thread.sleep(100);
		assertTrue(host.isMaintain());
		assertEquals(2, hosts.getRowCount());
	}
}
