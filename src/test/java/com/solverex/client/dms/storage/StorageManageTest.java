/*
 * Adds a local storage through the two-step dialog and holds the panel helpers that the other
 * storage tests share. storages opens the main frame, selects cluster-1's Storages node and waits
 * for the list to reach a row count. add opens the first-step dialog, secondStorage puts Storage_2
 * into the store directly, and added polls the store for a storage by display name. The test
 * checks that Next stays disabled for an empty name, then answers any notice shown before the
 * second step, and finally checks the saved mount path and type.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.click;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.select;
import static standin.Screens.waitFor;
import static standin.Screens.waitForValue;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;

import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the cluster's Storages node lists its storages; a local storage is added in the two-step
 * dialog (refused while its name is empty) and is then on the server and in the list.
 */
public class StorageManageTest {

	/** The cluster's Storages node's panel, once its storage list holds at least the given rows. */
	static Container storages(int rows) throws Exception {
		StandIn.openMainFrame();
		select("cluster-1_Storages");
		Container panel = (Container) NmsUiAPI.getNmsPanelInstance("StorageManagePanel");
		JTable storages = field(panel, "storageListTbl");
		// Waits for at least rows rows, so a longer list also passes; the tests assert exact
		// counts themselves.
		waitFor(rows + " storages", () -> storages.getRowCount() >= rows);
		return panel;
	}

	/** Opens the add dialog from the panel's menu. */
	static AddStorageFirstStepDialog add(Container panel) throws Exception {
		List<Window> old = now();
		// The add entry is the panel's first JMenuItem; the snapshot taken before the press lets
		// waitForWindow skip windows already open.
		press(find(panel, JMenuItem.class).get(0));
		return waitForWindow(old, AddStorageFirstStepDialog.class);
	}

	/** A second storage of the cluster, Storage_2 on /storage-2 with a terabyte free. */
	public static Storage secondStorage(StandInServer server, String clusterId) {
		Storage storage = new Storage();
		// The store key is this same id as a Long, the form the other tests use to look storages
		// up.
		storage.setId(server.getStore().nextId());
		storage.setClusterId(clusterId);
		storage.setName("storage-2");
		storage.setDisplayName("Storage_2");
		storage.setMountPath("/storage-2");
		storage.setStorageType(StorageType.DIR);
		// 1L << 40 is 1,099,511,627,776 bytes, used for both the total and the free size, so the
		// storage starts empty.
		storage.setTotalSize(1L << 40);
		storage.setFreeSize(1L << 40);
		server.getStore().put(Long.valueOf(storage.getId()), storage);
		return storage;
	}

	/** The storage with this display name, once the server has it. */
	static Storage added(StandInServer server, String name) throws Exception {
		// The lookup is repeated while it yields null, so orElse(null) stands for a storage not
		// saved yet.
		return waitForValue("the storage " + name, () -> server.getStore().list(Storage.class).stream()
				.filter(storage -> name.equals(storage.getDisplayName())).findFirst().orElse(null));
	}

	@Test
	public void localStorageIsAddedAndAnEmptyNameRefused() throws Exception {
		StandInServer server = StandIn.start();
		Container panel = storages(1);
		JTable storages = field(panel, "storageListTbl");
		assertEquals(1, storages.getRowCount());

		AddStorageFirstStepDialog first = add(panel);
		JTextField name = field(first, "txtFieldName");
		JComboBox<?> path = field(first, "cmbBoxPath");
		AbstractButton next = field(first, "btnNext");
		SwingUtilities.invokeAndWait(() -> {
			path.setSelectedItem("/storage/data");
			name.setText("");
		});
		// With a path chosen but an empty name, Next must be disabled; typing local2 enables it.
		assertFalse(next.isEnabled());
		SwingUtilities.invokeAndWait(() -> name.setText("local2"));
		assertTrue(next.isEnabled());
		List<Window> old = now();
		press(next);

		AddStorageSecondStepDialog second = waitForValue("the second step", () -> {
			for (Window window : Window.getWindows()) {
				// Skips windows that were open before Next and notices already answered, since
				// both are in old.
				if (!window.isShowing() || old.contains(window)) continue;
				if (window instanceof AddStorageSecondStepDialog) return (AddStorageSecondStepDialog) window;
				if (window instanceof JDialog && !(window instanceof AddStorageFirstStepDialog)) {
					// the shared-storage probe's notice
					for (AbstractButton button : find(window, AbstractButton.class)) SwingUtilities.invokeLater(button::doClick);
					// old is the list from now() and grows here, so a notice whose buttons are
					// already queued is not clicked again on the next poll.
					old.add(window);
				}
			}
			return null;
		});
		click(second, "Finish");

		Storage added = added(server, "local2");
		assertEquals("/storage/data", added.getMountPath());
		// the hosts share the path (the probe's image made through one host is seen by the other)
		assertEquals(StorageType.DIR, added.getStorageType());
		waitFor("two storages", () -> storages.getRowCount() >= 2);
		assertEquals(2, storages.getRowCount());
	}
}
