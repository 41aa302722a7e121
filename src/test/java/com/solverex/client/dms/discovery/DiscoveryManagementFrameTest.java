package com.solverex.client.dms.discovery;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.beans.probeans.ProIpAddressComponent;

import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 59: discovering a zero client by its address, from the Zero Clients node. */
class DiscoveryManagementFrameTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	@Test
	void sendsTheNodeToDiscover() throws Exception
	{
		popup("ZeroClientManagement", "Discovery");
		Window frame = window("Discovery");
		JTabbedPane tabs = all(frame, JTabbedPane.class).get(0);
		Container node = onEdt(() -> {
			tabs.setSelectedIndex(tabs.indexOfTab("Node"));
			return (Container) tabs.getSelectedComponent();
		});
		List<ProIpAddressComponent> fields = all(node, ProIpAddressComponent.class);
		onEdt(() -> {
			fields.get(0).setText("127.0.0.20");
			fields.get(1).setText("255.0.0.0");
			return null;
		});
		shot("target/zc-discovery.png");
		click(frame, "Apply");
		waitFor("the discovery request", () -> !store().list(String.class).isEmpty());
		assertEquals("node 127.0.0.20/255.0.0.0", store().list(String.class).get(0));
	}
}
