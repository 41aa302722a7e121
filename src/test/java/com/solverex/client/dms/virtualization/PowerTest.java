/*
 * Drives one running desktop through the desktop list's power actions and checks each outcome in
 * the server's store. The test defines and starts the desktop straight through the virtualization
 * handler, then calls act for each step. act waits until the desktop's row shows the expected
 * State text before ticking the row and pressing the action's button, so no step starts before the
 * list has caught up with the previous one. Windows opened by an action are found by comparing
 * against a snapshot taken with now() just before it.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.closeAll;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.start;
import static standin.Screens.tickAndClick;
import static standin.Screens.waitFor;
import static standin.Screens.waitForDialog;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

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

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import standin.OffEventThread;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 5: from the desktop list's toolbar a running desktop is refused a resume, then suspended,
 * resumed and shut down; starting it is refused by the licence check, since the stand-in holds no
 * licence.
 */
public class PowerTest {

	@Test
	public void desktopIsSuspendedResumedShutDownAndItsStartRefused() throws Exception {
		StandInServer server = start();
		// The handler is taken from the server's module registry under the client module name, so
		// the desktop can be set up and started directly rather than through the screens.
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("power-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		// Starting it on host-1 first means the row reads "Running", which is why the resume that
		// follows is expected to be refused.
		handler.startVirtualMachine("host-1", vm.getId());

		VmListPanel list = VirtualizationScreens.showDesktop("power-1");
		JTable table = find(list, JTable.class).get(0);

		// The watch is started before the refused resume so that it covers the not-paused
		// message's first paint; the assertion expects stop to report nothing.
		OffEventThread offEventThread = OffEventThread.watch(ResumeVirtualMachineAction.class);
		List<Window> old = now();
		act(list, table, "Running", ResumeVirtualMachineAction.class);
		close(waitForWindow(old, "VM not paused"));
		assertNull(offEventThread.stop(), "the not-paused message's first repaint off the event thread");
		act(list, table, "Running", SuspendVirtualMachineAction.class);
		// The pause is checked in the store; the next act then separately waits for the row to
		// read "Paused".
		waitFor("the desktop paused", () -> vm(server, vm).getStatus() == VirtualMachineState.PAUSED);
		act(list, table, "Paused", ResumeVirtualMachineAction.class);
		waitFor("the desktop resumed", () -> vm(server, vm).getStatus() == VirtualMachineState.RUNNING);

		old = now();
		act(list, table, "Running", ShutDownVirtualMachineAction.class);
		// The shutdown confirmation is picked out as a new dialog that holds a JLabel, not by its
		// title.
		Window confirm = waitForDialog(old, javax.swing.JLabel.class);
		click(confirm, "OK");
		waitFor("the desktop shut down", () -> vm(server, vm).getStatus() == VirtualMachineState.SHUTOFF);
		// Once shut off, the desktop is expected to report console port 0.
		assertEquals(0, vm(server, vm).getSpicePort());

		// Windows left open since the shutdown snapshot are closed, so the licence message below
		// is the only new window waitForWindow can match.
		closeAll(old);
		old = now();
		act(list, table, "Shut off", StartVirtualMachineAction.class);
		waitForWindow(old, "There is no licence");
		assertEquals(VirtualMachineState.SHUTOFF, vm(server, vm).getStatus());
	}

	/** Once the desktop's row shows the state, ticks it and clicks the action's button. */
	private static void act(VmListPanel list, JTable table, String state, Class<?> action) throws Exception {
		// The column is looked up by its "State" header on each call, so the check does not depend
		// on column order.
		int column = table.getColumnModel().getColumnIndex("State");
		// waitFor retries both the row lookup and the state text. For example, right after a
		// suspend the row can still read "Running" until the list refreshes.
		waitFor("the desktop listed as " + state, () -> row(table) >= 0 && state.equals(String.valueOf(table.getValueAt(row(table), column))));
		tickAndClick(list, table, row(table), action);
	}

	/**
	 * This is a linear scan for the first row whose Name cell reads "power-1". It returns -1 while
	 * the desktop is not listed, which act treats as "not yet".
	 */
	private static int row(JTable table) {
		for (int row = 0; row < table.getRowCount(); row++)
			if ("power-1".equals(String.valueOf(table.getValueAt(row, table.getColumnModel().getColumnIndex("Name"))))) return row;
		return -1;
	}

	private static VirtualMachine vm(StandInServer server, VirtualMachine vm) {
		// The record is read again from the store on each call, so checks see the server's current
		// state rather than the test's own object.
		return server.getStore().table(VirtualMachine.class).get(vm.getId());
	}
}
