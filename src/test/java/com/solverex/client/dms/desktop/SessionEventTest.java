/*
 * Tests a broker's session and event lists against one server and one broker set up once in
 * start(), so store entries made by one case remain for the next. Sessions are put straight into
 * the store under DesktopHandler.sessionKey, listed by selecting the broker's Session node, acted
 * on through the menu or a row's popup, and checked in the store.
 * findsAnIdAfterTheColumnsAreDragged restores the column order and removes its session in a
 * finally block, keeping the other cases' row counts and column reads valid.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.component;
import static standin.Screens.dialogShowing;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.row;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.session.SessionAdminPanel;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.OffEventThread;
import standin.desktop.DesktopHandler;

/** Job 3: a broker's sessions (list, disconnect, log off) and its events (list, detail). */
@Timeout(120)
class SessionEventTest
{
	/**
	 * Set once in start(); its id prefixes the Session and Event node IDs.
	 */
	private static ConnectionBroker broker;

	@BeforeAll
	static void start() throws Exception
	{
		open();
		broker = new DesktopCustomClient(null).addConnectionBroker("127.0.0.3", "admin", "secret".toCharArray());
	}

	/** A user's session on a desktop, as a thin client's log on makes it at the broker. */
	private static void session(String user)
	{
		// Every session is in pool-1, with desktop id "vm-" and name "desktop-" before the user,
		// e.g. alice gives vm-alice and desktop-alice.
		Session session = new Session();
		session.setPoolId("pool-1");
		session.setDesktopId("vm-" + user);
		session.setDesktopName("desktop-" + user);
		session.setUserId(user);
		session.setStatus(SessionStatus.CONNECTED);
		session.setStartTime(System.currentTimeMillis());
		store().put(DesktopHandler.sessionKey("pool-1", "vm-" + user, user), session);
	}

	@Test
	void listsDisconnectsAndLogsOffSessions() throws Exception
	{
		session("alice");
		session("bob");
		// The watch starts before the node is selected, so the list's first repaint is observed.
		OffEventThread offEventThread = OffEventThread.watch(SessionAdminPanel.class);
		select(broker.getId() + "_Session");
		JTable table = (JTable) component(NmsUiAPI.getInternalFrame("SessionAdminPanel"), c -> c instanceof JTable);
		// Two rows, alice and bob, expect no other sessions left in the store.
		waitFor("two sessions", () -> table.getRowCount() == 2);
		assertNull(offEventThread.stop(), "the session list's first repaint off the event thread");

		onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			return null;
		});
		// The first row's ID is read on the event thread; the store key is rebuilt from it,
		// whichever user is listed first.
		String first = onEdt(() -> (String) table.getValueAt(0, 0));
		menu("Disconnect");
		click(dialogShowing("Disconnect the selected sessions?"), "Yes");
		// The disconnected session leaves the list, while it stays in the store as DISCONNECTED.
		waitFor("the session disconnected", () -> table.getRowCount() == 1);
		assertEquals(SessionStatus.DISCONNECTED, store().table(Session.class).get(DesktopHandler.sessionKey("pool-1", "vm-" + first, first)).getStatus());

		// A right-click on the row selects it and opens its popup, which offers Log Off too.
		onEdt(() -> {
			// A button-3 press 5 pixels inside the first cell, with popup-trigger set to true.
			Rectangle cell = table.getCellRect(0, 0, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK,
					cell.x + 5, cell.y + 5, 1, true, MouseEvent.BUTTON3));
			return null;
		});
		JPopupMenu rowMenu = (JPopupMenu) component(null, c -> c instanceof JPopupMenu && c.isShowing());
		click(rowMenu, "Log Off");
		onEdt(() -> {
			// The popup is hidden on the event thread after Log Off is clicked.
			rowMenu.setVisible(false);
			return null;
		});
		click(dialogShowing("Log off the selected sessions?"), "Yes");
		waitFor("the user logged off", () -> table.getRowCount() == 0);
		// Only the disconnected session remains in the store after the log off.
		assertEquals(1, store().list(Session.class).size());
	}

	@Test
	void findsAnIdAfterTheColumnsAreDragged() throws Exception
	{
		session("carol");
		select(broker.getId() + "_Session");
		// Refresh lists carol, who was stored after the panel may have loaded.
		menu("Refresh");
		Container frame = NmsUiAPI.getInternalFrame("SessionAdminPanel");
		JTable table = (JTable) component(frame, c -> c instanceof JTable);
		JTextField key = (JTextField) component(frame, c -> c instanceof JTextField);
		waitFor("carol's session", () -> row(table, "carol") >= 0);
		// The user drags the ID column to the right end, where the status column was, and finds carol.
		onEdt(() -> {
			// Moves view column 0 to the end; the model is unchanged, so the last view column then
			// shows the ID.
			table.moveColumn(0, table.getColumnCount() - 1);
			key.setText("carol");
			return null;
		});
		try
		{
			click(frame, "Find");
			// Find must leave one row whose last view column holds carol.
			waitFor("carol's row alone", () -> table.getRowCount() == 1 && "carol".equals(table.getValueAt(0, table.getColumnCount() - 1)));
		}
		finally
		{
			// The other cases read the ID in the first column and need the list reloaded when they select it.
			onEdt(() -> {
				table.moveColumn(table.getColumnCount() - 1, 0);
				return null;
			});
			// carol's session is removed so the other cases count only their own sessions.
			store().table(Session.class).remove(DesktopHandler.sessionKey("pool-1", "vm-carol", "carol"));
			select(broker.getId() + "_Event");
		}
	}

	@Test
	void listsTheBrokersEventsAndShowsOne() throws Exception
	{
		select(broker.getId() + "_Event");
		JTable table = (JTable) component(NmsUiAPI.getInternalFrame("EventAdminPanel"), c -> c instanceof JTable);
		waitFor("the broker's event", () -> {
			// Column 2 holds the event text; the row is selected as soon as it is found, so
			// Details acts on it.
			for (int row = 0; row < table.getRowCount(); row++)
				if ("Connection broker 127.0.0.3 added".equals(table.getValueAt(row, 2)))
				{
					table.setRowSelectionInterval(row, row);
					return true;
				}
			return false;
		});
		menu("Details");
		Window detail = window("Event Details");
		// The detail window must show the event's text in a JLabel.
		component(detail, c -> c instanceof JLabel && "Connection broker 127.0.0.3 added".equals(((JLabel) c).getText()));
		close(detail);
	}
}
