package com.solverex.client.dms.storage;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.storage.StorageManageTest.field;
import static com.solverex.client.dms.storage.StorageManageTest.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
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
		Storage target = new Storage();
		target.setId(server.getStore().nextId());
		target.setClusterId("cluster-1");
		target.setName("storage-2");
		target.setDisplayName("Storage_2");
		target.setMountPath("/storage-2");
		target.setStorageType(StorageType.DIR);
		target.setTotalSize(1L << 40);
		target.setFreeSize(1L << 40);
		server.getStore().put(Long.valueOf(target.getId()), target);
		VirtualMachine vm = StorageContentTest.vmOn(server, "vm-move", source);

		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1_Storages", true));
		Object panel = NmsUiAPI.getNmsPanelInstance("StorageManagePanel");
		JTable storages = field(panel, "storageListTbl");
		for (int i = 0; i < 100 && storages.getRowCount() < 2; i++) Thread.sleep(100);
		JTabbedPane tabs = field(panel, "storageManageTabPane");
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < storages.getRowCount(); row++)
				if ("Storage_1".equals(storages.getValueAt(row, 0))) storages.setRowSelectionInterval(row, row);
			tabs.setSelectedIndex(3);
		});
		Object imagePanel = field(panel, "_vmImageListPanel");
		JTable images = field(imagePanel, "vmImageListTbl");
		assertEquals(1, images.getRowCount());
		SwingUtilities.invokeAndWait(() -> {
			images.setValueAt(Boolean.TRUE, 0, 0);
			Rectangle cell = images.getCellRect(0, 0, true);
			images.dispatchEvent(new MouseEvent(images, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
		});

		List<Window> old = ShownWindows.now();
		SwingUtilities.invokeLater(((JMenuItem) field(imagePanel, "_moveMenu"))::doClick);
		MoveVmImageDialog dialog = window(old, MoveVmImageDialog.class);
		JComboBox<?> destination = field(dialog, "destStorageCmbBox");
		SwingUtilities.invokeAndWait(() -> destination.setSelectedItem("Storage_2"));
		old = ShownWindows.now();
		SwingUtilities.invokeLater(((AbstractButton) field(dialog, "moveBtn"))::doClick);

		VirtualMachineImage image = vm.getImages().get(0);
		for (int i = 0; i < 200 && images.getRowCount() > 0; i++) {
			for (Window window : Window.getWindows())
				if (window.isShowing() && !old.contains(window))
					for (AbstractButton button : find(window, AbstractButton.class))
						if ("Close".equals(button.getText()) && button.isEnabled()) SwingUtilities.invokeLater(button::doClick);
			Thread.sleep(100);
		}
		assertEquals(0, images.getRowCount());
		image = server.getStore().table(VirtualMachine.class).get(vm.getId()).getImages().get(0);
		assertEquals(target.getId(), image.getStorageId());
		assertEquals("/storage-2/virtualmachine/vm-move/disk.img", image.getPath());
	}
}
