/*
 * Exercises the broker's Users panel: adding, editing, deleting and synchronizing users, and
 * showing a user's pools. The tests reach the broker's Role table through store() and check two
 * things for each change: the stored Role, keyed by name plus domain, and the user's row in the
 * list, found by the name in column 1. Rows are clicked with clickRow, which ticks and selects a
 * row and then calls the table's mouse listeners directly. The setup runs once for the class, so
 * anything a test changes for the others, such as enabling the directory, is undone in a finally
 * block.
 */
package com.solverex.client.dms.usermgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.idle;
import static standin.Screens.onEdt;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;

import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.OffEventThread;

/** Job 42: local users, from the broker's Users node: add, edit, delete, sync and the pools of a user. */
class UserManagePanelTest
{
	@BeforeAll
	static void start() throws Exception
	{
		// Runs once before all tests, so every test works on what earlier tests left in the store.
		open();
	}

	@Test
	void refusesATooShortNameThenAddsTheUserToTheList() throws Exception
	{
		select(broker() + "_Users");
		JTable users = (JTable) component(NmsUiAPI.getInternalFrame("UserManagePanel"), c -> c instanceof JTable);
		idle();
		click(NmsUiAPI.getInternalFrame("UserManagePanel"), "Add");
		Window dialog = window("Add User");
		// JPasswordField extends JTextField, so find returns the password fields too; the name
		// field is the one text field that isn't a password field.
		JTextField name = find(dialog, JTextField.class).stream().filter(f -> !(f instanceof JPasswordField)).findFirst().get();
		List<JPasswordField> passwords = find(dialog, JPasswordField.class);
		JButton apply = (JButton) component(dialog, c -> c instanceof JButton && "Apply".equals(((JButton) c).getText()));
		onEdt(() -> {
			// typed: a key typed into a field replaces its selection
			name.setText("alice");
			// The first password field is the password and the second its confirmation; on an
			// empty field, replaceSelection inserts the whole text.
			passwords.get(0).replaceSelection("Secret123");
			passwords.get(1).replaceSelection("Secret123");
			return null;
		});
		// onEdt returns the value read on the event thread, so Apply's state is read after the
		// edits above have run.
		assertTrue(onEdt(apply::isEnabled), "Apply once the confirmation is typed");
		onEdt(() -> {
			name.setText("a");
			return null;
		});
		// A one-letter name must disable Apply even with matching passwords, and restoring "alice"
		// below enables it again, so the check follows each edit of the name.
		assertFalse(onEdt(apply::isEnabled), "Apply with a one-letter name");
		onEdt(() -> {
			name.setText("alice");
			return null;
		});
		assertTrue(onEdt(apply::isEnabled));
		click(dialog, "Apply");
		// A local user's Role is stored under its name plus "@localhost", e.g. "alice" becomes
		// "alice@localhost".
		waitFor("the user", () -> store().table(Role.class).containsKey("alice@localhost"));
		waitFor("the user's row", () -> row(users, "alice") >= 0);
		assertEquals("Enable", store().table(Role.class).get("alice@localhost").getState());
	}

	@Test
	void editsTheCheckedUserThenDeletesIt() throws Exception
	{
		// carol is added straight to the broker through DesktopCustomClient, not through the
		// panel, so the list has to be refreshed before her row can appear.
		Role carol = new Role();
		carol.setId("carol@localhost");
		carol.setName("carol");
		carol.setType(RoleType.USER);
		carol.setState("Enable");
		carol.setPassword("Secret123");
		new DesktopCustomClient(broker()).addOrUpdateRole(broker(), carol, true);
		JInternalFrame panel = NmsUiAPI.getInternalFrame("UserManagePanel");
		JTable users = refreshed(panel);
		waitFor("carol's row", () -> row(users, "carol") >= 0);
		// Column 0 is the row's check box; clicking it ticks carol, the user that Edit and later
		// Delete act on.
		clickRow(users, "carol", 0);
		click(panel, "Edit");
		Window dialog = window("Edit User");
		JComboBox<?> state = (JComboBox<?>) component(dialog, c -> c instanceof JComboBox);
		onEdt(() -> {
			// Index 1 of the state box is the choice that must be stored as "Disable", which the
			// wait below checks.
			state.setSelectedIndex(1);
			return null;
		});
		click(dialog, "Apply");
		waitFor("the disabled user", () -> "Disable".equals(store().table(Role.class).get("carol@localhost").getState()));
		// The list is reloaded after the edit, so the row is looked up again before it is clicked.
		idle();
		waitFor("carol's row", () -> row(users, "carol") >= 0);
		clickRow(users, "carol", 0);
		click(panel, "Delete");
		// The watch starts just before "Yes", so only repaints caused by the delete are checked;
		// stop returns null when none ran off the event thread.
		OffEventThread offEventThread = OffEventThread.watch(UserManagePanel.class);
		// With a null container, click looks for the "Yes" button of the confirmation wherever it
		// is shown.
		click(null, "Yes");
		waitFor("the deleted user", () -> !store().table(Role.class).containsKey("carol@localhost"));
		waitFor("carol's row gone", () -> row(users, "carol") < 0);
		assertNull(offEventThread.stop(), "the user list's first repaint off the event thread");
	}

