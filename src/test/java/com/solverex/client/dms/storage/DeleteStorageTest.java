/*
 * Deletes storages through the storage panel's delete menu item and checks the store after each
 * attempt. The helper delete selects a row by its first-column name, presses the item, gathers the
 * text of every text component in the dialog that appears, and presses all of that dialog's
 * buttons. The returned text lets the test check the refusal for Storage_1, which holds vm-keep's
 * image. The second call deletes the unused Storage_2, and the list then shrinks to one row.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.common.dms.broker.jaxws.Storage;

import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: a storage that a VM's image is on is not deleted (the user is told why); an unused storage
 * is deleted from the server and the list.
 */
public class DeleteStorageTest {

	/** Selects the storage's row, clicks Delete, closes the dialog the panel then shows and returns its text. */
	static String delete(Container panel, JTable storages, String name) throws Exception {
		// Runs on the event thread and waits for it; if no first-column value equals name, no row
		// is selected anew.
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < storages.getRowCount(); row++)
				if (name.equals(storages.getValueAt(row, 0))) storages.setRowSelectionInterval(row, row);
		});
		List<Window> old = now();
		press(field(panel, "deleteMenu", JMenuItem.class));
		QuasiModalDialog shown = waitForWindow(old, QuasiModalDialog.class);
		String text = String.join(" ", find(shown, javax.swing.text.JTextComponent.class).stream().map(t -> t.getText()).toList());
		// Pressing every button closes the dialog whatever it offers; for the unused storage this
		// is what leads to the deletion that the test asserts afterwards.
		for (AbstractButton button : find(shown, AbstractButton.class)) press(button);
		return text;
	}

	@Test
	public void storageInUseIsKeptAndAnUnusedOneDeleted() throws Exception {
		StandInServer server = StandIn.start();
		Storage used = server.getStore().list(Storage.class).get(0);
		Storage unused = StorageManageTest.secondStorage(server, "cluster-1");
		StorageContentTest.vmOn(server, "vm-keep", used);

		Container panel = StorageManageTest.storages(2);
		JTable storages = field(panel, "storageListTbl");

		assertTrue(delete(panel, storages, "Storage_1").contains("An image of a virtual machine is on the storage; it cannot be deleted."));
		// The id is boxed as a Long because storages are put into the store under Long keys, as
		// secondStorage does.
		assertNotNull(server.getStore().table(Storage.class).get(Long.valueOf(used.getId())));

		delete(panel, storages, "Storage_2");
		assertNull(server.getStore().table(Storage.class).get(Long.valueOf(unused.getId())));
		// The store changes at once, but the table refreshes later, so its rows are awaited before
		// exactly one is asserted.
		waitFor("one storage", () -> storages.getRowCount() <= 1);
		assertEquals(1, storages.getRowCount());
	}
}
