package com.solverex.client.dms.template;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.clientmgmt.ZcConsole.popup;
import static com.solverex.client.dms.clientmgmt.ZcConsole.waitFor;

import com.solverex.client.common.ShownWindows;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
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
		TemplateManagerTest.panel("cluster-1_Templates", "TemplateManagementAdminPanel");
		List<Window> old = ShownWindows.now();
		popup("cluster-1_Templates", "Add Template Service");
		AddTemplateServiceDialog add = TemplateManagerTest.window(old, AddTemplateServiceDialog.class);
		SwingUtilities.invokeAndWait(() -> find(add, JTextField.class).get(0).setText("127.0.0.3"));
		for (OKButton ok : find(add, OKButton.class))
			if (ok.getClass() == OKButton.class) SwingUtilities.invokeLater(ok::doClick);
		waitFor("the add dialog closed", () -> !add.isShowing());

		TemplateService service = server.getStore().table(TemplateService.class).get("template-service-1");
		service.setStatus(TemplateServiceState.OFFLINE);
		old = ShownWindows.now();
		popup("cluster-1_Templates", "Delete Template Service");
		QuasiModalConfirmDialog confirm = TemplateManagerTest.window(old, QuasiModalConfirmDialog.class);
		for (AbstractButton yes : find(confirm, AbstractButton.class))
			if ("Yes".equals(yes.getText())) SwingUtilities.invokeLater(yes::doClick);
		waitFor("the template services deleted", () -> server.getStore().list(TemplateService.class).isEmpty());
	}
}
