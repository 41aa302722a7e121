/*
 * Drives the Discovery window opened from the Zero Clients node. Each test opens the window, picks
 * the Node or Network tab, fills its address fields, presses Apply, and waits for the discovery
 * request text that appears in the store's String list. open runs once for the class, so requests
 * build up across tests. The network tests therefore match any entry, while the node test reads
 * the first entry.
 */
package com.solverex.client.dms.discovery;

import static standin.Screens.click;
import static standin.Screens.find;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.beans.probeans.ProIpAddressComponent;

import java.awt.Container;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 59: discovering zero clients on a network or at a node's address, from the Zero Clients node. */
class DiscoveryManagementFrameTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	/** Opens Discovery from the Zero Clients node and shows its tab of this name. */
	private static Container tab(String name) throws Exception
	{
		popup("ZeroClientManagement", "Discovery");
		JTabbedPane tabs = find(window("Discovery"), JTabbedPane.class).get(0);
		// The tab is chosen by its title, and its component is returned from the event thread.
		return onEdt(() -> {
			tabs.setSelectedIndex(tabs.indexOfTab(name));
			return (Container) tabs.getSelectedComponent();
		});
	}

	@Test
	void sendsTheNodeToDiscover() throws Exception
	{
		Container node = tab("Node");
		List<ProIpAddressComponent> fields = find(node, ProIpAddressComponent.class);
		onEdt(() -> {
			// The first field takes the address and the second the mask. The request is recorded
			// as "node ", then address, "/" and mask.
			fields.get(0).setText("127.0.0.20");
			fields.get(1).setText("255.0.0.0");
			return null;
		});
		click(window("Discovery"), "Apply");
		waitFor("the discovery request", () -> !store().list(String.class).isEmpty());
		assertEquals("node 127.0.0.20/255.0.0.0", store().list(String.class).get(0));
	}

	@Test
	void sendsTheSpecifiedNetworkToDiscover() throws Exception
	{
		Container network = tab("Network");
		List<ProIpAddressComponent> fields = find(network, ProIpAddressComponent.class);
		List<javax.swing.JRadioButton> kinds = find(network, javax.swing.JRadioButton.class);
		onEdt(() -> {
			// If no radio button reads "Specified network", the second radio button is clicked
			// instead.
			kinds.stream().filter(r -> "Specified network".equals(r.getText())).findFirst().orElse(kinds.get(1)).doClick();
			fields.get(0).setText("127.0.0.0");
			fields.get(1).setText("255.0.0.0");
			return null;
		});
		click(window("Discovery"), "Apply");
		waitFor("the discovery request", () -> store().list(String.class).stream().anyMatch(r -> r.startsWith("network 127.0.0.0/255.0.0.0")));
		// The assertion's message lists every recorded request, so a failure shows what was
		// actually sent.
		assertTrue(store().list(String.class).stream().anyMatch(r -> r.equals("network 127.0.0.0/255.0.0.0 - specified")), String.valueOf(store().list(String.class)));
	}

	@Test
	void sendsTheWholeNetworkRangeToDiscover() throws Exception
	{
		Container network = tab("Network");
		List<ProIpAddressComponent> fields = find(network, ProIpAddressComponent.class);
		List<javax.swing.JRadioButton> kinds = find(network, javax.swing.JRadioButton.class);
		onEdt(() -> {
			// The first field is cleared and "Whole network" is chosen. The third and fourth
			// fields then take the start and end of the range, and the request is matched by its
			// ending " start-end whole".
			fields.get(0).setText("");
			kinds.stream().filter(r -> "Whole network".equals(r.getText())).findFirst().get().doClick();
			fields.get(2).setText("127.0.0.10");
			fields.get(3).setText("127.0.0.20");
			return null;
		});
		click(window("Discovery"), "Apply");
		waitFor("the discovery request", () -> store().list(String.class).stream().anyMatch(r -> r.endsWith(" 127.0.0.10-127.0.0.20 whole")));
		// Only this test closes the Discovery window.
		click(window("Discovery"), "Close");
	}
}
