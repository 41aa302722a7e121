/*
 * Sets up a broker, a manual user-binding pool and one desktop VM directly through the client and
 * the server's virtualization handler. It then assigns the VM to the pool through the pool node's
 * Assign Desktops dialog. The result is checked three ways: in the store's DesktopPoolSource
 * table, in the pool's Details dialog, and in the source and pool counts the client reads back
 * from the server.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.field;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.AutoLogOffAfterDisconnect;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.OsState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VmNotInUseOperation;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/** Job 2, a persistent pool's desktops: one of the cluster's Default pool assigned from the pool's menu, then its detail lists it. */
@Timeout(120)
class AssignDesktopsTest
{
	@Test
	void assignsADesktopToAPoolAndShowsThePoolsSources() throws Exception
	{
		StandInServer server = open();
		// The broker is added through the client rather than through the tree; its ID addresses
		// the client's later pool calls.
		ConnectionBroker broker = new DesktopCustomClient(null).addConnectionBroker("127.0.0.5", "admin", "secret".toCharArray());
		// The pool is placed on the first host cluster in the store.
		String clusterId = store().list(HostCluster.class).get(0).getId();
		DesktopPool pool = new DesktopPool();
		pool.setId("pool_b");
		pool.setDisplayName("Pool B");
		pool.setClusterId(clusterId);
		pool.setMode(DesktopPoolMode.USER_BINDING);
		pool.setType(DesktopPoolType.MANUAL_POOL);
		DesktopPoolSetting setting = new DesktopPoolSetting();
		// Only the auto-log-off part and the unused-VM operation (DO_NOTHING) of the setting are
		// filled before createDesktopPool is given it.
		setting.setAutoLogOffAfterDisconnect(new AutoLogOffAfterDisconnect());
		setting.setVmNotInUseOperation(VmNotInUseOperation.DO_NOTHING);
		new DesktopCustomClient(broker.getId()).createDesktopPool(pool, setting, null);
		// The VM is built here and defined through the server's virtualization handler, found by
		// module name. vm.getId() is read afterwards to find its pool source record.
		VirtualMachine vm = new VirtualMachine();
		vm.setName("desk-1");
		vm.setClusterId(clusterId);
		vm.setVmType(VirtualMachineType.DESKTOP);
		vm.setOsStatus(OsState.OFFLINE); // as the server reports a new VM's guest (the stand-in sets none)
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), null);
		// Pool nodes in the tree are named by cluster ID, then _pool_, then pool ID.
		String node = clusterId + "_pool_pool_b";

		select(node);
		popup(node, "Assign Desktops");
		// The pool dialog's title carries the pool ID.
		Window dialog = window("Desktop Pool: pool_b");
		press(field(dialog, "_addSourceButton", AbstractButton.class));
		Window search = window("Search VM");
		// _findButton runs the search, which must list exactly one VM, the one defined above.
		press(field(search, "_findButton", AbstractButton.class));
		component(search, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1);
		click(search, "Select all");
		click(search, "Ok");
		// Back in the pool dialog, the VM must be listed as the single source before OK commits
		// it.
		component(dialog, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1);
		click(dialog, "OK");
		// The pool source record, keyed by the VM's ID, must name pool_b.
		waitFor("the desktop in the pool", () -> "pool_b".equals(store().table(DesktopPoolSource.class).get(vm.getId()).getDesktopPoolId()));
		// Details opens a window with the same title, so the test waits for this dialog to close
		// first; otherwise the title lookup could find the old window.
		waitFor("the dialog closed", () -> !dialog.isShowing());

		popup(node, "Details");
		Window detail = window("Desktop Pool: pool_b");
		// The Details dialog must list the single source, and the server's pool record and the
		// per-cluster pool lookup must agree on one source and one pool.
		JTable sources = (JTable) component(detail, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		assertEquals(1, (int) onEdt(sources::getRowCount));
		assertEquals(1, new DesktopCustomClient(broker.getId()).getDesktopPoolById("pool_b").getNumOfSources().intValue());
		assertEquals(1, new DesktopCustomClient(broker.getId()).getDesktopPoolsByPoolId(clusterId, "pool_b").size());
	}
}
