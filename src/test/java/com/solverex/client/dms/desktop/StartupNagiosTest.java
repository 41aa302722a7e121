/*
 * Checks what open leaves in place and then the Nagios link. The InitializationPanel must be
 * registered, and the popup-menu consume setting must be FALSE. NAGIOS_URL from the client's
 * properties must serve a page containing "monitoring" when fetched directly. The Nagios item of
 * the Connection Brokers node must end in an internal-error dialog.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.close;
import static standin.Screens.dialogShowing;
import static standin.Screens.popup;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.dms.desktop.initialization.InitializationPanel;
import com.solverex.client.util.ClientUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Job 6: the InitializationPanel runs at the start, and the Nagios link of the Connection Brokers
 * node opens NAGIOS_URL of dms.properties (this display has no browser: the error shows).
 */
@Timeout(120)
class StartupNagiosTest
{
	@Test
	void initializesTheConsoleAndOpensTheNagiosLink() throws Exception
	{
		open();
		assertTrue(NmsUiAPI.getNmsPanelInstance("InitializationPanel") instanceof InitializationPanel);
		// Boolean.FALSE is compared as an object, so an unset key, which gives null, fails the
		// assertion.
		assertEquals(Boolean.FALSE, UIManager.get("PopupMenu.consumeEventOnClose"));

		String url = new ClientUtil().getString("NAGIOS_URL");
		// Opening the URL directly shows that the page is reachable, apart from how the console
		// handles the link.
		try (InputStream page = new URL(url).openStream())
		{
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("monitoring"));
		}
		popup("ConnectionBrokers", "Nagios");
		close(dialogShowing("Internal error."));
	}
}
