/*
 * Opens the policy dialog for one desktop pool when invoked through the CustomClassInterface
 * callback. setProperties takes the pool id and shows a working window. A SwingWorker then fetches
 * the pool and builds the dialog in the background, and once the work ends it shows either the
 * dialog or the error.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.PolicyDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class PoolPolicyAction implements CustomClassInterface{
	
	private String desktopPoolId;

	@Override
	public void setProperties(Properties[] props) {
		// The pool id comes from the "name" entry of the first Properties. props must have at
		// least one element, and a missing entry leaves the id null.
		desktopPoolId = (String)props[0].get("name");
		final JFrame mainFrame = ClientUtil.getMainFrame();
		final WorkingWindow window = new WorkingWindow(mainFrame);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			// Created in doInBackground and shown in done(). It is null only if the background
			// work fails first, and get() then throws before it is used.
			PolicyDialog dialog = null;
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
					dialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Failure to get policy assoicated with the desktop pool whose id is " + desktopPoolId);
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// Shows the underlying cause when there is one, otherwise the wrapper
					// exception.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// The dialog is built, initialized with the pool fetched by id, packed and centred
				// here, so done() only has to make it visible.
				DesktopCustomClient proxy = new DesktopCustomClient(null);
				dialog = new PolicyDialog(ClientUtil.getMainFrame());
				dialog.initialize(proxy, proxy.getDesktopPoolById(desktopPoolId));
				dialog.pack();
				SwingUtils.centerOnScreen(dialog);
				return null;
			}

		};
		// Shown before the worker starts so it is visible while the pool loads; done() hides it on
		// every outcome.
		window.setVisible(true);
		worker.execute();
	}

	
	private static final Log _LOG = LogFactory.getLog(PoolPolicyAction.class);
}
