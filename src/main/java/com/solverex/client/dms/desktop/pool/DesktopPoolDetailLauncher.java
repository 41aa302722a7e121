/*
 * Opens the properties dialog for one desktop pool from the management console. init() must run
 * first, because setVisible() uses the applet and frame it stores. setVisible() shows a working
 * window while a SwingWorker reads the pool id from the applet's "name" parameter and fetches the
 * pool. The worker then builds, packs and centers a dialog chosen by the pool's mode. done() hides
 * the working window and shows the dialog, or shows an error message if the background work
 * failed.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.SwingWorker;

public class DesktopPoolDetailLauncher implements NmsFrame {

	public DesktopPoolDetailLauncher()
	{
	}
	@Override
	public void init(JApplet nmsMainApplet) {
		_mainApplet = (NmsMainApplet) nmsMainApplet;
		_parentFrame = _mainApplet.getNmsMainFrame();
	}

	@Override
	public void setVisible(final boolean visibilityFlag) {

		_workingWindow = new WorkingWindow(_parentFrame);
		_workingWindow.setVisible(true);
		// using SwingWorker pattern
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			// pool dialog is null until the background work has created it
			JDialog desktopPoolDialog = null;	
			
			private DesktopPool pool;

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					// desktopPoolDialog is set only when doInBackground completed, which get()
					// confirms before the dialog is shown.
					desktopPoolDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					// The ExecutionException carries the background exception as its cause, and
					// that cause is what is shown.
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				
				String poolId = _mainApplet.getParameters().getProperty("name");
				
				// A new client is created on each call and passed to the dialog's initialize.
				DesktopCustomClient _proxy = new DesktopCustomClient(null);
				pool = _proxy.getDesktopPoolById(poolId);
				
				// Non-persistent pools without a domain get their own detail dialog; every other
				// mode uses AddDesktopPoolDialog, initialized with the pool, false and
				// "PropertyAction".
				if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT)
				{
					desktopPoolDialog = new NonPersistentDesktopPoolDetailDialog(ClientUtil.getMainFrame(), false);
					((NonPersistentDesktopPoolDetailDialog)desktopPoolDialog).initialize(_proxy, pool);
				}
				else
				{
					desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
					((AddDesktopPoolDialog)desktopPoolDialog).initialize(_proxy, pool, false,"PropertyAction");
				}
				desktopPoolDialog.pack();
 
				SwingUtils.centerOnScreen(desktopPoolDialog);

				return null;
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	private NmsMainFrame _parentFrame;

	private WorkingWindow _workingWindow;
	
	private NmsMainApplet _mainApplet;

	private static final Log _LOG = LogFactory.getLog(DesktopPoolDetailLauncher.class);

}
