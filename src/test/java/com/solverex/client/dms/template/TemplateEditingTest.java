/*
 * Tests the template toolbar's copy, edit and upgrade. Each test starts a server, seeds a template
 * through TemplateManagerTest, opens the action's dialog on the listed template and confirms it.
 * Results are polled from the server store by name and version through stored, which returns null
 * when no template matches.
 */
package com.solverex.client.dms.template;

import static standin.Screens.press;
import static standin.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.client.dms.template.action.CopyTemplateAction;
import com.solverex.client.dms.template.action.EditTemplateAction;
import com.solverex.client.dms.template.action.UpgradeTemplateAction;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Jobs: the template toolbar's copy, edit and upgrade, each through its editor dialog, leave the
 * template service with the copy, the changed template, and the next version.
 */
public class TemplateEditingTest {

	/**
	 * A linear search on both name and version; the first match wins, and null means none, which
	 * the waits treat as not yet present.
	 */
	private static VirtualMachineTemplate stored(StandInServer server, String name, int version) {
		for (VirtualMachineTemplate template : server.getStore().list(VirtualMachineTemplate.class))
			if (template.getName().equals(name) && template.getVersion() == version) return template;
		return null;
	}

	@Test
	public void copyIsANewTemplate() throws Exception {
		StandInServer server = StandIn.start();
		TemplateManagerTest.template(server, "copy_source");
		TemplateList list = TemplateManagerTest.list("copy_source");
		TemplateBaseDialog dialog = TemplateManagerTest.open(list, CopyTemplateAction.class, TemplateBaseDialog.class);
		SwingUtilities.invokeAndWait(() -> dialog.name.setText("copy_target"));
		press(dialog.ok);
		waitFor("the copy", () -> stored(server, "copy_target", 1) != null);
		// The copy must carry the source template's memory.
		assertEquals(stored(server, "copy_source", 1).getMemory(), stored(server, "copy_target", 1).getMemory());
	}

	@Test
	public void editChangesTheTemplate() throws Exception {
		StandInServer server = StandIn.start();
		TemplateManagerTest.template(server, "edited");
		TemplateList list = TemplateManagerTest.list("edited");
		TemplateEditDialog dialog = TemplateManagerTest.open(list, EditTemplateAction.class, TemplateEditDialog.class);
		SwingUtilities.invokeAndWait(() -> dialog.memory.setText("2048"));
		press(dialog.ok);
		// The seeded template is version 1; the edit keeps that version and changes its memory to
		// 2048.
		waitFor("the edit", () -> stored(server, "edited", 1).getMemory() == 2048);
	}

	@Test
	public void upgradeIsTheNextVersion() throws Exception {
		StandInServer server = StandIn.start();
		TemplateManagerTest.template(server, "upgraded");
		TemplateList list = TemplateManagerTest.list("upgraded");
		TemplateBaseDialog dialog = TemplateManagerTest.open(list, UpgradeTemplateAction.class, TemplateBaseDialog.class);
		// The action reloads the whole list once the upgrade is done; its rows then show version 2.
		AtomicBoolean reloaded = new AtomicBoolean();
		JTable table = list.getTemplateTable();
		// A reload is recognised by an event whose last row is Integer.MAX_VALUE, the value
		// Swing's table model events use for all rows. compareAndSet from false means the flag
		// stays true once it has been set.
		table.getModel().addTableModelListener(event -> reloaded.compareAndSet(false, event.getLastRow() == Integer.MAX_VALUE));
		press(dialog.ok);
		waitFor("version 2", () -> stored(server, "upgraded", 2) != null);
		// The new version must record 1 as its parent.
		assertEquals(1, stored(server, "upgraded", 2).getParentVersion());
		// Both the reload and the value 2 in column 1 of the template's row are needed.
		waitFor("the reloaded list", () -> reloaded.get() && Integer.valueOf(2).equals(table.getValueAt(TemplateManagerTest.row(table, "upgraded"), 1)));
	}
}
