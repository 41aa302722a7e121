/*
 * Opens SelectTemplateHostDialog from the template toolbar, picks a service by address, and checks
 * the master flags on the StandIn store's service objects.
 */
package com.solverex.client.dms.template;

import static standin.Screens.component;
import static standin.Screens.find;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.dms.template.action.ConfigrationTemplateHostAction;
import com.solverex.common.dms.broker.jaxws.TemplateService;

import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the template toolbar's host configuration makes another online template service of the
 * cluster its master.
 */
public class TemplateServiceTest {

	@Test
	public void masterHostIsSet() throws Exception {
		StandInServer server = StandIn.start();
		// The second service is fetched before the dialog opens, so its master flag can be polled
		// on that same object.
		TemplateService second = server.getStore().table(TemplateService.class).get("template-service-2");
		Container panel = TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		waitFor("the template list", () -> !find(panel, TemplateList.class).isEmpty());

		// No row is selected first, so this action must become enabled without a selected template
		// for the wait inside open to pass.
		SelectTemplateHostDialog dialog = TemplateManagerTest.open(find(panel, TemplateList.class).get(0), ConfigrationTemplateHostAction.class, SelectTemplateHostDialog.class);
		SwingUtilities.invokeAndWait(() -> find(dialog, JComboBox.class).get(0).setSelectedItem("127.0.0.2"));
		press((OKButton) component(dialog, c -> c.getClass() == OKButton.class));
		// The new master is polled for because it is set after the dialog's OK returns.
		waitFor("the new master", second::isMaster);
		// Afterwards there is only one master: template-service-1 loses the flag.
		assertFalse(server.getStore().table(TemplateService.class).get("template-service-1").isMaster());
	}
}
