/*
 * Deletes a connection broker without asking for confirmation. deleteBroker first moves the tree
 * selection to the parent of the currently selected node, then calls the remote delete on a
 * SwingWorker while a shared WorkingWindow is visible. The constructor only forwards its argument,
 * so creating an instance starts the delete.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.XMLNode;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import javax.swing.SwingWorker;

public class DeleteConnectionBrokerDialog {

	/**
	 * One static window serves every call, so overlapping deletes share it and the first one to
	 * finish hides it.
	 */
	private final static WorkingWindow windows = new WorkingWindow(
			ClientUtil.getMainFrame());
	private final static Log _LOG = LogFactory
			.getLog(DeleteConnectionBrokerDialog.class);

	public DeleteConnectionBrokerDialog(final String clusterID) {
		deleteBroker(clusterID);
	}

	public static void deleteBroker(final String brokerId) {
		// The parent is found from the current node, not from brokerId, so the broker's node must
		// be the selected one for the selection to land on its parent.
		XMLNode parent = NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId())
				.getParentNode();
		String parentId = (String) parent.getAttribute("ID");
		NmsUiAPI.selectTreeNode(parentId, true);
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("delete " + brokerId);
		}
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				super.done();
				windows.setVisible(false);
				try {
					get();
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
					_LOG.error("Failure to delete current tree node", e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				_LOG.info("Start to delete cluster " + brokerId);
				DesktopCustomClient proxy = new DesktopCustomClient(brokerId);
				proxy.deleteConnectionBroker(brokerId);
				return null;
			}
		};

		windows.setVisible(true);
		worker.execute();
	}

}
