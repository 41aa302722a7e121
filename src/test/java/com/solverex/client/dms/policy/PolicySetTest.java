/*
 * Exercises the policy set screens: creating desktop and zero-client sets from the tree's popup,
 * viewing and editing them from their manage panels, and binding sets through chooser dialogs.
 * Those choosers are opened by actions or from the groups map. Sets come either from the screens
 * (create) or straight from the policy client (stored), and each result is checked by polling the
 * store. The console is opened once for the class, so every test runs in the same console and uses
 * its own set names. The helpers press, choose and renameInEdit hold the mouse and dialog steps
 * that several tests repeat.
 */
package com.solverex.client.dms.policy;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.component;
import static standin.Screens.dialogShowing;
import static standin.Screens.find;
import static standin.Screens.idle;
import static standin.Screens.mapMenu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.Policy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.ZeroClient;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.OffEventThread;

/** Jobs 44-46: desktop and zero-client policy sets, their detail, and binding one to a zero client, a zero-client group, a pool and a desktop. */
class PolicySetTest
{
	@BeforeAll
	static void start() throws Exception
	{
		// Runs once before all tests, so every test works against the same opened console.
		open();
	}

	/**
	 * Creates a set through the tree's popup item by typing the name into the dialog's first text
	 * field, then returns the store's copy once a set with that name exists. If names repeat, the
	 * first stored match is returned.
	 */
	private static PolicySet create(String item, String title, String name) throws Exception
	{
		popup("PolicySets", item);
		Window dialog = window(title);
		JTextField field = find(dialog, JTextField.class).get(0);
		onEdt(() -> {
			field.setText(name);
			return null;
		});
		click(dialog, "Confirm");
		// Polls the store, so the returned set is the stored one, whose create time the detail
		// test compares later.
		waitFor("the policy set", () -> store().list(PolicySet.class).stream().anyMatch(s -> name.equals(s.getName())));
		return store().list(PolicySet.class).stream().filter(s -> name.equals(s.getName())).findFirst().get();
	}

	@Test
	void createsADesktopPolicySetAndShowsItsDetail() throws Exception
	{
		select("DesktopPolicySets");
		PolicySet set = create("Add Desktop Policy Set", "Add Desktop Policy Set", "office");
		// The desktop popup item must produce a VIRTUAL_MACHINE set type.
		assertEquals(PolicySetType.VIRTUAL_MACHINE, set.getType());
		JTable table = (JTable) component(NmsUiAPI.getInternalFrame("DesktopPolicySetManagePanel"), c -> c instanceof JTable);
		waitFor("the policy set's row", () -> row(table, "office") >= 0);
		// The row is selected through mouse events, not through the selection model, before Show
		// is clicked.
		press(table, "office");
		click(NmsUiAPI.getInternalFrame("DesktopPolicySetManagePanel"), "Show");
		Window detail = window("Desktop Policy Set - office");
		// The detail window must hold a label whose text equals the stored create time.
		component(detail, c -> c instanceof javax.swing.JLabel && set.getCreateTime().equals(((javax.swing.JLabel) c).getText()));
		click(detail, "Close");
	}

	@Test
	void bindsAZeroClientPolicySetToAZeroClient() throws Exception
	{
		select("ZeroClientPolicySets");
		PolicySet set = create("Add Zero-Client Policy Set", "Add Zero-Client Policy Set", "kiosk");
		assertEquals(PolicySetType.ZERO_CLIENT, set.getType());

		Properties zc = new Properties();
		zc.setProperty("name", "zc-1");
		// The action receives a node property set naming the client and opens the chooser itself.
		new ChoosePolicySetForZeroClientAction().setProperties(new Properties[] {zc});
		Window dialog = window("Apply policy set");
		@SuppressWarnings("unchecked")
		JComboBox<Object> sets = find(dialog, JComboBox.class).get(0);
		JRadioButton self = find(dialog, JRadioButton.class).stream().filter(r -> "Use its own policy set".equals(r.getText())).findFirst().get();
		onEdt(() -> {
			// Each item whose text equals the name is selected in turn, so the last match wins;
			// with no match, the selection stays as it was.
			for (int i = 0; i < sets.getItemCount(); i++)
				if ("kiosk".equals(String.valueOf(sets.getItemAt(i)))) sets.setSelectedIndex(i);
			self.setSelected(true);
			return null;
		});
		click(dialog, "Confirm");
		// Polls the store for the zero client's policy set id, and the own-policy-set flag is
		// checked once that id matches.
		waitFor("the binding", () -> set.getId().equals(store().table(ZeroClient.class).get("zc-1").getPolicySetId()));
		assertTrue(store().table(ZeroClient.class).get("zc-1").isUseSelfPolicySet());
	}

