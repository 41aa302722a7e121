/*
 * Restores a virtual machine's disk images from a backup point in the background, sending progress
 * and errors to a progress dialog. doInBackground picks an online host for the backup's storage,
 * then for each image of the VM checks the target directory, starts a copy task and polls it until
 * it reports 100. On an error the background thread pauses in processGenericException until the
 * dialog thread calls resume or stop. The retry, overwrite and skip-status setters called during
 * that pause decide what the loops do next. done closes or re-enables the dialogs and shows any
 * failure.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class RestoreVMWorker extends SwingWorker<Void, RestoreVMEvent> {
	/**
	 * The flags below are written by the dialog thread through the public setters and read by the
	 * background loops. _retry is cleared before each attempt, so a loop repeats only when
	 * setRetry(true) is called while the worker is paused.
	 */
	private boolean _retry;
	private boolean _stop;
	private boolean _overwrite;
	private boolean _alwaysOverwrite;
	private boolean _alwaysNotOverwrite;
	private boolean _skipStatus;
	private boolean _progressDialogVisable;
	/**
	 * Holds the server copy task now running; it is cleared when progress reaches 100, so
	 * stopRunningTask only cancels an unfinished copy.
	 */
	private String _taskId;
	private RestoreVMEvent event;
	private boolean _paused;
	private VirtualMachineImage _restoringImage;
	private VirtualMachine _vm;
	private String _vmId;
	private String _host;
	private final RestoreVMProgressDialog _progressDialog;
	private VirtualizationCustomClient _proxy;
	private VmBackupPoint _vmBackupPoint;

	public RestoreVMWorker(VMBackupPointListDialog vmBackupPointListDialog, RestoreVMProgressDialog progressDialog, String vmId,
			VmBackupPoint vmBackupPoint) throws GenericException {
		_progressDialog = progressDialog;
		_vmId = vmId;
		_vmBackupPointListDialog = vmBackupPointListDialog;
		_vmBackupPoint = vmBackupPoint;
	}

	@Override
	protected Void doInBackground() throws Exception {
		_proxy = new VirtualizationCustomClient();
		_vm = _proxy.getVirtualMachineWithId(_vmId);
		List<Host> hosts = _proxy.getOnlineHostByStorageId(_vmBackupPoint.getStorageId());
		// A host is picked at random from the online hosts for the backup storage; an empty list
		// makes nextInt(0) throw, which fails the whole task and is reported in done.
		_host = hosts.get(new Random().nextInt(hosts.size())).getId();

		if (!_stop) {
			event = new RestoreVMEvent();
			event.setRestoreVirtualMachine(_vm);
			publish(event);
		}

		for (VirtualMachineImage image : _vm.getImages()) {
			if (!_stop) {
				event = new RestoreVMEvent();
				event.setRestoreImage(image);
				publish(event);
			}

			// Each failed attempt pauses in processGenericException; after resume the loop runs
			// again only if setRetry(true) was called, otherwise it moves on to progress polling.
			do {
				if (!_stop) {
					try {
						checkVmAndImageDirectory(image.getPath());
						restoreVirtualMachineImage(image);
					} catch (GenericException ex) {
						processGenericException(ex);
					}
				}
			} while (_retry && !_stop);

			do {
				// Polling is skipped once setSkipStatusCheck(true) has been called, so the copy is
				// not watched.
				if (!_stop && !_skipStatus) {
					try {
						queryImageRestoreProgress(image);
					} catch (GenericException ex) {
						processGenericException(ex);
					}
				}
			} while (_retry && !_stop);
		}
		// A stop in any phase falls through the loops without further server calls, then cancels
		// the copy still in progress, if there is one.
		if (_stop) {
			stopRunningTask();
		}
		return null;
	}

	// The VM directory (two levels above the image file) must exist on the chosen host
	private void checkVmAndImageDirectory(String tempImagePath) throws GenericException {

		// For "/a/vm1/disk.img" the split gives ["", "a", "vm1", "disk.img"]; the second loop
		// joins the first two with "/" and drops the trailing slash, giving "/a". A path with
		// fewer than two "/" leaves the buffer empty, and deleteCharAt(-1) throws.
		String pathSegments[] = tempImagePath.split("/");

		StringBuffer imagePath = new StringBuffer();

		for (int i = 0; i < pathSegments.length - 1; i++) {
			imagePath.append(pathSegments[i] + "/");
		}
		imagePath.deleteCharAt(imagePath.length() - 1);
		imagePath.toString();
		StringBuffer vMpath = new StringBuffer();
		for (int i = 0; i < pathSegments.length - 2; i++) {
			vMpath.append(pathSegments[i] + "/");
		}
		vMpath.deleteCharAt(vMpath.length() - 1);
		String vmPath = vMpath.toString();

		boolean directoryIsExist = false;
		directoryIsExist = _proxy.checkAvailableRecyclebin(_host, vmPath);

		if (!directoryIsExist) {
			throw new VirtualizationMgmtServerException("DIRECTION_NOT_EXIST");
		}

	}

	private void stopRunningTask() {
		if (_taskId != null) {
			try {
				_proxy.stopImageCopy(_host, _taskId);
			} catch (GenericException e) {
				_LOG.error("Failed to stop task {} of retoring image {} on host {}", _taskId, _restoringImage, e);
			}
		}
	}

	private void processGenericException(GenericException ex) {
		// A file-exists error is ignored when the user chose never to overwrite, and the image is
		// skipped because _retry is still false. Any other error is shown, and the thread blocks
		// until resume clears _paused or stop sets _stop; both notify this monitor.
		if ("DEST_FILE_EXIST_ERROR".equals(ex.getReasonString()) && _alwaysNotOverwrite) {
			return;
		}
		event = new RestoreVMEvent();
		event.setException(ex);
		publish(event);

		_paused = true;
		synchronized (this) {
			try {
				while (_paused && !_stop) {
					wait();
				}
			} catch (InterruptedException ignored) {
			}
		}
	}

	private void restoreVirtualMachineImage(VirtualMachineImage image) throws GenericException {
		_retry = false;
		event = new RestoreVMEvent();
		event.setRestoreImageProgress(0);
		publish(event);

		// The copy overwrites when either the one-time flag or the always flag is set. The
		// one-time flag is reset only after the copy has started, so it applies to this image
		// alone.
		_taskId = _proxy.copyImage(_host, _vmBackupPoint.getStoragePath(), image.getPath(), _overwrite
				|| _alwaysOverwrite);

		_restoringImage = image;
		_overwrite = false;
	}

	private void queryImageRestoreProgress(VirtualMachineImage image) throws Exception {
		_retry = false;
		queryCopyImageProgress(image);
	}

	private void queryCopyImageProgress(VirtualMachineImage image) throws GenericException {
		while (true) {
			if (_stop) {
				break;
			}
			int progress = _proxy.queryImageCopyTaskProgress(_host, _taskId);
			event = new RestoreVMEvent();
			event.setRestoreImageProgress(progress);
			publish(event);

			// Below 100 the thread waits up to five seconds on this monitor; notifyAll in stop
			// ends the wait early so the loop can exit.
			if (progress < 100) {
				synchronized (this) {
					try {
						if (!_stop) {
							wait(_POLLING_INTERVAL);
						}
					} catch (InterruptedException ex) {

					}
				}
			} else {
				_restoringImage = null;
				_taskId = null;
				break;
			}
		}

	}

	@Override
	public void done() {
		try {
			if (_vm != null) {
				_proxy.audit(_vm.getName(), "RESTORE_VIRTUAL_MACHINE", true);
			}
		} catch (GenericException e) {
			_LOG.info("failed to restore create vm operation");
		}

		if (!_stop && !failed()) {
			SwingUtils.showInfoMessageDialog(_progressDialog, _RESOURCES.getString("CREATE_VIRTUAL_MACHINE_INFORMATION"),
					_RESOURCES.getString("CREATE_VIRTUAL_MACHINE_SUCCESS"), new Dimension(200, 60));
			_vmBackupPointListDialog.setVisible(false);
			_vmBackupPointListDialog.dispose();
		} else {
			_vmBackupPointListDialog.changeButtonEnableAfterRestore();
		}

		if (!_progressDialogVisable) {
			_progressDialog.setVisible(false);
			_progressDialog.dispose();
		}

		// get rethrows the background exception wrapped in ExecutionException; its cause, if
		// present, is shown over the main frame.
		try {
			get();
		} catch (InterruptedException e) {
			_LOG.warn("restore virtual machines interrupted");
		} catch (ExecutionException e) {

			_LOG.error(e);
			if (e.getCause() != null) {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
			} else {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			}

		}
	}

	/**
	 * Reports whether doInBackground ended with an exception; an interruption counts as not
	 * failed.
	 */
	private boolean failed() {
		try {
			get();
			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (ExecutionException e) {
			return true;
		}
	}

	/**
	 * Sets the stop flag and wakes a thread waiting in the error pause or in the polling wait.
	 */
	public void stop() {
		synchronized (this) {
			_stop = true;
			notifyAll();
		}
	}

	public void resume() {
		synchronized (this) {
			_paused = false;
			notifyAll();
		}
	}

	public void setRetry(boolean retry) {
		_retry = retry;
	}

	public void setOverwrite(boolean overwrite) {
		_overwrite = overwrite;
	}

	public void setAlwaysOverwrite(boolean alwaysOverwrite) {
		_alwaysOverwrite = alwaysOverwrite;
	}

	public void setAlwaysNoOverwrite(boolean alwaysNoOverwrite) {
		_alwaysNotOverwrite = alwaysNoOverwrite;
	}

	public void setSkipStatusCheck(boolean slipStatus) {
		_skipStatus = slipStatus;
	}

	public void setProgressDialogVisable(boolean progressDialogVisable) {
		_progressDialogVisable = progressDialogVisable;
	}

	@Override
	protected void process(List<RestoreVMEvent> createVMEvetList) {
		for (RestoreVMEvent createVMEvent : createVMEvetList) {
			_progressDialog.update(createVMEvent);
		}
	}

	protected static final Log _LOG = LogFactory.getLog(RestoreVMWorker.class);
	static int FORMAT = 2;
	private static final long _POLLING_INTERVAL = 5000L;
	private VMBackupPointListDialog _vmBackupPointListDialog;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.RestoreVMDialogResources");
}
