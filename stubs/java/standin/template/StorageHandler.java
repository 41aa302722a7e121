// Stand-in server (not the real management server): IStorageAspect (module StorageClient) for the
// storage screens, over the storages in the Store. The hosts' file systems are one real directory
// tree on this machine (every stand-in host is this machine): a host path /a/b is <hosts root>/a/b.
// iSCSI targets are a device the stand-in has not: a discovery finds one LUN at the given portal.
// GFS volume and file system steps finish at once.
package standin.template;

import com.solverex.common.dms.broker.jaxws.FilePath;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.HostStorage;
import com.solverex.common.dms.broker.jaxws.HostStorageStatusMO;
import com.solverex.common.dms.broker.jaxws.HostTaskStatus;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.dms.broker.jaxws.LogicalVolume;
import com.solverex.common.dms.broker.jaxws.PathType;
import com.solverex.common.dms.broker.jaxws.ReasonEnum;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageDeviceMO;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.StorageServer;
import com.solverex.common.dms.broker.jaxws.StorageState;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VolumeGroup;
import com.solverex.common.dms.broker.jaxws.VolumeMO;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Store;
import standin.virtualization.VirtualizationStorageCalls;

public class StorageHandler extends VirtualizationStorageCalls
{
	private final Store store;
	private final File hostsRoot;
	/** Discovered LUNs by id. */
	private final Map<String, IscsiLun> luns = new ConcurrentHashMap<String, IscsiLun>();

	public StorageHandler(Store store, File hostsRoot)
	{
		super(store);
		this.store = store;
		this.hostsRoot = hostsRoot;
	}

	File onHost(String path)
	{
		return new File(hostsRoot, path == null ? "" : path);
	}

	// ---- the hosts' files

	public List<FilePath> getFileList(Host host, String path, PathType pathType)
	{
		List<FilePath> files = new ArrayList<FilePath>();
		File[] children = onHost(path).listFiles();
		if (children == null) return files;
		for (File child : children)
		{
			PathType type = child.isDirectory() ? PathType.DIRECTORY : PathType.FILE;
			if (pathType != PathType.DIR_AND_FILE && pathType != type) continue;
			FilePath file = new FilePath();
			file.setPath((path.endsWith("/") ? path : path + "/") + child.getName());
			file.setPathType(type);
			files.add(file);
		}
		return files;
	}

	public boolean isFileOrDirExist(Host host, String path, PathType pathType)
	{
		File file = onHost(path);
		return pathType == PathType.FILE ? file.isFile() : pathType == PathType.DIRECTORY ? file.isDirectory() : file.exists();
	}

	public int createDirectory(Host host, List<String> paths)
	{
		for (String path : paths)
			onHost(path).mkdirs();
		return 0;
	}

	public int clearDirectory(Host host, String path)
	{
		File[] children = onHost(path).listFiles();
		if (children != null) for (File child : children) delete(child);
		return 0;
	}

	private static void delete(File file)
	{
		File[] children = file.listFiles();
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}

	/** A mount point is a directory that exists on the host. */
	public boolean checkMountPoint(Host host, String path)
	{
		return onHost(path).isDirectory();
	}

	/** The callers pass the cluster id and no storage name: the sizes of the path's file system. */
	public Storage getFileOrDirInfo(String clusterId, String storageName, String path, PathType pathType)
	{
		File file = onHost(path);
		if (!file.exists()) return null;
		Storage info = new Storage();
		info.setMountPath(path);
		info.setTotalSize(file.getTotalSpace());
		info.setFreeSize(file.getUsableSpace());
		info.setUsedSize(file.getTotalSpace() - file.getUsableSpace());
		return info;
	}

	// ---- storages

	/** The callers pass the display name and the cluster: true when the cluster has one of that name. */
	public boolean checkStorageNameAndDisplayName(String displayName, String clusterId)
	{
		for (Storage storage : getStorages(clusterId, false))
			if (displayName.equals(storage.getDisplayName()) || displayName.equals(storage.getName())) return true;
		return false;
	}

