/*
 * Exercises the host list that appears when the cluster-1 node is selected, through its toolbar
 * actions. The hostDialog helper selects a host row by its name, clicks a toolbar action and waits
 * for that action's dialog. fetchDialog builds on it for Host 2's log dialog. Results are checked
 * in the store (the host's maintain flag), in the table (its re-read row) or on disk, where the
 * downloaded .tar.gz is gunzipped and its text read.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForDialog;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.dms.virtualization.hostManage.dialogs.FetchHostLogsDialog;
import com.solverex.client.dms.virtualization.hostManage.dialogs.HostUtilizationInformationDialog;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.LogCollectAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.MaintainAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.UtilizationAction;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 1: the cluster's tree node shows its hosts (HostManagementPanel); the toolbar's
 * maintenance action switches a host into maintenance on the server and re-reads its row by its
 * address, and its log action fetches a host's logs from the FTP at its address; its utilization
 * action shows the host's CPU usage.
 */
public class HostListTest {

	@Test
	public void clusterNodeListsItsHostsAndMaintenanceIsSet() throws Exception {
		StandInServer server = start();
		select("cluster-1");

		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		// Waits until both hosts of cluster-1 are listed before a row is chosen by name.
		JTable hosts = waitForRows(panel, 2);
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(row(hosts, "Host 2"), row(hosts, "Host 2")));
		List<Window> old = now();
		click(panel, MaintainAction.class);

		// The maintenance dialog is recognized as the newly opened dialog that contains a
		// checkbox.
		Window dialog = waitForDialog(old, JCheckBox.class);
		SwingUtilities.invokeAndWait(() -> find(dialog, JCheckBox.class).get(0).setSelected(true));
		click(dialog, "OK");

