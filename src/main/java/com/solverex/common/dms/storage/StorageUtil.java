/*
 * Client-side helpers for choosing a storage in a cluster and sizing it. getStorage either finds a
 * storage by display name or picks the one with the lowest load ratio, then rejects it if that
 * ratio exceeds the configured STORAGE_EXTENSION_RATIO. getStorageTheoryAvailableSize computes the
 * remaining room under the same limit. Both measure load by combining getOldAppliedTotalSize
 * (remote VM disk totals plus template image sizes) with the used capacity of directories built by
 * the path helpers, fetched through the shared template service. The other methods build storage
 * directory paths, normalise paths, map ids to names and convert byte counts to GB.
 */
package com.solverex.common.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utility class.
 */
public class StorageUtil
{
	
    /**
     * Static client shared by getOldAppliedTotalSize and getStorageIdList, which each replace it
     * with a new instance before use.
     */
    private static VirtualizationCustomClient _proxy;
    
    /**
     * Same as the six-argument form with no sizes already reserved in the current batch, so only
     * fileSize counts as new demand.
     */
    public static final Storage getStorage(String storageDisplayName, List<Storage> storages, String clusterId,
            boolean onlyUseSharedStorage, long fileSize) throws GenericException
    {
    	return getStorage(storageDisplayName, storages, clusterId, onlyUseSharedStorage, fileSize, null);
    }
    