	/** The callers pass the path and the cluster: true when a storage of the cluster is mounted there. */
	public boolean checkStoragePath(String path, String clusterId)
	{
		for (Storage storage : getStorages(clusterId, false))
			if (path.equals(storage.getMountPath())) return true;
		return false;
	}

	public long createStorage(Storage storage)
	{
		storage.setId(store.nextId());
		storage.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		store.put(Long.valueOf(storage.getId()), storage);
		return storage.getId();
	}

	public void updateStorage(Storage storage)
	{
		store.put(Long.valueOf(storage.getId()), storage);
	}

	public Storage getStorageByName(String name)
	{
		for (Storage storage : store.list(Storage.class))
			if (name.equals(storage.getName())) return storage;
		return null;
	}

	public void deleteStorageById(long storageId)
	{
		store.table(Storage.class).remove(Long.valueOf(storageId));
	}

	public void deleteGfsStorage(long storageId)
	{
		deleteStorageById(storageId);
	}

	public List<Storage> getStorageWithAvailableInAllHost(String clusterId)
	{
		return getStorages(clusterId, true);
	}

	public List<StorageMO> getStorageMOListByClusterId(String clusterId)
	{
		List<StorageMO> list = new ArrayList<StorageMO>();
		for (Storage storage : getStorages(clusterId, false))
			list.add(getStorageMOByStorageId(storage.getId()));
		return list;
	}

	public StorageMO getStorageMOByStorageId(long storageId)
	{
		Storage storage = getStorageById(storageId);
		if (storage == null) return null;
		StorageMO mo = new StorageMO();
		mo.setId(storageId);
		mo.setStorage(storage);
		List<Host> hosts = hostsOf(storage.getClusterId());
		int online = 0;
		for (Host host : hosts)
			if (host.getStatus() == HostState.ONLINE) online++;
		mo.setNormalHostNum(online);
		mo.setHostTotalNum(hosts.size());
		return mo;
	}

	private List<Host> hostsOf(String clusterId)
	{
		List<Host> hosts = new ArrayList<Host>();
		for (Host host : store.list(Host.class))
			if (clusterId != null && clusterId.equals(host.getClusterId())) hosts.add(host);
		return hosts;
	}

	/** Every host of the storage's cluster has it mounted when the host is online. */
	public List<HostStorageStatusMO> getHostStorageStatusMOListByStorageId(long storageId)
	{
		List<HostStorageStatusMO> list = new ArrayList<HostStorageStatusMO>();
		Storage storage = getStorageById(storageId);
		if (storage == null) return list;
		for (Host host : hostsOf(storage.getClusterId()))
		{
			HostStorage hostStorage = new HostStorage();
			hostStorage.setHostId(host.getId());
			hostStorage.setStorageId(storageId);
			boolean online = host.getStatus() == HostState.ONLINE;
			hostStorage.setStatus(online ? StorageState.AVAILABLE : StorageState.DISABLE);
			hostStorage.setReason(online ? ReasonEnum.MOUNTED : ReasonEnum.UMOUNT);
			HostStorageStatusMO mo = new HostStorageStatusMO();
			mo.setId(host.getId() + "_" + storageId);
			mo.setHost(host);
			mo.setHostStorage(hostStorage);
			list.add(mo);
		}
		return list;
	}

	public void repairHostStorageStatus(long storageId, Host host)
	{
	}

	public void mountFs(long storageId, String clusterId)
	{
	}

	public void umountFs(long storageId, String clusterId)
	{
	}

