/*
 * Opens the virtual machine creation window after checking, off the event thread, that the target
 * cluster has online hosts with storage and at least one storage usable by some host. process()
 * shows a working window and starts a SwingWorker. doInBackground() runs the remote checks and
 * throws when either list is empty. done() hides the working window on the event thread and calls
 * get(), which rethrows any check failure, and such a failure becomes an exception dialog. On
 * success, CreateVMFrame.getInstance is given the host list, and the frame is shown, or brought to
 * the front and restored from iconified if already visible.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.CreateVMFrame;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class CreateVirtualMachineAction extends VirtualizationAction {

	private static final long serialVersionUID = -5582145686875710892L;

	/**
	 * Starts enabled unless created from a desktop pool view; updateStatus may change the state
	 * later.
	 */
	public CreateVirtualMachineAction(String name, Icon icon, boolean fromDesktopPool) {
		super(name, icon);
		if (fromDesktopPool) {
			setEnabled(false);
		} else {
			setEnabled(true);
		}
	}

    /**
     * This function must be executed in AWT Dispatcher Thread.
     */
	@Override
	protected void process() {
		_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
		_workingWindow.setVisible(true);
		SwingWorker<CreateVMFrame, Void> worker = new SwingWorker<CreateVMFrame, Void>() {
			// Stays null in doInBackground, which returns it unchanged; the real frame is obtained
			// in done on the event thread.
			CreateVMFrame createVmFrame = null;
			List<Host> hosts = null;

			@Override
			protected void done() {
				// Hidden before anything else, so the working window closes on both success and
				// failure.
				_workingWindow.setVisible(false);
				// get() rethrows any exception from the background checks, wrapped by SwingWorker,
				// so the catch below shows it instead of opening the frame.
				try {
					get();
					// getInstance may return an already visible frame, which is then brought
					// forward and restored rather than shown again.
					createVmFrame = CreateVMFrame.getInstance(action.getService(), action.getPoolId(), action.getClusterId(), hosts, action.getVmType());
					if (createVmFrame.isVisible()) {
						createVmFrame.toFront();
						if (createVmFrame.getExtendedState() == JFrame.ICONIFIED) {
							createVmFrame.setExtendedState(JFrame.NORMAL);
						}
					} else {
						createVmFrame.setVisible(true);
					}
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected CreateVMFrame doInBackground() throws Exception {
		        // The service is created lazily on the worker thread and stored on the action for
		        // later calls.
		        if (action.getService() == null) {
		        	action.setService(new VirtualizationCustomClient());
		        }
		        //获取在线并且可用
		        hosts = action.getService().getOnlineHostWithAvailableStorage(action.getClusterId());
		        // A null or empty host list aborts with NO_HOST_ERROR carrying the cluster id.
		        if(hosts == null || hosts.size() == 0){
					_LOG.error("there's no hosts in cluster:{}",action.getClusterId());
		        	throw new VirtualizationMgmtServerException("NO_HOST_ERROR",
		        			new String[]{action.getClusterId()});
		        }
		      //判断集群中是否有存储设备
		       	StorageCustomClient storageProxy = new StorageCustomClient();
		       	List<Storage> storages = storageProxy.getStorageWithAvailableInLeastOneHost(action.getClusterId());
		       	boolean noStorageInSys = true;
		        // At least one storage is needed; an empty list aborts with
		        // NO_AVAILABLE_STORAGE_IN_CONFIGURATION.
		        if (storages.size()>0) {
		        	noStorageInSys = false;
		        }
		        if(noStorageInSys){//集群中无存储设备
		        	_LOG.error("there's no storages in cluster:{}",action.getClusterId());
		        	throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
		        }
		        return createVmFrame;
			}
		};
		worker.execute();
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	/**
	 * Alias for the outer instance, since inside the anonymous worker this refers to the worker.
	 */
	private CreateVirtualMachineAction action = this;
    /**
     * Replaced on every process() call and hidden by the worker's done().
     */
    private WorkingWindow _workingWindow;
	
    private static final Log _LOG = LogFactory.getLog(CreateVirtualMachineAction.class);
}
