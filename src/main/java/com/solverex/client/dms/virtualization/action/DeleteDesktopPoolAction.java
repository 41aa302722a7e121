/*
 * Deletes the selected desktop pool after checks and a confirmation, in one of two ways chosen by
 * the pool's mode. process() loads the pool, refuses the cluster's default pool and any pool that
 * fails its mode's checks, and for NODOMAIN_NONPERSISTENT pools records the pool's virtual
 * machines in fields that the later background delete reads. The confirmation dialog's YES either
 * deletes the pool directly or runs a longer background delete that also picks a host, removes
 * each VM and its images, and moves user disks to a recycle bin. Each background delete shows the
 * shared working window until done and then refreshes the parent panel.
 */
package com.solverex.client.dms.virtualization.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteDesktopPoolAction extends VirtualizationAction {

	private static final long serialVersionUID = -7569975519307035928L;

	/**
	 * Id of the pool being deleted, read from the action each time process() runs.
	 */
	private String desktopPoolId;

	private DesktopCustomClient _proxy;

	private DesktopPool _desktopPool;

	public DeleteDesktopPoolAction(String name, Icon icon) {
		super(name, icon);
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
		try {
			// The helper below throws when no pool is selected, so the return after it is not
			// reached; the outer catch logs the exception and shows its dialog.
			desktopPoolId = action.getPoolId();
			if (desktopPoolId == null) {
				showNoPoolSelectedAtLeastOneErrorMessage();
				return;
			}
			// The proxy and pool are stored in fields because the confirmation dialog and both
			// background deletes use them later.
			_proxy = new DesktopCustomClient(null);
			_desktopPool = _proxy.getDesktopPoolById(desktopPoolId);
			
			_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
			
			//can't operate default pool
			if (desktopPoolId.equals(_desktopPool.getClusterId() + "_" + _RESOURCES.getString("DEFAULT_POOL_ID"))) {
				SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("OPERATIONFOR_DEFAULTPOOL_ERROR"), new Dimension(250, 120));
				return;
			}
			
			if (_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
				
				/**
				 * check the status of the pool before deleting the pool
				 */
				
				if (_desktopPool == null) {
					_LOG.error("select desktopPol is not exist");
					return;
				}
				// A non-persistent pool must be fully inactive: active, activating and
				// inactivating pools are each rejected with their own message.
				if (_desktopPool.getState() == DesktopPoolState.ACTIVED || _desktopPool.getState() == DesktopPoolState.ACTIVING) {
					SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_MUST_DISABLE_POOL"), new Dimension(250, 120));
					return;
				}
				
				if(_desktopPool.getState() == DesktopPoolState.INACTIVING){
					SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("INACTIVING_CANNOT_DELETE"), new Dimension(250, 120));
					return;
				}
				
				List<Desktop> desktops = new ArrayList<Desktop>();
				try {
					desktops = _proxy.getDesktop(_desktopPool.getId());
				} catch (GenericException e) {
					_LOG.error(e);
					SwingUtils.showExceptionMessageDialog(mainFrame, e);
					return;
				}
				
				// The action object is reused, so the lists are cleared to drop VMs gathered by an
				// earlier run.
				_needDeleteVmIds.clear();
				_needDeleteVms.clear();
				
				for (Desktop desktop : desktops) {
					VirtualMachine vm = new VirtualMachine();
					vm = desktop.getVirtualMachine();
	
					// A single running VM aborts the whole delete; the VMs gathered before it are
					// left in the lists but never deleted.
					if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
						SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM"), new Dimension(250, 120));
						return;
					}
					_needDeleteVmIds.add(vm.getId());
					_needDeleteVms.add(vm);
				}
			}
			else{
				//check if there are virtual desktops created in the pool
				if(_desktopPool.getNumOfSources() != null && _desktopPool.getNumOfSources() != 0){
					SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("DESKTOPPOOL_NOT_EMPTY"), new Dimension(350, 180));
					return;
				}
			}
			showDeleteDesktopPoolConfirmationDialog();
		} catch (Exception e) {
			// Any other failure, including a missing pool selection, is logged and reported with
			// the same message used for an active pool.
			_LOG.error(e);
			SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_MUST_DISABLE_POOL"),
			new Dimension(250, 120));
		}
	}

	private void showNoPoolSelectedAtLeastOneErrorMessage() throws ConnectionBrokerClientException {
		_LOG.error("Invalid pool id {}", desktopPoolId);
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_AT_LEAST_ONE");
	}

	private void showDeleteDesktopPoolConfirmationDialog() {
		String message = "";
		if (_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
			try {
				// The disks are stored in _userDisks because excuteDeleteUserDiskOperate later
				// deletes exactly this list, not the one the worker fetches again.
				_userDisks = _proxy.getUserDisks(_desktopPool.getId());
			} catch (GenericException e) {
				_LOG.error(e);
				SwingUtils.showExceptionMessageDialog(mainFrame, e);
				return;
			}
			if (_userDisks.size() > 0) {
				message = _RESOURCES.getString("DELETE_DESKTOP_POOL_AND_DATA_IMAGE_MESSAGE");
			}
			else {
				message = _RESOURCES.getString("DELETE_DESKTOP_POOL_MESSAGE");
			}
		}
		else {
			message = _RESOURCES.getString("DELETE_DESKTOP_POOL_CONFIRMATION_DIALOG_MESSAGE");
		}
		Dimension size = new Dimension(280, 150);
		// NO is passed as the dialog's default choice; the delete runs only from the listener on a
		// YES selection.
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			public void buttonSelected(ButtonSelectedEvent event) {
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					if (_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
						deleteDeskTopPoolExtends();
					}
					else {
						deleteDeskTopPool();
					}
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	private void deleteDeskTopPool() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					getParentPanel().refresh();

				} catch (InterruptedException e) {
					_LOG.warn("Deleting desktop pool is interrupted");
				} catch (java.util.concurrent.ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			protected Void doInBackground() throws Exception {
				List<String> poolIds = new ArrayList<String>();
				poolIds.add(_desktopPool.getId());

				_proxy.deleteDesktopPool(poolIds);
				return null;
			}
		};

		// The working window is shown before the worker starts and hidden in done(), whether the
		// delete succeeded or failed.
		_workingWindow.setVisible(true);
		worker.execute();
	}
	/**
	 * Captured when the action is built and used as the parent of most error dialogs.
	 */
	private final JFrame mainFrame = ClientUtil.getMainFrame();
	
	private VirtualizationCustomClient _proxyVm;
	
	private List<UserDisk> _userDisks = new ArrayList<UserDisk>();
	private String _recyclebin;
	private String _hostId;
	
	/**
	 * Holds this action so the anonymous worker and listener classes can call its methods.
	 */
	private DeleteDesktopPoolAction action = this;
	private SelectHostDialog _selectHostDialog = null;
	
	private WorkingWindow _workingWindow;
	
	private ClientUtil clientUtil = new ClientUtil();
	
	/**
	 * Filled by process() for non-persistent pools and read by the background delete and by
	 * setHostId.
	 */
	private java.util.List<String> _needDeleteVmIds = new ArrayList<String>();
	private java.util.List<VirtualMachine> _needDeleteVms = new ArrayList<VirtualMachine>();
	
	private void deleteDeskTopPoolExtends() {
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					getParentPanel().refresh();

				} catch (InterruptedException e) {
					_LOG.warn("Deleting desktop pool is interrupted");
				} catch (java.util.concurrent.ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}

			protected Void doInBackground() throws Exception {	
				
				// The VM service is looked up when the worker runs and kept in a field for the
				// dialog listener and disk deletion.
				_proxyVm = action.getService();
				
				DesktopPoolExtends desktopPoolExtends = _proxy.getDesktopPoolExtends(_desktopPool.getId());		
				// _hostId is set only when a host is picked in the dialog, which is built and shown
				// on the event thread; this worker waits for it.
				SwingUtils.runOnEventThread(() -> setHostId(desktopPoolExtends));

				// With no host chosen the worker returns early, so nothing, not even the pool
				// record, is deleted.
				if (_hostId == null) {
					_LOG.warn("There are no available host.");
					return null;
				}
				
				// delete the pool's virtual machines and their images
				if (_needDeleteVms != null && !_needDeleteVms.isEmpty()) {
					for (VirtualMachine vm : _needDeleteVms) {
						_proxyVm.deleteVirtualMachine(vm.getId());
						
						// Each VM is deleted first, then each of its image paths is removed on the
						// chosen host.
						for (VirtualMachineImage img : vm.getImages()) {
							_proxyVm.deleteImage(_hostId, img.getPath());
						}	
					}
				}
				
				// This fresh list only decides whether disks still exist; the disks actually moved
				// are those stored by the confirmation dialog.
				List<UserDisk> userDisks = new ArrayList<UserDisk>();
				userDisks = _proxy.getUserDisks(_desktopPool.getId());
				if (userDisks.size() > 0 && desktopPoolExtends != null) {
					boolean directoryIsExist = false;
					_recyclebin = clientUtil.getString("RECYCLE_DEFAULT_PATH");
		  	    	try {
						// If the check fails, the error is shown and directoryIsExist stays false,
						// so the user is still offered to create the bin.
						directoryIsExist = _proxyVm.checkAvailableRecyclebin(_hostId, _recyclebin);
					} catch (GenericException ex) {
						SwingUtils.runOnEventThread(() -> SwingUtils.showExceptionMessageDialog(mainFrame, ex));
					}
		  	    	if (directoryIsExist) {
		  	    		excuteDeleteUserDiskOperate();
		  	    	}
		  	    	else {
		  	    		// The user is asked to create the missing bin. On confirm the directory is
		  	    		// created, then the disks are moved. The question is modal, built and shown on
		  	    		// the event thread, and this worker waits for the answer before the pool goes.
		  	    		Object[] messageArgs = new String[] {_recyclebin};
						// MessageFormat puts the recycle bin path in place of the message's first
						// argument.
						String message = MessageFormat.format(_RESOURCES.getString("RECYCLE_BIN_IS_NOT_EXISTED"), messageArgs);

						Dimension size = new Dimension(320, 145);
						SwingUtils.runOnEventThread(() -> {
							QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
									QuasiModalConfirmDialog.NO, size);
							dialog.addButtonSelectedListener(new ButtonSelectedListener() {
								public void buttonSelected(ButtonSelectedEvent event) {
									if (event.getId() == QuasiModalConfirmDialog.YES) {
										try {
											_proxyVm.createDirectory(_hostId, _recyclebin);
										} catch (GenericException ex) {
											SwingUtils.showExceptionMessageDialog(mainFrame, ex);
											return;
										}
										excuteDeleteUserDiskOperate();
									}
								}
							});
							dialog.pack();
							dialog.setModal(true);
							dialog.setVisible(true);
						});
		  	    	}
				}
				// The pool's extended record is deleted whether or not the user disks were moved.
				_proxy.deleteDesktopPoolExtends(_desktopPool.getId());
			
				return null;
			}
		};
		_workingWindow.setVisible(true);
		worker.execute();	
	}
	
	//get hostid for desktop pool 
	private void setHostId(DesktopPoolExtends desktopPoolExtends) {

		String clusterId = desktopPoolExtends.getHostClusterId();
		_hostId = null;

		// Each run gets a new dialog for the storage ids of this pool's VMs, so no host chosen in
		// an earlier run stays selected.
		Set<Long> storageIds = StorageUtil.getStorageIdList(_needDeleteVms);
		_selectHostDialog = new SelectHostDialog(mainFrame, _proxyVm, clusterId, false, new ArrayList<Long>(storageIds));
		try {
			_selectHostDialog.initialize();
		} catch (GenericException e1) {
			_LOG.error(e1);
			SwingUtils.showExceptionMessageDialog(mainFrame, e1);
			return;
		}

		_selectHostDialog.pack();
		SwingUtils.centerOnScreen(_selectHostDialog);

		_selectHostDialog.setVisible(true);

		Host selectHost = _selectHostDialog.getSelectedHost();

		if (selectHost != null) {
			_hostId = selectHost.getId();
			if (_hostId == null) {
				// A selected host without an id falls back to the first host the dialog listed.
				_hostId = _selectHostDialog.getHosts().get(0).getId();
			}
		}
		
	}
	
	//delete userdisk file
	private void excuteDeleteUserDiskOperate() {
		// Each disk image is deleted on the chosen host with the recycle bin path; a failure is
		// printed and the loop goes on to the next disk.
		for (UserDisk userDisk : _userDisks) {
			try {
				_proxyVm.deleteImage(_hostId, userDisk.getImagePath(), _recyclebin);			
			} catch (GenericException e) {
				e.printStackTrace();
			}
		}
	}
	private static final Log _LOG = LogFactory.getLog(DeleteDesktopPoolAction.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");

}
