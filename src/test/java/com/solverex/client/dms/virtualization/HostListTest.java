package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.virtualization.hostManage.dialogs.FetchHostLogsDialog;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.LogCollectAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.MaintainAction;
import com.solverex.common.dms.broker.jaxws.Host;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 1: the cluster's tree node shows its hosts (HostManagementPanel); the toolbar's
 * maintenance action switches a host into maintenance on the server, and its log action fetches
 * a host's logs.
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

	/** The toolbar's log action fetches a host's logs from the template service's FTP. */
	@Test
	public void hostLogsAreFetched() throws Exception {
		VirtualizationScreens.start();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1", true));
		Object panel = NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		JTable hosts = VirtualizationScreens.waitForRows(panel, 1);
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(0, 0));
		List<Window> old = VirtualizationScreens.windows();
		VirtualizationScreens.click(panel, LogCollectAction.class);
		Window fetch = VirtualizationScreens.waitForWindow(old, FetchHostLogsDialog.class);
		File downloads = Files.createTempDirectory("host-logs").toFile();
		SwingUtilities.invokeAndWait(() -> {
			VirtualizationScreens.field(fetch, "selLogDownloadPathTextField", JTextField.class).setText(downloads.getPath());
			VirtualizationScreens.field(fetch, "_okButton", JButton.class).doClick();
		});
		VirtualizationScreens.waitUntil(() -> {
			File[] files = downloads.listFiles();
			return files != null && files.length == 1 && files[0].getName().endsWith(".tar.gz") && files[0].length() > 0;
		}, "logs not downloaded");
	}
}
