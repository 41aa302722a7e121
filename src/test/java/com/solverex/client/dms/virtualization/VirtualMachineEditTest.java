package com.solverex.client.dms.virtualization;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.button;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.field;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.tickAndClick;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.action.virtualmachine.DeleteVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.UpdateVirtualMachineAction;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineDefinition;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 5: from the desktop list's toolbar a desktop is deleted and one is given another CPU; a
 * desktop's detail sets its host priority.
 */
public class VirtualMachineEditTest {

	@Test
	public void desktopIsDeleted() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualMachine vm = desktop(server, "delete-1");
		VmListPanel list = VirtualizationScreens.showDesktop("delete-1");
		JTable table = find(list, JTable.class).get(0);
		waitUntil(() -> table.getRowCount() == 1, "desktop not listed");
		List<Window> old = windows();
		tickAndClick(list, table, 0, DeleteVirtualMachineAction.class);
		Window delete = waitForWindow(old, DeleteVMDialog.class);
		SwingUtilities.invokeLater(field(delete, "_deleteVMAndImagesButton", JButton.class)::doClick);
		Window confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		SwingUtilities.invokeLater(() -> button(confirm, "Yes").doClick());
		waitUntil(() -> server.getStore().table(VirtualMachine.class).get(vm.getId()) == null, "not deleted");
	}

	@Test
	public void desktopIsGivenAnotherCpu() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualMachine vm = desktop(server, "edit-1");
		VmListPanel list = VirtualizationScreens.showDesktop("edit-1");
		JTable table = find(list, JTable.class).get(0);
		waitUntil(() -> table.getRowCount() == 1, "desktop not listed");
		List<Window> old = windows();
		tickAndClick(list, table, 0, UpdateVirtualMachineAction.class);
		Window edit = waitForWindow(old, UpdateVMDialog.class);
		Object row = field(edit, "configurationPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(row, "configurationComboBox", JComboBox.class).setSelectedIndex(1);
			field(row, "_component", JTextField.class).setText("2");
		});
		JButton apply = field(edit, "_applyButton", JButton.class);
		waitUntil(apply::isEnabled, "apply not enabled");
		SwingUtilities.invokeLater(apply::doClick);
		waitUntil(() -> server.getStore().table(VirtualMachine.class).get(vm.getId()).getVcpus() == 2, "not edited");
	}

	/** The VM node's Detail action (as its popup menu runs it) gives the desktop a host priority. */
	@Test
	public void hostPriorityIsSetInTheDetail() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualMachine vm = desktop(server, "detail-1");
		List<Window> old = windows();
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());
		SwingUtilities.invokeLater(() -> new ShowVMDetailAction().setProperties(new Properties[] {node}));
		Window detail = waitForWindow(old, ShowVMDetailDialog.class);
		SwingUtilities.invokeLater(button(detail, "Host priority")::doClick);
		Window priority = waitForWindow(old, AssignHostPriorityDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			field(priority, "_hostComboBox", JComboBox.class).setSelectedIndex(1);
			field(priority, "_addButton", JButton.class).doClick();
			field(priority, "_okButton", JButton.class).doClick();
		});
		SwingUtilities.invokeLater(field(detail, "okButton", JButton.class)::doClick);
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		waitUntil(() -> handler.getSortedHostPrioritiesWithVmId(vm.getId()).size() == 1, "no host priority");
	}

	private static VirtualMachine desktop(StandInServer server, String name) throws Exception {
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);
		vm.setClusterId("cluster-1");
		vm.setHostId("host-1");
		vm.setVcpus(1);
		vm.setMemory(1048576);
		vm.setVmType(VirtualMachineType.DESKTOP);
		VirtualMachineDefinition definition = new VirtualMachineDefinition();
		definition.setXml("<domain type='kvm'><name>" + name + "</name><memory>1048576</memory><vcpu>1</vcpu>"
				+ "<os><type>hvm</type></os><devices><disk type='file' device='disk'><source file='/storage-1/" + name + ".img'/>"
				+ "<target dev='hda'/></disk></devices></domain>");
		vm.setDefinition(definition);
		((VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME))
				.defineVirtualMachines(Collections.singletonList(vm), null);
		return vm;
	}
}
