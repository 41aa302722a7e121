package com.solverex.client.dms.storage;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;

import java.awt.Component;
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

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}

	static <T extends Window> T window(List<Window> old, Class<T> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing() && !old.contains(window)) return type.cast(window);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	@Test
	public void localStorageIsAddedAndAnEmptyNameRefused() throws Exception {
		StandInServer server = StandIn.start();
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1_Storages", true));
		Component panel = (Component) NmsUiAPI.getNmsPanelInstance("StorageManagePanel");
		JTable storages = field(panel, "storageListTbl");
		for (int i = 0; i < 100 && storages.getRowCount() == 0; i++) Thread.sleep(100);
		assertEquals(1, storages.getRowCount());

		List<Window> old = ShownWindows.now();
		SwingUtilities.invokeLater(find(panel, JMenuItem.class).get(0)::doClick);
		AddStorageFirstStepDialog first = window(old, AddStorageFirstStepDialog.class);
		JTextField name = field(first, "txtFieldName");
		JComboBox<?> path = field(first, "cmbBoxPath");
		AbstractButton next = field(first, "btnNext");
		SwingUtilities.invokeAndWait(() -> {
			path.setSelectedItem("/storage/data");
			name.setText("");
		});
		assertFalse(next.isEnabled());
		SwingUtilities.invokeAndWait(() -> name.setText("local2"));
		assertTrue(next.isEnabled());
		old = ShownWindows.now();
		SwingUtilities.invokeLater(next::doClick);

		AddStorageSecondStepDialog second = null;
		for (int i = 0; i < 200 && second == null; i++) {
			for (Window window : Window.getWindows()) {
				if (!window.isShowing() || old.contains(window)) continue;
				if (window instanceof AddStorageSecondStepDialog) second = (AddStorageSecondStepDialog) window;
				else if (window instanceof JDialog && !(window instanceof AddStorageFirstStepDialog)) {
					// the shared-storage probe's notice
					for (AbstractButton button : find(window, AbstractButton.class)) SwingUtilities.invokeLater(button::doClick);
					old.add(window);
				}
			}
			Thread.sleep(100);
		}
		AddStorageSecondStepDialog finish = second;
		SwingUtilities.invokeAndWait(() -> {
			for (AbstractButton button : find(finish, AbstractButton.class))
				if ("Finish".equals(button.getText())) button.doClick();
		});

		Storage added = null;
		for (int i = 0; i < 100 && added == null; i++) {
			for (Storage storage : server.getStore().list(Storage.class))
				if ("local2".equals(storage.getDisplayName())) added = storage;
			Thread.sleep(100);
		}
		assertEquals("/storage/data", added.getMountPath());
		// the hosts share the path (the probe's image made through one host is seen by the other)
		assertEquals(StorageType.DIR, added.getStorageType());
		for (int i = 0; i < 100 && storages.getRowCount() < 2; i++) Thread.sleep(100);
		assertEquals(2, storages.getRowCount());
	}
}
