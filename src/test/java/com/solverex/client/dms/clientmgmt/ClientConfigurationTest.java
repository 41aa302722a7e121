/*
 * Opens zero client zc-1's configuration dialog through its launcher and edits the IP address,
 * primary DNS server and keyboard layout. It presses Modify and checks the wrapper saved in the
 * server's store. It then reopens the dialog to see the saved values read back. The server is
 * started once for the class through ZcConsole.open. row finds a form field through each
 * PropertyPanel's propertyVsComponent map.
 */
package com.solverex.client.dms.clientmgmt;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.launch;
import static standin.Screens.onEdt;
import static standin.Screens.waitFor;
import static standin.Screens.waitForValue;
import static standin.Screens.window;
import static com.solverex.client.dms.clientmgmt.ZcConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.solverex.client.common.beans.panels.PropertyPanel;
import com.solverex.client.dms.clientmgmt.configuration.ClientConfigurationDialog;
import com.solverex.client.dms.clientmgmt.configuration.ClientConfigurationLauncher;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 47: a zero client's configuration form, read from and written to the server. */
class ClientConfigurationTest
{
	@BeforeAll
	static void start() throws Exception
	{
		open();
	}

	/** The form's field of the property. */
	@SuppressWarnings("unchecked")
	private static <T> T row(ClientConfigurationDialog dialog, String property) throws Exception
	{
		// Polls because the panels fill in after the dialog shows. A property that is in no map,
		// or that maps to something other than a JComponent, yields null and the wait continues.
		// The unchecked cast lets callers assign the result straight to a JTextField or JComboBox.
		return waitForValue(property, () -> {
			for (PropertyPanel panel : find(dialog, PropertyPanel.class))
				if (((Map<?, ?>) field(panel, "propertyVsComponent")).get(property) instanceof JComponent field) return (T) field;
			return null;
		});
	}

	@Test
	void showsTheConfigurationAndSendsTheChangedAddress() throws Exception
	{
		launch(new ClientConfigurationLauncher(), "zc-1", "ZC1");
		ClientConfigurationDialog dialog = window(ClientConfigurationDialog.class);
		// The IP field is found by its current text, which also checks that the form loaded the
		// client's address from the server.
		JTextField ip = (JTextField) component(dialog, c -> c instanceof JTextField && "127.0.0.11".equals(((JTextField) c).getText()));
		JTextField location = row(dialog, "location"), dns = row(dialog, "primaryDNSServer");
		JComboBox<?> keyboard = row(dialog, "keyboardLayout");
		// All edits run on the event thread; returning null suits onEdt's value-returning form.
		onEdt(() -> {
			ip.setText("127.0.0.99");
			dns.setText("127.0.0.53");
			keyboard.setSelectedItem("US International");
			return null;
		});
		click(dialog, "Modify");
		waitFor("the new address", () -> "127.0.0.99".equals(store().table(ZeroClientWrapper.class).get("zc-1").getIpAddress()));
		ZeroClientWrapper zc = store().table(ZeroClientWrapper.class).get("zc-1");
		// The netmask was never edited and must come back unchanged.
		assertEquals("255.0.0.0", zc.getNetmask());
		// The location field is shown read-only.
		assertFalse(location.isEditable());
		assertEquals("127.0.0.53", zc.getPrimaryDNSServer());
		// The wrapper keeps the layout and language as numbers: choosing US International must
		// save layout 1, and the language must read 2.
		assertEquals(1, zc.getZcLocaleWrapper().getKeyboardLayout());
		assertEquals(2, zc.getZcLocaleWrapper().getLanguage());
		// Waiting for this dialog to close lets window() below pick up the reopened dialog rather
		// than this one.
		waitFor("the form closed", () -> !dialog.isShowing());
		launch(new ClientConfigurationLauncher(), "zc-1", "ZC1");
		ClientConfigurationDialog again = window(ClientConfigurationDialog.class);
		assertEquals("US International", ((JComboBox<?>) row(again, "keyboardLayout")).getSelectedItem());
		assertEquals("127.0.0.53", ((JTextField) row(again, "primaryDNSServer")).getText());
	}
}
