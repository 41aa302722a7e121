/*
 * Deletes a virtual host picked on the map, in two background phases that each show a
 * WorkingWindow while they run. setProperties takes the host name and IP from the node properties
 * and starts getHostStatus. That method's worker reads the host's state from the server, and its
 * done() either shows an error for a running host or opens a confirmation dialog. Only a YES in
 * that dialog calls handleDeleteAction, which deletes the host in a second worker. _hostName is
 * used for every server call and log line, while _hostIp is what the user sees.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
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
 * <code>DeleteHostFromMapNodeAction</code> deletes the host selected on the
 * map after checking that it is not running.
 * 
 */
public class DeleteHostFromMapNodeAction implements CustomClassInterface {

	/**
	 * Set the action info and own methods to execute
	 */
	@Override
	public void setProperties(Properties[] props) {
		// Only the first Properties entry is read; NODE gives the key used for server calls and
		// LABEL the address shown in dialogs.
		_hostName = props[0].getProperty("NODE");
		_hostIp = props[0].getProperty("LABEL");
		// If either value is missing, the action ends with no dialog and no server call.
		if (_hostName == null || _hostIp == null)
			return;
		getHostStatus();
	}

	private void getHostStatus() {
		final WorkingWindow window = new WorkingWindow(_mainFrame);
		final SwingWorker<VirtualHostState, Void> deleteTask = new SwingWorker<VirtualHostState, Void>() {

			VirtualHostState hostState = null;

			@Override
			protected void done() {
				// done() runs on the event dispatch thread after doInBackground has returned or
				// thrown, so the window is hidden first in every outcome.
				window.setVisible(false);
				try {
					hostState = get();
					// A null state ends the action silently, with neither an error nor a
					// confirmation.
					if (hostState == null) {
						return;
					}
					// ONLINE is the only state that blocks deletion; any other non-null state
					// leads to the confirmation dialog.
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
				// Runs on a worker thread, so the status lookup does not freeze the UI.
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
		final JFrame mainFrame = ClientUtil.getMainFrame();
		final WorkingWindow window = new WorkingWindow(mainFrame);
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
						SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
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
	 * The parameter receives the IP, so the dialog names the host by the address from LABEL.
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

	private static Log _LOG = LogFactory.getLog(DeleteHostFromMapNodeAction.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.DeleteHostActionResources");

	// frame for the window
	private JFrame _mainFrame = ClientUtil.getMainFrame();

	// host name of the affected delete node
	private String _hostName;
	// host ip address of the affected delete node
	private String _hostIp;
}
