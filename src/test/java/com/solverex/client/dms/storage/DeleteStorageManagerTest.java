package com.solverex.client.dms.storage;

import static com.solverex.client.common.ShownWindows.find;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solverex.client.common.ShownWindows;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.backup.BackupTaskTest;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.StandIn;
import standin.StandInServer;

/**
 * Job: the Storages node's "Delete Storage Manager" refuses while a host of the cluster runs; once
 * the cluster has no host it asks, and deletes the cluster.
 */
public class DeleteStorageManagerTest {

	@Test
	public void storageManagerIsDeletedOnlyWithoutRunningHosts() throws Exception {
		StandInServer server = StandIn.start();
		StandIn.openMainFrame();

		List<Window> old = ShownWindows.now();
		BackupTaskTest.popup("cluster-1_Storages", "Delete Storage Manager");
		QuasiModalDialog refusal = StorageManageTest.window(old, QuasiModalDialog.class);
		assertFalse(refusal instanceof QuasiModalConfirmDialog);
		assertNotNull(server.getStore().table(HostCluster.class).get("cluster-1"));
		SwingUtilities.invokeAndWait(refusal::dispose);

		for (Host host : server.getStore().list(Host.class)) host.setClusterId(null);
		old = ShownWindows.now();
		BackupTaskTest.popup("cluster-1_Storages", "Delete Storage Manager");
		QuasiModalConfirmDialog confirm = StorageManageTest.window(old, QuasiModalConfirmDialog.class);
		for (AbstractButton button : find(confirm, AbstractButton.class))
			if ("Yes".equals(button.getText())) SwingUtilities.invokeLater(button::doClick);
		for (int i = 0; i < 100 && server.getStore().table(HostCluster.class).get("cluster-1") != null; i++) Thread.sleep(100);
		assertNull(server.getStore().table(HostCluster.class).get("cluster-1"));
	}
}
