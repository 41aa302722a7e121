/*
 * Loads a non-persistent desktop pool's details in the background and shows them in a dialog.
 * setProperties takes the pool id from the "name" entry of the first Properties, shows a working
 * window, and starts a SwingWorker. doInBackground creates the client, builds the detail dialog
 * and initializes it with the pool fetched by id. done then runs on the event dispatch thread,
 * hides the working window, and either shows the dialog or reports the failure.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ShowNonPersistentDesktopPoolDetailAction implements
		CustomClassInterface {
	private static final Log _LOG = LogFactory
			.getLog(ShowNonPersistentDesktopPoolDetailAction.class);

	private String desktopPoolId;

	@Override
	public void setProperties(Properties[] pros) {
		desktopPoolId = (String) pros[0].get("name");

		// Without an id nothing is fetched and no window is shown.
		if (desktopPoolId == null) {
			_LOG.error("Invalid pool id {}", desktopPoolId);
			return;
		}

		final JFrame mainFrame = ClientUtil.getMainFrame();

		// Show a working window first
		final WorkingWindow window = new WorkingWindow(mainFrame);

		SwingWorker<NonPersistentDesktopPoolDetailDialog, Void> showDetailDialogTask = new SwingWorker<NonPersistentDesktopPoolDetailDialog, Void>() {
			@Override
			protected void done() {
				// Hidden first, so the working window goes away on success and on both failure
				// paths.
				window.setVisible(false);
				try {
					// get returns the dialog built in doInBackground, or throws ExecutionException
					// wrapping whatever doInBackground threw.
					NonPersistentDesktopPoolDetailDialog dialog = get();
					dialog.pack();
					dialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Refreshing a vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Refreshing a vm failed", e);
					// Shows the underlying exception when there is one, so the user sees the
					// client's error rather than the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(mainFrame,
								e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(mainFrame, e);
					}
				}
			}

			@Override
			protected NonPersistentDesktopPoolDetailDialog doInBackground()
					throws Exception {
				// Client and dialog are created inside the worker, so the pool lookup does not
				// block the event dispatch thread.
				DesktopCustomClient proxy = new DesktopCustomClient(null);
				NonPersistentDesktopPoolDetailDialog dialog = new NonPersistentDesktopPoolDetailDialog(
						mainFrame, true);
				dialog.initialize(proxy,
						proxy.getDesktopPoolById(desktopPoolId));
				return dialog;
			}
		};

		// Shown before the task starts, so the working window is up while the pool is loading.
		window.setVisible(true);
		showDetailDialogTask.execute();
	}

}
