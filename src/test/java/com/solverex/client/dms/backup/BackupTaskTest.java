/*
 * Runs the backup screens against a server from StandIn.start(): a VM is defined in cluster-1, the
 * main frame is opened, and the Backup Tasks window is reached from the cluster's map popup.
 * Before each step the test takes the list of open windows, then waits for a new window of the
 * expected class. It reads the server store's task records directly to see what a click did, and
 * create walks the whole wizard for a local task.
 */
package com.solverex.client.dms.backup;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.dialogShowing;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.waitForValue;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.common.dms.broker.jaxws.BackupScheduleType;
import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job: the cluster's Backup Tasks window lists the tasks made in the create wizard, each run's
 * last result counting its VMs; a running task is stopped from its row; a finished run leaves the
 * VM a backup point, from which it is restored.
 */
public class BackupTaskTest {

	@Test
	public void backupTaskIsCreatedStoppedAndItsPointRestored() throws Exception {
		StandInServer server = StandIn.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("backup-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		// vm.getId() is read after this call, as the vmId that opens the point list.
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		StandIn.openMainFrame();

		List<Window> old = now();
		popup("cluster-1.netmap", "Backup Tasks");
		VMBackupTaskListDialog list = waitForWindow(old, VMBackupTaskListDialog.class);
		JTable tasks = field(list, "taskTable", JTable.class);

		// A task runs at once for a while: it is stopped from its row's Stop cell.
		create(list, "nightly");
		VmBackupTask nightly = task(server, "nightly");
		// A single row is expected, so the cluster must hold no other task when this runs.
		waitFor("nightly running", () -> nightly.getStatus() == BackupStatus.RUNNING && tasks.getRowCount() == 1);
		old = now();
		// invokeLater, not invokeAndWait: the click raises a modal confirmation that would block
		// the event thread until answered, and click(null, "Yes") answers it from this thread. Row
		// 0, column 10 is selected before the click, whose point is fixed at 5,5.
		SwingUtilities.invokeLater(() -> {
			tasks.changeSelection(0, 10, false, false);
			tasks.dispatchEvent(new MouseEvent(tasks, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		click(null, "Yes");
		waitFor("nightly stopped", () -> nightly.getStatus() == BackupStatus.CANCELLED);
		waitFor("the row cancelled", () -> String.valueOf(tasks.getValueAt(0, 1)).equals("Cancelled"));
		// Column 4 shows the last run's result as done over total VMs: cancelled before its one VM
		// was backed up, the run gives (0/1).
		waitFor("its last result", () -> String.valueOf(tasks.getValueAt(0, 4)).equals("Cancelled(0/1)"));

		// A run that ends leaves the VM a backup point, from which it is restored.
		create(list, "weekly");
		VmBackupTask weekly = task(server, "weekly");
		waitFor("weekly finished", () -> weekly.getStatus() == BackupStatus.SUCCESSFUL);
		// The row is looked up by name, since nightly's row is still in the table.
		waitFor("its last result", () -> row(tasks, "weekly") >= 0 && String.valueOf(tasks.getValueAt(row(tasks, "weekly"), 4)).endsWith("(1/1)"));
		old = now();
		// The same Properties node, holding only vmId, opens the point list both times.
		java.util.Properties node = new java.util.Properties();
		node.put("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new VMBackupPointListAction().setProperties(new java.util.Properties[] {node}));
		VMBackupPointListDialog points = waitForWindow(old, VMBackupPointListDialog.class);
		JTable pointTable = find(points, JTable.class).get(0);
		assertEquals(1, pointTable.getRowCount());
		// A click on the row's check box ticks it.
		onEdt(() -> {
			Rectangle cell = pointTable.getCellRect(0, 0, true);
			// Press, release and click at the cell's centre, in that order, as a real mouse sends
			// them, so the check box sees a full click.
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				pointTable.dispatchEvent(new MouseEvent(pointTable, id, System.currentTimeMillis(), 0, cell.x + cell.width / 2, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		assertEquals(Boolean.TRUE, onEdt(() -> pointTable.getValueAt(0, 0)));
		old = now();
		SwingUtilities.invokeLater(() -> {
			pointTable.setRowSelectionInterval(0, 0);
			// Queued with invokeLater like the other clicks that open dialogs, so this thread
			// stays free to wait for the progress dialog.
			points.btnRestore.doClick();
		});
		waitForWindow(old, RestoreVMProgressDialog.class);
		dialogShowing("success");

		// With no host online the restore fails: its error is shown, and no success.
		List<Host> online = server.getStore().list(Host.class).stream().filter(host -> host.getStatus() == HostState.ONLINE).toList();
		online.forEach(host -> host.setStatus(HostState.OFFLINE));
		old = now();
		SwingUtilities.invokeLater(() -> new VMBackupPointListAction().setProperties(new java.util.Properties[] {node}));
		VMBackupPointListDialog again = waitForWindow(old, VMBackupPointListDialog.class);
		List<Window> before = now();
		SwingUtilities.invokeLater(() -> {
			find(again, JTable.class).get(0).setRowSelectionInterval(0, 0);
			again.btnRestore.doClick();
		});
		waitFor("Error", before);
		// Once the error is up, no newly shown dialog may carry that title.
		assertTrue(onEdt(() -> now().stream().noneMatch(w -> w.isShowing() && !before.contains(w)
				&& w instanceof java.awt.Dialog && "Create virtual machine information".equals(((java.awt.Dialog) w).getTitle()))));
		online.forEach(host -> host.setStatus(HostState.ONLINE));
	}

	/** Editing a network task keeps its type: the wizard's first step shows network chosen. */
	@Test
	public void editedNetworkTaskStaysNetwork() throws Exception {
		StandInServer server = StandIn.start();
		// The task is put straight into the store instead of being made through the wizard, so
		// what the edit wizard shows comes from the stored record alone.
		VmBackupTask offsite = new VmBackupTask();
		offsite.setId(server.getStore().nextId());
		offsite.setName("offsite");
		offsite.setClusterId("cluster-1");
		offsite.setType(BackupType.NETWORK);
		offsite.setStatus(BackupStatus.NOT_BINGIN);
		offsite.setScheduleType(BackupScheduleType.ONLY_ONCE);
		offsite.setScheduledTime(0L);
		server.getStore().put(Long.valueOf(offsite.getId()), offsite);
		StandIn.openMainFrame();
		List<Window> old = now();
		popup("cluster-1.netmap", "Backup Tasks");
		VMBackupTaskListDialog list = waitForWindow(old, VMBackupTaskListDialog.class);
		JTable tasks = field(list, "taskTable", JTable.class);
		old = now();
		SwingUtilities.invokeLater(() -> {
			// Column 8 of the offsite row is selected before the click, which opens the wizard's
			// first step for the stored task.
			tasks.changeSelection(row(tasks, "offsite"), 8, false, false);
			tasks.dispatchEvent(new MouseEvent(tasks, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		SelectStoreTypeDialog type = waitForWindow(old, SelectStoreTypeDialog.class);
		assertTrue(field(type, "rdoNet", javax.swing.JRadioButton.class).isSelected());
		close(type);
		close(list);
		// Removes the stored task, so the store holds no extra task for cluster-1 afterwards.
		server.getStore().table(VmBackupTask.class).remove(Long.valueOf(offsite.getId()));
	}

	/** Goes through the create wizard: a local task, once, of all VMs on all hosts. */
	static void create(VMBackupTaskListDialog list, String name) throws Exception {
		// Each step takes the window list before its button is pressed, so waitForWindow returns
		// the step that the press opened.
		List<Window> old = now();
		press(list.btnAdd);
		SelectStoreTypeDialog type = waitForWindow(old, SelectStoreTypeDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			field(type, "txtTaskName", javax.swing.JTextField.class).setText(name);
			field(type, "rdoLocal", javax.swing.JRadioButton.class).doClick();
		});
		old = now();
		press(field(type, "btnNext", javax.swing.JButton.class));
		BackupConfigDialog config = waitForWindow(old, BackupConfigDialog.class);
		old = now();
		press(config.btnAfter);
		SelectStoreVirtualMachine vms = waitForWindow(old, SelectStoreVirtualMachine.class);
		SwingUtilities.invokeAndWait(() -> field(vms, "rdoAll", javax.swing.JRadioButton.class).doClick());
		old = now();
		press(vms.getBtnNext());
		SelectStoreHostDialog hosts = waitForWindow(old, SelectStoreHostDialog.class);
		SwingUtilities.invokeAndWait(() -> field(hosts, "rdoAll", javax.swing.JRadioButton.class).doClick());
		// Finish is the last press; callers then read the created task from the store through
		// task.
		press(hosts.getBtnFinish());
	}

	/**
	 * The lambda returns null until the store holds a task of that name; waitForValue waits on it
	 * under the given label.
	 */
	static VmBackupTask task(StandInServer server, String name) throws Exception {
		return waitForValue("the task " + name, () -> server.getStore().list(VmBackupTask.class).stream()
				.filter(task -> name.equals(task.getName())).findFirst().orElse(null));
	}
}
