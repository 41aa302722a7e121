/*
 * Uses the Templates node's popup menu twice. First it adds a template service through
 * AddTemplateServiceDialog. Then, after every stored service is set offline, it deletes them,
 * confirming in a QuasiModalConfirmDialog. The results are read from the StandIn store.
 */
package com.solverex.client.dms.template;

import static standin.Screens.click;
import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;

import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;

import java.awt.Window;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the Templates node's popup adds a template service (its dialog takes the address) and
 * deletes the cluster's template services once none is online.
 */
public class TemplateServiceDeleteTest {

	@Test
	public void templateServicesAreAddedAndDeleted() throws Exception {
		StandInServer server = StandIn.start();
		// The node is selected first because the popup belongs to it. The returned panel is not
		// used.
		TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = now();
		popup("cluster-1_Templates", "Add Template Service");
		AddTemplateServiceDialog add = waitForWindow(old, AddTemplateServiceDialog.class);
		// The dialog's first text field takes the address.
		SwingUtilities.invokeAndWait(() -> find(add, JTextField.class).get(0).setText("127.0.0.3"));
		// The OK button is matched by its exact class, so subclasses of OKButton are not picked.
		press((OKButton) component(add, c -> c.getClass() == OKButton.class));
		// The dialog closing is the only sign of the add that the test waits for.
		waitFor("the add dialog closed", () -> !add.isShowing());

		// Every stored service, including the new one, is set offline before the delete, which the
		// delete requires.
		for (TemplateService service : server.getStore().list(TemplateService.class))
			service.setStatus(TemplateServiceState.OFFLINE);
		old = now();
		popup("cluster-1_Templates", "Delete Template Service");
		QuasiModalConfirmDialog confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		// Every service in the store must be gone, including the one just added.
		waitFor("the template services deleted", () -> server.getStore().list(TemplateService.class).isEmpty());
	}
}
