package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

@Deprecated
public class ConnectionBrokersConfigurationLauncher implements NmsFrame {
	
	/** Working Window */
	private WorkingWindow _workingWindow;
	
	/** Parent frame of the dialog */
	private NmsMainFrame _parentFrame;
	
	/** MainApplet to which {@code _parentFrame} belongs  */
	private NmsMainApplet _mainApplet;
	
	
	/**
	 * The dialog to view and edit ldap configuration:
	 * {@link ActiveDirectoryConfigurationPanel}
	 * {@link WestoneSecurityConfigurationPanel}
	 * {@link JITSecurityConfigurationPanel}
	 * 
	 */
	private ConnectionBrokersConfigurationDialog _dialog;

	/**
	 * Must be called before setVisible, which parents the working window and dialog on
	 * _parentFrame.
	 */
	public void init(JApplet nmsMainApplet) {
		_mainApplet = (NmsMainApplet) nmsMainApplet;
		_parentFrame = _mainApplet.getNmsMainFrame();
	}

	/**
	 * The argument is not read. Each call builds, loads and shows a new dialog.
	 */
	public void setVisible(boolean visibility) {
		// open a working window
		_workingWindow = new WorkingWindow(_parentFrame);
		_workingWindow.setVisible(true);
		
		// initialize the dialog in a background thread
		SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					// check if exception occures
					get();
					
					// show the dialog
					_dialog.pack();
					SwingUtils.centerOnScreen(_dialog);
					_dialog.setVisible(true);	
				} catch (InterruptedException e) {
					_LOG.warn("initializing ldap configuration dialog is "
							+ "interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to initialize ldap configuration dialog",
							e);
					// Shows the underlying cause when there is one, otherwise the wrapper itself.
					SwingUtils.showExceptionMessageDialog(_parentFrame, 
										e.getCause() == null ? e : e.getCause());					
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// create the dialog based on the _parentFrame
				_dialog = new ConnectionBrokersConfigurationDialog(_parentFrame, true);
				DesktopCustomClient client = new DesktopCustomClient(null);
				_dialog.initialize(client);
				
				return null;
			}
			
		};
		task.execute();
		
	}

	/**
	 * Log Object
	 */
	private static final Log _LOG = LogFactory.getLog(
												ConnectionBrokersConfigurationLauncher.class);
}
