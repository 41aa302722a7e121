package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.field;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.action.virtualmachine.SnapshotVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.ArrayList;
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
 * reverting to the first drops the later one, and the first is deleted.
 */
public class SnapshotTest {

	@Test
	public void snapshotsAreTakenRevertedAndDeleted() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("snap-1");
		vm.setPersistent(true);
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		VmListPanel list = VirtualizationScreens.showDesktop("snap-1");
		JTable desktops = find(list, JTable.class).get(0);
		waitUntil(() -> row(desktops, "snap-1") >= 0, "desktop not listed");
		List<Window> old = windows();
		tickAndClick(list, desktops, row(desktops, "snap-1"), SnapshotVirtualMachineAction.class);
		VmSnapshotManageDialog manager = (VmSnapshotManageDialog) waitForWindow(old, VmSnapshotManageDialog.class);

		take(manager, "first");
		take(manager, "second");
		JTable snapshots = manager.vmSnapshotListTable;
		waitUntil(() -> snapshots.getRowCount() == 2, "snapshots not listed");

		confirm(snapshots, field(manager, "recoverButton", JButton.class));
		waitUntil(() -> names(handler, vm).equals(Collections.singletonList("first")), "not reverted");
		waitUntil(() -> !field(manager, "recoverButton", JButton.class).isEnabled(), "revert not finished");

		confirm(snapshots, field(manager, "deleteButton", JButton.class));
		waitUntil(() -> names(handler, vm).isEmpty(), "not deleted");
	}

	/** Takes a snapshot with this name in the create dialog. */
	private static void take(VmSnapshotManageDialog manager, String name) throws Exception {
		List<Window> old = windows();
		SwingUtilities.invokeLater(field(manager, "createButton", JButton.class)::doClick);
		CreateVmSnapshotDialog create = (CreateVmSnapshotDialog) waitForWindow(old, CreateVmSnapshotDialog.class);
		SwingUtilities.invokeAndWait(() -> field(create, "nameTextField", JTextField.class).setText(name));
		SwingUtilities.invokeLater(field(create, "createButton", JButton.class)::doClick);
		waitUntil(() -> !create.isShowing(), "snapshot " + name + " not taken");
	}

	/** Ticks the first snapshot until the button is enabled, clicks it and answers Yes. */
	private static void confirm(JTable snapshots, JButton button) throws Exception {
		for (int i = 0; i < 50 && !button.isEnabled(); i++) {
			tick(snapshots, row(snapshots, "first"));
			Thread.sleep(200);
		}
		List<Window> old = windows();
		SwingUtilities.invokeLater(button::doClick);
		Window dialog = waitForWindow(old, QuasiModalConfirmDialog.class);
		SwingUtilities.invokeLater(() -> button(dialog, "Yes").doClick());
	}

	private static int row(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (text.equals(String.valueOf(table.getValueAt(row, column)))) return row;
		return -1;
	}

	private static List<String> names(VirtualizationHandler handler, VirtualMachine vm) {
		List<String> names = new ArrayList<String>();
		for (VmSnapshot snapshot : handler.getVmSnapshot(vm.getId())) names.add(snapshot.getName());
		return names;
	}
}
