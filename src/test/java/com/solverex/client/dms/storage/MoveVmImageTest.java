/*
 * Moves vm-move's image from Storage_1 to Storage_2 through the storage panel. The source row is
 * selected, the tab at index 3 shows its image list, the image is ticked, and the move menu opens
 * MoveVmImageDialog. After Move is pressed, the test keeps closing finished progress windows until
 * the image list is empty. It then reads the VM from the store to check the image's storage id and
 * new path.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.tick;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;

import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: a VM's image, ticked in its storage's image list, is moved to the storage chosen in the move
 * dialog: the VM then keeps it there and the source storage lists it no more.
 */
public class MoveVmImageTest {

	@Test
	public void vmImageIsMovedToTheChosenStorage() throws Exception {
		StandInServer server = StandIn.start();
		Storage source = server.getStore().list(Storage.class).get(0);
		Storage target = StorageManageTest.secondStorage(server, "cluster-1");
		VirtualMachine vm = StorageContentTest.vmOn(server, "vm-move", source);

		Container panel = StorageManageTest.storages(2);
		JTable storages = field(panel, "storageListTbl");
		JTabbedPane tabs = field(panel, "storageManageTabPane");
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < storages.getRowCount(); row++)
				if ("Storage_1".equals(storages.getValueAt(row, 0))) storages.setRowSelectionInterval(row, row);
			// Both the row and the tab are set in one event-thread task, before the image panel is
			// read.
			tabs.setSelectedIndex(3);
		});
		Object imagePanel = field(panel, "_vmImageListPanel");
		JTable images = field(imagePanel, "vmImageListTbl");
		assertEquals(1, images.getRowCount());
		// Ticks row 0, which is vm-move's image, the only row as just asserted.
		tick(images, 0);

		List<Window> old = now();
		press(field(imagePanel, "_moveMenu", JMenuItem.class));
		MoveVmImageDialog dialog = waitForWindow(old, MoveVmImageDialog.class);
		JComboBox<?> destination = field(dialog, "destStorageCmbBox");
		SwingUtilities.invokeAndWait(() -> destination.setSelectedItem("Storage_2"));
		// Snapshot taken after the dialog opened, so only windows that appear after Move count as
		// progress windows.
		List<Window> moving = now();
		press(field(dialog, "moveBtn", AbstractButton.class));

		// the progress windows are closed as they end
		waitFor("the image moved", () -> {
			for (Window window : Window.getWindows())
				if (window.isShowing() && !moving.contains(window))
					for (AbstractButton button : find(window, AbstractButton.class))
						if ("Close".equals(button.getText()) && button.isEnabled()) SwingUtilities.invokeLater(button::doClick);
			return images.getRowCount() == 0;
		});
		assertEquals(0, images.getRowCount());
		VirtualMachineImage image = server.getStore().table(VirtualMachine.class).get(vm.getId()).getImages().get(0);
		assertEquals(target.getId(), image.getStorageId());
		// The path keeps vmOn's layout with the target's mount path: /storage-2 + /virtualmachine/
		// + vm-move + /disk.img.
		assertEquals("/storage-2/virtualmachine/vm-move/disk.img", image.getPath());
	}
}
