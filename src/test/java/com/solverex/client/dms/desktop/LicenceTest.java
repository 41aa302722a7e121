/*
 * Checks the licence window against a broker side that holds no licence. The list opens with no
 * rows, and importing a minimal licence file is refused. Authorizing a broker's serial number is
 * refused in the same way. The expected dialog text is taken from a
 * ConnectionBrokerServerException built with LICENSE_FILE_INVALID, so it follows whatever message
 * that exception produces.
 */
package com.solverex.client.dms.desktop;

import static standin.Screens.choose;
import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.component;
import static standin.Screens.dialogShowing;
import static standin.Screens.onEdt;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.window;
import static com.solverex.client.dms.desktop.DesktopConsole.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.ConnectionBrokerServerException;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Job 5: the licences (list, import, quota, activation); the stand-in has none and refuses every one. */
@Timeout(120)
class LicenceTest
{
	@Test
	void listsNoLicenceAndShowsTheRefusalOfAnImport() throws Exception
	{
		open();
		popup("ConnectionBrokers", "Licences");
		Window licences = window("License");
		JTable table = (JTable) component(licences, c -> c instanceof JTable);
		// The row count is read on the event thread through onEdt and cast to int for
		// assertEquals.
		assertEquals(0, (int) onEdt(table::getRowCount));

		// The file is written under target with only a root element. That is enough to be chosen
		// in the file dialog and then refused.
		File key = new File("target/desktop-licence.xml").getAbsoluteFile();
		Files.writeString(key.toPath(), "<license/>");
		click(licences, "Import");
		choose(key);
		close(dialogShowing(new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID).getMessage()));
		// The refusal must leave no License in the store.
		assertTrue(store().list(License.class).isEmpty());
		close(licences);
	}

	@Test
	void offersNoQuotaAndRefusesTheSerialNumberOfABroker() throws Exception
	{
		open();
		// A broker is added so that the Authorize path has a broker to act on.
		new DesktopCustomClient(null).addConnectionBroker("127.0.0.6", "admin", "secret".toCharArray());
		popup("ConnectionBrokers", "Licences");
		Window licences = window("License");
		// Without a licence, this notice appears when the window opens, and the test waits for it
		// before looking at the buttons.
		dialogShowing("No licence has been imported.");
		assertFalse(onEdt(((AbstractButton) component(licences, c -> c instanceof AbstractButton
				&& "Add Number".equals(((AbstractButton) c).getText())))::isEnabled), "the quota without a licence");
		click(licences, "Authorize");
		// The Create button is matched among showing components only, so a hidden button with the
		// same text is not pressed.
		press((AbstractButton) component(null, c -> c instanceof AbstractButton && c.isShowing() && "Create".equals(((AbstractButton) c).getText())));
		Window refusal = dialogShowing(new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID).getMessage());
		close(refusal);
	}
}
