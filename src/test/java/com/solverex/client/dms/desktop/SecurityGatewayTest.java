/*
 * Exercises the USB-key tab of the Authentication Configuration dialog by reading the dialog's and
 * panel's members by name. The test enables USB authentication and adds one gateway address twice.
 * It then checks that the list holds the address once, that Apply saves exactly that one gateway,
 * and that a reopened dialog shows it. usbKeyPanel runs twice, and each call opens the dialog
 * again from the tree.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.idle;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.SecurityGateway;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The USB-key tab of Authentication Configuration: its security gateways, listed and saved by address. */
@Timeout(120)
class SecurityGatewayTest
{
	/** The dialog's USB-key panel, opened from the tree as a user does, on its tab. */
	private static Object usbKeyPanel() throws Exception
	{
		popup("ConnectionBrokers", "Authentication Configuration");
		Window dialog = window("Authentication Configuration");
		idle();
		onEdt(() -> {
			// Index 1 is the USB-key tab. The member is read by its name "tabbedPane", so renaming
			// that field breaks the test.
			field(dialog, "tabbedPane", JTabbedPane.class).setSelectedIndex(1);
			return null;
		});
		// Returns the jitPanel member untyped, and callers read its own fields by name in the same
		// way.
		return field(dialog, "jitPanel");
	}

	@Test
	void addsAGatewayOnceByItsAddressAndShowsItAgain() throws Exception
	{
		DesktopConsole.open();
		Object panel = usbKeyPanel();
		// USB authentication is enabled before the text fields are filled and Add is pressed.
		press(field(panel, "enableUsbAuthCheckBox", AbstractButton.class));
		onEdt(() -> {
			field(panel, "hostTextField", JTextField.class).setText("127.0.0.1");
			field(panel, "addGatewayTextField", JTextField.class).setText("10.0.0.5");
			return null;
		});
		// Add is pressed twice with the same address. The element count of 1 below shows that the
		// second add was ignored.
		press(field(panel, "addButton", AbstractButton.class));
		press(field(panel, "addButton", AbstractButton.class));
		JXList list = field(panel, "gatewaysList");
		assertEquals(1, (int) onEdt(() -> list.getElementCount()));
		assertEquals("10.0.0.5", onEdt(() -> list.getStringAt(0)));

		Window dialog = window("Authentication Configuration");
		click(dialog, "Apply");
		// The saved list must hold exactly one gateway with this address, so a saved duplicate
		// also fails the condition.
		waitFor("the gateway saved", () -> {
			try
			{
				List<SecurityGateway> saved = new DesktopCustomClient(null).getSecurityGateways();
				return saved.size() == 1 && "10.0.0.5".equals(saved.get(0).getIpAddress());
			}
			catch (Exception e)
			{
				return false;
			}
		});
		close(dialog);

		// The panel comes from a newly opened dialog, so the address shown must come from what
		// Apply saved.
		JXList shown = field(usbKeyPanel(), "gatewaysList");
		assertEquals("10.0.0.5", onEdt(() -> shown.getStringAt(0)));
	}
}
