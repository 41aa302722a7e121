/*
 * Wraps one shared remote storage-aspect proxy behind plain method calls. Almost every method
 * forwards its arguments to the same-named remote call and returns the result unchanged. The
 * exception is getFilesPath, which reduces the file listing to path strings. Any RemoteException
 * is logged through the class logger and replaced by a DefaultClientException carrying the key
 * COMMUNICATION_ERROR. The proxy is fetched from StorageCustomConnection by the constructor and
 * kept in a static field, so all instances share it.
 */
package com.solverex.client.dms.storage.communication;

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
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.storage.IStorageAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Client for the remote storage aspect; communication failures are
 * reported as client exceptions.
 * 
 */
public class StorageCustomClient {
	
	/**
	 * Shared by every instance and assigned by the first constructor call; it stays null until an
	 * instance has been built.
	 */
	private static IStorageAspect _aspect;

	/**
	 * Fetches the proxy only while the field is still null. StorageCustomConnection caches its own
	 * proxy, so a second fetch by a racing thread returns that same object and every instance ends
	 * up sharing one proxy.
	 */
	public StorageCustomClient() {
        if (_aspect == null) {
        	synchronized (StorageCustomClient.class) {
				_aspect = StorageCustomConnection.getRemoteConnection();
			}
        }
	}

