package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.select;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForDialog;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.virtualization.hostManage.dialogs.FetchHostLogsDialog;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.LogCollectAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.MaintainAction;
import com.solverex.common.dms.broker.jaxws.Host;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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
		StandInServer server = start();
		select("cluster-1");

		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		JTable hosts = waitForRows(panel, 2);
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(0, 0));
		String hostName = String.valueOf(hosts.getValueAt(0, 0));
		List<Window> old = now();
		click(panel, MaintainAction.class);

		Window dialog = waitForDialog(old, JCheckBox.class);
		SwingUtilities.invokeAndWait(() -> find(dialog, JCheckBox.class).get(0).setSelected(true));
		click(dialog, "OK");

		Host host = null;
		for (Host h : server.getStore().list(Host.class)) {
			if (hostName.equals(h.getName()) || hostName.equals(h.getIp()) || hostName.equals(h.getId())) host = h;
		}
		assertTrue(host != null, hostName);
		waitFor("the host in maintenance", host::isMaintain);
		assertTrue(host.isMaintain());
		assertEquals(2, hosts.getRowCount());
	}

	/** The toolbar's log action fetches a host's logs from the template service's FTP. */
	@Test
	public void hostLogsAreFetched() throws Exception {
		start();
		select("cluster-1");
		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		JTable hosts = waitForRows(panel, 1);
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(0, 0));
		List<Window> old = now();
		click(panel, LogCollectAction.class);
		Window fetch = waitForWindow(old, FetchHostLogsDialog.class);
		File downloads = Files.createTempDirectory("host-logs").toFile();
		SwingUtilities.invokeAndWait(() -> {
			field(fetch, "selLogDownloadPathTextField", JTextField.class).setText(downloads.getPath());
			field(fetch, "_okButton", JButton.class).doClick();
		});
		waitFor("the logs downloaded", () -> {
			File[] files = downloads.listFiles();
			return files != null && files.length == 1 && files[0].getName().endsWith(".tar.gz") && files[0].length() > 0;
		});
	}
}
