/*
 * Switches one desktop pool between active and inactive through the broker client. process reads
 * the pool id and wanted state from the inherited fields, then fetches the pool synchronously on
 * the calling thread. It rejects the cluster's default pool, and it stops early when the pool is
 * already in or moving toward the wanted state, sometimes with a warning. Otherwise it shows a
 * working window and hands the enable call to a SwingWorker, whose done hides the window and
 * reports failures. The fields _proxy, desktopPool and state are written by process and read by
 * the worker, so they must be set before execute.
 */
package com.solverex.client.dms.virtualization.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class SetDesktopPoolStateAction extends VirtualizationAction {

	private static final long serialVersionUID = 6396953375095570028L;
	private String poolId;
	private DesktopCustomClient _proxy;
	private DesktopPool desktopPool;
	private DesktopPoolState state;
	private WorkingWindow _workingWindow;

	public SetDesktopPoolStateAction(String name, Icon icon) {
		super(name, icon);
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
		// action is this, so these read the values set through the inherited setters before
		// actionPerformed fired.
		poolId = action.getPoolId();
		state = action.getDesktopPoolState();
		try {
			final JFrame mainFrame = ClientUtil.getMainFrame();
			_proxy = new DesktopCustomClient(null);
			desktopPool = _proxy.getDesktopPoolById(poolId);
			// can not inactive default pool
			if (poolId.equals(desktopPool.getClusterId() + "_" + DEFAULT_POOL_ID)) {
				// The default pool id is built as the cluster id, an underscore and the
				// DEFAULT_POOL_ID resource string. The thrown exception lands in the outer catch
				// and is shown as a dialog.
				throw new ConnectionBrokerClientException("OPERATIONFOR_DEFAULTPOOL_ERROR");
			}

			// Any target other than ACTIVED is handled as an inactivate request. A pool still
			// INACTIVING cannot be activated and gets a warning, while one already ACTIVED or
			// ACTIVING needs no call, so process returns without feedback.
			if (state == DesktopPoolState.ACTIVED) {
				if (desktopPool.getState() == DesktopPoolState.INACTIVING) {
					SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES.getString("INACTIVING_CANNOT_ACTIVE"),
							new Dimension(200, 150));
					return;
				} else if (desktopPool.getState() == DesktopPoolState.ACTIVED
						|| desktopPool.getState() == DesktopPoolState.ACTIVING) {
					return;
				}
			} else {
				// Mirror of the activate branch: a pool still ACTIVING is refused with a warning,
				// and one INACTIVED or INACTIVING is left alone silently.
				if (desktopPool.getState() == DesktopPoolState.ACTIVING) {
					SwingUtils.showWarnMessageDialog(mainFrame, "", _RESOURCES.getString("ACTIVING_CANNOT_INACTIVE"),
							new Dimension(200, 150));
					return;
				} else if (desktopPool.getState() == DesktopPoolState.INACTIVED
						|| desktopPool.getState() == DesktopPoolState.INACTIVING) {
					return;
				}
			}

			_workingWindow = new WorkingWindow(mainFrame);
			// doInBackground returns null, so the worker is run only for the side effect of the
			// enable call.
			SwingWorker<ArrayList<DesktopPool>, Void> worker = new SwingWorker<ArrayList<DesktopPool>, Void>() {
				@Override
				protected void done() {
					// get rethrows a background failure as ExecutionException. The cause, when
					// present, is shown so the user sees the broker's error rather than the
					// wrapper.
					try {
						get();
					} catch (InterruptedException e) {
						_LOG.warn("Get desktop pool is interrupted");
					} catch (ExecutionException e) {
						_LOG.error(null, e);
						if (e.getCause() != null) {
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
						}
					}
					// Reached after success, interruption or a reported error, so the working
					// window is hidden in each case.
					_workingWindow.setVisible(false);
				}

				@Override
				protected ArrayList<DesktopPool> doInBackground() throws Exception {
					List<String> ids = new ArrayList<>();
					ids.add(desktopPool.getId());
					// The id comes from the fetched pool object and is sent as a one-element list.
					_proxy.enableDesktopPool(ids, state);
					return null;
				}
			};
			_workingWindow.setVisible(true);
			worker.execute();

		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

	private SetDesktopPoolStateAction action = this;
	private static Log _LOG = LogFactory.getLog(SetDesktopPoolStateAction.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");
	/**
	 * Static initializers run in textual order, so _RESOURCES already exists when this key is
	 * read.
	 */
	private static final String DEFAULT_POOL_ID = _RESOURCES.getString("DEFAULT_POOL_ID");
}
