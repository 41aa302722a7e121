package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.closeAll;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.virtualization.action.virtualmachine.ResumeVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ShutDownVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.StartVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.SuspendVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 5: from the desktop list's toolbar a running desktop is suspended, resumed and shut down;
 * starting it is refused by the licence check, since the stand-in holds no licence.
 */
public class PowerTest {

	@Test
	public void desktopIsSuspendedResumedShutDownAndItsStartRefused() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("power-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		handler.startVirtualMachine("host-1", vm.getId());

		VmListPanel list = VirtualizationScreens.showDesktop("power-1");
		JTable table = find(list, JTable.class).get(0);

		act(list, table, "Running", SuspendVirtualMachineAction.class);
		waitUntil(() -> vm(server, vm).getStatus() == VirtualMachineState.PAUSED, "not paused");
		act(list, table, "Paused", ResumeVirtualMachineAction.class);
		waitUntil(() -> vm(server, vm).getStatus() == VirtualMachineState.RUNNING, "not resumed");

		List<Window> old = windows();
		act(list, table, "Running", ShutDownVirtualMachineAction.class);
		JDialog confirm = VirtualizationScreens.waitForDialog(old, javax.swing.JLabel.class);
		SwingUtilities.invokeLater(() -> button(confirm, "OK").doClick());
		waitUntil(() -> vm(server, vm).getStatus() == VirtualMachineState.SHUTOFF, "not shut down");

		closeAll(old);
		old = windows();
		act(list, table, "Shut off", StartVirtualMachineAction.class);
		waitForWindow(old, "There is no licence");
		assertEquals(VirtualMachineState.SHUTOFF, vm(server, vm).getStatus());
	}

	/** Once the desktop's row shows the state, ticks it and clicks the action's button. */
	private static void act(VmListPanel list, JTable table, String state, Class<?> action) throws Exception {
		int column = table.getColumnModel().getColumnIndex("State");
		waitUntil(() -> row(table) >= 0 && state.equals(String.valueOf(table.getValueAt(row(table), column))),
				"desktop not listed as " + state);
		tickAndClick(list, table, row(table), action);
	}

	private static int row(JTable table) {
		for (int row = 0; row < table.getRowCount(); row++)
			if ("power-1".equals(String.valueOf(table.getValueAt(row, table.getColumnModel().getColumnIndex("Name"))))) return row;
		return -1;
	}

	private static VirtualMachine vm(StandInServer server, VirtualMachine vm) {
		return server.getStore().table(VirtualMachine.class).get(vm.getId());
	}
}
