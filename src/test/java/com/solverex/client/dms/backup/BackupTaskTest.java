package com.solverex.client.dms.backup;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.tree.XMLTreeModel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job: the cluster's Backup Tasks window lists the tasks made in the create wizard; a running task
 * is stopped from its row; a finished run leaves the VM a backup point, from which it is restored.
 */
public class BackupTaskTest {

	/** Right-clicks the tree node (again while its map loads) and clicks the popup's item. */
	public static void popup(String nodeId, String item) throws Exception {
		JTree tree = NmsUiAPI.getNmsTree();
		for (int i = 0; i < 200; i++) {
			if (i % 10 == 0) SwingUtilities.invokeAndWait(() -> {
				TreePath path = new TreePath(((XMLTreeModel) tree.getModel()).getPathToRoot(NmsUiAPI.getXMLNode(nodeId)));
				Rectangle bounds = tree.getPathBounds(path);
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
						bounds.x + 5, bounds.y + bounds.height / 2, 1, true, MouseEvent.BUTTON3));
			});
			for (Window window : Window.getWindows())
				for (JPopupMenu menu : find(window, JPopupMenu.class))
					for (JMenuItem menuItem : find(menu, JMenuItem.class))
						if (menu.isShowing() && item.equals(menuItem.getText())) {
							SwingUtilities.invokeLater(() -> {
								menuItem.doClick();
								menu.setVisible(false);
							});
							return;
						}
			Thread.sleep(100);
		}
		throw new AssertionError("no popup item " + item);
	}

	static <T extends Window> T window(List<Window> old, Class<T> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing() && !old.contains(window)) return type.cast(window);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	@Test
	public void backupTaskIsCreatedStoppedAndItsPointRestored() throws Exception {
		StandInServer server = StandIn.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("backup-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		StandIn.openMainFrame();

		List<Window> old = ShownWindows.now();
		popup("cluster-1.netmap", "Backup Tasks");
		VMBackupTaskListDialog list = window(old, VMBackupTaskListDialog.class);
		JTable tasks = field(list, "taskTable", JTable.class);

		// A task runs at once for a while: it is stopped from its row's Stop cell.
		create(list, "nightly");
		VmBackupTask nightly = task(server, "nightly");
		waitUntil(() -> nightly.getStatus() == BackupStatus.RUNNING && tasks.getRowCount() == 1, "nightly not running");
		old = ShownWindows.now();
		SwingUtilities.invokeLater(() -> {
			tasks.changeSelection(0, 10, false, false);
			tasks.dispatchEvent(new MouseEvent(tasks, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		yes(old);
		waitUntil(() -> nightly.getStatus() == BackupStatus.CANCELLED, "nightly not stopped");
		waitUntil(() -> String.valueOf(tasks.getValueAt(0, 1)).equals("Cancelled"), "row not cancelled");

		// A run that ends leaves the VM a backup point, from which it is restored.
		create(list, "weekly");
		VmBackupTask weekly = task(server, "weekly");
		waitUntil(() -> weekly.getStatus() == BackupStatus.SUCCESSFUL, "weekly not finished");
		old = ShownWindows.now();
		java.util.Properties node = new java.util.Properties();
		node.put("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new VMBackupPointListAction().setProperties(new java.util.Properties[] {node}));
		VMBackupPointListDialog points = window(old, VMBackupPointListDialog.class);
		JTable pointTable = find(points, JTable.class).get(0);
		assertEquals(1, pointTable.getRowCount());
		old = ShownWindows.now();
		SwingUtilities.invokeLater(() -> {
			pointTable.setRowSelectionInterval(0, 0);
			points.btnRestore.doClick();
		});
		window(old, RestoreVMProgressDialog.class);
		waitUntil(() -> {
			for (Window window : Window.getWindows())
				for (javax.swing.text.JTextComponent text : find(window, javax.swing.text.JTextComponent.class))
					if (window.isShowing() && text.getText().contains("success")) return true;
			return false;
		}, "the restore did not end");
	}

	/** Goes through the create wizard: a local task, once, of all VMs on all hosts. */
	static void create(VMBackupTaskListDialog list, String name) throws Exception {
		List<Window> old = ShownWindows.now();
		SwingUtilities.invokeLater(list.btnAdd::doClick);
		SelectStoreTypeDialog type = window(old, SelectStoreTypeDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			field(type, "txtTaskName", javax.swing.JTextField.class).setText(name);
			field(type, "rdoLocal", javax.swing.JRadioButton.class).doClick();
		});
		old = ShownWindows.now();
		SwingUtilities.invokeLater(field(type, "btnNext", javax.swing.JButton.class)::doClick);
		BackupConfigDialog config = window(old, BackupConfigDialog.class);
		old = ShownWindows.now();
		SwingUtilities.invokeLater(config.btnAfter::doClick);
		SelectStoreVirtualMachine vms = window(old, SelectStoreVirtualMachine.class);
		SwingUtilities.invokeAndWait(() -> field(vms, "rdoAll", javax.swing.JRadioButton.class).doClick());
		old = ShownWindows.now();
		SwingUtilities.invokeLater(vms.getBtnNext()::doClick);
		SelectStoreHostDialog hosts = window(old, SelectStoreHostDialog.class);
		SwingUtilities.invokeAndWait(() -> field(hosts, "rdoAll", javax.swing.JRadioButton.class).doClick());
		SwingUtilities.invokeLater(hosts.getBtnFinish()::doClick);
	}

	/** Clicks Yes on the new confirmation. */
	static void yes(List<Window> old) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				if (window.isShowing() && !old.contains(window))
					for (javax.swing.JButton button : find(window, javax.swing.JButton.class))
						if ("Yes".equals(button.getText())) {
							SwingUtilities.invokeLater(button::doClick);
							return;
						}
			Thread.sleep(100);
		}
		throw new AssertionError("no confirmation");
	}

	static VmBackupTask task(StandInServer server, String name) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (VmBackupTask task : server.getStore().list(VmBackupTask.class))
				if (name.equals(task.getName())) return task;
			Thread.sleep(100);
		}
		throw new AssertionError("no task " + name);
	}

	static void waitUntil(java.util.function.BooleanSupplier condition, String what) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			if (condition.getAsBoolean()) return;
			Thread.sleep(100);
		}
		throw new AssertionError(what);
	}

	static <T> T field(Object owner, String name, Class<T> type) {
		try {
			java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return type.cast(field.get(owner));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
