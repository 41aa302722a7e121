/*
 * Checks on a background worker that the action's cluster has at least one storage, then opens the
 * add-dialog for a non-persistent desktop pool in that cluster. Any exception from that background
 * step, including the missing-storage case, is rethrown by get() in done() and shown as an error
 * dialog on the main frame. The action starts enabled, and updateStatus switches it on or off.
 */
package com.solverex.client.dms.virtualization.action.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingWorker;

public class CreatePoolAction extends VirtualizationAction {
	private static final long serialVersionUID = 6396953375095570028L;

	public CreatePoolAction(String name, Icon icon) {
		super(name, icon);

		setEnabled(true);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
        // doInBackground runs off the event thread, and done() runs back on it once the background
        // step ends, whether it returned or threw.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected void done() {
                // get() rethrows a background exception wrapped in an ExecutionException, which is
                // passed to the dialog as is.
                try {
					get();
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
				}
            }

			@Override
			protected Void doInBackground() throws Exception {
				DesktopCustomClient proxy = new DesktopCustomClient(null);
				StorageCustomClient storageProxy = new StorageCustomClient();
				List<Storage> storages = storageProxy.getStorages(
						action.getClusterId(), true);
				// Only a non-empty list clears the flag; with zero storages the method throws
				// before any dialog is created.
				boolean noStorageInSys = true;
				if (storages.size() > 0) {
					noStorageInSys = false;
				}
				if (noStorageInSys) {
					_LOG.error("there's no storages in cluster:{}", action.getClusterId());
					// This exception ends doInBackground and reaches the user through done().
					throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
				}
				AddNonPersistentDesktopPoolDialog dialog = AddNonPersistentDesktopPoolDialog.getInstance(
						ClientUtil.getMainFrame(), proxy, action.getClusterId());
		        dialog.setVisible(true);
		        
		        return null;
			}
        };
        worker.execute();
	}

	/**
	 * Holds the enclosing action so the anonymous worker can read its cluster id.
	 */
	private CreatePoolAction action = this;
	private static final Log _LOG = LogFactory.getLog(CreatePoolAction.class);
}