	@Test
	void synchronizesTheDirectorysUsers() throws Exception
	{
		DesktopCustomClient broker = new DesktopCustomClient(broker());
		// The AD directory settings are fetched, given a top entry and enabled so that Synchronize
		// has a directory to read; its users are stored under their name plus "@lab.example".
		LdapConfiguration directory = broker.getLdapConfiguration(LdapType.AD);
		directory.setTopEntry("lab.example");
		directory.setEnabled(true);
		broker.setLdapConfiguration(directory);
		try
		{
			JInternalFrame panel = NmsUiAPI.getInternalFrame("UserManagePanel");
			JTable users = refreshed(panel);
			// The predicate also requires the button to be enabled, so only an enabled Synchronize
			// button is accepted.
			JButton sync = (JButton) component(panel, c -> c instanceof JButton && "Synchronize".equals(((JButton) c).getText()) && c.isEnabled());
			onEdt(() -> {
				sync.doClick();
				return null;
			});
			// Both names must be listed, so the wait covers the whole synchronized list, not just
			// its first entry.
			waitFor("the directory's users listed", () -> row(users, "newuser") >= 0 && row(users, "root") >= 0);
			assertEquals(LdapType.AD, store().table(Role.class).get("newuser@lab.example").getLdapType());
			// A user that is disabled in the directory keeps the "Disable" state after the sync.
			assertEquals("Disable", store().table(Role.class).get("disabled@lab.example").getState());
		}
		finally
		{
			// The directory is disabled again even when the test fails, and selecting Groups and
			// then Users again makes the panel load afresh for the tests that follow.
			directory.setEnabled(false);
			broker.setLdapConfiguration(directory);
			select(broker() + "_Groups");
			select(broker() + "_Users");
			idle();
		}
	}

	@Test
	void showsThePoolsOfTheSelectedUser() throws Exception
	{
		// Sets up dave with a pool; the pools table checked below must show "Design" for him.
		entitled("pool-dave", "Design", "dave");

		JInternalFrame panel = NmsUiAPI.getInternalFrame("UserManagePanel");
		JTable users = refreshed(panel);
		waitFor("dave's row", () -> row(users, "dave") >= 0);
		// Column 1 is the name cell, so the row is selected without ticking its box, and the mouse
		// listeners show that user's pools.
		clickRow(users, "dave", 1);
		// The pools table is told apart from the users table by identity, and it matches only once
		// it holds exactly one row reading "Design".
		component(panel, c -> c instanceof JTable && c != users && ((JTable) c).getRowCount() == 1
				&& "Design".equals(String.valueOf(((JTable) c).getValueAt(0, 0))));
	}

	/** The users' list of the broker's Users node, once its first load is done, refreshed. */
	private static JTable refreshed(JInternalFrame panel) throws Exception
	{
		select(broker() + "_Users");
		JTable users = (JTable) component(panel, c -> c instanceof JTable);
		// Waits for the node's first load to finish so that Refresh isn't overtaken by it, and
		// Refresh then picks up Roles put straight into the broker.
		idle();
		click(panel, "Refresh");
		return users;
	}

	/**
	 * Clicks the cell of the name's row as a click does: the row selected (its box, column 0, ticked
	 * when that is clicked), then the table's mouse listeners.
	 */
	static void clickRow(JTable users, String name, int column) throws Exception
	{
		// Everything runs in one event-thread call, so the tick, the selection and the listeners
		// all see the same row index.
		onEdt(() -> {
			int row = row(users, name);
			// Only a click on column 0 ticks the box; a click on any other column just selects the
			// row.
			if (column == 0) users.setValueAt(Boolean.TRUE, row, 0);
			users.setRowSelectionInterval(row, row);
			// The event is placed 5 pixels inside the cell's top-left corner (a cell at x 0, y 32
			// gives 5, 37), so listeners that map the point back to a row and column land on this
			// cell.
			java.awt.Rectangle cell = users.getCellRect(row, column, true);
			// The listeners are called directly instead of dispatching the event, so they run
			// before onEdt returns.
			for (java.awt.event.MouseListener l : users.getMouseListeners())
				l.mouseClicked(new java.awt.event.MouseEvent(users, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
						cell.x + 5, cell.y + 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
			return null;
		});
	}

	/** The row of the user's name (column 1), -1 when it isn't listed. */
	static int row(JTable users, String name)
	{
		// Returns the first row whose name matches, scanning the table's current rows in view
		// order.
		for (int i = 0; i < users.getRowCount(); i++)
			if (name.equals(users.getValueAt(i, 1))) return i;
		return -1;
	}
}
