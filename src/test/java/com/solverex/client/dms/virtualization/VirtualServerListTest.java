/*
 * Defines two server VMs and one desktop in cluster-1, selects the cluster and then its Servers
 * node, and finds the VmListPanel inside VirtualServerManagementPanel. It waits for both servers
 * to be listed, checks that the desktop is absent, and then searches for one server by name.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.find;
import static standin.Screens.onEdt;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 3: the cluster's Virtual Servers node lists the cluster's server VMs, not its desktops, and
 * its search keeps the matching server.
 */
public class VirtualServerListTest {

	@Test
	public void serversAreListedAndSearched() throws Exception {
		StandInServer server = start();
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (String name : new String[] {"web-1", "web-2", "web-desk"}) {
			VirtualMachine vm = new VirtualMachine();
			vm.setName(name);
			vm.setClusterId("cluster-1");
			vm.setHostId("host-1");
			// Only a name ending in "desk" becomes a desktop, so web-desk is the one VM that must
			// not be listed.
			vm.setVmType(name.endsWith("desk") ? VirtualMachineType.DESKTOP : VirtualMachineType.SERVER);
			vms.add(vm);
		}
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME)).defineVirtualMachines(vms, null);

		select("cluster-1");
		select("cluster-1_Servers");
		VmListPanel list = find((Component) NmsUiAPI.getNmsPanelInstance("VirtualServerManagementPanel"), VmListPanel.class).get(0);
		JTable table = find(list, JTable.class).get(0);
		waitFor("the servers listed", () -> row(table, "web-1") >= 0 && row(table, "web-2") >= 0);
		// The absence is checked once, after both servers show, by reading the table on the event
		// thread. row gives -1 when no row has the name.
		assertEquals(-1, onEdt(() -> row(table, "web-desk")));

		VmSearchPanel search = find(list, VmSearchPanel.class).get(0);
		// The search text is set and the search run on the event thread, and onEdt returns null
		// because nothing is needed back.
		onEdt(() -> {
			search.valueTextField.setText("web-2");
			search.searchButton.doClick();
			return null;
		});
		// The search must leave a single row, with web-2 in row 0.
		waitFor("the one server found", () -> table.getRowCount() == 1 && row(table, "web-2") == 0);
	}
}
