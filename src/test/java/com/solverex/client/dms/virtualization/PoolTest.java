package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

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
		StandInServer server = start();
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

		VmListPanel list = VirtualizationScreens.listed("pool-1");
		Window assign = VirtualizationScreens.act(list, DistributeVirtualMachineGroupAction.class, AssignVMDialog.class);
		SwingUtilities.invokeAndWait(() -> field(assign, "_clientTable", JTable.class).setRowSelectionInterval(0, 0));
		click(assign, "Assign");
		waitFor("the desktop in group-1", () -> "group-1".equals(pool(server, vm)));

		Window remove = VirtualizationScreens.act(list, RemoveVmFromPoolAction.class, RemoveVMFromPoolDialog.class);
		List<Window> old = now();
		click(remove, "Remove VMs");
		Window confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		waitFor("the desktop back in the default group", () -> "cluster-1_Default".equals(pool(server, vm)));
	}

	/** Two groups picked at once are refused with a message, and the dialog stays open to pick again. */
	@Test
	public void twoGroupsAreRefusedAndTheDialogStaysOpen() throws Exception {
		StandInServer server = start();
		for (String id : new String[] {"group-a", "group-b"}) {
			DesktopPool group = new DesktopPool();
			group.setId(id);
			group.setDisplayName(id);
			group.setClusterId("cluster-1");
			group.setMode(DesktopPoolMode.USER_BINDING);
			group.setGroupType(DesktopGroupType.DESKTOP);
			server.getStore().put(group.getId(), group);
		}
		VirtualMachine vm = new VirtualMachine();
		vm.setName("pool-2");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME)).defineVirtualMachines(Collections.singletonList(vm), null);

		Window assign = VirtualizationScreens.act(VirtualizationScreens.listed("pool-2"), DistributeVirtualMachineGroupAction.class, AssignVMDialog.class);
		SwingUtilities.invokeAndWait(() -> field(assign, "_clientTable", JTable.class).setRowSelectionInterval(0, 1));
		List<Window> old = now();
		click(assign, "Assign");
		close(waitForWindow(old, new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CreateVMDialogResources").getString("SELECT_GROUP")));
		assertTrue(assign.isShowing());
		assertEquals("cluster-1_Default", pool(server, vm));
	}

	private static String pool(StandInServer server, VirtualMachine vm) {
		DesktopPoolSource source = server.getStore().table(DesktopPoolSource.class).get(vm.getId());
		return source == null ? null : source.getDesktopPoolId();
	}
}
