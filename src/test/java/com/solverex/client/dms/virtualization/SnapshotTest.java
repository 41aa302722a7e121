/*
 * Manages a persistent desktop's snapshots in VmSnapshotManageDialog and checks the outcome
 * through the handler's getVmSnapshot. take runs the create dialog once for each name. confirm
 * ticks the "first" row until the chosen button enables, presses it and answers Yes. names lists
 * the snapshot names in the order the handler returns them, so the assertions compare ordered
 * lists. Buttons and fields are reached by field name through field, so renaming a dialog field
 * breaks these tests.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.start;
import static standin.Screens.tick;
import static standin.Screens.tickAndClick;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.action.virtualmachine.SnapshotVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 6: from the desktop list's toolbar a desktop's snapshots are managed: two are taken,
 * reverting to the first keeps the later one, and the first is deleted.
 */
public class SnapshotTest {

	@Test
	public void snapshotsAreTakenRevertedAndDeleted() throws Exception {
		StandInServer server = start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("snap-1");
		vm.setPersistent(true);
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		VmListPanel list = VirtualizationScreens.showDesktop("snap-1");
		JTable desktops = find(list, JTable.class).get(0);
		// tickAndClick needs a real row, and row returns a negative index until the list has
		// loaded the desktop.
		waitFor("the desktop listed", () -> row(desktops, "snap-1") >= 0);
		List<Window> old = now();
		tickAndClick(list, desktops, row(desktops, "snap-1"), SnapshotVirtualMachineAction.class);
		VmSnapshotManageDialog manager = waitForWindow(old, VmSnapshotManageDialog.class);

		take(manager, "first");
		take(manager, "second");
		JTable snapshots = manager.vmSnapshotListTable;
		waitFor("the snapshots listed", () -> snapshots.getRowCount() == 2);

		confirm(snapshots, field(manager, "recoverButton", JButton.class));
		// The revert counts as finished once recoverButton is disabled. Both snapshots must then
		// still exist, in the order they were taken.
		waitFor("the revert finished", () -> !field(manager, "recoverButton", JButton.class).isEnabled());
		assertEquals(Arrays.asList("first", "second"), names(handler, vm));

		confirm(snapshots, field(manager, "deleteButton", JButton.class));
		// Deleting the ticked "first" must leave exactly the one-element list ["second"].
		waitFor("the deletion", () -> names(handler, vm).equals(Collections.singletonList("second")));
	}

	/** Takes a snapshot with this name in the create dialog. */
	private static void take(VmSnapshotManageDialog manager, String name) throws Exception {
		List<Window> old = now();
		press(field(manager, "createButton", JButton.class));
		CreateVmSnapshotDialog create = waitForWindow(old, CreateVmSnapshotDialog.class);
		// invokeAndWait sets the name on the event thread and returns only after it is set, so the
		// create press below sees it.
		SwingUtilities.invokeAndWait(() -> field(create, "nameTextField", JTextField.class).setText(name));
		press(field(create, "createButton", JButton.class));
		// take returns only after the create dialog closes, so the second call never starts while
		// the first dialog is still up.
		waitFor("snapshot " + name + " taken", () -> !create.isShowing());
	}

	/** Ticks the first snapshot until the button is enabled, clicks it and answers Yes. */
	private static void confirm(JTable snapshots, JButton button) throws Exception {
		// Tries up to 50 times, 200 ms apart, which is about 10 seconds in all, re-ticking the row
		// until the button enables. After the loop the button is pressed either way.
		for (int i = 0; i < 50 && !button.isEnabled(); i++) {
			tick(snapshots, row(snapshots, "first"));
			Thread.sleep(200);
		}
		List<Window> old = now();
		press(button);
		// The confirmation is looked up among windows opened after the press.
		Window dialog = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(dialog, "Yes");
	}

	private static List<String> names(VirtualizationHandler handler, VirtualMachine vm) {
		List<String> names = new ArrayList<String>();
		for (VmSnapshot snapshot : handler.getVmSnapshot(vm.getId())) names.add(snapshot.getName());
		return names;
	}
}
