/*
 * Opens the update dialog for a desktop pool's base image after two checks run on a background
 * worker: the pool must not be in the ACTIVED state, and none of its virtual machines may be
 * running. A WorkingWindow stays visible while the checks and dialog setup run; done() hides it,
 * then either shows the prepared dialog or reports the failure. The pool id is read from the
 * action when process() starts and kept in a field that the worker reads. The action starts
 * disabled.
 */
package com.solverex.client.dms.virtualization.action.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.NonpersistentPool.UpdateBaseImageAction;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class UpgradeBaseImageAction extends VirtualizationAction {
	private static final long serialVersionUID = 6396953375095570028L;

	public UpgradeBaseImageAction(String name, Icon icon) {
		super(name, icon);

		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	private String desktopPoolId;
	@Override
	protected void process() {
		// Captured here, on the calling thread, so the worker uses the pool that was selected when
		// the action fired.
		desktopPoolId = action.getPoolId();
		final JFrame mainFrame = ClientUtil.getMainFrame();
		final WorkingWindow window = new WorkingWindow(mainFrame);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			// Set only at the end of a successful doInBackground; done() touches it only after
			// get() returns normally, so a failed check never reaches it.
			NonpersisdentUpdateDialog nonpersisdentUpdateDialog = null;

			@Override
			protected Void doInBackground() throws Exception {
				DesktopCustomClient proxy = new DesktopCustomClient(null);
				final DesktopPool pool = proxy.getDesktopPoolById(desktopPoolId);
				// The pool state is checked first, so an ACTIVED pool fails without the
				// virtual-machine lookup.
				if (pool.getState() == DesktopPoolState.ACTIVED) {
					throw new ConnectionBrokerClientException(
							"SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR");
				}
				final VirtualizationCustomClient proxyVm = action.getService();
				final List<VirtualMachine> vms = proxyVm.getVirtualMachinesByPoolId(desktopPoolId);
				// The first running machine aborts the whole action; a pool with no machines
				// passes this check.
				for(VirtualMachine vm:vms) {
					// The running test comes from the beans VirtualMachine class, named in full
					// because the imported VirtualMachine is the jaxws type.
					if(com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())){
						throw new VirtualizationMgmtServerException("VM_RUNNING_UPGRADE_ERROR");
					}
				}
					
				nonpersisdentUpdateDialog = new NonpersisdentUpdateDialog(
						ClientUtil.getMainFrame());
				// The parent panel is handed over as the panel the dialog refreshes.
				nonpersisdentUpdateDialog.setRefreshPanel(getParentPanel());
				nonpersisdentUpdateDialog.initialize(proxy, pool, null);
				nonpersisdentUpdateDialog.pack();
				SwingUtils.centerOnScreen(nonpersisdentUpdateDialog);
				
				return null;
			}

			@Override
			protected void done() {
				// Hidden before anything else so the busy window closes on both the success and
				// the failure path.
				window.setVisible(false);
				try {
					get();
					// The version combo box is filled here on the event thread, just before the
					// dialog is shown.
					nonpersisdentUpdateDialog.initVersionComboBox();
					nonpersisdentUpdateDialog.setVisible(true);
				} catch (InterruptedException e) {
					// An interruption is only logged; no dialog appears.
					_LOG.warn("Open update base image dialog is interrupted.");
				} catch (ExecutionException e) {
					_LOG.error("Open update base image dialog", e);
					// The wrapped cause is shown when present, so the user sees the original
					// exception rather than the ExecutionException.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}
		};
		// Stays up until done() hides it.
		window.setVisible(true);
		worker.execute();
	}

	private UpgradeBaseImageAction action = this;
	private static final Log _LOG = LogFactory.getLog(UpdateBaseImageAction.class);
}
