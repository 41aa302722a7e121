/*
 * Checks the hook-attribute flow from cluster-1's "Hook Attributes" menu item through to the
 * store. A desktop is defined through the virtualization handler. BatchCustomSettingDialog opens
 * SearchVMDialog, and the dialog's vm table receives what the search selects. The first attribute
 * panel row is filled in and confirmed. The test then polls the store's Desktop entry, keyed by
 * the VM's id, for the attribute name and value.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;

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
		StandInServer server = start();
		// The handler is fetched from the server so the desktop can be defined directly, without
		// going through the client.
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("hook-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		// A null pool puts the desktop in the default group. The call also gives vm the id that is
		// used later to find its Desktop entry.
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		List<Window> old = now();
		popup("cluster-1", "Hook Attributes");
		BatchCustomSettingDialog dialog = waitForWindow(old, BatchCustomSettingDialog.class);

		old = now();
		press(field(dialog, "addVmButton", JButton.class));
		SearchVMDialog search = waitForWindow(old, SearchVMDialog.class);
		// Find runs with no criteria, so it lists every desktop; waitForRows then waits for the
		// one defined above.
		press(field(search, "_findButton", JButton.class));
		waitForRows(search, 1);
		// Select-all goes through doClick on the event thread, which marks the found row for OK.
		SwingUtilities.invokeAndWait(field(search, "_selectAllButton", JButton.class)::doClick);
		press(field(search, "_okButton", JButton.class));
		// Both conditions are awaited, because the table fills only after the search dialog has
		// handed back its choice.
		waitFor("the desktop added", () -> !search.isShowing() && field(dialog, "vmTable", JTable.class).getRowCount() == 1);

		// The first entry of the attribute panel list is the row whose text fields receive the
		// name and value.
		Object row = field(dialog, "addHookAttributesPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			// The checkbox is clicked before the text is typed, so the attribute fields are active
			// when they are filled.
			field(dialog, "addHookAttributeCheckBox", JCheckBox.class).doClick();
			field(row, "addAttributeNameTextField", JTextComponent.class).setText("location");
			field(row, "addAttributeValueTextArea", JTextComponent.class).setText("room 4");
		});
		JButton confirm = field(dialog, "confirmButton", JButton.class);
		// Confirm enables after the typed fields are checked, so it is polled rather than
		// asserted.
		waitFor("confirm enabled", confirm::isEnabled);
		press(confirm);
		waitFor("the hook attribute stored", () -> {
			Desktop desktop = server.getStore().table(Desktop.class).get(vm.getId());
			// The Desktop entry may not exist until the save lands, so null simply means keep
			// waiting.
			if (desktop == null) return false;
			for (DesktopHookAttribute attribute : desktop.getDesktopHookAttributes())
				if ("location".equals(attribute.getAttributeName()) && "room 4".equals(attribute.getAttributeValue())) return true;
			return false;
		});
		waitFor("the dialog closed", () -> !dialog.isShowing());
	}
}