    /**
     * 根据存储盘名称，获取合适的存储对象
     * <ol>
     * 1.如果存储名称不为空且根据该名称能找到相应的对象，则返回该对象
     * 2.如果存储名称为空，则根据空闲空间大小计算并返回合适的存储对象
     * </ol>
     * @param storageDisplayName 存储盘对象名称
     * @param storages 存储对象信息
     * @param clusterId 选定集群ID
     * @param onlyUseSharedStorage 是否只使用共享存储盘
     * @param fileSize 文件大小
     * @param usedStorage 在本次创建中已选择该存储盘的模板或者是虚拟机的大小之和
     * @return 存储对象信息
     * @throws GenericException
     */
    public static final Storage getStorage(String storageDisplayName, List<Storage> storages, String clusterId,
            boolean onlyUseSharedStorage, long fileSize, HashMap<String, Long> usedStorage) throws GenericException
    {
        // A caller-supplied list is used as is; a remote fetch happens only when the list is null
        // and the cluster id is non-empty.
        if (storages == null && clusterId != null && !clusterId.isEmpty()) {// get shared storage objects
        	StorageCustomClient storageProxy = new StorageCustomClient();
            storages = storageProxy.getStorages(clusterId, true);
        }
        
        List<Storage> canUsedStorages = new ArrayList<Storage>();
        for(Storage storage :  storages){
        	canUsedStorages.add(storage);
        }
        Storage selectedStorage = null;//根据名称选择的存储盘对象或者根据计算出来的存储盘
        Storage minUsedRatioStorage = null;//存储盘最小利用率的存储盘，当未选择存储盘名称时使用
        // A null name or the localized NOT_SPECIFIED label from _RESOURCES both mean automatic
        // choice by lowest load ratio.
        if(storageDisplayName == null || _RESOURCES.getString("NOT_SPECIFIED").equals(storageDisplayName)){
        	if (canUsedStorages != null && canUsedStorages.size() != 0) {
        		// The first candidate seeds the minimum and is compared with itself on the first
        		// pass; ties keep the earlier storage because only a strictly smaller ratio
        		// replaces it.
        		minUsedRatioStorage = canUsedStorages.get(0);
    			for (Storage storage : canUsedStorages) {
    				//使用的存储空间为  盘已经使用的大小 + 已经申请的大小 + 此次将要申请的大小
    				long minUsedRatioStorageOldAppliedTotalSize = getOldAppliedTotalSize(minUsedRatioStorage.getId(), clusterId);
    				// The current best's sizes are fetched again on every pass, so each candidate
    				// costs remote calls for two storages.
    				long currentStorageOldAppliedTotalSize = getOldAppliedTotalSize(storage.getId(), clusterId);
    				//为了防止计算出来的实际剩余存储空间为负增长，需要将真实存储减去实际可用存储
    				long minUsedRatioStorageVmUsedSize = service.caculateDirUsedCapacity(clusterId, null, getVirtualMachineWorkDir(minUsedRatioStorage));
    				// Real usage is the measured size of the VM work directory plus the work
    				// subfolder of the template directory.
    				long minUsedRatioStorageTemplateUsedSize = service.caculateDirUsedCapacity(clusterId, null, getTemplateWorkDir(minUsedRatioStorage) + "/work");
    				long currentStorageVmUsedSize = service.caculateDirUsedCapacity(clusterId, null, getVirtualMachineWorkDir(storage));
    				long currentStorageTemplateUsedSize = service.caculateDirUsedCapacity(clusterId, null, getTemplateWorkDir(storage) + "/work");
    				long minUsedRatioStorageVmAndTemplateRealUsedSize = minUsedRatioStorageVmUsedSize + minUsedRatioStorageTemplateUsedSize;
    				long currentStorageVmAndTemplateRealUsedSize = currentStorageVmUsedSize + currentStorageTemplateUsedSize;
				
    				// All three branches use one formula: (applied total − real used + fileSize +
    				// size already taken from this storage in the batch) / free size. A fileSize
    				// of 0 drops both new-size terms, and a null usedStorage drops the batch term.
    				if(fileSize != 0){
						if (usedStorage != null) {//当前创建此次共使用了多少该存储
							// usedStorage is keyed by storage name, not display name; a missing
							// key counts as 0.
							long minUsedRatioStorageUsedSize = usedStorage.get(minUsedRatioStorage.getName()) == null ? 0 : usedStorage.get(minUsedRatioStorage.getName());
							long currentStorageUsedSize = usedStorage.get(storage.getName()) == null ? 0 : usedStorage.get(storage.getName());
							float storageMinUsedRatio = (float) (minUsedRatioStorageOldAppliedTotalSize - minUsedRatioStorageVmAndTemplateRealUsedSize + fileSize + minUsedRatioStorageUsedSize) / (float) minUsedRatioStorage.getFreeSize();
							float currentStorageUsedRatio = (float) (currentStorageOldAppliedTotalSize - currentStorageVmAndTemplateRealUsedSize + fileSize + currentStorageUsedSize) / (float) storage.getFreeSize();
	        	        	// Example: A has applied 100, real used 40 and free 200, and B has
	        	        	// applied 50, real used 10 and free 100; with fileSize 20, A gives
	        	        	// (100−40+20)/200 = 0.4 and B gives 60/100 = 0.6, so A stays the best.
	        	        	if (currentStorageUsedRatio < storageMinUsedRatio) {
	        	        		minUsedRatioStorage = storage;
	        	        	}
						} else {
							float storageMinUsedRatio = (float) (minUsedRatioStorageOldAppliedTotalSize - minUsedRatioStorageVmAndTemplateRealUsedSize + fileSize) / (float) minUsedRatioStorage.getFreeSize();
							float currentStorageUsedRatio = (float) (currentStorageOldAppliedTotalSize - currentStorageVmAndTemplateRealUsedSize + fileSize) / (float) storage.getFreeSize();
	        	        	if (currentStorageUsedRatio < storageMinUsedRatio) {
	        	        		minUsedRatioStorage = storage;
	        	        	}
						}						
	        		}else{
	        			float storageMinUsedRatio = (float) (minUsedRatioStorageOldAppliedTotalSize - minUsedRatioStorageVmAndTemplateRealUsedSize) / (float) minUsedRatioStorage.getFreeSize();
	        			float currentStorageUsedRatio = (float) (currentStorageOldAppliedTotalSize - currentStorageVmAndTemplateRealUsedSize) / (float) storage.getFreeSize();
	        	        if (currentStorageUsedRatio < storageMinUsedRatio) {
	        	        	minUsedRatioStorage = storage;
	        	        }
	        		}
    			}	
        	} else {
        		// Reached only when the candidate list is empty.
        		throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM");
        	}
        }else{//selectedStorageName not null
        	// There is no break, so if several storages share a display name the last one wins; a
        	// storage without a display name is matched by its name.
        	for (Storage storage : canUsedStorages) {
        		String storageName = storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName();
        		if(storageName.equals(storageDisplayName)){
        			selectedStorage = storage;
        		}
			}
        	if(selectedStorage == null){
        		throw new VirtualizationMgmtServerException("THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE");
        	}
        }
        
        //如果没有按名称选择存储对象，则使用利用率最小的存储盘
        if(selectedStorage == null && minUsedRatioStorage != null){
        	// After either branch selectedStorage is non-null: the name branch throws when nothing
        	// matches, and the automatic branch always sets a minimum from a non-empty list.
        	selectedStorage = minUsedRatioStorage;
        }

        // The capacity check repeats the ratio formula for the chosen storage, so a storage chosen
        // by name is rejected when overfull, just like one picked automatically.
        long selectedStorageOldTotalAppliedSize = getOldAppliedTotalSize(selectedStorage.getId(), clusterId);
        //根据之前的相加来计算选中存储盘中的剩余存储空间是否够用
        long selectedStorageNewApplidTotalSize = 0;
        selectedStorageNewApplidTotalSize += fileSize;
        if(usedStorage != null){
        	long selectedStorageUsedSize = usedStorage.get(selectedStorage.getName()) == null ? 0 : usedStorage.get(selectedStorage.getName());
        	selectedStorageNewApplidTotalSize += selectedStorageUsedSize;
        }
        //为了防止计算出来的实际剩余存储空间为负增长，需要将真实存储减去实际可用存储
        long selectedStorageVmUsedSize = service.caculateDirUsedCapacity(clusterId, null, getVirtualMachineWorkDir(selectedStorage));
        long selectedStorageTemplateUsedSize = service.caculateDirUsedCapacity(clusterId, null, getTemplateWorkDir(selectedStorage) + "/work");
        long selectedStorageVmAndTemplateRealUsedSize = selectedStorageVmUsedSize + selectedStorageTemplateUsedSize;
 
        // Example: applied 150, real used 30, fileSize 40, batch use 20 and free 100 give
        // (150−30+40+20)/100 = 1.8.
        float selectedStorageUsedRatio = (float) (selectedStorageOldTotalAppliedSize - selectedStorageVmAndTemplateRealUsedSize + selectedStorageNewApplidTotalSize) / (float) selectedStorage.getFreeSize();
        // Read from client configuration on every call and parsed as an int; a non-integer value
        // throws NumberFormatException.
        int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
        // The test is strictly greater, so a ratio equal to the limit passes: with a limit of 2,
        // 1.8 is accepted and 2.5 throws.
        if(selectedStorageUsedRatio > extensionRatio){
        	selectedStorage = null;
        	throw new VirtualizationMgmtServerException("NO_ENOUGH_CAPACITY_STORAGE_IN_THE_CLUSTER");
        }
        
        return selectedStorage;
    }
    
