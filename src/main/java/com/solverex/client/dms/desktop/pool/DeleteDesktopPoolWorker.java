/*
 * Deletes one desktop pool in the background: it lists the pool's desktops and user disks, removes
 * each VM's images, then the VM, then each user disk, and finally the pool itself. Each step
 * publishes a DeleteDesktopPoolEvent, and process() passes these to the progress dialog on the
 * event thread. When a step throws GenericException, the worker publishes an error event and
 * blocks until resume() or stop() is called. Calling setRetry(true) before resuming makes the
 * failed step run again. _stop, _paused and _retry are shared between the worker thread and the
 * caller's thread.
 */
package com.solverex.client.dms.desktop.pool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolTableModel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class DeleteDesktopPoolWorker extends
		SwingWorker<Void, DeleteDesktopPoolEvent> {

	/**
	 * Each step clears this before it runs, so a step repeats only when setRetry(true) is called
	 * again after a failure.
	 */
	private boolean _retry;

	/**
	 * Every step loop checks this flag, so once stop() sets it the remaining steps are skipped and
	 * any pause in processGenericException ends.
	 */
	private boolean _stop;

	/**
	 * When true, the per-item completion step is skipped for images and user disks, so their 100%
	 * event is not published and deleteCount does not advance for them.
	 */
	private boolean _skipStatus;

	/**
	 * When true, done() leaves the progress dialog open.
	 */
	private boolean _progressDialogVisable;
	
	private String _hostId;

	/**
	 * Holds the last event built; it is overwritten before each publish.
	 */
	private DeleteDesktopPoolEvent event;

	/**
	 * True while the worker waits in processGenericException; resume() clears it.
	 */
	private boolean _paused;

	private DesktopCustomClient _proxy;

	private VirtualizationCustomClient _aspect;

	public DeleteDesktopPoolWorker(Window parent, DesktopCustomClient proxy, VirtualizationCustomClient aspect,DeleteDesktopPoolProgressDialog progressDialog,
			String hostId,DesktopPool poolsDeleted,DesktopPoolTableModel desktopPoolTableModel) {
		_proxy = proxy;
		_aspect = aspect;
		_hostId = hostId;
		_progressDialog = progressDialog;
		_desktopPoolToDelete = poolsDeleted;
		_desktopPoolTableModel = desktopPoolTableModel;
		// removePools takes a list, so the single pool is wrapped here.
		_desktopPoolToDeleteList.add(_desktopPoolToDelete);
	}

	@Override
	protected Void doInBackground() throws Exception {
		// With no pool nothing is published, but done() still runs.
		if (_desktopPoolToDelete != null) {
			// deleteDesktopPool takes a list of ids; this list holds only this pool's id.
			desktopPoolIds.add(_desktopPoolToDelete.getId());
			List<com.solverex.common.dms.broker.jaxws.Desktop> desktops = new ArrayList<com.solverex.common.dms.broker.jaxws.Desktop>();
			desktops = _proxy.getDesktop(_desktopPoolToDelete.getId());
			for (Desktop desktop : desktops) {
				VirtualMachine vm = new VirtualMachine();
				vm = desktop.getVirtualMachine();
				_vmList.add(vm);
				// totalCount counts every item that advances deleteCount: each image, each VM and
				// each user disk. For example, two VMs with three images each plus one user disk
				// give 6 + 2 + 1 = 9.
				totalCount += vm.getImages().size();
			}
			totalCount += _vmList.size();
			List<UserDisk> userDisks = new ArrayList<UserDisk>();
			userDisks = _proxy.getUserDisks(_desktopPoolToDelete.getId());
			totalCount += userDisks.size();

			event = new DeleteDesktopPoolEvent();
			event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL);
			event.setDesktopPool(_desktopPoolToDelete);
			publish(event);

			if (_vmList.size() > 0) {
				for (VirtualMachine vm : _vmList) {
					event = new DeleteDesktopPoolEvent();
					event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_VM);
					event.setVirtualMachine(vm);
					publish(event);
					for (VirtualMachineImage image : vm.getImages()) {
						event = new DeleteDesktopPoolEvent();
						event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_VM_IMAGE);
						event.setImage(image);
						publish(event);
						// deleteVirtualMachineImage clears _retry before it calls the host. On a
						// failure the worker pauses, and this loop repeats only if setRetry(true)
						// was called before resume().
						do {
							if (!_stop) {
								try {
									deleteVirtualMachineImage(image);
								} catch (GenericException ex) {
									processGenericException(ex);
								}
							}
						} while (_retry && !_stop);
						// Publishes the image as complete and advances the overall count; this is
						// skipped when status checks are off.
						do {
							if (!_stop && !_skipStatus) {
								queryDeleteImageProgress(image);
							}
						} while (_retry && !_stop);
					}
					// A GenericException from deleteVirtualMachine is not caught here, so it ends
					// the worker and reaches done() as an ExecutionException.
					do {
						if (!_stop ) {
							_retry = false;
							_aspect.deleteVirtualMachine(vm.getId());
							event = new DeleteDesktopPoolEvent();
							event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_VM_PROGRESS);
							event.setProgress(100);
							publish(event);
							deleteCount++;
							event = new DeleteDesktopPoolEvent();
							event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_PROGRESS);
							// This is an integer percentage: with totalCount 9, the third item
							// gives 3 * 100 / 9 = 33. The line runs only after at least one item
							// was counted, so totalCount is not zero here.
							event.setProgress(deleteCount * 100 / totalCount);
							publish(event);
						}
					} while (_retry && !_stop);
				}
			}
			if (userDisks.size() > 0) {
				for (UserDisk userDisk : userDisks) {
					event = new DeleteDesktopPoolEvent();
					event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_USER_DISK);
					event.setUserDisk(userDisk);
					publish(event);
					// Uses the same pause and retry handling as the images, deleting the disk's
					// image file on the host.
					do {
						if (!_stop ) {
							try {
								deleteUserDisk(userDisk);
							} catch (GenericException ex) {
								processGenericException(ex);
							}
						}
					} while (_retry && !_stop);
					do {
						if (!_stop && !_skipStatus) {
							queryDeleteUserDiskProgress(userDisk);
						}
					} while (_retry && !_stop);
				}
			}
			do {
				if (!_stop) {
					try {
						_retry = false;
						// Non-persistent pools without a domain use the single-id
						// deleteDesktopPoolExtends; all other modes pass the id list to
						// deleteDesktopPool.
						if(_desktopPoolToDelete.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT)
						{
							_proxy.deleteDesktopPoolExtends(_desktopPoolToDelete.getId());
						}
						else
						{
							_proxy.deleteDesktopPool(desktopPoolIds);
						}
						event = new DeleteDesktopPoolEvent();
						event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_PROGRESS);
						event.setProgress(100);
						publish(event);
						// Holds the 100% state for one second before the success event.
						Thread.sleep(1000);
						event = new DeleteDesktopPoolEvent();
						event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_SUCCESS);
						publish(event);
					} catch (GenericException ex) {
						processGenericException(ex);
					}
				}
			} while (_retry && !_stop);
			return null;
		}
		return null;
	}

	/**
	 * Runs on the worker thread. It publishes the error, then waits on this monitor until resume()
	 * clears _paused or stop() sets _stop. An interrupt also ends the wait, and the calling loop
	 * then checks _retry.
	 */
	private void processGenericException(GenericException ex) {
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_ERROR);
		event.setException(ex);
		publish(event);
		_paused = true;
		synchronized (this) {
			try {
				while (_paused && !_stop) {
					this.wait();
				}
			} catch (InterruptedException e) {
				// ignored
			}
		}
	}

	/**
	 * Publishes 0% for the image, then asks the host to delete the image's path, passing
	 * RECYCLEFILE. The one-second sleep spaces out the progress events.
	 */
	private void deleteVirtualMachineImage(VirtualMachineImage image)
			throws GenericException, InterruptedException {
		_retry = false;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELELE_VM_IMAGE_PROGRESS);
		event.setProgress(0);
		publish(event);
		_aspect.deleteImage(_hostId, image.getPath(), RECYCLEFILE);
		Thread.sleep(1000);
	}

	private void queryDeleteImageProgress(VirtualMachineImage image)
			throws InterruptedException {
		// Progress is not queried; the step is reported as complete
		_retry = false;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELELE_VM_IMAGE_PROGRESS);
		event.setProgress(100);
		publish(event);
		Thread.sleep(1000);
		// Counts this image toward the pool-wide percentage.
		deleteCount++;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_PROGRESS);
		event.setProgress(deleteCount * 100 / totalCount);
		publish(event);
	}

	/**
	 * Works the same way as deleteVirtualMachineImage, using the user disk's image path.
	 */
	private void deleteUserDisk(UserDisk userDisk) throws GenericException,
			InterruptedException {
		_retry = false;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_USER_DISK_PROGRESS);
		event.setProgress(0);
		publish(event);
		_aspect.deleteImage(_hostId, userDisk.getImagePath(), RECYCLEFILE);
		Thread.sleep(1000);
	}

	private void queryDeleteUserDiskProgress(UserDisk userDisk)
			throws InterruptedException {
		// Progress is not queried; the step is reported as complete
		_retry = false;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_USER_DISK_PROGRESS);
		event.setProgress(100);
		publish(event);
		Thread.sleep(1000);
		deleteCount++;
		event = new DeleteDesktopPoolEvent();
		event.setType(DeleteDesktopPoolEvent.TYPE_DELETE_DESKTOP_POOL_PROGRESS);
		event.setProgress(deleteCount * 100 / totalCount);
		publish(event);
	}

	/**
	 * Runs on the event thread after doInBackground ends. get() also returns normally after stop()
	 * cut the work short, so the pool is removed from the table model in that case too. When the
	 * work threw, the cause is shown, or the wrapper when there is no cause.
	 */
	@Override
	public void done() {
		if (!_progressDialogVisable) {
			_progressDialog.setVisible(false);
			_progressDialog.dispose();
		}
		try {
			get();
			if (_desktopPoolTableModel != null) {
				_desktopPoolTableModel.removePools(_desktopPoolToDeleteList);
			}
		} catch (InterruptedException e) {
			_LOG.warn("deleting desktop pool interrupted");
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
	 * Wakes a paused worker so that its loops can exit.
	 */
	public void stop() {
		synchronized (this) {
			_stop = true;
			this.notifyAll();
		}
	}

	/**
	 * Ends the pause; the failed step runs again only if setRetry(true) was called first.
	 */
	public void resume() {
		synchronized (this) {
			_paused = false;
			this.notifyAll();
		}
	}

	public void setRetry(boolean retry) {
		_retry = retry;
	}

	public void setSkipStatusCheck(boolean slipStatus) {
		_skipStatus = slipStatus;
	}

	public void setProgressDialogVisable(boolean progressDialogVisable) {
		_progressDialogVisable = progressDialogVisable;
	}

	/**
	 * Runs on the event thread with the events batched by publish, in their published order.
	 */
	@Override
	protected void process(List<DeleteDesktopPoolEvent> events) {
		for (DeleteDesktopPoolEvent event : events) {
			_progressDialog.update(event);
		}
	}

	private final List<VirtualMachine> _vmList = new ArrayList<VirtualMachine>();

	private final DesktopPool _desktopPoolToDelete;

	private final List<DesktopPool> _desktopPoolToDeleteList = new ArrayList<DesktopPool>();

	private final DeleteDesktopPoolProgressDialog _progressDialog;

	private final List<String> desktopPoolIds = new ArrayList<String>();

	/**
	 * Passed as the third argument of every deleteImage call, for images and user disks alike.
	 */
	private final String RECYCLEFILE = "/opt/vdisk/recycledbin";

	private int totalCount = 0;

	private int deleteCount = 0;
	
	private DesktopPoolTableModel _desktopPoolTableModel = null;

	protected static final Log _LOG = LogFactory
			.getLog(DeleteDesktopPoolWorker.class);
}
