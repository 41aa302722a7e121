package com.solverex.client.dms.storage;

import static com.solverex.client.common.ShownWindows.find;
import static com.solverex.client.dms.storage.StorageManageTest.field;
import static com.solverex.client.dms.storage.StorageManageTest.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.ShownWindows;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.transport.PDUConstants;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;
import standin.template.StorageHandler;

/**
 * Job: a GFS storage is added on iSCSI: the discovery lists the portal's LUN, the LUN is chosen,
 * and the volume made on it is saved as the cluster's new storage and listed.
 */
public class GfsStorageTest {

	@Test
	public void gfsStorageIsMadeOnADiscoveredIscsiLun() throws Exception {
		StandInServer server = StandIn.start();
		StandIn.openMainFrame();
		SwingUtilities.invokeAndWait(() -> NmsUiAPI.selectTreeNode("cluster-1_Storages", true));
		Component panel = (Component) NmsUiAPI.getNmsPanelInstance("StorageManagePanel");
		JTable storages = field(panel, "storageListTbl");
		for (int i = 0; i < 100 && storages.getRowCount() == 0; i++) Thread.sleep(100);

		List<Window> old = ShownWindows.now();
		SwingUtilities.invokeLater(find(panel, JMenuItem.class).get(0)::doClick);
		AddStorageFirstStepDialog first = window(old, AddStorageFirstStepDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			first.txtFieldName.setText("gfs1");
			first.cmbBoxType.setSelectedIndex(1);
		});
		assertFalse(first.cmbBoxPath.isVisible());
		old = ShownWindows.now();
		SwingUtilities.invokeLater(first.btnNext::doClick);
		AddGFSStoragePanel wizard = window(old, AddGFSStoragePanel.class);

		IscsiDiscoveryPanel discovery = find(wizard, IscsiDiscoveryPanel.class).get(0);
		JTextField ip = field(discovery, "jtIp");
		JButton next = field(discovery, "jbNext");
		SwingUtilities.invokeAndWait(() -> ip.setText("127.0.0.1"));
		SwingUtilities.invokeAndWait(((JButton) field(discovery, "jbDis"))::doClick);
		for (int i = 0; i < 100 && !next.isEnabled(); i++) Thread.sleep(100);
		SwingUtilities.invokeAndWait(next::doClick);

		LunDevListPanel lunList = find(wizard, LunDevListPanel.class).get(0);
		JTable luns = field(lunList, "jTable1");
		assertEquals(1, luns.getRowCount());
		SwingUtilities.invokeAndWait(() -> {
			luns.setRowSelectionInterval(0, 0);
			luns.dispatchEvent(new MouseEvent(luns, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		JButton create = field(lunList, "jbNext");
		assertTrue(create.isEnabled());
		old = ShownWindows.now();
		SwingUtilities.invokeLater(create::doClick);
		QuasiModalConfirmDialog confirm = window(old, QuasiModalConfirmDialog.class);
		for (AbstractButton button : find(confirm, AbstractButton.class))
			if ("Yes".equals(button.getText())) SwingUtilities.invokeLater(button::doClick);

		Storage added = null;
		for (int i = 0; i < 300 && added == null; i++) {
			for (Storage storage : server.getStore().list(Storage.class))
				if ("gfs1".equals(storage.getDisplayName())) added = storage;
			Thread.sleep(100);
		}
		assertEquals(StorageType.GFS, added.getStorageType());
		StorageHandler handler = (StorageHandler) server.getModules().getHandler(PDUConstants.StorageClient.MODULE_NAME);
		assertTrue(handler.getIscsiLuns().get(0).isUsed());
		for (int i = 0; i < 100 && storages.getRowCount() < 2; i++) Thread.sleep(100);
		assertEquals(2, storages.getRowCount());
	}
}
