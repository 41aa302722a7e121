/*
 * Migrates a running server VM from host-1 to host-2 in two ways. One is the server list's migrate
 * action, where the progress window titled "<name> migrated" signals completion and the store's
 * host id is checked. The other is the VM's tree-node popup, where the VM's node must end up among
 * host-2's children. VirtualizationScreens.running defines the running VM in both tests.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.start;
import static standin.Screens.tickAndClick;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.virtualization.action.virtualmachine.MigrateVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.Component;
import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Job 6: a running server VM of the default group is migrated to the cluster's other host, from
 * the server list's toolbar (the progress dialog follows the stand-in's migration events) and from
 * its tree node's popup (the node moves under the new host as the migration moves the VM).
 */
public class MigrateTest {

	@Test
	public void runningServerIsMigratedToTheOtherHost() throws Exception {
		StandInServer server = start();
		VirtualMachine vm = VirtualizationScreens.running(VirtualizationScreens.handler(server), "migrate-1", VirtualMachineType.SERVER);

		select("cluster-1");
		// The Servers node shows only after cluster-1 has been selected, so the two selections go
		// in this order.
		select("cluster-1_Servers");
		// The server list is the first VmListPanel inside the server management panel.
		VmListPanel list = find((Component) NmsUiAPI.getNmsPanelInstance("VirtualServerManagementPanel"), VmListPanel.class).get(0);
		JTable table = find(list, JTable.class).get(0);
		// The list fills asynchronously, so the row is awaited before it is ticked.
		waitFor("the server listed", () -> row(table, "migrate-1") >= 0);

		List<Window> old = now();
		// The VM's row is ticked and the migrate action clicked, which makes the selection that
		// the action acts on.
		tickAndClick(list, table, row(table, "migrate-1"), MigrateVirtualMachineAction.class);
		Window dialog = waitForWindow(old, MigrateVmDialog.class);
		click(dialog, "OK");
		// This window is matched by title, so it must be the one carrying the VM's name.
		waitForWindow(old, "migrate-1 migrated");
		// The store's copy is fetched again on each poll, because the migration replaces the host
		// id there.
		waitFor("the VM on host-2", () -> "host-2".equals(server.getStore().table(VirtualMachine.class).get(vm.getId()).getHostId()));
	}

	@Test
	public void serverMigratedFromItsNodeMovesUnderTheOtherHost() throws Exception {
		VirtualMachine vm = VirtualizationScreens.running(VirtualizationScreens.handler(start()), "migrate-2", VirtualMachineType.SERVER);
		List<Window> old = now();
		popup(vm.getId(), "Migrate");
		click(waitForWindow(old, MigrateVmDialog.class), "OK");
		// The node counts as moved only when host-2's children contain the same node object that
		// getXMLNode returns for the VM's id.
		waitFor("the VM's node under host-2", () -> Collections.list(NmsUiAPI.getXMLNode("host-2").children()).contains(NmsUiAPI.getXMLNode(vm.getId())));
	}
}
