/*
 * Drives cluster and host operations from the tree's popup menus, the host panel's toolbar and the
 * desktop toolbar, with each test starting the server through start(). Before each action a test
 * records the windows already shown with now(), so that waitForDialog or waitForWindow can pick
 * out the new one. Buttons are then pressed by their text or their action class, and the test
 * waits for the server's store objects or the tree nodes to change. Host and cluster objects are
 * taken from the store at the start of a test and read again inside the waits.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForDialog;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.DeleteAction;
import com.solverex.client.dms.virtualization.hostManage.toolbarActions.FreshAction;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.UsedObject;
import com.solverex.common.transport.PDUConstants;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 2: from the tree's popup menus, a host leaves its cluster (its node moves, its VMs' nodes
 * with it) and is assigned to it again, and the cluster's name is edited in its properties; an
 * offline host is deleted from the host list, and a cluster with online hosts is not deleted.
 */
public class ClusterTest {

	@Test
	public void hostLeavesAndRejoinsTheClusterAndTheClusterIsRenamed() throws Exception {
		StandInServer server = start();
		// These are the store's objects, so the waits below read each change on them without
		// fetching them again.
		Host host = server.getStore().table(Host.class).get("host-2");
		HostCluster cluster = server.getStore().table(HostCluster.class).get("cluster-1");
		VirtualMachine vm = new VirtualMachine();
		vm.setName("on-host-2");
		vm.setClusterId("cluster-1");
		vm.setHostId("host-2");
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME)).defineVirtualMachines(List.of(vm), null);
		waitFor("the VM's node", () -> NmsUiAPI.getXMLNode(vm.getId()) != null);

		List<Window> old = now();
		popup("host-2", "Remove from Cluster");
		// The confirmation is told apart from other new windows as the dialog that holds a JLabel.
		Window confirm = waitForDialog(old, javax.swing.JLabel.class);
		click(confirm, "Yes");
		waitFor("host-2 out of its cluster", () -> host.getClusterId() == null);
		// Out of its cluster, the host's node must sit under the node with ID "HostClusters", and
		// the VM's node must still exist after the move.
		waitFor("host-2's node moved with its VM", () -> NmsUiAPI.getXMLNode(vm.getId()) != null
				&& "HostClusters".equals(NmsUiAPI.getXMLNode("host-2").getParentNode().getAttribute("ID")));

		old = now();
		popup("host-2", "Assign to Cluster");
		Window assign = waitForDialog(old, JComboBox.class);
		// The assign dialog's cluster box lists clusters by name, so the cluster's name is
		// selected, on the event thread.
		SwingUtilities.invokeAndWait(() -> find(assign, JComboBox.class).get(0).setSelectedItem(cluster.getName()));
		click(assign, "Assign");
		waitFor("host-2 in cluster-1", () -> "cluster-1".equals(host.getClusterId()));

		old = now();
		popup("cluster-1", "Properties");
		Window properties = waitForDialog(old, JTextField.class);
		SwingUtilities.invokeAndWait(() -> {
			// Only an editable field holding the current name is changed, so read-only fields
			// showing the same text stay as they are.
			for (JTextField field : find(properties, JTextField.class)) {
				if (field.isEditable() && cluster.getName().equals(field.getText())) field.setText("Cluster One");
			}
		});
		click(properties, "OK");
		// The cluster is read from the store again to check the stored name itself.
		waitFor("the cluster renamed", () -> "Cluster One".equals(server.getStore().table(HostCluster.class).get("cluster-1").getName()));
	}

	/** From the cluster's host list, a host gone offline is deleted after the user confirms. */
	@Test
	public void offlineHostIsDeleted() throws Exception {
		StandInServer server = start();
		Host host = new Host();
		host.setId("host-9");
		host.setName("Host 9");
		host.setIp("127.0.0.9");
		host.setClusterId("cluster-1");
		host.setStatus(HostState.OFFLINE);
		// The host is put straight into the store, so the panel only shows it after FreshAction
		// reloads the list.
		server.getStore().put(host.getId(), host);

		select("cluster-1");
		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("HostManagementPanel");
		click(panel, FreshAction.class);
		JTable hosts = waitForRows(panel, 3);
		waitFor("the host listed", () -> row(hosts, "Host 9") >= 0);
		// DeleteAction works on the table's selected row, so host 9's row is selected first, on
		// the event thread.
		SwingUtilities.invokeAndWait(() -> hosts.setRowSelectionInterval(row(hosts, "Host 9"), row(hosts, "Host 9")));
		List<Window> old = now();
		click(panel, DeleteAction.class);
		Window confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		waitFor("the host deleted", () -> server.getStore().table(Host.class).get("host-9") == null);
	}

	/** The desktop toolbar's Create opens the desktop creation for the cluster of the node shown. */
	@Test
	public void toolbarCreatesADesktopInTheShownCluster() throws Exception {
		StandInServer server = start();
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		// Id 8 is also the key the template is stored under below, as a Long; its storage is the
		// first one in the store.
		template.setId(8);
		template.setName("toolbar");
		template.setOsType(OsType.WINDOWS_XP_DESKTOP);
		template.setUsedObject(UsedObject.ALL);
		template.setClusterId("cluster-1");
		template.setStorageId(server.getStore().list(Storage.class).get(0).getId());
		server.getStore().put(Long.valueOf(8), template);
		// Selecting the cluster's Desktops node makes it the node shown, whose cluster the
		// toolbar's Create must use.
		select("cluster-1_Desktops");
		List<Window> old = now();
		onEdt(() -> {
			// A new toolbar is built on the event thread and its actionPerformed gets an event
			// whose source is _createButton, the same path a click on Create takes.
			VmToolBarPanel toolbar = new VmToolBarPanel(DesktopPoolMode.OPEN, VirtualMachineType.DESKTOP);
			toolbar.actionPerformed(new ActionEvent(toolbar._createButton, ActionEvent.ACTION_PERFORMED, null));
			return null;
		});
		CreateVMFrame frame = waitForWindow(old, CreateVMFrame.class);
		// The frame's _clusterId field is read directly to check which cluster the creation is
		// for.
		assertEquals("cluster-1", field(frame, "_clusterId"));
		close(frame);
	}

	/** The cluster's Delete refuses a cluster whose hosts are online. */
	@Test
	public void clusterWithOnlineHostsIsNotDeleted() throws Exception {
		StandInServer server = start();
		List<Window> old = now();
		popup("cluster-1", "Delete");
		// The refusal appears as a new window with this title, and the cluster must still be in
		// the store afterwards.
		waitForWindow(old, "Delete running host error");
		assertNotNull(server.getStore().table(HostCluster.class).get("cluster-1"));
	}
}
