/*
 * Drives the desktop console end to end against the server that open() starts, and checks its
 * store and the broker client afterwards. Pools are created from the cluster map's popup menus, so
 * each test first seeds a template with template() for the same cluster the menus are opened on,
 * and waits for the map to hold symbols. enterPool, setField and nonpersistentDesktops fill the
 * dialogs on the event thread. The second test builds on its own earlier steps: the pool is
 * disabled, the list refreshed and its row reselected before Update Base Image, and both the
 * update and the delete go through the Select Host dialog.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.component;
import static standin.Screens.dialogShowing;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.idle;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.mapui.MapApplet;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.dms.desktop.NonpersistentPool.AddVirtualMachineTempleteFrame;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentUserPanel;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.storage.StorageManageTest;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Job 2, the creating part: a persistent pool through its dialog and a non-persistent one with
 * its desktops from the cluster's menu (counted in the pool list); the pool's detail with its
 * desktops; its base image updated to a newer version of its template; the non-persistent pool deleted.
 */
@Timeout(180)
class DesktopPoolCreationTest
{
	/** Gives the dialog's pool ID and display name (its first two constrained text fields). */
	private static void enterPool(Window dialog, String id, String name) throws Exception
	{
		// The first field found is taken as the pool ID and the second as the display name; with
		// fewer than two fields, get throws IndexOutOfBoundsException.
		List<LengthConstrainedTextField> fields = find(dialog, LengthConstrainedTextField.class);
		// The texts are set on the event thread because Swing components are only to be touched
		// there.
		onEdt(() -> {
			fields.get(0).setText(id);
			fields.get(1).setText(name);
			return null;
		});
	}

	/**
	 * Sets the text of the JTextField that field finds in the owner under this name, on the event
	 * thread.
	 */
	private static void setField(Object owner, String name, String text) throws Exception
	{
		JTextField textField = field(owner, name);
		onEdt(() -> {
			textField.setText(text);
			return null;
		});
	}

	/** A non-persistent pool entered from the map node's menu: its desktops frame, filled for this many desktops of 1024 MB. */
	private static AddVirtualMachineTempleteFrame nonpersistentDesktops(String mapNode, String id, String name, String count) throws Exception
	{
		// The dialog is looked up by its title after the cluster node's popup item is chosen.
		popup(mapNode, "Add Non-persistent Desktop Pool");
		Window nonPersistent = window("Non-persistent Desktop Pool");
		enterPool(nonPersistent, id, name);
		click(nonPersistent, "Next");
		// Searched with no owner and only among showing components, so a hidden instance of the
		// frame is skipped.
		AddVirtualMachineTempleteFrame desktops = (AddVirtualMachineTempleteFrame) component(null,
				c -> c instanceof AddVirtualMachineTempleteFrame && c.isShowing());
		// 1024 MB and one vCPU match the template from template(); the same count goes into both
		// txtVmCount and txtVmFreeCount, so "2" gives "2" in each.
		setField(desktops, "_memoryTextField", "1024");
		setField(desktops, "_vcpuTextField", "1");
		setField(desktops, "txtVmCount", count);
		setField(desktops, "txtVmFreeCount", count);
		return desktops;
	}

	/** The ID of the first host cluster's map node (ID "<cluster id>.netmap") under the node. */
	private static String mapNode(XMLNode node)
	{
		// Depth-first: a child's own ID is checked before its subtree, so the first match in child
		// order wins. The result is null when nothing below ends in ".netmap", and a child with no
		// ID attribute throws NullPointerException at endsWith.
		for (int i = 0; i < node.getChildCount(); i++)
		{
			XMLNode child = (XMLNode) node.getChildAt(i);
			String id = (String) child.getAttribute("ID");
			if (id.endsWith(".netmap")) return id;
			String below = mapNode(child);
			if (below != null) return below;
		}
		return null;
	}

