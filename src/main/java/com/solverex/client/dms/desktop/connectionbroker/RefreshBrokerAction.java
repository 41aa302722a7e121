/*
 * Asks the server to refresh one broker. setProperties reads the id from NODE of the first
 * property set, and if it is present, refreshBroker calls the remote refresh on a SwingWorker
 * while a WorkingWindow is shown. No confirmation is asked before the call.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class RefreshBrokerAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		// props must hold at least one element. The id is kept in a field because the background
		// task reads it after this method returns.
		_brokerId = (String) props[0].get("NODE");

		if (_brokerId == null) {
			_LOG.error("Refresh broker: null");
			return;
		}

		// Refresh broker
		refreshBroker();
	}

	private void refreshBroker() {

		final WorkingWindow window = new WorkingWindow(
				ClientUtil.getMainFrame());
		final SwingWorker<Void, Void> refreshTask = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Refreshing a broker is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Refreshing a broker failed", e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread so the remote call does not block the UI; done() hides
				// the window on success and failure alike.
				DesktopCustomClient proxy = new DesktopCustomClient(_brokerId);
				proxy.refreshBroker(_brokerId);
				return null;
			}
		};

		window.setVisible(true);
		refreshTask.execute();
	}

	private String _brokerId;

	private static Log _LOG = LogFactory
			.getLog(RefreshBrokerAction.class);

}
