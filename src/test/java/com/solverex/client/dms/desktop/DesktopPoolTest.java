/*
 * Tests pool actions in the console against the server from open() and its store. Pools are made
 * straight through DesktopCustomClient (created, nonpersistent) and then acted on from the
 * broker's pool list, a pool node's popup menu, or a GlobalPolicyDialog built with a client that
 * overrides one call. Results are awaited by polling the store or the broker client, where an
 * exception counts as not yet done. Two cases watch a dialog class with OffEventThread from just
 * before their action and expect its stop to give null. broker() reuses the store's first broker,
 * adding one only when there is none.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.dialogShowing;
import static standin.Screens.find;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.NonpersistentPool.ControlDesktopPoolEnableAction;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.GlobalPolicyDialog;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolPolicyStatusWrapper;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.broker.jaxws.HostCluster;

import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.OffEventThread;
import standin.StandIn;

/** Job 2: desktop pools: list a persistent pool, disable it, set its policy, delete it; the global policy. */
@Timeout(120)
class DesktopPoolTest
{
	/**
	 * Null when the store holds no pool of that id, which the delete checks wait for.
	 */
	private static DesktopPool pool(String id)
	{
		return store().table(DesktopPool.class).get(id);
	}

	/** A manual pool as AddDesktopGroupDialog sends it. */
	private static DesktopPool created(String id, String name, String clusterId, DesktopPoolMode mode, DesktopPoolState state)
	{
		// The type is set to MANUAL_POOL whatever the mode.
		DesktopPool created = new DesktopPool();
		created.setId(id);
		created.setDisplayName(name);
		created.setClusterId(clusterId);
		created.setMode(mode);
		created.setType(DesktopPoolType.MANUAL_POOL);
		created.setState(state);
		return created;
	}

	/** The stand-in's first connection broker, added when it has none. */
	private static ConnectionBroker broker() throws Exception
	{
		List<ConnectionBroker> brokers = store().list(ConnectionBroker.class);
		return brokers.isEmpty() ? new DesktopCustomClient(null).addConnectionBroker("127.0.0.5", "admin", "secret".toCharArray()) : brokers.get(0);
	}

	@Test
	void listsDisablesSetsThePolicyOfAndDeletesAPool() throws Exception
	{
		open();
		ConnectionBroker broker = new DesktopCustomClient(null).addConnectionBroker("127.0.0.4", "admin", "secret".toCharArray());

		// The pool as AddDesktopGroupDialog sends it; the dialog opens from the cluster's menu.
		DesktopPool created = created("pool_a", "Pool A", "cluster-1", DesktopPoolMode.USER_BINDING, DesktopPoolState.ACTIVED);
		new DesktopCustomClient(broker.getId()).createDesktopPool(created, new DesktopPoolSetting(), null);
		// The node ID is "cluster-1" + "_pool_" + "pool_a", read on the event thread straight
		// after creation, with no wait.
		assertNotNull(onEdt(() -> NmsUiAPI.getXMLNode("cluster-1_pool_pool_a")), "the pool's node");

		select(broker.getId() + "_Desktop_Pools");
		// Null state and count match Pool A in any state.
		selectPool("Pool A", null, null);
		menu("Disable");
		waitFor("the pool disabled", () -> pool("pool_a").getState() == DesktopPoolState.INACTIVED);

		// The row must now read "Disabled" before the policy is opened.
		selectPool("Pool A", "Disabled", null);
		menu("Pool Policy");
		Window policy = window("Policy of pool_a");
		// Clicked before the combo boxes are set; every combo box in the dialog is then set to
		// DENY on the event thread.
		click(policy, "Use global policy");
		for (JComboBox<?> box : find(policy, JComboBox.class))
			onEdt(() -> {
				box.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
				return null;
			});
		click(policy, "OK");
		// USB redirection off is taken as the DENY having been saved; client exceptions count as
		// not yet.
		waitFor("the pool's policy", () -> {
			try
			{
				return !new DesktopCustomClient(null).getDesktopPoolPolicy("pool_a").isUsbRedirection();
			}
			catch (Exception e)
			{
				return false;
			}
		});

		// Reselected in any state before Delete.
		selectPool("Pool A", null, null);
		menu("Delete");
		click(dialogShowing("Delete the selected desktop pool?"), "Yes");
		// Both the store entry and the pool's tree node must be gone.
		waitFor("the pool and its node deleted", () -> pool("pool_a") == null && NmsUiAPI.getXMLNode("cluster-1_pool_pool_a") == null);
		assertFalse(store().table(DesktopPool.class).containsKey("pool_a"));
	}

