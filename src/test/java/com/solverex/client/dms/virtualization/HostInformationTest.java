package com.solverex.client.dms.virtualization;

import static com.solverex.client.dms.virtualization.VirtualizationScreens.field;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.popup;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 1: a host's tree node opens its summary, utilization, product and network interface
 * information, each with the host's figures from the server.
 */
public class HostInformationTest {

	@Test
	public void hostNodeShowsTheHostsInformation() throws Exception {
		VirtualizationScreens.start();
		close(show("Summary", "Host 1"));
		Window utilization = show("Utilization", HostUtilizationInformationDialog.class);
		JTextField usage = field(utilization, "_hostCpuUsageTextField", JTextField.class);
		for (int i = 0; i < 300 && !usage.getText().endsWith("%"); i++) Thread.sleep(100);
		assertTrue(usage.getText().endsWith("%"), usage.getText());
		close(utilization);
		close(show("Product Information", "Stand-in host"));

		// The dialog's own first fetch ends behind its opening (TreeNmsFrame shows the modal dialog
		// from SwingWorker.done, which holds back the done of a worker finished just before), so
		// the interface is picked again as a user does.
		Window network = show("Network Interfaces", HostNetworkInterfaceInformationDialog.class);
		JList<?> interfaces = field(network, "_interfaceList", JList.class);
		SwingUtilities.invokeAndWait(() -> {
			interfaces.clearSelection();
			interfaces.setSelectedIndex(0);
		});
		waitUntil(() -> "ETHERNET".equals(field(network, "_typeTextField", JTextField.class).getText()), "interface not shown");
		close(network);
	}

	/** Runs the popup item of host-1 and waits for the window it opens. */
	private static Window show(String item, Object shown) throws Exception {
		List<Window> old = windows();
		popup("host-1", item);
		return shown instanceof Class ? waitForWindow(old, (Class<?>) shown) : waitForWindow(old, (String) shown);
	}

	private static void close(Window window) throws Exception {
		SwingUtilities.invokeAndWait(window::dispose);
	}
}
