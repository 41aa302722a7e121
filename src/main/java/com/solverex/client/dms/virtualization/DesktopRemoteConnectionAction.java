/*
 * Handles a remote desktop request for one virtual machine. setProperties looks the machine up
 * through a new VirtualizationCustomClient and shows a notice if it is missing or not running. If
 * a viewer is already open for that vmId, it is brought to the front. Otherwise a SwingWorker
 * sends the connect request off the event thread while a working window is shown, and done() then
 * opens the authorization dialog. The proxy, vmId and dialog fields are set in setProperties, and
 * protocol in doInBackground, before done() reads them all.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DesktopRemoteConnectionAction implements CustomClassInterface {
	@Override
	public void setProperties(Properties[] arrayOfProperties) {
		// Only the first Properties entry is read. A missing "vmId" key is logged and ends the
		// call without any dialog.
		vmId = (String) arrayOfProperties[0].get("vmId");
		if (vmId == null) {
			_LOG.error("Invalid vm id {}", vmId);
			return;
		}
		try {
			proxy = new VirtualizationCustomClient();

			vm = proxy.getVirtualMachineWithId(vmId);
			// A null machine and a status that isRunning rejects are treated the same: an
			// information message is shown and no connection is requested.
			if (vm == null || !com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
				SwingUtils.showInfoMessageDialog(_parentFrame, "", _RESOURCES.getString("VM_NOT_RUNNING_WARNING_TEXT"), size); 
				return;
			}
			// A new dialog is built on every call. Its getShowedViewers map is looked up by vmId,
			// and a non-null entry means a viewer exists, so that frame is raised instead of
			// sending another connect command.
			waiteAuthorizationDialog = new WaiteAuthorizationDialog(_parentFrame, true);
			boolean vmConnected = false;
			if (waiteAuthorizationDialog.getShowedViewers().get(vmId) != null)
				vmConnected = true; 
			if (vmConnected) {
				waiteAuthorizationDialog.frameToFront(vmId);
			} else { 
				showWaiteAuthorizationDialog();
			}

		} catch (GenericException e) {
			_LOG.error("Failure to get remote objects", e);
			if (e.getCause() != null)
				SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
			else
				SwingUtils.showExceptionMessageDialog(_parentFrame, e);
		}

	}

	/**
	 * Shows the working window and runs the connect request in the background with a fresh
	 * connection id. On success the authorization dialog is initialised with that same id and
	 * displayed.
	 */
	private void showWaiteAuthorizationDialog() {
		_workingWindow = new WorkingWindow(_parentFrame);
		_workingWindow.setVisible(true);
		// A new id is made for each request.
		final String connectionID = UUID.randomUUID().toString();
		SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
			@Override
			protected void done() {

				// Hidden first so the working window goes away whether the request succeeded,
				// returned false or threw.
				_workingWindow.setVisible(false);
				try {
					// get() rethrows any exception from doInBackground wrapped in
					// ExecutionException, which is handled below.
					boolean requestResult = get();
					if (requestResult) {
						// The same connectionID sent to connectVirtualMachine is passed here,
						// tying the dialog to that request.
						waiteAuthorizationDialog.initilize(proxy, protocol, vmId, connectionID);
						waiteAuthorizationDialog.pack();
						SwingUtils.centerOnScreen(waiteAuthorizationDialog);
						waiteAuthorizationDialog.setVisible(true);
					} else {
						_LOG.error("fail to send the command to request the authorization of desktop remote connection");
					}

				} catch (InterruptedException e) {
					_LOG.warn("Request the authorization of desktop remote connection is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) 
						SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(_parentFrame, e);
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(_parentFrame, e);
				}
			}

			@Override
			protected Boolean doInBackground() throws Exception {
				// The protocol is read from client settings on the worker thread and kept in the
				// field so done() can pass it to the dialog.
				protocol = clientUtil.getString("DESKTOP_CONNECTION_PROTOCOL");

				boolean requestResult;
				requestResult = proxy.connectVirtualMachine(protocol, vmId, connectionID);

				return requestResult;
			}

		};
		_workingWindow.setVisible(true);
		worker.execute();

	}

	private VirtualizationCustomClient proxy = null;
	private String vmId = null;
	private String protocol = null;

	/**
	 * Static, so one ClientUtil is shared by every instance of this action.
	 */
	private static ClientUtil clientUtil = new ClientUtil();

	private WaiteAuthorizationDialog waiteAuthorizationDialog = null;

	private VirtualMachine vm;
	private WorkingWindow _workingWindow;  
	/**
	 * The parent frame is fetched once, when the action object is constructed.
	 */
	private JFrame _parentFrame = ClientUtil.getMainFrame();
	Dimension size = new Dimension(200, 100);
	private static Log _LOG = LogFactory.getLog(DesktopRemoteConnectionAction.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.WaiteAuthorizationDialogResources");

}