	/** A desktop template of the cluster with one bootable image on its storage. */
	private static VirtualMachineTemplate template(String clusterId)
	{
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		// Id 7 matches the Long key 7 the tests store it under; the second test copies it as id 8,
		// version 1, to offer a newer template.
		template.setId(7);
		template.setUuid("template-7");
		template.setName("xp");
		template.setOsType(OsType.WINDOWS_XP_DESKTOP);
		template.setClusterId(clusterId);
		// Uses the first Storage in the store; the get(0) throws when the store holds none.
		template.setStorageId(store().list(Storage.class).get(0).getId());
		template.setSharedStorage(true);
		template.setVcpu(1);
		template.setMemory(1024);
		template.setWorkingDirectory("/templates");
		// A single RAW image of size 10, flagged bootable.
		VirtualMachineTemplateImage image = new VirtualMachineTemplateImage();
		image.setName("xp.img");
		image.setType(ImgType.RAW);
		image.setSize(10);
		image.setBootable(true);
		template.getVirtualMachineTemplateImages().add(image);
		return template;
	}

	@Test
	void createsANonpersistentPoolOnAChosenStorageWhoseNameHoldsASpace() throws Exception
	{
		// The returned storage is renamed so it can be picked by its display name in the desktops
		// frame's storage combo box.
		Storage chosen = StorageManageTest.secondStorage(open(), "cluster-1");
		chosen.setDisplayName("Storage two");
		store().put(Long.valueOf(7), template("cluster-1"));
		select("cluster-1.netmap");
		// Popup menus are used only once the node's panel is a MapApplet whose model holds at
		// least one symbol.
		waitFor("the cluster's map", () -> NmsUiAPI.getNmsPanelInstance("cluster-1.netmap") instanceof MapApplet
				&& ((MapApplet) NmsUiAPI.getNmsPanelInstance("cluster-1.netmap")).getModel().getSymbols().size() > 0);
		AddVirtualMachineTempleteFrame desktops = nonpersistentDesktops("cluster-1.netmap", "pool_s", "On storage two", "1");
		JComboBox<?> storages = field(desktops, "_storageComboBox");
		onEdt(() -> {
			// Items are matched by the prefix "Storage two " including the space; the loop does
			// not stop, so if several match, the last one stays selected.
			for (int i = 0; i < storages.getItemCount(); i++)
				if (storages.getItemAt(i).toString().startsWith("Storage two ")) storages.setSelectedIndex(i);
			return null;
		});
		click(desktops, "OK");
		close(dialogShowing("Create virtual machine success"));
		// The pool's DesktopPoolExtends in the store must carry the id of the storage that was
		// chosen.
		assertEquals(chosen.getId(), store().table(DesktopPoolExtends.class).get("pool_s").getStorageId());
		// Closes every other showing window, comparing with the main frame, so no dialog of this
		// case stays open.
		for (Window w : Window.getWindows())
			if (w.isShowing() && w != standin.StandIn.openMainFrame()) close(w);
	}

