package com.solverex.client.dms.storage;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.storage.StorageManageTest.field;
import static com.solverex.client.dms.storage.StorageManageTest.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;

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
	static String delete(Object panel, JTable storages, String name) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < storages.getRowCount(); row++)
				if (name.equals(storages.getValueAt(row, 0))) storages.setRowSelectionInterval(row, row);
		});
		List<Window> old = ShownWindows.now();
		SwingUtilities.invokeLater(((JMenuItem) field(panel, "deleteMenu"))::doClick);
		QuasiModalDialog shown = window(old, QuasiModalDialog.class);
		String text = String.join(" ", find(shown, javax.swing.text.JTextComponent.class).stream().map(t -> t.getText()).toList());
		for (AbstractButton button : find(shown, AbstractButton.class)) SwingUtilities.invokeLater(button::doClick);
		return text;
	}

	@Test
	public void storageInUseIsKeptAndAnUnusedOneDeleted() throws Exception {
		StandInServer server = StandIn.start();
		Storage used = server.getStore().list(Storage.class).get(0);
		Storage unused = new Storage();
		unused.setId(server.getStore().nextId());
		unused.setClusterId("cluster-1");
		unused.setName("storage-2");
		unused.setDisplayName("Storage_2");
		unused.setMountPath("/storage-2");
		unused.setStorageType(StorageType.DIR);
		server.getStore().put(Long.valueOf(unused.getId()), unused);
		StorageContentTest.vmOn(server, "vm-keep", used);

		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1_Storages", true));
		Object panel = NmsUiAPI.getNmsPanelInstance("StorageManagePanel");
		JTable storages = field(panel, "storageListTbl");
		for (int i = 0; i < 100 && storages.getRowCount() < 2; i++) Thread.sleep(100);

		assertTrue(delete(panel, storages, "Storage_1").contains("An image of a virtual machine is on the storage; it cannot be deleted."));
		assertNotNull(server.getStore().table(Storage.class).get(Long.valueOf(used.getId())));

		delete(panel, storages, "Storage_2");
		assertNull(server.getStore().table(Storage.class).get(Long.valueOf(unused.getId())));
		for (int i = 0; i < 100 && storages.getRowCount() > 1; i++) Thread.sleep(100);
		assertEquals(1, storages.getRowCount());
	}
}
