/*
 * Drives the zero-client map's per-client popup menu and the console's Log Out Zero Clients dialog
 * through the Swing screens, then checks each effect in the store. The store is shared with the
 * server that open() starts once for the class. Each test reaches a dialog with mapMenu or popup,
 * fills it on the event dispatch thread through onEdt, and confirms it with click or press. It
 * then polls the store with waitFor, because the record changes only after the dialog's action has
 * gone through. The tests share the store's zc-1 and zc-2 records, so those that change a status,
 * group or membership put the record back before returning.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.mapMenu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.clientmgmt.configuration.AssignClientToGroupDialog;
import com.solverex.client.dms.clientmgmt.configuration.AttachedDevicesDialog;
import com.solverex.client.dms.clientmgmt.configuration.BatchAssignClientToGroupDialog;
import com.solverex.client.dms.clientmgmt.configuration.ClientPanel;
import com.solverex.client.dms.clientmgmt.configuration.HostNameConfigurationDialog;
import com.solverex.client.dms.clientmgmt.configuration.PowerControlDialog;
import com.solverex.client.dms.clientmgmt.configuration.PowerControlLauncher;
import com.solverex.client.dms.clientmgmt.configuration.ProductionInformationDialog;
import com.solverex.client.dms.clientmgmt.configuration.SearchZeroClientDialog;
import com.solverex.client.dms.clientmgmt.configuration.wrapper.ZCAttributeNameWrapper;
import com.solverex.client.dms.clientmgmt.firmware.LogoutZeroClientDialog;
import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.awt.Window;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 48-52, 57: the actions of a zero client's popup menu on the zero-client map; logging out clients. */
class ZeroClientActionsTest
{
	/**
	 * Node ID of the zero-client map; its symbols are named by client ID (zc-1, zc-2) and carry
	 * the popup menus the tests open.
	 */
	private static final String MAP = "ZeroClients.netmap";

	/**
	 * Runs once for the class, so every test shares one console and one store; open() comes from
	 * the static import of ZcConsole.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	/**
	 * Reads the client's record straight from the store's ZeroClientWrapper table by client ID;
	 * the delete and logout tests wait for this to give null once the record is removed.
	 */
	private static ZeroClientWrapper zc(String id)
	{
		return store().table(ZeroClientWrapper.class).get(id);
	}

	@Test
	void setsTheHostName() throws Exception
	{
		mapMenu(MAP, "zc-1", "Host Name");
		HostNameConfigurationDialog dialog = window(HostNameConfigurationDialog.class);
		JTextField name = find(dialog, JTextField.class).get(0);
		// Text is set on the event dispatch thread; the lambda returns null because onEdt takes a
		// task that returns a value, as its other uses here show.
		onEdt(() -> {
			name.setText("lab-zc");
			return null;
		});
		click(dialog, "OK");
		// The record changes after the click returns, so the new display name is polled for rather
		// than asserted at once.
		waitFor("the new name", () -> "lab-zc".equals(zc("zc-1").getDisplayName()));
	}

	@Test
	void showsProductInformationAndAttachedDevices() throws Exception
	{
		mapMenu(MAP, "zc-1", "Product Information");
		ProductionInformationDialog info = window(ProductionInformationDialog.class);
		// Looks up a text field in the dialog holding exactly this text; finding it is the check
		// on the product information shown.
		component(info, c -> c instanceof JTextField && "02:00:00:00:00:01".equals(((JTextField) c).getText()));
		click(info, "Close");
		mapMenu(MAP, "zc-1", "Attached Devices");
		AttachedDevicesDialog devices = window(AttachedDevicesDialog.class);
		JTable table = (JTable) component(devices, c -> c instanceof JTable);
		// Row 0, column 1 of the attached devices table must read Keyboard; the cell is read on
		// the event dispatch thread.
		assertEquals("Keyboard", onEdt(() -> table.getValueAt(0, 1)));
		click(devices, "Close");
	}

	@Test
	void showsThatAnUnboundClientHasNoDesktop() throws Exception
	{
		// zc-1 has no desktop bound to it, so Binding brings up an Error window instead of a
		// binding dialog, and the window's editor pane holds the message.
		mapMenu(MAP, "zc-1", "Binding");
		Window error = window("Error");
		JEditorPane text = (JEditorPane) component(error, c -> c instanceof JEditorPane);
		String shown = onEdt(text::getText);
		assertTrue(shown.contains("bound to no desktop"), shown);
		click(error, "Close");
	}

