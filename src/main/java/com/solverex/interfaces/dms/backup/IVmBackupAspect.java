package com.solverex.interfaces.dms.backup;

import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Remote aspect for VM backup tasks, their status infos and backup points, and the host and
 * virtual machine lookups used with them. Tasks are addressed by a long id, except in
 * getVmBackupTaskByName. Hosts and VMs are looked up by lists of names. Most methods declare
 * RemoteException alongside GenericException or ServerException. getAllVmBackupTasks,
 * getVmBackupTasksByType and getVmBackupTaskByName declare only ServerException, so adding
 * RemoteException to them changes what callers must catch. getAllVmBackupStatusInfos and
 * getVmBackupStatusInfos both take the task id and an includeTask flag; the second also filters by
 * BackupStatus. getHosts is overloaded: with no argument it returns the host list, and with a list
 * of names it returns the hosts for those names. isNewBackupDestDir checks a destination directory
 * given as a string, while hasDuplicateDestDir takes a whole VmBackupTask.
 */
public interface IVmBackupAspect extends IRemoteAspect{

	/**
	 * The aspect type key is spelled "IVMBackupAspect", which differs in case from the interface
	 * name. Refer to this constant rather than deriving the key from the class name.
	 */
	public static final String TYPE = "IVMBackupAspect";
	
	/**
	 * Create VM backup task.
	 * @param vmBackupTask - VmBackupTask object
	 * @throws GenericException Generic Exception
	 */
	public void createVmBackupTask(VmBackupTask vmBackupTask) throws GenericException, RemoteException;
	
	/**
	 * Delete VM backup task.
	 * @param taskId - Id of the task
	 * @throws GenericException Generic Exception
	 */
	public void deleteVmBackupTask(long taskId) throws GenericException, RemoteException;
	
	
	/**
	 * Delete list of VM backup task.
	 * @param taskIds - list of ids of the task
	 * @throws GenericException Generic Exception
	 */
	public void deleteVmBackupTasks(List<Long> taskIds) throws GenericException, RemoteException;
	
	
	/**
	 * Update VM backup task.
	 * @param vmBackupTask - VmBackupTask object
	 * @throws GenericException Generic Exception
	 */
	public void updateVmBackupTask(VmBackupTask vmBackupTask) throws GenericException, RemoteException;
	
	/**
	 * Get VM backup task.
	 * @param taskId - Id of the task
	 * @return VmBackupTask
	 * @throws GenericException Generic Exception
	 */
	public VmBackupTask getVmBackupTask(long taskId) throws GenericException, RemoteException;
	
	
	/**
	 * Get all VM backup status info.
	 * @param id - id of the task
	 * @param includeTask - to include task or not
	 * @return List<VmBackupStatusInfo>
	 * @throws GenericException Generic Exception
	 */
	public List<VmBackupStatusInfo> getAllVmBackupStatusInfos(long id, boolean includeTask) throws GenericException, RemoteException;
	
	/**
	 * Get VM backup status info.
	 * @param id - id of the task
	 * @param status - backup status
	 * @param includeTask - to include task or not
	 * @return List<VmBackupStatusInfo>
	 * @throws GenericException Generic Exception
	 */
	public List<VmBackupStatusInfo> getVmBackupStatusInfos(long id, BackupStatus status, boolean includeTask) throws GenericException, RemoteException;
	
	
	/**
	 * return list of host
	 * 
	 * @return
	 */
	public List<Host> getHosts() throws GenericException, RemoteException;
	
	/**
	 * return list of host in cluster
	 * 
	 * @return
	 */
	public List<Host> getHostsInCluster(String clusterName) throws GenericException, RemoteException;
	
	/**
	 * return list of host for list names
	 * 
	 * @return
	 */
	public List<Host> getHosts(List<String> names) throws GenericException, RemoteException;
	
	/**
	 * Stop VM backup task
	 * 
	 * @param id - id of task
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void stopVmBackupTask(long id) throws GenericException, RemoteException;
	
	/**
	 * Get the failed count
	 * 
	 * @param taskId - id of task
	 * 
	 * @return - int failed count
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */	
	public int getFailedCount(long taskId) throws GenericException, RemoteException;
	
	/**
	 * Get the finished count
	 * 
	 * @param taskId - id of task
	 * 
	 * @return - int finished count
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */	
	public int getFinishedCount(long taskId) throws GenericException, RemoteException;
	
	/**
	 * checking if any avaliable broker
	 * @throws GenericException
	 */
	public void checkAvaliableBroker() throws GenericException, RemoteException;

	/**
	 * Get Virtual Machine for list vm names.
	 * 
	 * @param names
	 * @throws ServerException
	 * @return
	 */
	public List<VirtualMachine> getVirtualMachines(List<String> names) throws ServerException, RemoteException;

	/**
	 * Get All Vm Backup Tasks.
	 * 
	 * @throws ServerException
	 * @return
	 */
	public Collection<VmBackupTask> getAllVmBackupTasks() throws ServerException;

	/**
	 * To check whether the directory is new or not.
	 * 
	 * @param destDir
	 * @return
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public boolean isNewBackupDestDir(String destDir) throws ServerException, RemoteException;

	/**
	 * To check whether the directory has duplicated backup task for the destination dir.
	 * 
	 * @param vmBackupTask
	 * @return
	 * @throws ServerException
	 * @throws RemoteException
	 */
	boolean hasDuplicateDestDir(VmBackupTask vmBackupTask) throws ServerException, RemoteException;
	
	/**
	 * 
	 * @param taskId
	 * @return
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public boolean hasAttachedNetworkTasks(long taskId) throws ServerException, RemoteException ;
	
	/**
	 * 
	 * @param action
	 * @param type
	 * @return
	 * @throws ServerException
	 */
	public List<VmBackupTask> getVmBackupTasksByType(String action, BackupType type) throws ServerException;
	
	/**
	 * 
	 * @param name
	 * @return
	 * @throws ServerException
	 */
	public VmBackupTask getVmBackupTaskByName(String name) throws ServerException;
	
	/**
	 * Get VM Backup Tasks By Storage ID
	 * @param storageId
	 * @return
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<VmBackupTask> getVmBackupTaskByStorageId(long storageId) throws GenericException, RemoteException;
	
	
	/**
	 * 
	 * @param conditions
	 * @return
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<VmBackupPoint> getVmBackupPointByCondition(List<QueryAttribute> conditions) throws GenericException, RemoteException;
	


}
