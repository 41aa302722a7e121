/*
 * Removes a template through the toolbar's remove dialog and a confirmation window, then checks
 * both the StandIn store and the client table.
 */
package com.solverex.client.dms.template;

import static standin.Screens.click;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.waitFor;

import com.solverex.client.dms.template.action.RemoveTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the toolbar's remove action removes every version of the selected template, after the
 * version choice and the confirmation.
 */
public class TemplateRemoveTest {

	@Test
	public void removedTemplateIsGone() throws Exception {
		StandInServer server = StandIn.start();
		TemplateManagerTest.template(server, "to_remove");
		TemplateList list = TemplateManagerTest.list("to_remove");
		TemplateRemoveDialog dialog = TemplateManagerTest.open(list, RemoveTemplateAction.class, TemplateRemoveDialog.class);
		List<Window> old = now();
		press(dialog.ok);
		// The confirmation is a separate window found by its title after OK, and it is confirmed
		// with the button of that text.
		Window confirm = waitFor("确认删除", old);
		click(confirm, "确定");
		// The check is an empty store, so this test relies on the store holding no template other
		// than this one.
		waitFor("the template removed", () -> server.getStore().list(VirtualMachineTemplate.class).isEmpty());
		// The client table must empty by itself, without the node being selected again.
		waitFor("the row removed", () -> list.getTemplateTable().getRowCount() == 0);
	}
}
