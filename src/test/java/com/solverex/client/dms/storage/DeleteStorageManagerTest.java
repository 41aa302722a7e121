/*
 * Checks that the Delete Storage Manager entry of cluster-1's Storages node depends on the
 * cluster's hosts. While hosts belong to the cluster, a plain QuasiModalDialog appears instead of
 * the confirm subclass, and cluster-1 stays in the store. Once every host's cluster id is cleared,
 * the same entry asks for confirmation, and Yes removes cluster-1.
 */
package com.solverex.client.dms.storage;

import static standin.Screens.click;
import static standin.Screens.close;
import static standin.Screens.now;
import static standin.Screens.popup;
import static standin.Screens.waitFor;
import static standin.Screens.waitForWindow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;

import java.awt.Window;
import java.util.List;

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

		// Snapshots the open windows, so waitForWindow returns only a window that appears after
		// the popup.
		List<Window> old = now();
		popup("cluster-1_Storages", "Delete Storage Manager");
		QuasiModalDialog refusal = waitForWindow(old, QuasiModalDialog.class);
		assertFalse(refusal instanceof QuasiModalConfirmDialog);
		assertNotNull(server.getStore().table(HostCluster.class).get("cluster-1"));
		close(refusal);

		// Clears the cluster id of every host in the store, so cluster-1 is left with no host.
		for (Host host : server.getStore().list(Host.class)) host.setClusterId(null);
		old = now();
		popup("cluster-1_Storages", "Delete Storage Manager");
		QuasiModalConfirmDialog confirm = waitForWindow(old, QuasiModalConfirmDialog.class);
		click(confirm, "Yes");
		waitFor("the cluster deleted", () -> server.getStore().table(HostCluster.class).get("cluster-1") == null);
		assertNull(server.getStore().table(HostCluster.class).get("cluster-1"));
	}
}
