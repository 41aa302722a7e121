package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.field;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.action.virtualmachine.DistributeVirtualMachineGroupAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.RemoveVmFromPoolAction;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 7: from the desktop list's toolbar a desktop of the default group is assigned to a user
 * binding group, then removed from it again, back to the default group.
 */
public class PoolTest {

	@Test
	public void desktopIsAssignedToAGroupAndRemovedFromIt() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		DesktopPool group = new DesktopPool();
		group.setId("group-1");
		group.setDisplayName("Group 1");
		group.setClusterId("cluster-1");
		group.setMode(DesktopPoolMode.USER_BINDING);
		group.setGroupType(DesktopGroupType.DESKTOP);
		server.getStore().put(group.getId(), group);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("pool-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		VmListPanel list = VirtualizationScreens.showDesktop("pool-1");
		JTable table = find(list, JTable.class).get(0);
		waitUntil(() -> table.getRowCount() == 1, "desktop not listed");

		List<Window> old = windows();
		tickAndClick(list, table, 0, DistributeVirtualMachineGroupAction.class);
		Window assign = waitForWindow(old, AssignVMDialog.class);
		SwingUtilities.invokeAndWait(() -> field(assign, "_clientTable", JTable.class).setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> button(assign, "Assign").doClick());
		waitUntil(() -> "group-1".equals(pool(server, vm)), "not assigned");

		old = windows();
		tickAndClick(list, table, 0, RemoveVmFromPoolAction.class);
		Window remove = waitForWindow(old, RemoveVMFromPoolDialog.class);
		SwingUtilities.invokeLater(() -> button(remove, "Remove VMs").doClick());
		Window confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		SwingUtilities.invokeLater(() -> button(confirm, "Yes").doClick());
		waitUntil(() -> "cluster-1_Default".equals(pool(server, vm)), "not back in the default group");
	}

	private static String pool(StandInServer server, VirtualMachine vm) {
		DesktopPoolSource source = server.getStore().table(DesktopPoolSource.class).get(vm.getId());
		return source == null ? null : source.getDesktopPoolId();
	}
}
