package com.solverex.client.dms.clientmgmt;

import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.clientmgmt.configuration.AttachedDevicesDialog;
import com.solverex.client.dms.clientmgmt.configuration.HostNameConfigurationDialog;
import com.solverex.client.dms.clientmgmt.configuration.PowerControlDialog;
import com.solverex.client.dms.clientmgmt.configuration.ProductionInformationDialog;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.awt.Window;

import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 48-52: the actions of a zero client's popup menu on the zero-client map. */
class ZeroClientActionsTest
{
	private static final String MAP = "ZeroClients.netmap";

	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	private static ZeroClientWrapper zc(String id)
	{
		return store().table(ZeroClientWrapper.class).get(id);
	}

	@Test
	void setsTheHostName() throws Exception
	{
		mapMenu(MAP, "zc-1", "Host Name");
		HostNameConfigurationDialog dialog = window(HostNameConfigurationDialog.class);
		JTextField name = all(dialog, JTextField.class).get(0);
		onEdt(() -> {
			name.setText("lab-zc");
			return null;
		});
		shot("target/zc-host-name.png");
		click(dialog, "OK");
		waitFor("the new name", () -> "lab-zc".equals(zc("zc-1").getDisplayName()));
	}

	@Test
	void showsProductInformationAndAttachedDevices() throws Exception
	{
		mapMenu(MAP, "zc-1", "Product Information");
		ProductionInformationDialog info = window(ProductionInformationDialog.class);
		component(info, c -> c instanceof JTextField && "02:00:00:00:00:01".equals(((JTextField) c).getText()));
		click(info, "Close");
		mapMenu(MAP, "zc-1", "Attached Devices");
		AttachedDevicesDialog devices = window(AttachedDevicesDialog.class);
		JTable table = (JTable) component(devices, c -> c instanceof JTable);
		assertEquals("Keyboard", onEdt(() -> table.getValueAt(0, 1)));
		click(devices, "Close");
	}

	@Test
	void showsThatAnUnboundClientHasNoDesktop() throws Exception
	{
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
		click(dialog, "Trun off");
		shot("target/zc-power.png");
		click(dialog, "Ok");
		waitFor("the client off", () -> zc("zc-1").getClientStatus() == ZeroClientStatus.OFFLINE);
	}

	@Test
	void resetsTheClientToFactoryDefault() throws Exception
	{
		zc("zc-1").getZcNetworkWrapper().setEnableDHCP(false);
		mapMenu(MAP, "zc-1", "Reset to Factory Default");
		click(window("Confirm"), "Yes");
		waitFor("DHCP on", () -> zc("zc-1").getZcNetworkWrapper().getEnableDHCP());
	}

	@Test
	void deletesTheClient() throws Exception
	{
		ZeroClientWrapper kept = zc("zc-2");
		mapMenu(MAP, "zc-2", "Delete");
		click(window("Confirm"), "Yes");
		waitFor("the client gone", () -> zc("zc-2") == null);
		store().put("zc-2", kept);
	}
}