    /**
     * get all the storage name from a cluster
     *
     * @param clusterId cluster Id
     * @return all the selected storage name from storage DataBase.
     */
    public static List<String> getAllStoragesName(String clusterId)throws GenericException{
    	
    	// Fetches with the flag false, unlike the automatic fetch in getStorage, and returns
    	// internal names rather than display names, in the order the client returns them.
    	StorageCustomClient proxy = new StorageCustomClient();
		
		List<Storage> storages = proxy.getStorages(clusterId, false);
		List<String> storagesName = new ArrayList<String>();
		for(Storage storage : storages){
			String storageName = storage.getName();
		    storagesName.add(storageName);
	  }
		return storagesName;
    }
    
    /**
     * 设置模版的工作路径
     */
    public static String getTemplateWorkDir(Storage storage){
    	// Joins mount path + sub path (null treated as empty) + "/template" with no separator
    	// before the sub path; for example, mount "/mnt/s1" and sub path "/a" give
    	// "/mnt/s1/a/template".
    	return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath())+"/"+StoragePathConst.TEMPLATE_PATH;
    }
      
    public static String getIsoUploadPath(Storage storage, String relativePath){
    	// Uses the storage name as the first segment and wraps relativePath in slashes;
    	// getTemplateDispatchPath builds the same format.
    	return "/"+storage.getName()+"/"+relativePath+"/";
    }
    
    public static String getTemplateDispatchPath(Storage storage, String relativePath){
    	return "/"+storage.getName()+"/"+relativePath+"/";
    }
    

    public static String getImportTemplateTempDir(String storageName, String filePath, String fileName){
    	// No separator is added between filePath and fileName, so filePath must end with a slash
    	// for the file name to form its own segment.
    	return storageName+"/"+filePath+fileName;
    }
    public static String getTemplateFtpWorkDir(Storage storage){
    	return null;
    }
    
    public static String getTemplateAbsoluteFtpImportPath(String templateServiceAbsolutePath, String storageName, String uploadPath){
    	// Joins the parts with single slashes and does not normalise doubled or missing slashes in
    	// the inputs.
    	return templateServiceAbsolutePath+"/"+storageName+"/"+uploadPath;
    }
    
	/**
	 * 通过存储ID获取对应存储名称
	 * @param storageId 存储ID
	 * @param storages 所有存储信息列表
	 * @param clusterId 集群Id
	 * @param onlyUseSharedStorage 是否只能使用共享存储
	 * @return 存储名称
	 * @throws GenericException
	 */
	public static final String getStorageName(long storageId, List<Storage> storages, String clusterId,
	        boolean onlyUseSharedStorage) throws GenericException {
		// Same fetch rule as getStorage, but with the flag false.
		if (storages == null && clusterId != null && !clusterId.isEmpty()) {
			StorageCustomClient storageProxy = new StorageCustomClient();
			storages = storageProxy.getStorages(clusterId, false);// 获取所有Storage对象
		}
		String selectStorageName = null;

		List<Storage> canUsedStorages = new ArrayList<Storage>();
		for (Storage storage : storages) {
			canUsedStorages.add(storage);
		}
		
		// Linear scan with no break: the last storage with the id wins, and null is returned when
		// no id matches.
		for (Storage storage : canUsedStorages) {
			if (storage.getId() == storageId) {
				selectStorageName = storage.getName();
			}
		}
		
		return selectStorageName;
	}
	/**
	 * 修正卷路径格式
	 * @param path 原有卷路径
	 * @return 修正后卷路径
	 * @throws GenericException
	 */
	public static final String getFormatPath(String path) throws GenericException {
		// Null or empty becomes "/"; otherwise a leading slash is added and one trailing slash
		// removed. For example, "data/vol/" becomes "/data/vol", "/a//" becomes "/a/", and "/"
		// alone becomes the empty string.
		if (path != null && !path.isEmpty()){
			if(path.charAt(0) != '/'){
				path = '/'+path;
			}
			if (path.charAt(path.length()-1) == '/'){
				path = path.substring(0, path.lastIndexOf("/"));
			}
		}else{
			path = "/";
		}
		return path;
	}
	/**
     * 设置虚拟机的工作路径
     */
	public static String getVirtualMachineWorkDir(Storage storage){
		// Same prefix as getTemplateWorkDir, followed by "/virtualmachine"; getStorage and
		// getStorageTheoryAvailableSize measure this directory for real usage.
		return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath())+"/"+StoragePathConst.VIRTUALMACHINE_PATH;
    }
	public static String getVirtualMachineRecycleDir(Storage storage){
		// Nests the VM folder under the recycle folder, for example
		// "/mnt/s1/recycle/virtualmachine".
		return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath())+"/"+StoragePathConst.RECYCLE_PATH+"/"+StoragePathConst.VIRTUALMACHINE_PATH;
	}
	public static String getBackupDir(Storage storage){
		return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath())+"/"+StoragePathConst.BACKUP_PATH;
	}
	public static String getUserDiskDir(Storage storage){
		return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath())+"/"+StoragePathConst.USERDISK_PATH;
	}
	public static String getStorageFullDir(Storage storage){
		// The storage root shared by the directory helpers above; it has no trailing slash unless
		// the sub path ends with one.
		return storage.getMountPath()+(storage.getSubPath()==null?"":storage.getSubPath());
	}
	
	 /**
     * 将存储容量单位从Byte转为GB
     */
    public static float transStorageSizeToGB(long storageSize){
   	 	// Divides by 2^30 in float, then rounds half up to two decimals; for example, 1610612736
   	 	// bytes gives 1.5 and 1073741 bytes gives 0.0.
   	 	float size = storageSize / 1073741824F;
   	    return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();  
    }
    
    /**
     * 根据ID获取已经使用存储
     * @param storageId 存储ID
     * @return 总的使用存储大小
     */
    public static long getOldAppliedTotalSize(long storageId, String clusterId) {
    	// Sum, for one storage, of the remote VM disk total and the template image sizes scaled to
    	// bytes.
    	long totalAppliedSize = 0;
    	try {			
    		_proxy = new VirtualizationCustomClient();
			// Added before the template lookup, so a failure there still returns the VM part.
			long vmsAppliedTotalSize = _proxy.getVmsAppliedTotalSize(storageId);//根据存储ID获取该存储上所有虚拟机盘的总大小
			totalAppliedSize += vmsAppliedTotalSize;
			
			VirtualMachineTemplates vmTempaltes = service.getTemplatesByStorageId(clusterId, null, storageId);//根据存储ID获取该存储上所有模板的总大小
			if (vmTempaltes != null) {
				long templateImagesTotalSize = 0;
				List<VirtualMachineTemplate> vmTemplateList = vmTempaltes.getTemplates();
				for (VirtualMachineTemplate vmTempate : vmTemplateList) {
					List<VirtualMachineTemplateImage> virtualMachineTemplateImages = vmTempate.getVirtualMachineTemplateImages();
					for(VirtualMachineTemplateImage virtualMachineTemplateImage : virtualMachineTemplateImages){
						// Each image size is multiplied by 2^30, so it is treated as GB and turned
						// into bytes, the unit that transStorageSizeToGB divides back.
						templateImagesTotalSize += virtualMachineTemplateImage.getSize() * 1073741824L;
					}
				}
				totalAppliedSize += templateImagesTotalSize;
			}
		} catch (GenericException e) {
			// Errors are shown in a dialog on the main frame and not rethrown; the caller gets
			// whatever was summed before the failure, possibly 0.
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e);
		}
    	return totalAppliedSize;
    }
    
    /**
     * 根据虚拟机列表，获取哪些存储盘中有虚拟机
     * @param vms 虚拟机列表
     * @return 存储盘ID列表
     */
    public static Set<Long> getStorageIdList(List<VirtualMachine> vms) {
    	// A set, so a storage holding images of several VMs appears once.
    	Set<Long> storageIds = new HashSet<Long>();
    	for (Iterator<VirtualMachine> it = vms.iterator(); it.hasNext();) {
			VirtualMachine vm = it.next();
			List<VirtualMachineImage> images = vm.getImages();
			// VMs whose image list is not loaded are queried remotely; if that fails, the error
			// dialog is shown and the VM is skipped.
			if (images == null || images.size() == 0) {
				try {
					_proxy = new VirtualizationCustomClient();
					images = _proxy.getVirtualMachineImage(vm.getId());
				} catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e);
					continue;
				}
			}

			for (VirtualMachineImage image : images) {
				// Ids of 0 or less are left out.
				if (image.getStorageId() > 0) {
					storageIds.add(image.getStorageId());
				}
			}
		}
    	return storageIds;
    }
    
    /**根据存储盘名称获取该存储盘的理论可分配空间(GB)
     * @param storageDisplayName 存储盘名称
     * @param clusterId 集群Id
     * @return
     * @throws GenericException
     */
    public static float getStorageTheoryAvailableSize(String storageDisplayName, String clusterId) throws GenericException{
    	StorageCustomClient storageProxy = new StorageCustomClient();
    	// Searches only the cluster's storages fetched with the flag false; the display name falls
    	// back to the name, and the last match wins.
    	List<Storage> canUsedStorages = storageProxy.getStorages(clusterId, false);
    	Storage selectedStorage = null;
    	if(canUsedStorages != null && canUsedStorages.size() > 0){
			for (Storage storage : canUsedStorages) {
				String storageName = storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName();
				if(storageName.equals(storageDisplayName)){
					selectedStorage = storage;
				}
			}
		}
    	
    	if(selectedStorage == null){
    		throw new VirtualizationMgmtServerException("THE_SELECTED_STORAGE_IS_NOT_EXIST_IN_DATABASE");
    	}
    	
    	long selectedStorageOldTotalAppliedSize = getOldAppliedTotalSize(selectedStorage.getId(), clusterId);
    	//为了防止计算出来的实际剩余存储空间为负增长，需要将真实存储减去实际可用存储
    	long selectedStorageVmUsedSize = service.caculateDirUsedCapacity(clusterId, null, getVirtualMachineWorkDir(selectedStorage));
        long selectedStorageTemplateUsedSize = service.caculateDirUsedCapacity(clusterId, null, getTemplateWorkDir(selectedStorage) + "/work");
        long selectedStorageVmAndTemplateRealUsedSize = selectedStorageVmUsedSize + selectedStorageTemplateUsedSize;

        //TheoryAvailabeSize = Storage's free size x extension ratio - storage's old applied total size + storage's already real used size.
    	int extensionRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
    	
    	// Example: free 100 GiB, ratio 2, applied 150 GiB and real used 30 GiB give 200−150+30 =
    	// 80 GiB, the largest new size getStorage would still accept on this storage with no batch
    	// use.
    	long storageTheoryAvailableSize = selectedStorage.getFreeSize() * extensionRatio - selectedStorageOldTotalAppliedSize + selectedStorageVmAndTemplateRealUsedSize;
    	
    	// Zero or negative room is reported as 0 rather than as a negative GB value.
    	return storageTheoryAvailableSize <= 0 ? 0 : transStorageSizeToGB(storageTheoryAvailableSize);
    }
    
    /**
     * Remote template service obtained once at class load and shared by all methods for directory
     * usage and template lookups.
     */
    private static ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
	/**
	 * Source of the STORAGE_EXTENSION_RATIO setting read by getStorage and
	 * getStorageTheoryAvailableSize.
	 */
	private static ClientUtil clientUtil = new ClientUtil();
	/**
	 * Supplies the NOT_SPECIFIED label that getStorage treats as no name given.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	        "com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
}