	/**
	 * clusterId and needSynchro are passed through unchanged, and the remote side decides what the
	 * flag triggers. Whatever comes back, including null or an empty list, is returned as
	 * received.
	 */
	public List<Storage> getStorages(String clusterId, boolean needSynchro) throws GenericException{
		try {
			return _aspect.getStorages(clusterId, needSynchro);
		} catch (RemoteException e) {
			// The cause is logged with no message because the replacement exception is built from
			// the key text alone and is not given the RemoteException.
			_LOG.error(null, e);
			// Every method below repeats this pattern, so the caller sees the same
			// COMMUNICATION_ERROR key whatever the remote failure was.
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	public Storage getStorageById(long storageId) throws GenericException {
		try {
			return _aspect.getStorageById(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * Returns the remote FilePath objects as they are; getFilesPath makes the same remote call but
	 * keeps only the paths.
	 */
	public List<FilePath> getFileList(Host host, String directory, PathType listType)
			throws GenericException {
		try {
			return _aspect.getFileList(host, directory, listType);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * Makes one remote call and copies getPath of each entry into a new list in listing order. For
	 * example, entries for /a and /b give ["/a", "/b"], and an empty listing gives an empty list.
	 * A null listing would throw NullPointerException in the loop, which this catch does not
	 * convert.
	 */
	public List<String> getFilesPath(Host host, String directory, PathType listType)
			throws GenericException {
		try {
			List<FilePath> fileList=_aspect.getFileList(host, directory, listType);
			List<String> filesPath=new ArrayList<String>();
			for(FilePath file:fileList){
				filesPath.add(file.getPath());
			}
			return filesPath;
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * The boolean comes straight from the remote check; this client adds no local validation of
	 * displayName or clusterId.
	 */
	public boolean checkStorageNameAndDisplayName(String displayName, String clusterId) throws GenericException {
		try {
			return _aspect.checkStorageNameAndDisplayName(displayName, clusterId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * Void remote calls like this one report success only by returning without an exception.
	 */
	public void deleteStorageById(long id) throws GenericException   {
		try {
			_aspect.deleteStorageById(id);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	public boolean isFileOrDirExist(Host host, String path, PathType pathType) throws GenericException   {
		try {
			return _aspect.isFileOrDirExist(host, path, pathType);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * The whole path list goes out in one remote call, and the int result is passed back
	 * uninterpreted.
	 */
	public int createDirectory(Host host, List<String> pathList) throws GenericException {
		try {
			return _aspect.createDirectory(host, pathList);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public int clearDirectory(Host host, String path) throws GenericException {
		try {
			return _aspect.clearDirectory(host, path);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	
	public Storage getFileOrDirInfo(String clusterId, String storageName, String path, PathType type)
			throws GenericException {
		try {
			return _aspect.getFileOrDirInfo(clusterId, storageName, path,type);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public long createStorage(Storage storage) throws GenericException {
		try {
			return _aspect.createStorage(storage);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

    public void updateStorage(Storage storage) throws GenericException {
		try {
			_aspect.updateStorage(storage);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public Storage getStorageByName(String name) throws GenericException {
		try {
			return _aspect.getStorageByName(name);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public boolean checkStoragePath(String path, String clusterId) throws GenericException {
		try {
			return _aspect.checkStoragePath(path,clusterId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public boolean checkMountPoint(Host host, String mountPoint)
			throws GenericException {
		try {
			return _aspect.checkMountPoint(host, mountPoint);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * These MO getters key on either a cluster id or a numeric storage id and return the remote
	 * objects without conversion.
	 */
	public List<StorageMO> getStorageMOListByClusterId(String clusterId) throws GenericException {
		try {
			return _aspect.getStorageMOListByClusterId(clusterId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public StorageMO getStorageMOByStorageId(long storageId) throws GenericException {
		try {
			return _aspect.getStorageMOByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public StorageDeviceMO getStorageDeviceMOByStorageId(long storageId) throws GenericException {
		try {
			return _aspect.getStorageDeviceMOByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<HostStorageStatusMO> getHostStorageStatusMOListByStorageId(
			long storageId) throws GenericException {
		try {
			return _aspect.getHostStorageStatusMOListByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<VirtualMachineImageMO> getImageMOListByStorageId(long storageId)
			throws GenericException {
		try {
			return _aspect.getImageMOListByStorageId(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * All six discovery arguments, including userName and password, are forwarded as given in a
	 * single remote call; none is checked or altered here.
	 */
	public List<IscsiLun> iscsiDiscovery(String clusterId, String ip, String port,
			String authType, String userName, String password)
			throws GenericException {
		try {
			return _aspect.iscsiDiscovery(clusterId, ip, port, authType, userName, password);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<IscsiLun> getIscsiLuns()
			throws GenericException {
		try {
			return _aspect.getIscsiLuns();
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Unmount and mount both take the storage id and mount point; this client neither checks nor
	 * remembers any mount state.
	 */
	public void umountFs(long storageId, String mountPoint) throws GenericException{
		try {
			_aspect.umountFs(storageId, mountPoint);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void mountFs(long storageId, String mountPoint) throws GenericException{
		try {
			_aspect.mountFs(storageId, mountPoint);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	
	public void deleteGfsStorage(long storageId) throws GenericException{
		try {
			_aspect.deleteGfsStorage(storageId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * The VolumeMO returned here is the type addStorageToDataBase accepts. vgName and lvName are
	 * the same parameters that makeGfs2FileSystem and mountFsAfterCreateVolumes take, so a caller
	 * can thread these values through those calls.
	 */
	public VolumeMO createGfsVolumes(String clusterId, List<String> lunIds, String vgName, String lvName, boolean isStrips) throws GenericException{
		try {
			return _aspect.createGfsVolumes(clusterId, lunIds, vgName, lvName, isStrips);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public String makeGfs2FileSystem(String clusterId, String vgName, String lvName) throws GenericException{
		try {
			return _aspect.makeGfs2FileSystem(clusterId, vgName, lvName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Returns the remote HostTaskStatus for one cluster and task id; any repeated polling is left
	 * to the caller.
	 */
	public HostTaskStatus getTaskStatus(String clusterId, String taskId) throws GenericException{
		try {
			return _aspect.getTaskStatus(clusterId, taskId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void mountFsAfterCreateVolumes(String clusterId, String mountPath, String subPath, String vgName, String lvName) throws GenericException{
		try {
			_aspect.mountFsAfterCreateVolumes(clusterId, mountPath, subPath, vgName, lvName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Returns a boxed Long exactly as the remote side sends it, so the type allows a null result
	 * that a caller unboxing it must handle.
	 */
	public Long addStorageToDataBase(String clusterId, VolumeMO volume, String name, String displayName, String mountPath, String subPath, String description) throws GenericException{
		try {
			return _aspect.addStorageToDataBase(clusterId, volume, name, displayName, mountPath, subPath, description);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * The port is an int here, while iscsiDiscovery takes it as a String, so callers may need to
	 * convert between the two forms.
	 */
	public void deleteIscsiTarget(String clusterId, String targetName, String ip, int port) throws GenericException{
		try {
			_aspect.deleteIscsiTarget(clusterId, targetName, ip, port);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void repairHostStorageStatus(long storageId, Host host) throws GenericException{
		try {
			_aspect.repairHostStorageStatus(storageId, host);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	/**
	 * The proxy built by StorageCustomConnection recognises this method name and routes the
	 * observer to its registration mechanism instead of the generic remote dispatch.
	 */
	public void addStorageRefreshListener(IObserver<Object> remoteListener) throws GenericException{
		try {
			_aspect.addStorageRefreshListener(remoteListener);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<Storage> getAvailableStorageByHostId(String hostId) throws GenericException{
		try {
			return _aspect.getAvailableStorageByHostId(hostId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * This and the next method take only a cluster id and return the remote lists unfiltered; the
	 * remote side decides which host-availability rule applies.
	 */
	public List<Storage> getStorageWithAvailableInLeastOneHost(String clusterId) throws GenericException{
		try {
			return _aspect.getStorageWithAvailableInLeastOneHost(clusterId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<Storage> getStorageWithAvailableInAllHost(String clusterId) throws GenericException{
		try {
			return _aspect.getStorageWithAvailableInAllHost(clusterId);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Being static, it is initialized with the class before any constructor or method runs, even
	 * though it is declared last.
	 */
	protected final static Log _LOG = LogFactory.getLog(StorageCustomClient.class);
}
