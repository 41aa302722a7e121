/*
 * Deletes a virtual host selected in the tree, in two background phases that each show a
 * WorkingWindow while they run. setProperties ignores its argument and reads the current node from
 * NmsUiAPI. It strips any ".netmap" part from the node id to get the server-side name, then starts
 * getHostStatus. That method's worker fetches the host state and, unless the host is ONLINE or the
 * state is null, opens a confirmation dialog. A YES there runs handleDeleteAction, which deletes
 * the host in a second worker and reports any failure in an error dialog.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.virtualization.management.VirtualHostState;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * <code>DeleteHostFromTreeNodeAction</code> deletes the host selected in the
 * tree after checking that it is not running.
 * 
 */
public class DeleteHostFromTreeNodeAction implements CustomClassInterface {

	/**
	 * Set the action info and own methods to execute
	 */
	@Override
	public void setProperties(Properties[] props) {

		// The props argument is not used; the selected node id and its TREE-NAME attribute come
		// from NmsUiAPI instead.
		String hostName = NmsUiAPI.getCurrentNodeId();
		_hostIp = (String) NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("TREE-NAME");

		// If the node id or tree name is missing, the action ends with no dialog and no server
		// call.
		if (hostName == null || _hostIp == null) {
			return;
		}

		// Everything from the first ".netmap" on is dropped: "host1.netmap" gives "host1", and an
		// id without it is used unchanged.
		int indexOf = hostName.indexOf(".netmap");
		if (indexOf == -1)
			_hostName = hostName;
		else
			_hostName = hostName.substring(0, indexOf);

		getHostStatus();
	}

	private void getHostStatus() {
		final WorkingWindow window = new WorkingWindow(_mainFrame);
		final SwingWorker<VirtualHostState, Void> deleteTask = new SwingWorker<VirtualHostState, Void>() {

			VirtualHostState hostState = null;

			@Override
			protected void done() {
				// done() runs on the event dispatch thread after the lookup finishes or fails, so
				// the working window always closes before any dialog appears.
				window.setVisible(false);
				try {
					hostState = get();
					// A null state ends the action silently, with neither an error nor a
					// confirmation.
					if (hostState == null) {
						return;
					}
					// Deletion is refused only for ONLINE; the error message names the host by its
					// tree name.
					if (hostState == VirtualHostState.ONLINE) {
						ConnectionBrokerServerException e = new ConnectionBrokerServerException(
								"DELETE_RUNNING_HOST_ERROR", new String[] { _hostIp });
						SwingUtils.showExceptionMessageDialog(_mainFrame, e);
						return;
					}
					deleteConfirmationDialog(_hostIp);
				} catch (InterruptedException e) {
					_LOG.warn("Getting the status of host " + _hostName + " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Getting the status of host " + _hostName + " failed", e);
					// The server's own exception is shown when there is one, rather than the
					// ExecutionException wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e);
					}
				}
			}

			@Override
			protected VirtualHostState doInBackground() throws Exception {
				// Runs on a worker thread and looks the status up by the stripped name.
				VirtualizationCustomClient proxy = new VirtualizationCustomClient();
				return proxy.getHostStatusFromDB(_hostName);
			}
		};

		// start working
		window.setVisible(true);
		deleteTask.execute();
	}

	/**
	 * Second phase, reached only from the YES button of the confirmation dialog.
	 */
	private void handleDeleteAction() {
		final WorkingWindow window = new WorkingWindow(_mainFrame);
		final SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				window.setVisible(false);
				// The result is null; get() is called only to rethrow any failure from deleteHost.
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Deleteing the host " + _hostName + " is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Deleteing the host " + _hostName + " failed", e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(_mainFrame, e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				VirtualizationCustomClient proxy = new VirtualizationCustomClient();
				proxy.deleteHost(_hostName);
				return null;
			}
		};

		// start working
		window.setVisible(true);
		deleteTask.execute();
	}

	/**
	 * The parameter receives the tree name, so the user confirms by the label seen in the tree.
	 */
	private void deleteConfirmationDialog(String hostName) {
		StringBuffer mappingsNames = new StringBuffer("<CENTER>");
		mappingsNames.append(hostName).append("</CENTER>");
		mappingsNames.append("<CENTER>");
		Object[] messageArgs = { mappingsNames.toString() };
		// The HTML fragment is substituted into the {0} placeholder of the MESSAGE_TEXT resource.
		String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);
		Dimension size = new Dimension(400, 250);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
				QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {

			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Only YES starts the deletion; any other button closes the dialog without a
				// server call.
				if (event.getId() == QuasiModalConfirmDialog.YES)
					handleDeleteAction();
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	private static Log _LOG = LogFactory.getLog(DeleteHostFromTreeNodeAction.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.DeleteHostActionResources");

	// frame for the window
	private JFrame _mainFrame = ClientUtil.getMainFrame();

	// host name of the affected delete node
	private String _hostName;
	// host ip address of the affected delete node
	private String _hostIp;

}
