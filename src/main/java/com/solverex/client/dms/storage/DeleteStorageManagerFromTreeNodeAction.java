/*
 * Deletes the host cluster bound to the selected tree node after a safety check. setProperties
 * reads the node's CLUSTER-ID attribute and builds the client proxy. A background task then
 * fetches the cluster's hosts, and an online host ends the flow with an error dialog. Otherwise a
 * confirmation dialog appears, and only a YES answer starts a second background task that asks the
 * proxy to delete the cluster. Each remote call runs off the event thread behind a WorkingWindow,
 * and each task's done hook hides that window and reports failures.
 */
package com.solverex.client.dms.storage;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteStorageManagerFromTreeNodeAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		// The ID comes from the XML node of the currently selected tree node. A node without this
		// attribute yields null, and the action stops below.
		clusterId = (String) NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("CLUSTER-ID");
		proxy = new VirtualizationCustomClient();

		if (clusterId == null)
			return;

		getStorageManagerStatus();
	}

	/**
	 * doInBackground runs on a worker thread and done runs on the event thread, so every dialog
	 * opened from done is opened on the event thread.
	 */
	private void getStorageManagerStatus() {
		final WorkingWindow window = new WorkingWindow(_mainFrame);
		SwingWorker<List<Host>, Void> deleteTask = new SwingWorker<List<Host>, Void>() {
			@Override
			protected void done() {
				window.setVisible(false);
				List<Host> hosts = null;
				try {
					hosts = get();
					// A null or empty host list skips the check and goes straight to the
					// confirmation dialog.
					if (hosts != null && !hosts.isEmpty()) {
						// the cluster cannot be deleted while any of its hosts is online
						for (Host host : hosts) {
							// The loop stops at the first online host. With hosts [offline,
							// online, online], only the second host's IP appears in the error.
							if (host.getStatus() == HostState.ONLINE) {
								ConnectionBrokerServerException e = new ConnectionBrokerServerException(
										"DELETE_RUNNING_HOST_ERROR", new String[]{host.getIp()});
								SwingUtils.showExceptionMessageDialog(_mainFrame, e);
								return;
							}
						}
					}
					deleteConfirmationDialog(clusterId);
				} catch (InterruptedException e) {
					_LOG.warn("Getting the status of Storage Manager in cluster " + clusterId + " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Getting the status of Storage Manager in cluster " + clusterId + " failed", e);
					// ExecutionException wraps whatever doInBackground threw. When a cause exists
					// it is shown, so the user sees the proxy's own error rather than the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e);
					}
				}
			}

			@Override
			protected List<Host> doInBackground() throws Exception {
				return proxy.getHostsFromCluster(clusterId);
			}
		};
		// The window is shown before execute. done hides it as its first statement, so it closes
		// on success, interruption and failure alike.
		window.setVisible(true);
		deleteTask.execute();
	}

	/**
	 * Reached only from the YES button of the confirmation dialog. On success nothing is
	 * refreshed; the working window just closes.
	 */
	private void handleDeleteAction() {
		final WorkingWindow window = new WorkingWindow(_mainFrame);
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Deleteing Storage Manager in cluster " + clusterId + " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Deleteing the Storage Manager in cluster " + clusterId + " failed", e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				proxy.deleteHostCluster(clusterId);

				return null;
			}
		};
		window.setVisible(true);
		deleteTask.execute();
	}

	/**
	 * The message comes from the bundle's pattern with clusterId formatted in, and the dialog size
	 * comes from the bundle's width and height entries.
	 */
	private void deleteConfirmationDialog(String hostName) {
		String title = _RESOURCES.getString("DELETE_CLUSTER_CONFIRM_TITLE");

		Object[] messageArgs = new String[]{clusterId};
		String message = MessageFormat.format(_RESOURCES.getString("DELETE_CLUSTER_CONFIRM_MESSAGE"), messageArgs);

		Dimension size = new Dimension(
				_RESOURCES.getInt("DELETE_CLUSTER_CONFIRM_MESSAGE_WIDTH"),
				_RESOURCES.getInt("DELETE_CLUSTER_CONFIRM_MESSAGE_HEIGHT")
		);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), title,
				message, false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Any button other than YES closes the dialog without deleting anything.
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					handleDeleteAction();
				}
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

	private static Log _LOG = LogFactory.getLog(DeleteStorageManagerFromTreeNodeAction.class);
	/**
	 * This bundle supplies the title, message and size keys used by the confirmation dialog.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.DeleteHostClusterActionResources"
	);

	private VirtualizationCustomClient proxy;
	private JFrame _mainFrame = ClientUtil.getMainFrame();
	private String clusterId;
}
