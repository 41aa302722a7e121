/*
 * Exercises the hook attribute dialogs: BatchCustomSettingDialog for one or more desktops, and
 * SingleCustomSettingDialog for one desktop, opened from its row. The batch dialog is opened
 * either from the cluster's popup menu or by calling UpdateVmHookAttributeAction.setProperties on
 * the event thread, with one Properties per desktop holding its vmId. The tests reach the dialogs'
 * controls through their field names, work them on the event thread and, after confirm, check the
 * Desktop table in the server's store. In the add and delete row lists, the tests expect the input
 * row at index 0 and the rows committed with a row's button from index 1 on.
 */
package com.solverex.client.dms.virtualization;

import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.start;
import static standin.Screens.waitFor;
import static standin.Screens.waitForRows;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.customsetting.BatchCustomSettingDialog;
import com.solverex.client.dms.customsetting.SingleCustomSettingDialog;
import com.solverex.client.dms.customsetting.UpdateVmHookAttributeAction;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopHookAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import standin.OffEventThread;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

/**
 * Job 7: from the cluster's menu a desktop found in the search dialog gets a hook attribute.
 */
public class HookAttributeTest {

	@Test
	public void desktopFoundInTheClusterGetsAHookAttribute() throws Exception {
		StandInServer server = start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine vm = new VirtualMachine();
		vm.setName("hook-1");
		vm.setClusterId("cluster-1");
		vm.setVmType(VirtualMachineType.DESKTOP);
		// Defining the VM gives it the id that later keys its Desktop in the store.
		handler.defineVirtualMachines(Collections.singletonList(vm), null);

		List<Window> old = now();
		popup("cluster-1", "Hook Attributes");
		BatchCustomSettingDialog dialog = waitForWindow(old, BatchCustomSettingDialog.class);

		old = now();
		// addVmButton opens the search dialog; its find lists the cluster's VMs, select all plus
		// OK adds them, and the wait below requires the search dialog hidden and exactly one row
		// in the batch dialog's table.
		press(field(dialog, "addVmButton", JButton.class));
		SearchVMDialog search = waitForWindow(old, SearchVMDialog.class);
		press(field(search, "_findButton", JButton.class));
		waitForRows(search, 1);
		SwingUtilities.invokeAndWait(field(search, "_selectAllButton", JButton.class)::doClick);
		press(field(search, "_okButton", JButton.class));
		waitFor("the desktop added", () -> !search.isShowing() && field(dialog, "vmTable", JTable.class).getRowCount() == 1);

		// Index 0 of the add list is the input row; the add section's check box is ticked before
		// its name and value are typed.
		Object row = field(dialog, "addHookAttributesPanelList", List.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			field(dialog, "addHookAttributeCheckBox", JCheckBox.class).doClick();
			field(row, "addAttributeNameTextField", JTextComponent.class).setText("location");
			field(row, "addAttributeValueTextArea", JTextComponent.class).setText("room 4");
		});
		JButton confirm = field(dialog, "confirmButton", JButton.class);
		// Confirm becomes enabled only after the edits are processed, so the test waits for it
		// instead of checking it once.
		waitFor("confirm enabled", confirm::isEnabled);
		press(confirm);
		// The Desktop may not be stored until confirm has finished, so a missing one counts as not
		// yet, and an attribute matches only when both its name and its value match.
		waitFor("the hook attribute stored", () -> {
			Desktop desktop = server.getStore().table(Desktop.class).get(vm.getId());
			if (desktop == null) return false;
			for (DesktopHookAttribute attribute : desktop.getDesktopHookAttributes())
				if ("location".equals(attribute.getAttributeName()) && "room 4".equals(attribute.getAttributeValue())) return true;
			return false;
		});
		waitFor("the dialog closed", () -> !dialog.isShowing());
	}

	/**
	 * Two desktops from the VM menu: a delete row and an add row committed, seen applied in a
	 * desktop's own dialog, and removed again before confirm leave each desktop its own
	 * attributes, beside the one added.
	 */
	@Test
	public void desktopsKeepTheirAttributesWhenADeleteRowIsRemoved() throws Exception {
		StandInServer server = start();
		VirtualizationHandler handler = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		VirtualMachine ann = new VirtualMachine();
		VirtualMachine bob = new VirtualMachine();
		// Index 0 holds ann's node and index 1 bob's, each as a Properties with the VM's id under
		// "vmId", the form that setProperties takes.
		Properties[] nodes = new Properties[2];
		for (VirtualMachine vm : List.of(ann, bob)) {
			vm.setName(vm == ann ? "hook-ann" : "hook-bob");
			vm.setClusterId("cluster-1");
			vm.setVmType(VirtualMachineType.DESKTOP);
			handler.defineVirtualMachines(List.of(vm), null);
			// Each desktop is stored with an "owner" attribute valued by its own VM name, so the
			// final check shows whether one desktop's attributes ended up on the other.
			Desktop desktop = new Desktop();
			desktop.setId(vm.getId());
			DesktopHookAttribute owner = new DesktopHookAttribute();
			owner.setVmId(vm.getId());
			owner.setAttributeName("owner");
			owner.setAttributeValue(vm.getName());
			desktop.getDesktopHookAttributes().add(owner);
			server.getStore().table(Desktop.class).put(vm.getId(), desktop);
			nodes[vm == ann ? 0 : 1] = new Properties();
			nodes[vm == ann ? 0 : 1].setProperty("vmId", vm.getId());
		}

		List<Window> old = now();
		// invokeLater lets the dialog be built and shown on the event thread while the test thread
		// waits for its window.
		SwingUtilities.invokeLater(() -> new UpdateVmHookAttributeAction().setProperties(nodes));
		BatchCustomSettingDialog dialog = waitForWindow(old, BatchCustomSettingDialog.class);
		List<?> deleteRows = field(dialog, "deleteHookAttributesPanelList", List.class);
		List<?> addRows = field(dialog, "addHookAttributesPanelList", List.class);
		// Commits a delete row for "owner" and an add row for floor=3, each by its row's button
		// after its section's check box is ticked.
		SwingUtilities.invokeAndWait(() -> {
			field(dialog, "deleteHookAttributeCheckBox", JCheckBox.class).doClick();
			field(deleteRows.get(0), "deleteAttributeNameTextField", JTextComponent.class).setText("owner");
			field(deleteRows.get(0), "deleteAttributeButton", JButton.class).doClick();
			field(dialog, "addHookAttributeCheckBox", JCheckBox.class).doClick();
			field(addRows.get(0), "addAttributeNameTextField", JTextComponent.class).setText("floor");
			field(addRows.get(0), "addAttributeValueTextArea", JTextComponent.class).setText("3");
			field(addRows.get(0), "addAttributeButton", JButton.class).doClick();
		});
		JTable vms = field(dialog, "vmTable", JTable.class);
		old = now();
		SwingUtilities.invokeLater(() -> {
			// Row 0 is selected at column 4 and a click at 5, 5 is dispatched to the table; that
			// click is what opens the first desktop's own dialog.
			vms.changeSelection(0, 4, false, false);
			vms.dispatchEvent(new MouseEvent(vms, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		// The desktop's own dialog only has to open with the committed rows applied; it is closed
		// right away.
		close(waitForWindow(old, SingleCustomSettingDialog.class));
		SwingUtilities.invokeAndWait(() -> {
			// Index 1 holds each list's committed row, so both commits are cancelled, and the
			// input row at index 0 now carries location=room 5 for confirm to add.
			field(deleteRows.get(1), "cancelDeleteAttributeButton", JButton.class).doClick();
			field(addRows.get(1), "cancelAddAttributeButton", JButton.class).doClick();
			field(addRows.get(0), "addAttributeNameTextField", JTextComponent.class).setText("location");
			field(addRows.get(0), "addAttributeValueTextArea", JTextComponent.class).setText("room 5");
		});
		JButton confirm = field(dialog, "confirmButton", JButton.class);
		waitFor("confirm enabled", confirm::isEnabled);
		press(confirm);
		waitFor("the dialog closed", () -> !dialog.isShowing());
		for (VirtualMachine vm : List.of(ann, bob)) {
			List<String> stored = server.getStore().table(Desktop.class).get(vm.getId()).getDesktopHookAttributes().stream()
					.map(attribute -> attribute.getAttributeName() + "=" + attribute.getAttributeValue()).sorted().toList();
			// The sorted names expected are location, added to both desktops, and owner with the
			// desktop's own VM name, kept because its delete was cancelled; floor must not be
			// stored.
			assertEquals(List.of("location=room 5", "owner=" + vm.getName()), stored);
		}
	}

	/**
	 * A desktop's own dialog, opened from its row, and confirm's warning of a name added twice are
	 * built and shown on the event thread; the refused confirm keeps the dialog open and stores
	 * nothing.
	 */
	@Test
	public void desktopDialogAndDuplicateWarningOpenOnTheEventThread() throws Exception {
		StandInServer server = start();
		// A running desktop VM, made by VirtualizationScreens, with its id put into the node's
		// Properties under "vmId".
		VirtualMachine vm = VirtualizationScreens.running(VirtualizationScreens.handler(server), "hook-twice", VirtualMachineType.DESKTOP);
		Properties node = new Properties();
		node.setProperty("vmId", vm.getId());

		List<Window> old = now();
		SwingUtilities.invokeLater(() -> new UpdateVmHookAttributeAction().setProperties(new Properties[] {node}));
		BatchCustomSettingDialog dialog = waitForWindow(old, BatchCustomSettingDialog.class);
		// The watch starts once the batch dialog is shown, so repaints caused by the desktop's own
		// dialog and by the warning are checked.
		OffEventThread offEventThread = OffEventThread.watch(BatchCustomSettingDialog.class);
		Object input = field(dialog, "addHookAttributesPanelList", List.class).get(0);
		JTextComponent name = field(input, "addAttributeNameTextField", JTextComponent.class);
		SwingUtilities.invokeAndWait(() -> {
			field(dialog, "addHookAttributeCheckBox", JCheckBox.class).doClick();
			name.setText("floor");
			field(input, "addAttributeValueTextArea", JTextComponent.class).setText("3");
			field(input, "addAttributeButton", JButton.class).doClick();
		});
		JTable vms = field(dialog, "vmTable", JTable.class);
		old = now();
		SwingUtilities.invokeLater(() -> {
			vms.changeSelection(0, 4, false, false);
			vms.dispatchEvent(new MouseEvent(vms, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		SingleCustomSettingDialog own = waitForWindow(old, SingleCustomSettingDialog.class);
		// The own dialog lists the committed "floor" as its single row, in column 0.
		assertEquals("floor", waitForRows(own, 1).getValueAt(0, 0));
		close(own);
		// Typing "floor" into the input row again makes confirm add the same name a second time,
		// beside the committed row, which must raise the warning.
		SwingUtilities.invokeAndWait(() -> name.setText("floor"));
		JButton confirm = field(dialog, "confirmButton", JButton.class);
		waitFor("confirm enabled", confirm::isEnabled);
		old = now();
		press(confirm);
		// The warning is a new window whose title has this text; closing it refuses the confirm.
		close(waitForWindow(old, "already set to be added"));
		// The glass pane shows while confirm is working, so waiting for it to hide means the
		// refused confirm is done before the checks below.
		waitFor("the working window hidden", () -> !dialog.getGlassPane().isVisible());
		assertNull(offEventThread.stop(), "the first repaint off the event thread");
		assertTrue(dialog.isShowing(), "the dialog after the refused confirm");
		// The refused confirm empties the input row's name field.
		assertEquals("", name.getText());
		// No Desktop existed for this VM before, and the refused confirm must not create one.
		assertNull(server.getStore().table(Desktop.class).get(vm.getId()), "the desktop stored");
	}
}
