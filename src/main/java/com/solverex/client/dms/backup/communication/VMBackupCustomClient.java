/*
 * Gives the client one call for each backup-server operation, and each call is passed to the same
 * remote interface proxy. That proxy comes from VMBackupCustomConnection, which creates a single
 * instance under a class lock and returns it on every later call. Most methods catch
 * RemoteException, log the cause and throw a DefaultClientException with the key
 * COMMUNICATION_ERROR. This gives callers one failure type and keeps the transport detail out of
 * it. A few lookups pass the call straight through with no such translation.
 */
package com.solverex.client.dms.backup.communication;

import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.backup.IVmBackupAspect;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public class VMBackupCustomClient {

	/**
	 * The remote proxy that every method below uses. It is assigned only in the constructor.
	 */
	private IVmBackupAspect _aspect;
	
	/**
	 * The field starts as null on each new instance, so the shared proxy is always fetched here.
	 * Because getRemoteConnection returns the same instance, all clients share one connection.
	 */
	public VMBackupCustomClient() throws GenericException {
		if (_aspect == null) {
			synchronized (VMBackupCustomClient.class) {
				_aspect = VMBackupCustomConnection.getRemoteConnection();
			}
		}
	}
	
	/**
	 * The task is sent to the server as given and nothing comes back. Any RemoteException is
	 * logged with its cause and replaced by the generic communication error.
	 */
	public void createVmBackupTask(VmBackupTask backuptask)
			throws GenericException {
		try {
			_aspect.createVmBackupTask(backuptask);
		} catch (RemoteException e) {
			_LOG.error("Failed to create backup task", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void deleteVmBackupTask(long taskId) throws GenericException {
		try {
			_aspect.deleteVmBackupTask(taskId);
		} catch (RemoteException e) {
			_LOG.error("Failed to delete backup task by task id", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * This is the batch form of deleteVmBackupTask: the whole id list goes over in one remote
	 * call, not one call per id.
	 */
	public void deleteVMBackupTasks(List<Long> taskIds) throws GenericException{
		try {
			_aspect.deleteVmBackupTasks(taskIds);
		} catch (RemoteException e) {
			_LOG.error("Failed to delete backup task by the list of tasks id", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void updateVmBackupTask(VmBackupTask backuptask)
			throws GenericException {
		try {
			_aspect.updateVmBackupTask(backuptask);
		} catch (RemoteException e) {
			_LOG.error("Failed to update the backup task", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public VmBackupTask getVmBackupTask(long taskId) throws GenericException {
		try {
			return _aspect.getVmBackupTask(taskId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get backup task information", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<VmBackupTask> getVmBackupTaskByStorageId(long storageId)
			throws GenericException {
		try {
			return _aspect.getVmBackupTaskByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get backup task information", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * taskId and the poolVm flag are passed to the server unchanged. Any filtering they cause
	 * happens on the server side.
	 */
	public List<VmBackupStatusInfo> getAllVmBackupStatusInfos(long taskId,
			boolean poolVm) throws GenericException {
		try {
			return _aspect.getAllVmBackupStatusInfos(taskId,poolVm);
		} catch (RemoteException e) {
			_LOG.error("Failed to get the virtual machine backup information", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * This works like getAllVmBackupStatusInfos but adds a BackupStatus, so the server can narrow
	 * the results to one state.
	 */
	public List<VmBackupStatusInfo> getVmBackupStatusInfos(long taskId,
			BackupStatus status,boolean poolVM) throws GenericException {
		try {
			return _aspect.getVmBackupStatusInfos(taskId,status,poolVM);
		} catch (RemoteException e) {
			_LOG.error("Failed to get the failed vmbackupvminfos information", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<Host> getHosts() throws GenericException {
		try {
			return _aspect.getHosts();
		} catch (RemoteException e) {
			_LOG.error("Failed to get the hosts", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<Host> getHostsInCluster(String hostClusterId) throws GenericException {
		try {
			return _aspect.getHostsInCluster(hostClusterId);
		} catch (RemoteException e) {
			// hostClusterId fills the {} placeholder, and the exception is passed last so its
			// stack trace is logged too.
			_LOG.error("Failed to get the hosts in hostCluster {}",hostClusterId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Returns nothing. If the call returns normally the check passed, and any RemoteException
	 * becomes the generic communication error.
	 */
	public void checkAvaliableBroker() throws GenericException {
		try {
			_aspect.checkAvaliableBroker();
		} catch (RemoteException e) {
			_LOG.error("Failed to check avaliable broker",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * This does not catch RemoteException, so a transport failure reaches the caller as whatever
	 * the proxy throws. The polling worker catches any Exception around this call, logs it and
	 * keeps polling.
	 */
	public Collection<VmBackupTask> getAllVmBackupTasks() throws GenericException {
		return	_aspect.getAllVmBackupTasks();
	}
	/**
	 * Like getAllVmBackupTasks, this passes the call through with no RemoteException translation.
	 */
	public List<VmBackupTask> getVmBackupTasksByType(String clusterId,BackupType type) throws GenericException {
		return _aspect.getVmBackupTasksByType(clusterId,type);
	}

	public VmBackupTask getVmBackupTaskByName(String name) throws GenericException {
		return _aspect.getVmBackupTaskByName(name);
	}
	public void stopVmBackupTask(long taskId) throws GenericException {
		try {
			_aspect.stopVmBackupTask(taskId);
		} catch (RemoteException e) {
			_LOG.error("Failed to stop backup task",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Returns the count computed by the server for the given task. No value is cached on this
	 * side.
	 */
	public int getFailedCount(long taskId) throws GenericException {
		try {
			return _aspect.getFailedCount(taskId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get backup vm failed count",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public int getFinishedCount(long taskId) throws GenericException {
		try {
			return _aspect.getFinishedCount(taskId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get backup vm finishCount",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<Host> getHosts(List<String> hostIds) throws GenericException {
		try {
			return	_aspect.getHosts(hostIds);
		} catch (RemoteException e) {
			_LOG.error("Failed to get hosts by hostIds",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<VirtualMachine> getVirtualMachines(List<String> vmIds) throws GenericException{
		try {
			return _aspect.getVirtualMachines(vmIds);
		} catch (RemoteException e) {
			_LOG.error("Failed to get virtualMachines by vmIds", e);	
			throw new DefaultClientException("COMMUNICATION_ERROR");		
		}
	}
	
	/**
	 * destPath is sent to the server unchanged and also written into the error log if the call
	 * fails.
	 */
	public boolean isNewBackupDestDir(String destPath) throws GenericException {
		try{
			return _aspect.isNewBackupDestDir(destPath);
		} catch(RemoteException e) {
			_LOG.error("Failed on isNewBackupDestDir method param is {}", destPath, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * The whole task is sent so the server can compare its destination against other tasks. If the
	 * call fails, the task's string form is logged.
	 */
	public boolean hasDuplicateDestDir(VmBackupTask task) throws GenericException {
		try {
			return _aspect.hasDuplicateDestDir(task);
		} catch(RemoteException e) {
			_LOG.error("Failed on hasDuplicateDestDir method param is {}", task, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public boolean hasAttachedNetworkTasks(long localTaskId) throws GenericException {
		try {
			return _aspect.hasAttachedNetworkTasks(localTaskId);
		} catch (RemoteException e) {
			_LOG.error("Failed on query attached metwork tasks by local task id {}",localTaskId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * Each QueryAttribute in the list is passed to the server as one query condition.
	 */
	public List<VmBackupPoint> getVMBackupPointByCondition(List<QueryAttribute> queryAttributes) throws GenericException {
		try {
			return _aspect.getVmBackupPointByCondition(queryAttributes);
		} catch (RemoteException e) {
			_LOG.error("Failed to get Vm backup points",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * This logger is protected, so subclasses share it for their own error reports.
	 */
	protected static final Log _LOG = LogFactory.getLog(VMBackupCustomClient.class);
}
