/*
 * Opens each of host-1's information windows from its tree popup and from its symbol on
 * cluster-1's map, then checks the figures the windows show. A running 1 GB VM is defined on
 * host-1 first, so the utilization window has non-zero CPU and memory figures. The show helper
 * runs a popup item and waits for the window by class or by title; each window is closed before
 * the next opens. The network window's interface is re-selected by hand so its fields fill in.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.mapMenu;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 1: a host's tree node opens its summary, utilization (its VMs' CPU and memory in use),
 * product and network interface information, each with the host's figures from the server; the
 * host's symbol on the cluster map opens its summary and utilization.
 */
public class HostInformationTest {

	@Test
	public void hostNodeShowsTheHostsInformation() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = new VirtualMachine();
		vm.setName("busy");
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setStatus(VirtualMachineState.RUNNING);
		// The value 1024 * 1024 shows below as "1.00 GB" in the memory-usage field, so this figure
		// is counted in kilobytes.
		vm.setMemory(1024 * 1024);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME)).defineVirtualMachines(Collections.singletonList(vm), null);
		close(show("Summary", "Host 1"));
		Window utilization = show("Utilization", HostUtilizationInformationDialog.class);
		JTextField usage = field(utilization, "_hostCpuUsageTextField", JTextField.class);
		// The field holds no percent sign until the figure arrives, so the test polls for the "%"
		// suffix.
		waitFor("the CPU usage", () -> usage.getText().endsWith("%"));
		// The running VM makes the host's CPU usage differ from "0.00%".
		assertNotEquals("0.00%", usage.getText());
		assertEquals("1.00 GB", field(utilization, "_hostMemaryUsageTextField", JTextField.class).getText());
		// The expected capacity is this JVM's max memory formatted with
		// SwingUtils.getMemorySizeFormat, the same figure the server reports here.
		assertEquals(SwingUtils.getMemorySizeFormat(Runtime.getRuntime().maxMemory()), field(utilization, "_hostMemoryCapacityTextField", JTextField.class).getText());
		close(utilization);
		close(show("Product Information", "Stand-in host"));

		// The dialog's own first fetch ends behind its opening (TreeNmsFrame shows the modal dialog
		// from SwingWorker.done, which holds back the done of a worker finished just before), so
		// the interface is picked again as a user does.
		Window network = show("Network Interfaces", HostNetworkInterfaceInformationDialog.class);
		JList<?> interfaces = field(network, "_interfaceList", JList.class);
		SwingUtilities.invokeAndWait(() -> {
			// Clearing first makes setSelectedIndex(0) a real change, so it fires a selection
			// event even when index 0 was already selected.
			interfaces.clearSelection();
			interfaces.setSelectedIndex(0);
		});
		// The type field reads "ETHERNET" only once the fetch for the re-selected interface has
		// completed.
		waitFor("the interface shown", () -> "ETHERNET".equals(field(network, "_typeTextField", JTextField.class).getText()));
		close(network);
	}

	@Test
	public void hostSymbolOnTheMapShowsTheHostsSummaryAndUtilization() throws Exception {
		start();
		List<Window> old = now();
		// The map menu acts on the host-1 symbol in cluster-1.netmap, opening the window titled
		// "Host 1".
		mapMenu("cluster-1.netmap", "host-1", "Summary Information");
		close(waitForWindow(old, "Host 1"));
		mapMenu("cluster-1.netmap", "host-1", "Utilization Information");
		// The same window snapshot serves here because the summary window has already been closed.
		Window utilization = waitForWindow(old, HostUtilizationInformationDialog.class);
		JTextField usage = field(utilization, "_hostCpuUsageTextField", JTextField.class);
		waitFor("the CPU usage", () -> usage.getText().endsWith("%"));
		close(utilization);
	}

	/** Runs the popup item of host-1 and waits for the window it opens. */
	private static Window show(String item, Object shown) throws Exception {
		List<Window> old = now();
		popup("host-1", item);
		return shown instanceof Class ? waitForWindow(old, (Class<? extends Window>) shown) : waitForWindow(old, (String) shown);
	}
}
