package com.solverex.client.dms.virtualization;

import static standin.Screens.button;
import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.idle;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static standin.Screens.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.desktop.DesktopConsole;
import com.solverex.client.dms.virtualization.action.DeleteDesktopPoolAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.DistributeVirtualMachineGroupAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.RemoveVmFromPoolAction;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.OffEventThread;
import standin.StandInServer;

/**
 * Job 7: from the desktop list's toolbar a desktop of the default group is assigned to a user
 * binding group, then removed from it again, back to the default group.
 */
public class PoolTest {

	@Test
	public void desktopIsAssignedToAGroupAndRemovedFromIt() throws Exception {
		StandInServer server = start();
		group(server, "group-1", DesktopPoolMode.USER_BINDING, DesktopGroupType.DESKTOP);
		VirtualMachine vm = desktop(server, "pool-1", null);

		VmListPanel list = VirtualizationScreens.listed("pool-1");
		OffEventThread offEventThread = OffEventThread.watch(AssignVMDialog.class);
		Window assign = VirtualizationScreens.act(list, DistributeVirtualMachineGroupAction.class, AssignVMDialog.class);
		assertNull(offEventThread.stop(), "the assign dialog's first repaint off the event thread");
		SwingUtilities.invokeAndWait(() -> field(assign, "_clientTable", JTable.class).setRowSelectionInterval(0, 0));
		click(assign, "Assign");
		waitFor("the desktop in group-1", () -> "group-1".equals(pool(server, vm)));

		offEventThread = OffEventThread.watch(RemoveVMFromPoolDialog.class);
		Window remove = VirtualizationScreens.act(list, RemoveVmFromPoolAction.class, RemoveVMFromPoolDialog.class);
		assertNull(offEventThread.stop(), "the remove dialog's first repaint off the event thread");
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
		group(server, "group-a", DesktopPoolMode.USER_BINDING, DesktopGroupType.DESKTOP);
		group(server, "group-b", DesktopPoolMode.USER_BINDING, DesktopGroupType.DESKTOP);
		VirtualMachine vm = desktop(server, "pool-2", null);

		Window assign = VirtualizationScreens.act(VirtualizationScreens.listed("pool-2"), DistributeVirtualMachineGroupAction.class, AssignVMDialog.class);
		SwingUtilities.invokeAndWait(() -> field(assign, "_clientTable", JTable.class).setRowSelectionInterval(0, 1));
		List<Window> old = now();
		click(assign, "Assign");
		close(waitForWindow(old, new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CreateVMDialogResources").getString("SELECT_GROUP")));
		assertTrue(assign.isShowing());
		assertEquals("cluster-1_Default", pool(server, vm));
	}

	/**
	 * The pool tab's delete action removes a non-persistent pool's desktops on the host chosen for
	 * it, asked for on the event thread; when the host choice of the next pool is closed, none of its
 * desktops is deleted.
	 */
	@Test
	public void closedHostChoiceDeletesNoDesktops() throws Exception {
		StandInServer server = start();
		VirtualMachine first = nonPersistent(server, "np-1");
		VirtualMachine second = nonPersistent(server, "np-2");
		DesktopPoolListPanel pools = pools();

		OffEventThread offEventThread = OffEventThread.watch(SelectHostDialog.class);
		delete(pools, "np-1");
		SelectHostDialog hosts = window(SelectHostDialog.class);
		assertNull(offEventThread.stop(), "the host dialog's first repaint off the event thread");
		VirtualizationScreens.choose(hosts);
		JTable table = find(pools, JTable.class).get(0);
		waitFor("the first pool and its desktop deleted", () -> server.getStore().table(VirtualMachine.class).get(first.getId()) == null && row(table, "np-1") < 0);

		delete(pools, "np-2");
		press(field(window(SelectHostDialog.class), "_closeButton", JButton.class));
		idle();
		assertNotNull(server.getStore().table(VirtualMachine.class).get(second.getId()));
		assertNotNull(server.getStore().table(DesktopPoolExtends.class).get("np-2"));
	}

	/**
	 * The pool tab's delete action moves a non-persistent pool's user disk into the host's recycle
	 * bin: when the missing recycle bin cannot be made there, the error is shown and the disk stays.
	 */
	@Test
	public void userDiskStaysWhenNoRecycleBinCanBeMade() throws Exception {
		StandInServer server = start();
		nonPersistent(server, "np-3");
		File disk = DesktopConsole.userDiskWithoutRecycleBin(server, "np-3");

		delete(pools(), "np-3");
		List<Window> old = now();
		VirtualizationScreens.choose(window(SelectHostDialog.class));
		click(waitForWindow(old, QuasiModalConfirmDialog.class), "Yes");
		close(waitForWindow(old, "VM operation failed."));
		waitFor("the pool deleted", () -> server.getStore().table(DesktopPool.class).get("np-3") == null);
		assertTrue(disk.isFile(), "the user disk");
	}

	/** The pool tab's list of pools. */
	private static DesktopPoolListPanel pools() throws Exception {
		VirtualizationScreens.showDesktop("");
		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("VirtualMachineManagementPanel");
		SwingUtilities.invokeAndWait(() -> find(panel, JTabbedPane.class).get(0).setSelectedIndex(2));
		return find(panel, DesktopPoolListPanel.class).get(1);
	}

	/** An inactive non-persistent pool of cluster-1 with one stopped desktop, which it gives. */
	private static VirtualMachine nonPersistent(StandInServer server, String id) throws Exception {
		group(server, id, DesktopPoolMode.NODOMAIN_NONPERSISTENT, DesktopGroupType.POOL).setState(DesktopPoolState.INACTIVED);
		DesktopPoolExtends extend = new DesktopPoolExtends();
		extend.setPoolId(id);
		extend.setHostClusterId("cluster-1");
		server.getStore().table(DesktopPoolExtends.class).put(id, extend);
		return desktop(server, id + "_p1", id);
	}

	/** A group or pool of cluster-1 of this mode and type, named by its id, in the store; it gives it. */
	private static DesktopPool group(StandInServer server, String id, DesktopPoolMode mode, DesktopGroupType type) {
		DesktopPool group = new DesktopPool();
		group.setId(id);
		group.setDisplayName(id);
		group.setClusterId("cluster-1");
		group.setMode(mode);
		group.setGroupType(type);
		server.getStore().put(id, group);
		return group;
	}

	/** A stopped desktop of cluster-1, defined in this pool (null: the default group), which it gives. */
	private static VirtualMachine desktop(StandInServer server, String name, String poolId) throws Exception {
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualizationScreens.handler(server).defineVirtualMachines(Collections.singletonList(vm), poolId);
		return vm;
	}

	/** Selects the pool's row as a click does, clicks the delete action and answers Yes. */
	private static void delete(DesktopPoolListPanel pools, String name) throws Exception {
		JTable table = find(pools, JTable.class).get(0);
		waitFor("pool " + name + " listed", () -> row(table, name) >= 0);
		onEdt(() -> {
			int row = row(table, name);
			table.setRowSelectionInterval(row, row);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, table.getCellRect(row, 1, true).y + 2, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		List<Window> old = now();
		press(button(pools, DeleteDesktopPoolAction.class));
		click(waitForWindow(old, QuasiModalConfirmDialog.class), "Yes");
	}

	private static String pool(StandInServer server, VirtualMachine vm) {
		DesktopPoolSource source = server.getStore().table(DesktopPoolSource.class).get(vm.getId());
		return source == null ? null : source.getDesktopPoolId();
	}
}
