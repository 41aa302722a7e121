/*
 * Drives the wizard that adds a GFS storage on iSCSI, against a server started by each test. The
 * first step picks the type, the wizard's discovery panel queries a portal, and the LUN list panel
 * creates the volume after a confirm. The second test deletes a discovered target from the
 * discovery table twice: first while the server's storage module has no handler, then normally.
 * Both times it checks the panel's own data list. Private components are reached by field name,
 * and the window a step opens is told apart by a now() snapshot taken before it.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.field;
import static standin.Screens.find;
import static standin.Screens.now;
import static standin.Screens.press;
import static standin.Screens.row;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.storage.IStorageAspect;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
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
		// Each test starts the server anew.
		StandInServer server = StandIn.start();
		// The storage panel is opened expecting one existing storage; after the add, the count
		// becomes two.
		Container panel = StorageManageTest.storages(1);
		JTable storages = field(panel, "storageListTbl");

		AddStorageFirstStepDialog first = StorageManageTest.add(panel);
		SwingUtilities.invokeAndWait(() -> {
			first.txtFieldName.setText("gfs1");
			// Index 1 of the type combo gives the GFS type checked below, and with it selected the
			// path combo must be hidden.
			first.cmbBoxType.setSelectedIndex(1);
		});
		assertFalse(first.cmbBoxPath.isVisible());
		// The windows showing now are kept, so waitForWindow picks out only the one that Next
		// opens.
		List<Window> old = now();
		press(first.btnNext);
		AddGFSStoragePanel wizard = waitForWindow(old, AddGFSStoragePanel.class);

		IscsiDiscoveryPanel discovery = find(wizard, IscsiDiscoveryPanel.class).get(0);
		JTextField ip = field(discovery, "jtIp");
		JButton next = field(discovery, "jbNext");
		SwingUtilities.invokeAndWait(() -> ip.setText("127.0.0.1"));
		SwingUtilities.invokeAndWait(((JButton) field(discovery, "jbDis"))::doClick);
		// Next becoming enabled marks the discovery as finished.
		waitFor("discovery done", next::isEnabled);
		SwingUtilities.invokeAndWait(next::doClick);

		LunDevListPanel lunList = find(wizard, LunDevListPanel.class).get(0);
		JTable luns = field(lunList, "lunTable");
		assertEquals(1, luns.getRowCount());
		SwingUtilities.invokeAndWait(() -> {
			luns.setRowSelectionInterval(0, 0);
			// A click event follows the selection, and Create must be enabled after it.
			luns.dispatchEvent(new MouseEvent(luns, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
		JButton create = field(lunList, "jbNext");
		assertTrue(create.isEnabled());
		old = now();
		press(create);
		QuasiModalConfirmDialog confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");

		Storage added = StorageManageTest.added(server, "gfs1");
		assertEquals(StorageType.GFS, added.getStorageType());
		StorageHandler handler = (StorageHandler) server.getModules().getHandler(PDUConstants.StorageClient.MODULE_NAME);
		// The chosen LUN must now be marked used in the storage handler.
		assertTrue(handler.getIscsiLuns().get(0).isUsed());
		// The wait accepts two or more rows, and the exact count of two is then asserted.
		waitFor("two storages", () -> storages.getRowCount() >= 2);
		assertEquals(2, storages.getRowCount());
	}

	@Test
	public void aDeletedTargetLeavesTheListWithAllItsLunsOnlyOnceTheServerDeletedIt() throws Exception {
		StandInServer server = StandIn.start();
		StorageHandler handler = (StorageHandler) server.getModules().getHandler(PDUConstants.StorageClient.MODULE_NAME);
		// Two portals of one address give two LUNs of one target.
		String target = handler.iscsiDiscovery("cluster-1", "127.0.0.9", "3260", null, "", "").get(0).getTargetName();
		handler.iscsiDiscovery("cluster-1", "127.0.0.9", "3261", null, "", "");
		AddStorageFirstStepDialog first = StorageManageTest.add(StorageManageTest.storages(1));
		SwingUtilities.invokeAndWait(() -> {
			first.txtFieldName.setText("gfs2");
			first.cmbBoxType.setSelectedIndex(1);
		});
		List<Window> old = now();
		press(first.btnNext);
		AddGFSStoragePanel wizard = waitForWindow(old, AddGFSStoragePanel.class);
		IscsiDiscoveryPanel discovery = find(wizard, IscsiDiscoveryPanel.class).get(0);
		// The panel's own list of LUNs, read directly so the checks see what the panel holds
		// rather than what the table shows.
		List<IscsiLun> listed = field(discovery, "data");
		Runnable delete = () -> {
			JTable table = field(discovery, "discoveryTreeTable");
			int row = row(table, target);
			table.setRowSelectionInterval(row, row);
			// Editing column 11 of the target's row makes that cell's button the editor component,
			// which is then clicked.
			table.editCellAt(row, 11);
			((JButton) table.getEditorComponent()).doClick();
		};

		// The server fails the delete: for a moment its storage module has no handler.
		server.getModules().register(PDUConstants.StorageClient.MODULE_NAME, IStorageAspect.class, new Object());
		old = now();
		// Queued with invokeLater so the test thread stays free to wait for and close the error
		// dialog.
		SwingUtilities.invokeLater(delete);
		close(waitForWindow(old, QuasiModalErrorDialog.class));
		// The real handler is registered again before the second delete.
		server.getModules().register(PDUConstants.StorageClient.MODULE_NAME, IStorageAspect.class, handler);
		// After the failed delete, both LUNs of the target are still in the panel's list.
		assertEquals(2, listed.stream().filter(lun -> target.equals(lun.getTargetName())).count());

		// This time the delete runs through invokeAndWait, and the checks follow it with no wait.
		SwingUtilities.invokeAndWait(delete);
		assertFalse(handler.getIscsiLuns().stream().anyMatch(lun -> target.equals(lun.getTargetName())));
		assertFalse(listed.stream().anyMatch(lun -> target.equals(lun.getTargetName())));
		close(wizard);
	}
}
