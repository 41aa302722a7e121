/*
 * Turns a multi-selection of network entries into one background delete call. Each entry's
 * "mapName" property becomes a network name, and a working window is shown over the main frame
 * while the task runs. The server call runs on a SwingWorker thread. done() runs on the event
 * thread, hides the window and turns any failure into a dialog. The window is made visible before
 * execute() so that hiding it in done() comes after it was shown.
 */
package com.solverex.client.dms.clientmgmt.network;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteNetworkAction implements CustomClassInterface {
	@Override
	public void setProperties(Properties[] props) {
		// Sized to the number of selected entries; an entry without a "mapName" property adds null
		// to the list.
		List<String> networks = new ArrayList<>(props.length);
		for (Properties prop : props) {
			networks.add(prop.getProperty("mapName"));
		}
		
		JFrame mainFrame = ClientUtil.getMainFrame();
		WorkingWindow window = new WorkingWindow(mainFrame);
		DeleteNetworkTask deleteTask = new DeleteNetworkTask(mainFrame, window, networks);
		window.setVisible(true);
		deleteTask.execute();
	}
	
	/**
	 * Raw SwingWorker whose result is always null, so get() in done() is called only to rethrow a
	 * failure from doInBackground.
	 */
	private class DeleteNetworkTask extends SwingWorker {
		DeleteNetworkTask(Window parent, WorkingWindow workingWindow, List<String> networks) {
			this.parent = parent;
			this.workingWindow = workingWindow;
			this.networks = networks;
		}
		
		@Override
		protected void done() {
			workingWindow.setVisible(false);
			// get() wraps any exception thrown by deleteNetworks in an ExecutionException, so the
			// catch below sees it.
			try {
				get();
			} catch (InterruptedException e) {
				_LOG.warn("Deleting networks is interrupted");
			} catch (ExecutionException e) {
				_LOG.error("Failed to delete networks", networks, e);
				// The cause is the exception deleteNetworks actually threw, so the dialog shows
				// that error rather than the wrapper.
				if (e.getCause() != null) {
					SwingUtils.showExceptionMessageDialog(parent, e.getCause());
				} else {
					SwingUtils.showExceptionMessageDialog(parent, e);
				}
			}
		}
		
		@Override
		protected Void doInBackground() throws Exception {
			// Runs on the worker thread, so the remote delete does not block repainting while the
			// working window is up.
			ClientGroupCustomClient proxy = new ClientGroupCustomClient();
			proxy.deleteNetworks(networks);
			return null;
		}
		
		private final Window parent;
		private final WorkingWindow workingWindow;
		private final List<String> networks;
	}
	
	private static Log _LOG = LogFactory.getLog(DeleteNetworkAction.class);
}
