/*
 * Declares the remote operations for storage: Storage records are created, read, updated and
 * deleted by numeric id or name, files and directories are inspected on a given host, paths and
 * mount points are checked, iSCSI targets are discovered and removed, and GFS volumes and file
 * systems are built and mounted. Several queries return types ending in MO next to the plain
 * Storage type. The GFS methods line up by their types: createGfsVolumes returns the VolumeMO that
 * addStorageToDataBase takes, while makeGfs2FileSystem and mountFsAfterCreateVolumes both take a
 * volume path. Observers can be registered for storage refreshes. Every method declares
 * GenericException and RemoteException.
 */
package com.solverex.interfaces.dms.storage;

import com.solverex.common.dms.broker.jaxws.FilePath;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostStorageStatusMO;
import com.solverex.common.dms.broker.jaxws.HostTaskStatus;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.dms.broker.jaxws.PathType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageDeviceMO;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.broker.jaxws.VolumeMO;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IObserver;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IStorageAspect extends IRemoteAspect {

	public static final String TYPE = "IStorageAspect";

	public List<Storage> getStorages(String clusterId, boolean usable) throws GenericException, RemoteException;

	/**
	 * File listing and existence checks run against a given Host, and a PathType says how the path
	 * string is to be read.
	 */
	public List<FilePath> getFileList(Host exeHost, String path, PathType pathType)
			throws GenericException, RemoteException;

	public boolean checkStorageNameAndDisplayName(String name, String displayName)
			throws GenericException, RemoteException;

	public boolean isFileOrDirExist(Host host, String path, PathType pathType)
			throws GenericException, RemoteException;

	public int createDirectory(Host exeHost, List<String> paths) throws GenericException, RemoteException;

	public int clearDirectory(Host exeHost, String srcPath) throws GenericException, RemoteException;

	public void deleteStorageById(long storageId) throws GenericException, RemoteException;

	/**
	 * This lookup takes the host by String id and adds an access path, unlike the neighbouring
	 * calls that take a Host object.
	 */
	public Storage getFileOrDirInfo(String hostId, String path, String accessPath, PathType pathType)
			throws GenericException, RemoteException;

	/**
	 * Returns a primitive long, the same type used as the id by getStorageById, deleteStorageById
	 * and the other id-based calls.
	 */
	public long createStorage(Storage storage) throws GenericException, RemoteException;

	public Storage getStorageById(long id) throws GenericException, RemoteException;

	public void updateStorage(Storage storage) throws GenericException, RemoteException;

	public Storage getStorageByName(String name) throws GenericException, RemoteException;

	public boolean checkStoragePath(String clusterId, String storagePath)
			throws GenericException, RemoteException;

	public boolean checkMountPoint(Host host, String path) throws GenericException, RemoteException;

	public List<StorageMO> getStorageMOListByClusterId(String clusterId)
			throws GenericException, RemoteException;

	public StorageMO getStorageMOByStorageId(long storageId) throws GenericException, RemoteException;

	public StorageDeviceMO getStorageDeviceMOByStorageId(long storageId)
			throws GenericException, RemoteException;

	public List<HostStorageStatusMO> getHostStorageStatusMOListByStorageId(long storageId)
			throws GenericException, RemoteException;

	public List<VirtualMachineImageMO> getImageMOListByStorageId(long storageId)
			throws GenericException, RemoteException;

	/**
	 * The credentials, portal address and portal port are all passed as Strings, and the cluster
	 * id sets where discovery takes place.
	 */
	public List<IscsiLun> iscsiDiscovery(String username, String password, String targetPortalIp,
			String targetPortalPort, String target, String clusterId)
			throws GenericException, RemoteException;

	public List<IscsiLun> getIscsiLuns() throws GenericException, RemoteException;

	/**
	 * Mounting and unmounting name both the storage id and a cluster id.
	 */
	public void umountFs(long storageId, String clusterId) throws GenericException, RemoteException;

	public void mountFs(long storageId, String clusterId) throws GenericException, RemoteException;

	public void deleteGfsStorage(long storageId) throws GenericException, RemoteException;

	/**
	 * The returned VolumeMO is the type addStorageToDataBase expects.
	 */
	public VolumeMO createGfsVolumes(String clusterId, List<String> disks, String volumeName, String name,
			boolean force) throws GenericException, RemoteException;

	public String makeGfs2FileSystem(String clusterId, String volumePath, String volumeName)
			throws GenericException, RemoteException;

	/**
	 * Looks up a task's status by the pair of host id and task id.
	 */
	public HostTaskStatus getTaskStatus(String hostId, String taskId)
			throws GenericException, RemoteException;

	public void mountFsAfterCreateVolumes(String clusterId, String volumePath, String path, String fsType,
			String hostId) throws GenericException, RemoteException;

	/**
	 * Returns a boxed Long, so callers must allow for null, unlike createStorage's primitive long.
	 */
	public Long addStorageToDataBase(String name, VolumeMO volume, String clusterId, String mountPath,
			String bricks, String type, String discription)
			throws GenericException, RemoteException;

	/**
	 * Here the LUN is identified by an int within the target, and the portal is given by IP only.
	 */
	public void deleteIscsiTarget(String clusterId, String targetPortalIp,
			String target, int lunId) throws GenericException, RemoteException;

	public void repairHostStorageStatus(long storageId, Host host)
			throws GenericException, RemoteException;

	/**
	 * The observer's type parameter is Object, so listeners get untyped notifications.
	 */
	public void addStorageRefreshListener(IObserver<Object> listener)
			throws GenericException, RemoteException;

	public List<Storage> getAvailableStorageByHostId(String vmId)
			throws GenericException, RemoteException;

	public List<Storage> getStorageWithAvailableInLeastOneHost(String clusterId)
			throws GenericException, RemoteException;

	public List<Storage> getStorageWithAvailableInAllHost(String clusterId)
			throws GenericException, RemoteException;

}