	/** Presses the mouse on the row of the name, as a click does. */
	private static void press(JTable table, String name) throws Exception
	{
		onEdt(() -> {
			// Aims at column 1 of the named row, 5 pixels inside the cell's top-left corner.
			java.awt.Rectangle cell = table.getCellRect(row(table, name), 1, true);
			// Dispatches a press and then a release straight to the table on the event thread,
			// with no separate click event.
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
						cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	/** A policy set the server holds (not the path of the screens that create one). */
	private static PolicySet stored(String name, PolicySetType type, Policy... policies) throws Exception
	{
		// Built and sent through the policy client without the screens; the set is then read back
		// from the store by name, so the caller gets the stored id.
		PolicySet set = new PolicySet();
		set.setName(name);
		set.setType(type);
		set.getPolicies().addAll(java.util.Arrays.asList(policies));
		new com.solverex.client.dms.policy.communication.PolicyCustomClient().createPolicySet(set);
		return store().list(PolicySet.class).stream().filter(s -> name.equals(s.getName())).findFirst().get();
	}

	/** Picks the policy set by name in the dialog's first combo box and confirms. */
	private static void choose(Window dialog, String name) throws Exception
	{
		@SuppressWarnings("unchecked")
		JComboBox<Object> sets = find(dialog, JComboBox.class).get(0);
		onEdt(() -> {
			// As in the zero-client test, the last item whose text matches the name stays
			// selected.
			for (int i = 0; i < sets.getItemCount(); i++)
				if (name.equals(String.valueOf(sets.getItemAt(i)))) sets.setSelectedIndex(i);
			return null;
		});
		click(dialog, "Confirm");
	}

	@Test
	void bindsAZeroClientPolicySetToAGroupFromTheGroupsMap() throws Exception
	{
		PolicySet set = stored("lab-clients", PolicySetType.ZERO_CLIENT);
		// Watching starts before the map menu opens the dialog, so the dialog's first repaint
		// falls inside the watch.
		OffEventThread offEventThread = OffEventThread.watch(ChoosePolicySetForZCGroupDialog.class);
		// Opens the Policy Set menu item on the default group's node in the groups map.
		mapMenu("ZCGroupsMap.netmap", "ZCDefaultGroup.netmap", "Policy Set");
		Window chooser = window(ChoosePolicySetForZCGroupDialog.class);
		assertNull(offEventThread.stop(), "the dialog's first repaint off the event thread");
		choose(chooser, "lab-clients");
		// The group is looked up by the key ZCDefaultGroup, the same node the map menu used.
		waitFor("the group's policy set", () -> set.getId().equals(store().table(ZeroClientGroup.class).get("ZCDefaultGroup").getPolicySetId()));
	}

	@Test
	void bindsADesktopPolicySetToAPoolAndItsDesktop() throws Exception
	{
		PolicySet set = stored("lab-desktops", PolicySetType.VIRTUAL_MACHINE);
		DesktopPool pool = new DesktopPool();
		pool.setId("pool-policy");
		pool.setDisplayName("Lab");
		pool.setMode(DesktopPoolMode.OPEN);
		// The pool and the desktop are put straight into the store; the waits below read the
		// policy set id from these same local objects.
		store().put(pool.getId(), pool);
		VirtualMachine vm = new VirtualMachine();
		vm.setId("vm-policy");
		vm.setName("lab-vm");
		store().put(vm.getId(), vm);
		Properties node = new Properties();
		node.setProperty("name", pool.getId());
		OffEventThread offEventThread = OffEventThread.watch(ChoosePolicySetForDesktopPoolDialog.class);
		// The pool action receives the pool id under the key name, the same key the zero-client
		// action is given.
		new ChoosePolicySetForDesktopPoolAction().setProperties(new Properties[] {node});
		Window chooser = window(ChoosePolicySetForDesktopPoolDialog.class);
		assertNull(offEventThread.stop(), "the dialog's first repaint off the event thread");
		choose(chooser, "lab-desktops");
		waitFor("the pool's policy set", () -> set.getId().equals(pool.getPolicySetId()));
		node = new Properties();
		node.setProperty("vmId", vm.getId());
		node.setProperty("poolId", pool.getId());
		// The desktop action is given both vmId and poolId.
		new ChoosePolicySetForDesktopAction().setProperties(new Properties[] {node});
		Window dialog = window(ChoosePolicySetForDesktopDialog.class);
		choose(dialog, "lab-desktops");
		waitFor("the desktop's policy set", () -> set.getId().equals(vm.getPolicySetId()));
	}

	@Test
	void renamesAZeroClientPolicySetThenDeletesIt() throws Exception
	{
		PolicySet set = stored("hall", PolicySetType.ZERO_CLIENT);
		select("ZeroClientPolicySets");
		javax.swing.JInternalFrame panel = NmsUiAPI.getInternalFrame("ZeroClientPolicySetManagePanel");
		JTable table = (JTable) component(panel, c -> c instanceof JTable);
		// After idle, Find is clicked only when the set's row is not yet in the table.
		idle();
		if (onEdt(() -> row(table, "hall")) < 0) click(panel, "Find");
		waitFor("the policy set's row", () -> row(table, "hall") >= 0);
		press(table, "hall");
		click(panel, "Edit");
		Window dialog = window(UpdatePolicySetDialog.class);
		// The name field is the text field that shows the set's current name.
		JTextField name = (JTextField) component(dialog, c -> c instanceof JTextField && "hall".equals(((JTextField) c).getText()));
		onEdt(() -> {
			name.setText("hall-2");
			return null;
		});
		click(dialog, "Confirm");
		// The rename is checked against the store by the set's unchanged id.
		waitFor("the new name", () -> "hall-2".equals(store().table(PolicySet.class).get(set.getId()).getName()));
		waitFor("the renamed row", () -> row(table, "hall-2") >= 0);
		press(table, "hall-2");
		click(panel, "Delete");
		click(null, "Yes");
		// Deletion is checked by the set's id being gone from the store.
		waitFor("the policy set deleted", () -> !store().table(PolicySet.class).containsKey(set.getId()));
	}

	/** Opens the edit dialog of a desktop policy set from its row and types the new name. */
	private static Window renameInEdit(String name, String newName) throws Exception
	{
		select("DesktopPolicySets");
		javax.swing.JInternalFrame panel = NmsUiAPI.getInternalFrame("DesktopPolicySetManagePanel");
		JTable table = (JTable) component(panel, c -> c instanceof JTable);
		idle();
		if (onEdt(() -> row(table, name)) < 0) click(panel, "Find");
		waitFor("the policy set's row", () -> row(table, name) >= 0);
		press(table, name);
		click(panel, "Edit");
		Window dialog = window(UpdatePolicySetDialog.class);
		JTextField field = (JTextField) component(dialog, c -> c instanceof JTextField && name.equals(((JTextField) c).getText()));
		onEdt(() -> {
			field.setText(newName);
			return null;
		});
		return dialog;
	}

	@Test
	void renamesADesktopPolicySetAndKeepsTheShutdownScheduleAddedWithIt() throws Exception
	{
		PolicySet set = stored("evening", PolicySetType.VIRTUAL_MACHINE);
		Window dialog = renameInEdit("evening", "evening-2");
		// Ticks the schedule panel's checkbox with the label given in the code; after Confirm, the
		// set must hold a SCHEDULE policy as well as the new name.
		click(find(dialog, OffSchedulePanel.class).get(0), "定时关机");
		click(dialog, "Confirm");
		waitFor("the new name", () -> "evening-2".equals(store().table(PolicySet.class).get(set.getId()).getName()));
		assertTrue(store().table(PolicySet.class).get(set.getId()).getPolicies().stream().anyMatch(p -> p.getType() == PolicyType.SCHEDULE));
	}

	@Test
	void renamesADesktopPolicySetAndKeepsItsSslSwitch() throws Exception
	{
		SpicePolicy spice = new SpicePolicy();
		spice.setId("spice-usb-lab");
		spice.setType(PolicyType.SPICE);
		// The set is stored with a single SPICE policy, which the check below reads back at index
		// 0.
		PolicySet set = stored("usb-lab", PolicySetType.VIRTUAL_MACHINE, spice);
		Window dialog = renameInEdit("usb-lab", "usb-lab-2");
		click(find(dialog, UsbPolicyPanel.class).get(0), "Enable ssl");
		click(dialog, "Confirm");
		waitFor("the new name", () -> "usb-lab-2".equals(store().table(PolicySet.class).get(set.getId()).getName()));
		// The cast relies on the SPICE policy still being first after the rename.
		assertTrue(((SpicePolicy) store().table(PolicySet.class).get(set.getId()).getPolicies().get(0)).isEnableSsl());
	}

	@Test
	void asksForADayOfAWeeklyShutdownScheduleWithNone() throws Exception
	{
		select("DesktopPolicySets");
		popup("PolicySets", "Add Desktop Policy Set");
		Window dialog = window("Add Desktop Policy Set");
		OffSchedulePanel off = find(dialog, OffSchedulePanel.class).get(0);
		// One event-thread task types the name, ticks the schedule checkbox, chooses Every week
		// and clicks Sunday once; the message expected below shows that this leaves no day chosen.
		onEdt(() -> {
			find(dialog, JTextField.class).get(0).setText("nightly");
			find(off, javax.swing.JCheckBox.class).stream().filter(c -> "定时关机".equals(c.getText())).findFirst().get().doClick();
			find(off, JRadioButton.class).stream().filter(r -> "Every week".equals(r.getText())).findFirst().get().doClick();
			find(off, javax.swing.JCheckBox.class).stream().filter(c -> "Sunday".equals(c.getText())).findFirst().get().doClick();
			return null;
		});
		click(dialog, "Confirm");
		// The message dialog must appear and is closed; no set named nightly may have been stored.
		close(dialogShowing("A weekly schedule needs at least one day."));
		assertTrue(store().list(PolicySet.class).stream().noneMatch(s -> "nightly".equals(s.getName())));
		// The add dialog stays open after the rejection, so Cancel closes it.
		click(dialog, "Cancel");
	}
}
