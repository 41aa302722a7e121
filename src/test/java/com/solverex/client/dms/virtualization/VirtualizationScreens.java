package com.solverex.client.dms.virtualization;

import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.onEdt;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.tickAndClick;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/** Test helper: the virtualization screens' desktop list and its toolbar, and a running VM for them. */
final class VirtualizationScreens {

	private VirtualizationScreens() {
	}

	/** The stand-in's virtualization service. */
	static VirtualizationHandler handler(StandInServer server) {
		return (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
	}

	/** A VM of cluster-1 of this type, defined and started on host-1. */
	static VirtualMachine running(VirtualizationHandler handler, String name, VirtualMachineType type) throws Exception {
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setVmType(type);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);
		handler.startVirtualMachine("host-1", vm.getId());
		return vm;
	}

	/** Opens the cluster's Virtual Desktops node and searches its list for this desktop. */
	static VmListPanel showDesktop(String name) throws Exception {
		onEdt(() -> {
			NmsUiAPI.selectTreeNode("cluster-1", true);
			NmsUiAPI.selectTreeNode("cluster-1_Desktops", true);
			return null;
		});
		VmListPanel list = find((Component) NmsUiAPI.getNmsPanelInstance("VirtualMachineManagementPanel"), VmListPanel.class).get(0);
		VmSearchPanel search = find(list, VmSearchPanel.class).get(0);
		onEdt(() -> {
			search.valueTextField.setText(name);
			search.searchButton.doClick();
			return null;
		});
		return list;
	}

	/** The desktop list searched for this desktop, once it lists it alone. */
	static VmListPanel listed(String name) throws Exception {
		VmListPanel list = showDesktop(name);
		JTable table = find(list, JTable.class).get(0);
		waitFor("the desktop listed", () -> table.getRowCount() == 1 && row(table, name) == 0);
		return list;
	}

	/** Ticks the list's first desktop, clicks the toolbar's button of the action and gives the window of the type it opens. */
	static <T extends Window> T act(VmListPanel list, Class<?> action, Class<T> type) throws Exception {
		List<Window> old = now();
		tickAndClick(list, find(list, JTable.class).get(0), 0, action);
		return waitForWindow(old, type);
	}

	/** Picks the host dialog's first host and confirms it. */
	static void choose(SelectHostDialog hosts) throws Exception {
		SwingUtilities.invokeAndWait(() -> field(hosts, "_hostComboBox", JComboBox.class).setSelectedIndex(1));
		press(field(hosts, "_okButton", JButton.class));
	}
}
