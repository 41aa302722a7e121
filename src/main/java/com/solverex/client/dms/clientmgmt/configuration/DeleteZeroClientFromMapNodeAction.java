/*
 * Map node action that asks the user to confirm and then deletes the node's zero client on a
 * background thread. setProperties is the entry point: it reads the node id and label, then opens
 * the confirmation dialog. Choosing YES runs handleDeleteAction, which shows a working window
 * while the remote delete runs and reports any failure on the Swing event thread.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteZeroClientFromMapNodeAction implements CustomClassInterface {

	@Override
	public void setProperties(final Properties[] clients) {
		// Only the first entry is read; any further entries in the array are ignored.
		_clientId = clients[0].getProperty("NODE");
		_clientName = clients[0].getProperty("LABEL");
		
		deleteConfirmationDialog(_clientName);
	}
	
	/**
	 * The working window is shown before the task starts, so done(), which runs on the event
	 * thread after doInBackground ends, hides it whether the delete succeeded or failed.
	 */
	private void handleDeleteAction() {
		final JFrame mainFrame = ClientUtil.getMainFrame();
		final WorkingWindow window = new WorkingWindow(mainFrame);
		SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
			
			@Override
			protected void done() {
				window.setVisible(false);
				// get() rethrows a failure from doInBackground wrapped in ExecutionException; the
				// cause is shown when present so the user sees the underlying exception rather
				// than the wrapper.
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Deleteing zero client {} {} is interrupted", _clientId, _clientName);
				} catch (ExecutionException e) {
					_LOG.error("Failed to delete zero client {} {}", _clientId, _clientName, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				}
			}
			
			@Override
			protected Void doInBackground() throws Exception {
				// The proxy is built for the node id here, off the event thread, so the remote
				// call does not block the user interface.
				ClientConfigurationCustomClient  proxy = new ClientConfigurationCustomClient(_clientId);
				proxy.deleteZeroClient();
				return null;
			}
		};
		window.setVisible(true);
		deleteTask.execute();
	}
	
	/**
	 * Puts the centered host name into the resource text's first placeholder; the dialog defaults
	 * to NO, and only YES starts the deletion.
	 */
	private void deleteConfirmationDialog(String hostName){
		StringBuffer mappingsNames = new StringBuffer("<CENTER>");
		mappingsNames.append(hostName).append("</CENTER><CENTER>");
		Object[] messageArgs = new String[] {mappingsNames.toString()};
		String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);
		Dimension size = new Dimension(400,250);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				if (event.getId() == QuasiModalConfirmDialog.YES){
					handleDeleteAction();
				}
			}
		});
		
		dialog.pack();
		dialog.setVisible(true);
	}
	
	private String _clientId;
	private String _clientName;
	
	private static Log _LOG = LogFactory.getLog(DeleteZeroClientFromMapNodeAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.DeleteZeroClientActionResources");
}