		// The store's host-2 object is polled, so the flag change made by the server shows up
		// without another lookup.
		Host host = server.getStore().table(Host.class).get("host-2");
		waitFor("the host in maintenance", host::isMaintain);
		// The row is found again by name because a re-read may move it. Column 4 must then read
		// Boolean.TRUE.
		waitFor("its row re-read", () -> row(hosts, "Host 2") >= 0 && Boolean.TRUE.equals(hosts.getValueAt(row(hosts, "Host 2"), 4)));
		// The re-read replaced Host 2's row rather than adding one, and Host 1 is still listed.
		assertEquals(2, hosts.getRowCount());
		assertTrue(row(hosts, "Host 1") >= 0);
	}

	/** The toolbar's log action fetches a host's logs from the template service's FTP. */
	@Test
	public void hostLogsAreFetched() throws Exception {
		Window fetch = fetchDialog();
		// A fresh, empty temporary folder, so the check below can require exactly one file.
		File downloads = Files.createTempDirectory("host-logs").toFile();
		SwingUtilities.invokeAndWait(() -> {
			field(fetch, "selLogDownloadPathTextField", JTextField.class).setText(downloads.getPath());
			field(fetch, "_okButton", JButton.class).doClick();
		});
		waitFor("the logs downloaded", () -> {
			File[] files = downloads.listFiles();
			// The file is required to be non-empty as well, since a file of that name may appear
			// before its bytes are written.
			return files != null && files.length == 1 && files[0].getName().endsWith(".tar.gz") && files[0].length() > 0;
		});
		File archive = downloads.listFiles()[0];
		assertTrue(archive.getName().startsWith("127.0.0.2_"), archive.getName());
		try (InputStream in = new GZIPInputStream(new FileInputStream(archive))) {
			// Gunzipping the archive must give text that starts with Host 2's name and address.
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("Host 2 127.0.0.2"));
		}
	}

	/**
	 * The toolbar's utilization action: the first CPU figure comes from two samples about two
	 * seconds apart, so a VM keeping one CPU busy shows one core's share of the host.
	 */
	@Test
	public void utilizationShowsTheFirstCpuUsageOverTheFirstInterval() throws Exception {
		VirtualizationScreens.running(VirtualizationScreens.handler(start()), "busy", VirtualMachineType.DESKTOP);
		Window utilization = hostDialog("Host 1", UtilizationAction.class, HostUtilizationInformationDialog.class);
		JTextField usage = field(utilization, "_hostCpuUsageTextField", JTextField.class);
		waitFor("the CPU usage", () -> usage.getText().endsWith("%"));
		// The percent sign is stripped and a decimal comma becomes a point, so "25,00%" parses as
		// 25.0.
		float percent = Float.parseFloat(usage.getText().replace("%", "").replace(',', '.').trim());
		close(utilization);
		// One busy CPU on a host with, say, 4 processors shows about 25%; 25 × 4 = 100 passes the
		// 99 floor, which leaves room for sampling jitter.
		assertTrue(percent * Runtime.getRuntime().availableProcessors() >= 99, usage.getText());
	}

	/** A fetch into a folder that is gone shows the download's error, and no completion. */
	@Test
	public void failedFetchShowsItsError() throws Exception {
		Window fetch = fetchDialog();
		// "gone" is never created, so the download into it fails.
		File gone = new File(Files.createTempDirectory("host-logs").toFile(), "gone");
		List<Window> old = now();
		SwingUtilities.invokeAndWait(() -> {
			field(fetch, "selLogDownloadPathTextField", JTextField.class).setText(gone.getPath());
			field(fetch, "_okButton", JButton.class).doClick();
		});
		close(waitForWindow(old, QuasiModalErrorDialog.class));
		// The progress label never leaves its initial text when the download fails.
		assertEquals("Not started", field(fetch, "progressTextLabel", JLabel.class).getText());
	}

	/** A file of the archive's name already there, say from a fetch in the same minute, is replaced. */
	@Test
	public void hostLogsReplaceAnOlderFileOfTheSameName() throws Exception {
		Window fetch = fetchDialog();
		File downloads = Files.createTempDirectory("host-logs").toFile();
		// the archive is named by the minute: an older file for this minute and the next
		SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd_HH-mm");
		long time = System.currentTimeMillis();
		for (long t : new long[] { time, time + 60000 }) {
			// The plain text "older" is not gzip data, so reading either file as an archive fails
			// until it is replaced.
			Files.write(new File(downloads, "127.0.0.2_logs_" + minute.format(new Date(t)) + ".tar.gz").toPath(), "older".getBytes());
		}
		JButton ok = field(fetch, "_okButton", JButton.class);
		SwingUtilities.invokeAndWait(() -> {
			field(fetch, "selLogDownloadPathTextField", JTextField.class).setText(downloads.getPath());
			ok.doClick();
		});
		// OK enables again once the fetch is done, successful or not.
		waitFor("the fetch finished", ok::isEnabled);
		boolean replaced = false;
		// Only a replaced file decompresses; the older files throw IOException, which is caught
		// and skipped, so the flag turns true only if one was overwritten.
		for (File archive : downloads.listFiles()) {
			try (InputStream in = new GZIPInputStream(new FileInputStream(archive))) {
				replaced |= new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("Host 2 127.0.0.2");
			} catch (IOException e) {
				// still the older file
			}
		}
		assertTrue(replaced);
	}

	/** Opens the log action's dialog for Host 2 of the cluster's host list. */
	private static Window fetchDialog() throws Exception {
		// Every test using this helper starts its own server first.
		start();
		return hostDialog("Host 2", LogCollectAction.class, FetchHostLogsDialog.class);
	}

	/** Selects the host in cluster-1's host list, clicks the toolbar action and waits for its dialog. */
	private static Window hostDialog(String name, Class<?> action, Class<? extends Window> dialog) throws Exception {
		select("cluster-1");
		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		JTable hosts = waitForRows(panel, 2);
		// The row is looked up by host name, so the row order the table gives does not matter.
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(row(hosts, name), row(hosts, name)));
		List<Window> old = now();
		click(panel, action);
		return waitForWindow(old, dialog);
	}
}
