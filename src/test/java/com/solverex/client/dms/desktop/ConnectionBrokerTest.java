/*
 * Exercises connection brokers through the console tree: adding them through the Add Connection
 * Broker dialog, showing and refreshing one in its admin panel, and deleting from the menu bar and
 * from a node's popup. It also checks that an address already stored is refused and that directory
 * authentication settings are saved. Results are checked both in the store and server, through
 * DesktopCustomClient, and in the tree, through NmsUiAPI node lookups. All tests share the server
 * that open() starts once, so add() counts from whatever brokers are there and the duplicate test
 * removes its own record in finally.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.component;
import static standin.Screens.dialogShowing;
import static standin.Screens.find;
import static standin.Screens.menu;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.LdapType;

import java.awt.Component;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.StandIn;

/** Job 1: connection brokers (add, detail, refresh, delete) and their directory authentication. */
@Timeout(120)
class ConnectionBrokerTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	/**
	 * Adds the broker through the tree's Add Connection Broker dialog (OK stays off without an
	 * address); the dialog then selects the broker's node, which the server has put in the tree.
	 */
	private static ConnectionBroker add(String address) throws Exception
	{
		// The count before the add lets the new broker be read at that index once the list has
		// grown by one.
		int before = store().list(ConnectionBroker.class).size();
		popup("ConnectionBrokers", "Add Connection Broker");
		Window dialog = window("Add Connection Broker");
		List<Component> fields = find(dialog, Component.class);
		// The dialog's text fields in component order are address, user name and password.
		JTextComponent[] text = fields.stream().filter(c -> c instanceof JTextField).toArray(JTextComponent[]::new);
		JButton ok = (JButton) component(dialog, c -> c instanceof OKButton);
		onEdt(() -> {
			// Name and password are filled in but the address is left empty, so OK must still be
			// off; once the address is set, OK must turn on.
			text[1].setText("admin");
			text[2].setText("secret");
			return null;
		});
		assertFalse(onEdt(ok::isEnabled), "OK with an empty address");
		onEdt(() -> {
			text[0].setText(address);
			return null;
		});
		assertTrue(onEdt(ok::isEnabled));
		press(ok);
		waitFor("the broker", () -> store().list(ConnectionBroker.class).size() == before + 1);
		ConnectionBroker broker = store().list(ConnectionBroker.class).get(before);
		assertEquals(address, broker.getIp());
		// The tree's current node must become the new broker's ID, showing that the dialog moved
		// the selection there.
		waitFor("the new broker's node selected", () -> broker.getId().equals(NmsUiAPI.getCurrentNodeId()));
		return broker;
	}

	@Test
	void addsTwoBrokersToTheTreeShowsOneAndDeletesIt() throws Exception
	{
		// Two brokers are added so that deleting one can be shown to leave the other; the new
		// broker's Desktop Pools child is its ID plus _Desktop_Pools.
		ConnectionBroker first = add("127.0.0.1");
		ConnectionBroker broker = add("127.0.0.2");
		assertNotNull(NmsUiAPI.getXMLNode(first.getId()), "the first broker's node");
		assertNotNull(NmsUiAPI.getXMLNode(broker.getId() + "_Desktop_Pools"), "the new broker's Desktop Pools node");

		// The selected broker's admin panel must show its address in a text field.
		component(NmsUiAPI.getInternalFrame("ConnectionBrokerAdminPanel"),
				c -> c instanceof JTextField && "127.0.0.2".equals(((JTextField) c).getText()));
		// Renamed from another console: the panel's Refresh shows the broker as the server has it.
		ConnectionBroker renamed = new DesktopCustomClient(broker.getId()).getConnectionBroker();
		// The display name is changed through the client directly, not the panel, so only Refresh
		// can bring the new name on screen.
		renamed.setDisplayName("Broker two");
		new DesktopCustomClient(broker.getId()).updateBrokerInformation(renamed);
		menu("Refresh");
		component(NmsUiAPI.getInternalFrame("ConnectionBrokerAdminPanel"),
				c -> c instanceof JTextField && "Broker two".equals(((JTextField) c).getText()));

		// The menu bar's Delete selects the parent first: the broker's panel and menu go all the same.
		menu("Delete");
		// openMainFrame gives the main frame, whose menu bar is checked below for the broker's
		// menu.
		JFrame main = StandIn.openMainFrame();
		click(window("Confirm"), "Yes");
		// A count of 1 means only the first broker is left, and both the deleted broker's node and
		// its Desktop Pools child must have left the tree.
		waitFor("the broker and its node deleted", () -> store().list(ConnectionBroker.class).size() == 1
				&& NmsUiAPI.getXMLNode(broker.getId()) == null && NmsUiAPI.getXMLNode(broker.getId() + "_Desktop_Pools") == null);
		// The parent ConnectionBrokers node must be selected, the admin panel hidden, and no
		// Connection Broker menu left on the menu bar.
		waitFor("the parent selected, the broker's panel and menu gone", () -> "ConnectionBrokers".equals(NmsUiAPI.getCurrentNodeId())
				&& !NmsUiAPI.getInternalFrame("ConnectionBrokerAdminPanel").isVisible()
				&& find(main.getJMenuBar(), JMenu.class).stream().noneMatch(m -> "Connection Broker".equals(m.getText())));
		assertNotNull(NmsUiAPI.getXMLNode(first.getId()), "the other broker's node");
		// The first broker is deleted from its own node's popup, and its panel must go as well.
		popup(first.getId(), "Delete");
		click(window("Confirm"), "Yes");
		waitFor("the other deleted from its popup, its panel gone", () -> NmsUiAPI.getXMLNode(first.getId()) == null
				&& !NmsUiAPI.getInternalFrame("ConnectionBrokerAdminPanel").isVisible());
	}

	@Test
	void addOfAnAddressThatIsThereNamesIt() throws Exception
	{
		// A broker with the same address is put straight into the store, so the dialog's add must
		// be refused.
		ConnectionBroker there = new ConnectionBroker();
		there.setId("broker-there");
		there.setIp("127.0.0.3");
		store().put(there.getId(), there);
		try
		{
			popup("ConnectionBrokers", "Add Connection Broker");
			Window dialog = window("Add Connection Broker");
			JTextComponent[] text = find(dialog, Component.class).stream().filter(c -> c instanceof JTextField).toArray(JTextComponent[]::new);
			onEdt(() -> {
				text[0].setText("127.0.0.3");
				text[1].setText("admin");
				text[2].setText("secret");
				return null;
			});
			press((JButton) component(dialog, c -> c instanceof OKButton));
			// The message dialog naming the broker's address must appear, which shows the add was
			// refused, and it is then closed.
			close(dialogShowing("Connection broker 127.0.0.3 already exists."));
		}
		finally
		{
			// The record put in the store is removed even when the test fails, so that later
			// counts in add() still hold.
			store().table(ConnectionBroker.class).remove(there.getId());
		}
	}

	@Test
	void savesTheActiveDirectorySettings() throws Exception
	{
		popup("ConnectionBrokers", "Authentication Configuration");
		Window dialog = window("Authentication Configuration");
		// The checkbox is found by its label; pressing it turns on the settings fields.
		JCheckBox enable = (JCheckBox) component(dialog, c -> c instanceof JCheckBox
				&& "Enable Active Directory / LDAP authentication".equals(((JCheckBox) c).getText()));
		press(enable);
		List<Component> fields = find(dialog, Component.class);
		// Only text fields that are showing are taken, so the indexes follow the visible form:
		// host, port, bind name, password.
		JTextField[] text = fields.stream().filter(c -> c instanceof JTextField && c.isShowing()).toArray(JTextField[]::new);
		onEdt(() -> {
			text[0].setText("127.0.0.1");
			text[1].setText("389");
			text[2].setText("cn=admin");
			text[3].setText("secret");
			return null;
		});
		click(dialog, "Apply");
		// The server's LdapType.AD configuration is polled until its host name matches; a call
		// that throws counts as not yet saved, so waitFor keeps polling.
		waitFor("the settings saved", () -> {
			try
			{
				return "127.0.0.1".equals(new DesktopCustomClient(null).getLdapConfiguration(LdapType.AD).getHostName());
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}
}
