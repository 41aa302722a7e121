package com.solverex.client.dms.virtualization;

import static com.solverex.client.dms.virtualization.VirtualizationScreens.field;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.popup;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitForWindow;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.waitUntil;
import static com.solverex.client.dms.virtualization.VirtualizationScreens.windows;

import com.solverex.client.dms.customsetting.BatchCustomSettingDialog;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopHookAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 7: from the cluster's menu a desktop found in the search dialog gets a hook attribute.
 */
public class HookAttributeTest {

	@Test
	public void desktopFoundInTheClusterGetsAHookAttribute() throws Exception {
		StandInServer server = VirtualizationScreens.start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("hook-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		List<Window> old = windows();
		popup("cluster-1", "Hook Attributes");
		BatchCustomSettingDialog dialog = (BatchCustomSettingDialog) waitForWindow(old, BatchCustomSettingDialog.class);

		old = windows();
		SwingUtilities.invokeLater(field(dialog, "addVmButton", JButton.class)::doClick);
		SearchVMDialog search = (SearchVMDialog) waitForWindow(old, SearchVMDialog.class);
		SwingUtilities.invokeLater(field(search, "_findButton", JButton.class)::doClick);
		VirtualizationScreens.waitForRows(search, 1);
		SwingUtilities.invokeAndWait(field(search, "_selectAllButton", JButton.class)::doClick);
		SwingUtilities.invokeLater(field(search, "_okButton", JButton.class)::doClick);
		waitUntil(() -> !search.isShowing() && field(dialog, "vmTable", JTable.class).getRowCount() == 1, "desktop not added");

		Object row = field(dialog, "addHookAttributesPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(dialog, "addHookAttributeCheckBox", JCheckBox.class).doClick();
			field(row, "addAttributeNameTextField", JTextComponent.class).setText("location");
			field(row, "addAttributeValueTextArea", JTextComponent.class).setText("room 4");
		});
		JButton confirm = field(dialog, "confirmButton", JButton.class);
		waitUntil(confirm::isEnabled, "confirm not enabled");
		SwingUtilities.invokeLater(confirm::doClick);
		waitUntil(() -> {
			Desktop desktop = server.getStore().table(Desktop.class).get(vm.getId());
			if (desktop == null) return false;
			for (DesktopHookAttribute attribute : desktop.getDesktopHookAttributes())
				if ("location".equals(attribute.getAttributeName()) && "room 4".equals(attribute.getAttributeValue())) return true;
			return false;
		}, "hook attribute not stored");
		waitUntil(() -> !dialog.isShowing(), "dialog not closed");
	}
}