	/** The images of the virtual machines that lie in the storage. */
	public List<VirtualMachineImageMO> getImageMOListByStorageId(long storageId)
	{
		List<VirtualMachineImageMO> list = new ArrayList<VirtualMachineImageMO>();
		Storage storage = getStorageById(storageId);
		for (VirtualMachine vm : store.list(VirtualMachine.class))
		{
			if (vm.getImages() == null) continue;
			for (VirtualMachineImage image : vm.getImages())
			{
				if (image.getStorageId() != storageId) continue;
				VirtualMachineImageMO mo = new VirtualMachineImageMO();
				mo.setVmId(vm.getId());
				mo.setVmName(vm.getName());
				mo.setVmImage(image);
				mo.setStorageName(storage == null ? null : storage.getDisplayName());
				mo.setImageState(vm.getStatus() == VirtualMachineState.RUNNING ? VirtualMachineImageState.IS_IN_USE
						: VirtualMachineImageState.NOT_IN_USE);
				list.add(mo);
			}
		}
		return list;
	}

	public StorageDeviceMO getStorageDeviceMOByStorageId(long storageId)
	{
		StorageDeviceMO device = new StorageDeviceMO();
		device.setId(storageId);
		return device;
	}

	// ---- iSCSI and GFS

	/** The callers pass the cluster, the portal's address and port, then the CHAP type and account. */
	public List<IscsiLun> iscsiDiscovery(String clusterId, String ip, String port, String authType, String user,
			String password)
	{
		StorageServer server = new StorageServer();
		server.setClusterId(clusterId);
		server.setIp(ip);
		server.setPort(Integer.parseInt(port.trim()));
		IscsiLun lun = new IscsiLun();
		lun.setId("lun-" + ip + "-" + port.trim());
		lun.setTargetName("iqn.2026-01.standin:" + ip);
		lun.setStorageServer(server);
		lun.setSize(100L << 30);
		lun.setMultiPathNum(1);
		lun.setVendorId("STANDIN");
		lun.setProductId("VIRTUAL-DISK");
		lun.setSid("0");
		luns.put(lun.getId(), lun);
		List<IscsiLun> found = new ArrayList<IscsiLun>();
		found.add(lun);
		return found;
	}

	public List<IscsiLun> getIscsiLuns()
	{
		return new ArrayList<IscsiLun>(luns.values());
	}

	public void deleteIscsiTarget(String clusterId, String targetName, String ip, int port)
	{
		luns.values().removeIf(lun -> lun.getTargetName().equals(targetName));
	}

	public VolumeMO createGfsVolumes(String clusterId, List<String> lunIds, String vgName, String lvName, boolean strips)
	{
		for (String id : lunIds)
			if (luns.containsKey(id)) luns.get(id).setUsed(true);
		VolumeGroup vg = new VolumeGroup();
		vg.setName(vgName);
		LogicalVolume lv = new LogicalVolume();
		lv.setName(lvName);
		lv.setPath("/dev/" + vgName + "/" + lvName);
		VolumeMO volume = new VolumeMO();
		volume.setVg(vg);
		volume.setLv(lv);
		return volume;
	}

	public String makeGfs2FileSystem(String clusterId, String vgName, String lvName)
	{
		return "gfs2-" + vgName + "-" + lvName;
	}

	public HostTaskStatus getTaskStatus(String clusterId, String taskId)
	{
		return HostTaskStatus.SUCCESSFUL;
	}

	public void mountFsAfterCreateVolumes(String clusterId, String mountPath, String subPath, String vgName, String lvName)
	{
		onHost(mountPath + (subPath == null ? "" : subPath)).mkdirs();
	}

	public Long addStorageToDataBase(String clusterId, VolumeMO volume, String name, String displayName, String mountPath,
			String subPath, String description)
	{
		Storage storage = new Storage();
		storage.setClusterId(clusterId);
		storage.setName(name);
		storage.setDisplayName(displayName);
		storage.setMountPath(mountPath);
		storage.setSubPath(subPath);
		storage.setDescription(description);
		storage.setStorageType(StorageType.GFS);
		File file = onHost(mountPath);
		storage.setTotalSize(file.getTotalSpace());
		storage.setFreeSize(file.getUsableSpace());
		return Long.valueOf(createStorage(storage));
	}
}