	@Test
	void createsPoolsThroughTheirDialogsShowsTheirDesktopsAndUpdatesTheBaseImage() throws Exception
	{
		open();
		ConnectionBroker broker = new DesktopCustomClient(null).addConnectionBroker("127.0.0.4", "admin", "secret".toCharArray());
		// The XML tree is read on the event thread. The cluster id is the node ID without
		// ".netmap", e.g. "cluster-1.netmap" gives "cluster-1"; a null node makes replace throw.
		String clusterNode = onEdt(() -> mapNode((XMLNode) NmsUiAPI.getXMLNode("HostClusters")));
		String clusterId = clusterNode.replace(".netmap", "");
		// The template is stored under key 7 for the cluster actually found, so the non-persistent
		// pool can be built from it.
		store().put(Long.valueOf(7), template(clusterId));
		select(clusterNode);
		waitFor("the cluster's map", () -> NmsUiAPI.getNmsPanelInstance(clusterNode) instanceof MapApplet
				&& ((MapApplet) NmsUiAPI.getNmsPanelInstance(clusterNode)).getModel().getSymbols().size() > 0);

		popup(clusterNode, "Add Desktop Pool");
		Window persistent = window("Desktop Pool");
		enterPool(persistent, "pool_p", "Persistent");
		click(persistent, "OK");
		// The store is polled before mode and cluster are asserted; then the tree node "<cluster
		// id>_pool_pool_p" is awaited.
		waitFor("the persistent pool", () -> store().table(DesktopPool.class).get("pool_p") != null);
		assertEquals(DesktopPoolMode.USER_BINDING, store().table(DesktopPool.class).get("pool_p").getMode());
		assertEquals(clusterId, store().table(DesktopPool.class).get("pool_p").getClusterId());
		waitFor("the pool's node", () -> NmsUiAPI.getXMLNode(clusterId + "_pool_pool_p") != null);

		// The stand-in holds no licence: the client starts the desktops without its VM-count check.
		AddVirtualMachineTempleteFrame desktops = nonpersistentDesktops(clusterNode, "pool_n", "Nonpersistent", "2");
		click(desktops, "OK");
		close(dialogShowing("Create virtual machine success"));
		// Two desktops exist for pool_n, counted through a client created with the broker's id.
		assertEquals(2, new DesktopCustomClient(broker.getId()).getDesktop("pool_n").size());
		for (Window w : Window.getWindows())
			if (w.isShowing() && w != standin.StandIn.openMainFrame()) close(w);

		// The pool list node is "<broker id>_Desktop_Pools"; the row is selected only once it
		// reads "Enabled" with "2" desktops.
		select(broker.getId() + "_Desktop_Pools");
		selectPool("Nonpersistent", "Enabled", "2");
		menu("Details");
		Window detail = window("Non-persistent Desktop Pool");
		// The first table in the detail window that has rows is taken as the desktop list; its two
		// rows are the two desktops.
		JTable sources = (JTable) component(detail, c -> c instanceof JTable && ((JTable) c).getRowCount() > 0);
		assertEquals(2, sources.getRowCount());
		// Only the Users tab changed: the dialog's OK entitles the user all the same.
		Role nina = new Role();
		nina.setId("nina@localhost");
		nina.setName("nina");
		nina.setType(RoleType.USER);
		nina.setAccessObjectType(AccessObjectType.ROLE);
		new DesktopCustomClient(broker.getId()).addOrUpdateRole(broker.getId(), nina, true);
		NonPersistentUserPanel users = (NonPersistentUserPanel) component(detail, c -> c instanceof NonPersistentUserPanel);
		press(field(users, "btnAdd", AbstractButton.class));
		chooseRole("nina@localhost");
		// OK is pressed only after nina's row is on the Users tab.
		waitFor("nina on the Users tab", () -> field(users, "table", JTable.class).getRowCount() == 1);
		press(field(detail, "_okButton", AbstractButton.class));
		// bound passes the null mode and type on to getPoolPermissions; any exception there counts
		// as not bound, so the wait retries.
		waitFor("nina entitled and the dialog closed", () -> !detail.isShowing() && bound("pool_n", null, null, "nina@localhost"));

		menu("Disable");
		// INACTIVED is the stored state that the list then shows as "Disabled".
		waitFor("the pool disabled", () -> store().table(DesktopPool.class).get("pool_n").getState() == DesktopPoolState.INACTIVED);
		// Refresh builds a new tree table: a row selected in the old one would be lost.
		menu("Refresh");
		// Waits for the event thread to go idle, so the row is sought in the rebuilt table.
		idle();
		selectPool("Nonpersistent", "Disabled", "2");
		// The newer template: same cluster, id 8, version 1, stored under key 8.
		VirtualMachineTemplate newer = template(clusterId);
		newer.setId(8);
		newer.setVersion(1);
		store().put(Long.valueOf(8), newer);
		menu("Update Base Image");
		Window update = (Window) component(null, c -> c instanceof NonpersisdentUpdateDialog && c.isShowing());
		// The update dialog must offer version "1" as the selected combo box item before OK is
		// clicked.
		component(update, c -> c instanceof javax.swing.JComboBox && "1".equals(String.valueOf(((javax.swing.JComboBox<?>) c).getSelectedItem())));
		click(update, "OK");
		click(window("Select Host"), "OK");
		// The pool's extends record must report template version 1, and each of its desktops
		// template id 8.
		waitFor("the pool on the new base image", () -> store().table(DesktopPoolExtends.class).get("pool_n").getTemplateVersion() == 1);
		for (VirtualMachine vm : new VirtualizationCustomClient().getVirtualMachinesByPoolId("pool_n"))
			assertEquals(8, vm.getTemplateId());

		// The row is sought again, still Disabled with two desktops.
		selectPool("Nonpersistent", "Disabled", "2");
		menu("Delete");
		// The non-persistent delete asks this question and then for a host.
		click(dialogShowing("Delete the desktop pool with its desktops?"), "Yes");
		click(window("Select Host"), "OK");
		// Done when the pool's key is gone from the store's DesktopPool table.
		waitFor("the pool deleted", () -> !store().table(DesktopPool.class).containsKey("pool_n"));
	}
}