	@Test
	void turnsTheClientOff() throws Exception
	{
		mapMenu(MAP, "zc-1", "Power Control");
		PowerControlDialog dialog = window(PowerControlDialog.class);
		// Turn off picks the action and Ok sends it; only after that does the store's status move
		// to OFFLINE.
		click(dialog, "Turn off");
		click(dialog, "Ok");
		waitFor("the client off", () -> zc("zc-1").getClientStatus() == ZeroClientStatus.OFFLINE);
	}

	@Test
	void turnsOffTheClientsLeftAfterADeleteOnTheSortedTable() throws Exception
	{
		// Both clients start ONLINE, whatever earlier tests left, so the later checks can tell the
		// client that was turned off from the one left alone.
		zc("zc-1").setClientStatus(ZeroClientStatus.ONLINE);
		zc("zc-2").setClientStatus(ZeroClientStatus.ONLINE);
		Properties one = new Properties();
		one.setProperty("zeroClientId", "zc-1");
		Properties two = new Properties();
		two.setProperty("zeroClientId", "zc-2");
		// The launcher is fed directly with one Properties per client, keyed by zeroClientId.
		// invokeLater runs setProperties on the event dispatch thread without blocking the test,
		// which then waits for the dialog.
		SwingUtilities.invokeLater(() -> new PowerControlLauncher().setProperties(new Properties[] {one, two}));
		PowerControlDialog dialog = window(PowerControlDialog.class);
		// Waits for the dialog's table once it lists both clients.
		JTable table = (JTable) component(dialog, c -> c instanceof JTable && ((JTable) c).getRowCount() == 2);
		// Sorting column 2 descending makes the shown order differ from the model order; row()
		// then finds zc-2 as the table shows it, so the selection lands on the sorted view.
		onEdt(() -> {
			table.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(2, SortOrder.DESCENDING)));
			table.setRowSelectionInterval(row(table, "zc-2"), row(table, "zc-2"));
			return null;
		});
		// delButton is a private field reached through field(); pressing it removes the selected
		// row, so only zc-1 is left for Turn off.
		press(field(dialog, "delButton", AbstractButton.class));
		click(dialog, "Turn off");
		click(dialog, "Ok");
		waitFor("the client off", () -> zc("zc-1").getClientStatus() == ZeroClientStatus.OFFLINE);
		// zc-2 staying ONLINE shows that the delete removed the selected row and not the row at
		// the same index in the unsorted model.
		assertEquals(ZeroClientStatus.ONLINE, zc("zc-2").getClientStatus());
		zc("zc-1").setClientStatus(ZeroClientStatus.ONLINE);
	}

	@Test
	void resetsTheClientToFactoryDefault() throws Exception
	{
		// DHCP is switched off first, so the wait below passes only once the reset has turned it
		// back on.
		zc("zc-1").getZcNetworkWrapper().setEnableDHCP(false);
		mapMenu(MAP, "zc-1", "Reset to Factory Default");
		click(window("Confirm"), "Yes");
		waitFor("DHCP on", () -> zc("zc-1").getZcNetworkWrapper().getEnableDHCP());
	}

	@Test
	void deletesTheClient() throws Exception
	{
		// The record is held before the delete so that it can be put back under its ID for the
		// other tests.
		ZeroClientWrapper kept = zc("zc-2");
		mapMenu(MAP, "zc-2", "Delete");
		click(window("Confirm"), "Yes");
		waitFor("the client gone", () -> zc("zc-2") == null);
		store().put("zc-2", kept);
	}

	@Test
	void refreshesTheClient() throws Exception
	{
		// The 5 ms sleep makes a refresh stamped with the current time give a larger status change
		// time than the one read here.
		long before = zc("zc-1").getStatusChangeTime();
		Thread.sleep(5);
		mapMenu(MAP, "zc-1", "Refresh");
		waitFor("the refreshed client", () -> zc("zc-1").getStatusChangeTime() > before);
	}

	@Test
	void searchesASecondClientAndAssignsBothToAGroup() throws Exception
	{
		// A group named lab, shown as Lab, is put in the store so that the second step of the
		// assign dialog can offer it.
		ZeroClientGroup lab = new ZeroClientGroup();
		lab.setName("lab");
		lab.setDisplayName("Lab");
		lab.setGroupType(GroupType.SVD);
		store().put(lab.getName(), lab);
		mapMenu(MAP, "zc-1", "Assign to Group");
		// Assign to Group opens a two-step batch dialog whose first step lists the clients,
		// starting with zc-1.
		Window first = window(BatchAssignClientToGroupDialog.class);
		ClientPanel clients = (ClientPanel) component(first, c -> c instanceof ClientPanel);
		JTable rows = (JTable) component(clients, c -> c instanceof JTable);
		// The private add button opens the search dialog that finds more clients to add.
		press(field(clients, "_addZeroClientButton", AbstractButton.class));
		SearchZeroClientDialog search = window(SearchZeroClientDialog.class);
		JComboBox<?> condition = (JComboBox<?>) component(search, c -> c instanceof JComboBox);
		// Choosing the group attribute as the condition brings up a second combo box for the
		// value. That box is looked up only after this step, by being showing and not being the
		// condition box.
		onEdt(() -> {
			condition.setSelectedItem(ZCAttributeNameWrapper.ZEROCLIENT_GROUP);
			return null;
		});
		JComboBox<?> value = (JComboBox<?>) component(search, c -> c instanceof JComboBox && c != condition && c.isShowing());
		// The value is chosen, then conditionSearchButton adds the condition and searchButton runs
		// the search, all in one event-thread task so they happen in this order.
		onEdt(() -> {
			value.setSelectedItem("ZCDefaultGroup");
			field(search, "conditionSearchButton", AbstractButton.class).doClick();
			field(search, "searchButton", AbstractButton.class).doClick();
			return null;
		});
		// The search must give exactly one row, with ZC2 in column 1; added to zc-1, this makes
		// the two rows waited for below.
		JTable found = (JTable) component(search, c -> c instanceof JTable && ((JTable) c).getRowCount() == 1 && "ZC2".equals(((JTable) c).getValueAt(0, 1)));
		click(search, "Select all");
		click(search, "Ok");
		// The first step's table reaches two rows once the found client has been added.
		waitFor("the found client added", () -> rows.getRowCount() == 2);
		click(first, "Next");
		AssignClientToGroupDialog second = window(AssignClientToGroupDialog.class);
		JComboBox<?> groups = (JComboBox<?>) component(second, c -> c instanceof JComboBox);
		// The group combo box is scanned for an item whose text is Lab and that item is selected;
		// if no item matches, the selection is left as it was.
		onEdt(() -> {
			for (int i = 0; i < groups.getItemCount(); i++)
				if ("Lab".equals(String.valueOf(groups.getItemAt(i)))) groups.setSelectedIndex(i);
			return null;
		});
		click(second, "Assign");
		// Both clients must end up with the group's name, lab, not its display name.
		waitFor("both clients in the group", () -> "lab".equals(zc("zc-1").getGroupName()) && "lab".equals(zc("zc-2").getGroupName()));
		// The search dialog's table still holds its single row after the assignment.
		assertEquals(1, onEdt(found::getRowCount));
		// Both clients go back to ZCDefaultGroup, the group this test's search depends on.
		for (String id : new String[] {"zc-1", "zc-2"})
			zc(id).setGroupName("ZCDefaultGroup");
	}

	@Test
	void logsOutAnOfflineClient() throws Exception
	{
		ZeroClientWrapper kept = zc("zc-2");
		// zc-2 is made OFFLINE first, since the test logs out an offline client.
		kept.setClientStatus(ZeroClientStatus.OFFLINE);
		// Log Out Zero Clients comes from the ZeroClientManagement node's popup, not from the map.
		popup("ZeroClientManagement", "Log Out Zero Clients");
		LogoutZeroClientDialog dialog = window(LogoutZeroClientDialog.class);
		JTable table = (JTable) component(dialog, c -> c instanceof JTable && ((JTable) c).getRowCount() > 1);
		// Every cell is scanned for ZC2 because no column is fixed here; each matching row is
		// selected in turn, so the last match wins.
		onEdt(() -> {
			for (int i = 0; i < table.getRowCount(); i++)
				for (int j = 0; j < table.getColumnCount(); j++)
					if ("ZC2".equals(table.getValueAt(i, j))) table.setRowSelectionInterval(i, i);
			return null;
		});
		click(dialog, "Delete");
		// After Delete, zc-2's record must leave the store, and then the dialog's table must
		// shrink to the number of clients left there.
		waitFor("the client logged out", () -> zc("zc-2") == null);
		waitFor("its row gone", () -> table.getRowCount() == store().list(ZeroClientWrapper.class).size());
		// zc-2 is made ONLINE again and put back under its ID for the other tests.
		kept.setClientStatus(ZeroClientStatus.ONLINE);
		store().put("zc-2", kept);
	}
}
