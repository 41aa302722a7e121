/*
 * Drives the broker console's pool entitlement screens from start to finish. Each test creates a
 * pool through the desktop client, selects it in the pool panel, opens Assign Users and works
 * through the dialog that the pool's mode brings up. For the binding modes, selectPoolWithADesktop
 * also defines one desktop for the pool. assignTheDesktop and applyOnceShown split the entitle
 * dialog's steps around a separate chooser, so that chooser must be completed between the two
 * calls. Success is checked against the broker's stored bindings or entitled roles, polled with
 * waitFor.
 */
package com.solverex.client.dms.desktop.userGroup;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solverex.client.dms.desktop.DesktopConsole;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.RootPaneContainer;

import org.junit.jupiter.api.Test;

import standin.OffEventThread;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 2: a local user entitled to an open pool from the pool's Assign Users dialog; a user and a
 * zero client bound to the desktop of a user-binding and of a device-binding pool.
 */
class PoolEntitleTest
{
	/** A pool of the mode with one Windows 7 desktop, listed and selected in the broker's pool panel. */
	private static void selectPoolWithADesktop(String id, String name, DesktopPoolMode mode) throws Exception
	{
		// The first cluster in the store hosts both the pool and its desktop, so the store must
		// already hold at least one HostCluster or get(0) throws.
		String clusterId = store().list(HostCluster.class).get(0).getId();
		DesktopPool pool = new DesktopPool();
		pool.setId(id);
		pool.setDisplayName(name);
		pool.setClusterId(clusterId);
		pool.setMode(mode);
		pool.setType(DesktopPoolType.MANUAL_POOL);
		// The pool is created on the broker before the desktop is defined, and the definition
		// below is given this pool's id.
		new DesktopCustomClient(broker()).createDesktopPool(pool, new DesktopPoolSetting(), null);
		VirtualMachine vm = new VirtualMachine();
		// The desktop's name is derived from the pool id; for example, "pool_user" gives
		// "pool_user-desk".
		vm.setName(id + "-desk");
		vm.setClusterId(clusterId);
		vm.setVmType(VirtualMachineType.DESKTOP);
		vm.setGuestType("Windows7_Desktop");
		((VirtualizationHandler) open().getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), id);
		// The panel is refreshed after both objects exist, so the new pool and its desktop can be
		// listed before selectPool looks for the pool by its display name.
		select(broker() + "_Desktop_Pools");
		menu("Refresh");
		DesktopConsole.selectPool(name, null, "1");
	}

	/** Selects the entitle dialog's one desktop row and clicks Assign. */
	private static JTable assignTheDesktop(Window entitle) throws Exception
	{
		// The dialog's desktop table is recognised as the JTable with exactly one row; a pool
		// holding any other number of desktops would not match.
		JTable desktops = (JTable) component(entitle, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1);
		// The selection is changed on the event thread, as Swing requires; the lambda returns null
		// only because onEdt expects a value.
		onEdt(() -> {
			desktops.setRowSelectionInterval(0, 0);
			return null;
		});
		// Assign opens whichever chooser the pool mode brings up, and the caller must finish that
		// chooser before calling applyOnceShown.
		click(entitle, "Assign");
		return desktops;
	}

	/** Once the desktop's row shows whom it is assigned to, clicks the dialog's OK. */
	private static void applyOnceShown(Window entitle, JTable desktops, String assigned) throws Exception
	{
		// Waits until the assigned name is in row 0, the table's only row, so OK is not pressed
		// before the choice has reached the table.
		waitFor(assigned + " on the desktop's row", () -> standin.Screens.row(desktops, assigned) == 0);
		// The OK button is found by its text, and its parent container is passed to click, which
		// then looks for OK inside that container.
		click(component(entitle, c -> c instanceof JButton && "OK".equals(((JButton) c).getText())).getParent(), "OK");
	}

	@Test
	void bindsAUserToTheDesktopOfAUserBindingPool() throws Exception
	{
		open();
		Role frank = new Role();
		frank.setId("frank@localhost");
		frank.setName("frank");
		frank.setType(RoleType.USER);
		frank.setAccessObjectType(AccessObjectType.ROLE); // as the user panel adds one
		// The user role is stored on the broker before the dialog opens, so chooseRole can find it
		// by its id.
		new DesktopCustomClient(broker()).addOrUpdateRole(broker(), frank, true);
		selectPoolWithADesktop("pool_user", "Users", DesktopPoolMode.USER_BINDING);
		menu("Assign Users");
		// A user-binding pool opens the dialog titled Assign Users.
		Window entitle = window("Assign Users");
		JTable desktops = assignTheDesktop(entitle);
		DesktopConsole.chooseRole("frank@localhost");
		// The table row is matched on the role's name, while the binding below is checked by the
		// role's id.
		applyOnceShown(entitle, desktops, "frank");
		// The binding is read back from the broker by pool id, mode, access object type and role
		// id, not from the table.
		waitFor("frank bound", () -> DesktopConsole.bound("pool_user", DesktopPoolMode.USER_BINDING, AccessObjectType.ROLE, "frank@localhost"));
	}

	@Test
	void bindsAZeroClientToTheDesktopOfADeviceBindingPool() throws Exception
	{
		open();
		selectPoolWithADesktop("pool_device", "Devices", DesktopPoolMode.DEVICE_BINDING);
		menu("Assign Users");
		// The menu item is the same, but a device-binding pool opens a dialog titled for zero
		// clients.
		Window entitle = window("Assign Zero Clients");
		JTable desktops = assignTheDesktop(entitle);
		Window select = window("Select Zero Clients");
		// The selection table is expected to list exactly two zero clients.
		JTable clients = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() == 2);
		onEdt(() -> {
			// Ticks the checkbox in column 0 of the zc-1 row.
			clients.setValueAt(Boolean.TRUE, standin.Screens.row(clients, "zc-1"), 0);
			return null;
		});
		click(select, "OK");
		// The entitle table is matched on ZC1, while the binding below is checked by the id zc-1.
		applyOnceShown(entitle, desktops, "ZC1");
		waitFor("zc-1 bound", () -> DesktopConsole.bound("pool_device", DesktopPoolMode.DEVICE_BINDING, AccessObjectType.ZERO_THIN_CLIENT, "zc-1"));
	}

	@Test
	void entitlesALocalUserToAnOpenPool() throws Exception
	{
		open();
		DesktopPool pool = new DesktopPool();
		pool.setId("pool_lab");
		pool.setDisplayName("Lab");
		// This pool names its cluster id directly and has no desktop; success here is read from
		// the pool's roles, not from a desktop binding.
		pool.setClusterId("cluster-1");
		pool.setMode(DesktopPoolMode.OPEN);
		pool.setType(DesktopPoolType.MANUAL_POOL);
		pool.setState(DesktopPoolState.ACTIVED);
		DesktopCustomClient client = new DesktopCustomClient(broker());
		client.createDesktopPool(pool, new DesktopPoolSetting(), null);
		Role erin = new Role();
		erin.setId("erin@localhost");
		erin.setName("erin");
		erin.setType(RoleType.USER);
		client.addOrUpdateRole(broker(), erin, true);

		select(broker() + "_Desktop_Pools");
		DesktopConsole.selectPool("Lab", null, null);
		menu("Assign Users");
		Window entitle = window("Assign Users and Groups");
		// Add opens the chooser for users and groups.
		click(entitle, "Add");
		Window select = window("Select Users and Groups");
		// After a directory sync the domain list still opens with its entire-directory entry.
		JComboBox<?> domains = (JComboBox<?>) component(select, c -> c instanceof JComboBox && "Entire directory".equals(((JComboBox<?>) c).getItemAt(0)));
		// The old model is kept so the wait can tell that Sync replaced the combo box's model
		// rather than editing it in place.
		Object before = domains.getModel();
		// Watches the selection panel while the sync runs; stop must return null, which the
		// assertion below reads as no repaint of the domain list off the event thread.
		OffEventThread offEventThread = OffEventThread.watch(UsersGroupsSelectionPanel.class);
		click(select, "Sync");
		// Sync counts as done only when the model is a new object and the window's glass pane is
		// no longer visible.
		waitFor("the directory synchronized", () -> domains.getModel() != before && !((RootPaneContainer) select).getGlassPane().isVisible());
		assertNull(offEventThread.stop(), "the domain list's first repaint off the event thread");
		// Read on the event thread: after the model is replaced, the selection must still be on
		// the entire-directory entry.
		assertEquals("Entire directory", onEdt(() -> domains.getSelectedItem()));
		click(select, "Query");
		// The result table is found by its single row holding the user's id in column 1.
		JTable roles = (JTable) component(select, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1
				&& "erin@localhost".equals(((JTable) c).getValueAt(0, 1)));
		onEdt(() -> {
			roles.setValueAt(Boolean.TRUE, 0, 0);
			return null;
		});
		click(select, "Ok");
		// Waits for the entitle table to hold the one added role before OK is pressed.
		component(entitle, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1);
		click(component(entitle, c -> c instanceof JButton && "OK".equals(((JButton) c).getText())).getParent(), "OK");
		// Polls the pool's roles on the broker; any exception from the call counts as not yet
		// entitled, so waitFor keeps polling instead of failing.
		waitFor("erin entitled", () -> {
			try
			{
				return client.getRolesByDesktopPoolId("pool_lab").stream().anyMatch(r -> "erin@localhost".equals(r.getId()));
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}
}
