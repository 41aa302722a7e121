package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.virtualization.action.virtualmachine.MigrateVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 6: a running server VM of the default group is migrated from the server list's toolbar to
 * the cluster's other host; the progress dialog follows the stand-in's migration events.
 */
public class MigrateTest {

	@Test
	public void runningServerIsMigratedToTheOtherHost() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		server.getStore().table(Host.class).get("host-2").setIp("127.0.0.2");
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("migrate-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.SERVER);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		handler.startVirtualMachine("host-1", vm.getId());

		SwingUtilities.invokeAndWait(() -> {
			NmsUiAPI.selectTreeNode("cluster-1", true);
			NmsUiAPI.selectTreeNode("cluster-1_Servers", true);
		});
		VmListPanel list = find((Component) NmsUiAPI.getNmsPanelInstance("VirtualServerManagementPanel"), VmListPanel.class).get(0);
		JTable table = find(list, JTable.class).get(0);
		waitUntil(() -> table.getRowCount() > 0, "server not listed");

		List<Window> old = windows();
		tickAndClick(list, table, 0, MigrateVirtualMachineAction.class);
		Window dialog = VirtualizationScreens.waitForWindow(old, MigrateVmDialog.class);
		SwingUtilities.invokeLater(() -> button(dialog, "OK").doClick());
		waitForWindow(old, "VM migrate success: migrate-1");
		waitUntil(() -> "host-2".equals(server.getStore().table(VirtualMachine.class).get(vm.getId()).getHostId()), "not moved");
	}
}
