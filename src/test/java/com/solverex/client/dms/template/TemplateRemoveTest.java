package com.solverex.client.dms.template;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.clientmgmt.ZcConsole.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.common.ShownWindows;
import com.solverex.client.dms.template.action.RemoveTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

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
		List<Window> old = ShownWindows.now();
		old.removeIf(window -> !window.isShowing()); // the action's dialog is made with the toolbar, shown later
		TemplateManagerTest.act(list, RemoveTemplateAction.class);

		TemplateRemoveDialog dialog = TemplateManagerTest.window(old, TemplateRemoveDialog.class);
		old = ShownWindows.now();
		SwingUtilities.invokeLater(dialog.ok::doClick);
		Window confirm = ShownWindows.waitFor("确认删除", old, 20);
		for (AbstractButton yes : find(confirm, AbstractButton.class))
			if ("确定".equals(yes.getText())) SwingUtilities.invokeLater(yes::doClick);
		waitFor("the template removed", () -> server.getStore().list(VirtualMachineTemplate.class).isEmpty());
		waitFor("the row removed", () -> list.getTemplateTable().getRowCount() == 0);
	}
}