	@Test
	void setsTheGlobalPolicyThatPoolsWithoutTheirOwnFollow() throws Exception
	{
		open();
		// The first stored cluster names the default pool's node, e.g.
		// "cluster-1_pool_cluster-1_Default" for "cluster-1".
		String clusterId = store().list(HostCluster.class).get(0).getId();
		String node = clusterId + "_pool_" + clusterId + "_Default";
		select(node);
		popup(node, "Global Policy");
		Window policy = window("Global Policy");
		for (JComboBox<?> box : find(policy, JComboBox.class))
			if (box.isVisible()) onEdt(() -> {
				box.setSelectedItem(DesktopPoolPolicyStatusWrapper.DENY);
				return null;
			});
		click(policy, "OK");
		waitFor("the global policy", () -> {
			try
			{
				// The global policy is read as the policy of the pool id "<cluster id>_Default".
				return !new DesktopCustomClient(null).getDesktopPoolPolicy(clusterId + "_Default").isUsbRedirection();
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}

	@Test
	void savesTheGlobalPolicyWhenTheBrokerHasNone() throws Exception
	{
		open();
		// The current USB setting, read with a null pool id, before the dialog opens; the case
		// later sets the opposite, so the final check passes only if the save changed it.
		boolean usb = new DesktopCustomClient(null).getDesktopPoolPolicy(null).isUsbRedirection();
		// The broker answers the dialog's load with no policy.
		DesktopCustomClient noPolicy = new DesktopCustomClient(null)
		{
			@Override
			public DesktopPoolPolicy getDesktopPoolPolicy(String poolId)
			{
				return null;
			}
		};
		// Built, initialized with the client and shown on the event thread, which returns the
		// dialog to the test.
		GlobalPolicyDialog policy = onEdt(() -> {
			GlobalPolicyDialog dialog = new GlobalPolicyDialog(StandIn.openMainFrame(), false);
			dialog.initialize(noPolicy);
			dialog.setVisible(true);
			return dialog;
		});
		for (JComboBox<?> box : find(policy, JComboBox.class))
			onEdt(() -> {
				// With usb true every combo box gets DENY, with usb false ALLOW.
				box.setSelectedItem(usb ? DesktopPoolPolicyStatusWrapper.DENY : DesktopPoolPolicyStatusWrapper.ALLOW);
				return null;
			});
		click(policy, "OK");
		waitFor("the global policy saved and its dialog closed", () -> {
			try
			{
				// Done only when the dialog is hidden and the stored USB flag differs from usb.
				return !policy.isShowing() && new DesktopCustomClient(null).getDesktopPoolPolicy(null).isUsbRedirection() != usb;
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}

	@Test
	void showsTheErrorOfAFailedGlobalPolicyUpdateOnTheEventThread() throws Exception
	{
		open();
		// The broker's update fails with an error of the transport, not a GenericException.
		DesktopCustomClient failing = new DesktopCustomClient(null)
		{
			@Override
			public void updateDesktopPoolPolicy(DesktopPoolPolicy poolPolicy)
			{
				throw new IllegalStateException("The broker did not answer");
			}
		};
		GlobalPolicyDialog policy = onEdt(() -> {
			GlobalPolicyDialog dialog = new GlobalPolicyDialog(StandIn.openMainFrame(), false);
			dialog.initialize(failing);
			dialog.setVisible(true);
			return dialog;
		});
		// The watch starts just before OK, so the repaints after the failed update are the ones
		// checked.
		OffEventThread offEventThread = OffEventThread.watch(GlobalPolicyDialog.class);
		click(policy, "OK");
		// The error dialog is found by the exception's message.
		close(dialogShowing("The broker did not answer"));
		// The glass pane, shown as the working window, must be hidden again after the failure.
		waitFor("the working window hidden", () -> !policy.getRootPane().getGlassPane().isVisible());
		assertNull(offEventThread.stop(), "the error dialog's first repaint off the event thread");
	}

	@Test
	void showsANonpersistentPoolDisabledFromItsNodeInThePoolList() throws Exception
	{
		open();
		// Reuses the store's first broker or adds one.
		ConnectionBroker broker = broker();
		DesktopPool created = created("pool_np", "Pool NP", "cluster-1", DesktopPoolMode.NODOMAIN_NONPERSISTENT, DesktopPoolState.ACTIVED);
		new DesktopCustomClient(broker.getId()).createDesktopPool(created, new DesktopPoolSetting(), null);
		select(broker.getId() + "_Desktop_Pools");
		// The pool must first be listed as Enabled.
		selectPool("Pool NP", "Enabled", null);

		// The pool node's Disable, as its popup menu invokes it.
		Properties node = new Properties();
		node.put("name", "pool_np");
		node.put("enable", "N");
		onEdt(() -> {
			new ControlDesktopPoolEnableAction().setProperties(new Properties[] {node});
			return null;
		});
		// The same row must come to read "Disabled" with no Refresh.
		selectPool("Pool NP", "Disabled", null);
	}

	/** A disabled non-persistent pool of the first cluster, as its creation sends it; it gives its cluster's id. */
	private static String nonpersistent(String id, String name) throws Exception
	{
		// The pool is created INACTIVED, and its extends record names the same first cluster.
		String clusterId = store().list(HostCluster.class).get(0).getId();
		DesktopPool created = created(id, name, clusterId, DesktopPoolMode.NODOMAIN_NONPERSISTENT, DesktopPoolState.INACTIVED);
		DesktopPoolExtends poolExtends = new DesktopPoolExtends();
		poolExtends.setHostClusterId(clusterId);
		new DesktopCustomClient(broker().getId()).createDesktopPoolExtends(created, new DesktopPoolSetting(), poolExtends);
		return clusterId;
	}

	@Test
	void deletesANonpersistentPoolFromItsNodeOnTheHostChosenOnTheEventThread() throws Exception
	{
		open();
		String clusterId = nonpersistent("pool_gone", "Pool Gone");

		// The watch starts before the popup, so the Select Host dialog's first repaint is
		// observed.
		OffEventThread offEventThread = OffEventThread.watch(SelectHostDialog.class);
		// The pool node's ID is "<cluster id>_pool_pool_gone".
		popup(clusterId + "_pool_pool_gone", "Delete");
		click(dialogShowing("Delete the desktop pool with its desktops?"), "Yes");
		click(window("Select Host"), "OK");
		waitFor("the pool deleted", () -> pool("pool_gone") == null);
		assertNull(offEventThread.stop(), "the host dialog's first repaint off the event thread");
	}

	/**
	 * Deleting a non-persistent pool from its node moves its user disk into the host's recycle bin:
	 * when the missing recycle bin cannot be made there, the error is shown and the disk stays.
	 */
	@Test
	void keepsTheUserDiskOfAPoolDeletedFromItsNodeWhenNoRecycleBinCanBeMade() throws Exception
	{
		// The disk is stored under the same id, pool_disk, that the pool is created with next, and
		// a file is placed where the recycle bin would be made.
		File disk = userDiskWithoutRecycleBin(open(), "pool_disk");
		String clusterId = nonpersistent("pool_disk", "Pool Disk");

		popup(clusterId + "_pool_pool_disk", "Delete");
		// With a user disk stored, the prompt names data images as well.
		click(dialogShowing("Delete the desktop pool with its desktops and data images?"), "Yes");
		click(window("Select Host"), "OK");
		// The "does not exist" prompt is answered Yes; the failure message is then closed, the
		// pool still goes, and the image file must remain.
		click(dialogShowing("does not exist"), "Yes");
		close(dialogShowing("VM operation failed."));
		waitFor("the pool deleted", () -> pool("pool_disk") == null);
		assertTrue(disk.isFile(), "the user disk");
	}
}
