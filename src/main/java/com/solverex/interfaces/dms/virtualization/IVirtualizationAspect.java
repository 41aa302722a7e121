package com.solverex.interfaces.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopConnPermissionKey;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopQueryAttribute;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.NetworkInterface;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.Resource;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualHostUtilization;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineInitial;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.virtualization.management.VirtualHostState;
import com.solverex.common.dms.virtualization.management.VirtualHostWrapper;
import com.solverex.common.dms.virtualization.management.VirtualStoragePool;
import com.solverex.common.dms.virtualization.management.VirtualStorageVolume;
import com.solverex.common.dms.virtualization.template.DataDiskTemplate;
import com.solverex.common.dms.virtualization.template.TemplateNameMapping;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IObserver;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The interface that is implemented by the Virtualization
 *
 */
public interface IVirtualizationAspect extends IRemoteAspect
{
	/**
	 * The value is "IVirtualMachineAspect", which is not this interface's name. Code matching on
	 * the constant must use that exact string, and renaming the interface leaves it unchanged.
	 */
	public static final String TYPE = "IVirtualMachineAspect";
	
	/**
	 * Get virtual host with correspond host id.
	 * 
	 * @param hostId the host id
	 * @return the virtual host
	 * @throws RemoteException 
	 */
	public VirtualHostWrapper getVirtualHost(String hostId) throws GenericException, RemoteException;

	/**
	 * Get host with correspond host id.
	 *
	 * @param hostId the host id
	 * @return the host object
	 * @throws GenericException, RemoteException
	 */
	public Host getHost(String hostId) throws GenericException, RemoteException;

	/**
	 * Get severity of the host with correspond host id.
	 *
	 * @param hostId The id of the host to get severity
	 * @return int severity of Host
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public int getHostSeverityFromDB(String hostId) throws GenericException, RemoteException;

	/**
	 * Get state of the host with correspond host id.
	 * @param hostId the host id.
	 * @return VirtualHostState
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public VirtualHostState getHostStatusFromDB(String hostId) throws GenericException, RemoteException;

	/**
	 * Delete host with correspond host id.
	 * 
	 * @param hostId the host id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void deleteHost(String hostId) throws GenericException, RemoteException;
	
	// /////////////////////////////HostCluster management///////////////////////////////////////////
	/**
	 * The addHostCluster method add a new cluster group to the system
	 * 
	 * @param cluster the hostCluster to add
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void addHostCluster(HostCluster cluster) throws GenericException, RemoteException;
	/**
	 * The deleteHostCluster method delete a cluster group with correspond cluster id
	 * 
	 * @param clusterId the cluster id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void deleteHostCluster(String clusterId) throws GenericException, RemoteException;
	/**
	 * The updateHostCluster method update a cluster group
	 * 
	 * @param cluster	the hostCluster to update
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void updateHostCluster(HostCluster cluster) throws GenericException, RemoteException;
	/**
	 * The getHostCluster method get cluster use the cluster id
	 * 
	 * @param clusterId the cluster id
	 * @return the hostCluster
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public HostCluster getHostCluster(String clusterId) throws GenericException, RemoteException;
	
	/**
	 * The addHostToCluster method add a host to cluster
	 * 
	 * @param hostIds the host ids
	 * @param clusterId the cluster id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void addHostToCluster(String hostIds, String clusterId) throws GenericException, RemoteException;
	/**
	 * The removeHostFromCluster method remove a host from cluster
	 * 
	 * @param hostIds the host ids
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void removeHostFromCluster(String hostIds) throws GenericException, RemoteException;
	
	/**
	 * The getHostsInClusterFromBroker method gets all hosts in cluster from broker
	 * 
	 * @param clusterId the cluster id
	 * @return All hosts 
	 * @throws GenericException 
	 * @throws RemoteException 
	 */	
	public List<Host> getHostsInClusterFromBroker(String clusterId)throws GenericException, RemoteException;
	
	/**
	 * Retrieve the list of hosts which are in the same clusterId.
	 *
	 * @param clusterId Host cluster id.
	 * @return List of hosts in same cluster.
	 * @throws GenericException, RemoteException
	 */
	public List<Host> getHostsFromCluster(String clusterId) throws GenericException, RemoteException;

	/**
	 * To get the names of the host clusters
	 * @return List of String of cluster names.
	 * @throws GenericException, RemoteException
	 */
	public List<String> getHostClusterNames()throws GenericException, RemoteException;
	// /////////////////////////////VM management///////////////////////////////////////////
	
	/**
	 * Check for an available broker.
	 */
	public void checkAvaliableBroker() throws GenericException, RemoteException;
	
	/**
	 * Copy image from source host to target host.
	 * Return a task id 
	 * 
	 * @param sourceHostId
	 * @param targetHostId
	 * @param imageName
	 * @param inBandWidth
	 * @param overwrite
	 * @return
	 * @throws GenericException
	 */
	public String linkCopyImage(String sourceHostId, String targetHostId,
			String imageName, int inBandWidth, boolean overwrite) throws GenericException, RemoteException;
	
	/**
	 * Copy image from source host to target host.
	 * Return a task id 
	 * @param sourceHostId
	 * @param targetHostId
	 * @param imageName
	 * @param overwrite
	 * @return
	 * @throws GenericException
	 */
	public String copyImage(String sourceHostId, String targetHostId, String imageName,
							boolean overwrite) throws GenericException, RemoteException;
	/**
	 * Create base image with specify name, image type and size
	 * 
	 * @param hostId
	 * @param imageName
	 * @param imageType
	 * @param size
	 * @param overwrite
	 * @throws GenericException
	 */
	public String createImage(String hostId,
			String imageName, ImageType imageType, int size, boolean overwrite) throws GenericException, RemoteException;
	
	/**
	 * 
	 * @param hostId
	 * @param destFilePath
	 * @param storageName
	 * @throws GenericException
	 */
	public void deleteImage(String hostId, String destFilePath, String storageName)  throws GenericException, RemoteException;
	
	/**
	 * All parameters of both deleteImage overloads are Strings, so the compiler chooses between
	 * them by argument count alone. Two arguments mean a host and a storage pool id. Three mean a
	 * host, a file path and a storage name. Swapped or misplaced arguments still compile.
	 */
	public void deleteImage(String hostId, String storagePoolId)  throws GenericException, RemoteException;
	
	/**
	 * 
	 * @param hostId
	 * @param uuid
	 * @return
	 * @throws GenericException
	 */
	public int queryImageCopyTaskProgress(String hostId, String uuid)
			throws GenericException, RemoteException;
	
	/**
	 * 
	 * @param hostId
	 * @param uuid
	 * @return
	 * @throws GenericException
	 */
	public HostAgentTaskStatus queryImageCopyTaskStatus(String hostId, String uuid)
			throws GenericException, RemoteException;
	
	/**
	 * 
	 * @param hostId
	 * @param uuid
	 * @throws GenericException
	 */
	public void stopImageCopy(String hostId, String uuid)
			throws GenericException, RemoteException;

	/**
	 * Get the virtual machine with the vm name.
	 * @param vmName the vm name
	 * @return VirtualMachine
	 * @throws GenericException, RemoteException
	 */
	public VirtualMachine getVirtualMachineWithName(String vmName) throws GenericException, RemoteException;

	/**
	 * Get the virtual machine with the vm name in the cluster.
	 * @param vmName the vm name
	 * @param clusterId the cluster id
	 * @return VirtualMachine
	 * @throws GenericException, RemoteException
	 */
	public VirtualMachine getVirtualMachineWithNameAndClusterId(String vmName, String clusterId) throws GenericException, RemoteException;

	/**
	 * Get the virtual machines of the desktop pool.
	 * @param poolId the desktop pool id
	 * @return list of VirtualMachine
	 * @throws GenericException, RemoteException
	 */
	public List<VirtualMachine> getVirtualMachinesByPoolId(String poolId) throws GenericException, RemoteException;

	/**
	 * Check whether the vm can be deleted.
	 * @param vmId the vm id
	 * @return true if the vm is deletable
	 * @throws GenericException, RemoteException
	 */
	public boolean isDeletableVm(String vmId) throws GenericException, RemoteException;

	/**
	 * Get the format of the image on the host.
	 * @param hostId the host id
	 * @param imagePath the image path
	 * @return image format
	 * @throws GenericException, RemoteException
	 */
	public String getImageFormat(String hostId, String imagePath) throws GenericException, RemoteException;

	/**
	 * Get desktops with the query attributes.
	 * @param attributes the query attributes
	 * @return list of Desktop
	 * @throws GenericException, RemoteException
	 */
	public List<Desktop> getDesktops(List<QueryAttribute> attributes) throws GenericException, RemoteException;

	/**
	 * Get desktops with the desktop ids.
	 * @param desktopIds the desktop ids
	 * @return list of Desktop
	 * @throws GenericException, RemoteException
	 */
	public List<Desktop> getDesktopsById(List<String> desktopIds) throws GenericException, RemoteException;

	/**
	 * Get data disk templates.
	 * @param templateId the template id
	 * @return list of DataDiskTemplate
	 * @throws GenericException, RemoteException
	 */
	public List<DataDiskTemplate> getDataDiskTemplates(String templateId) throws GenericException, RemoteException;

	/**
	 * Get template name mappings.
	 * @param templateId the template id
	 * @param clusterId the cluster id
	 * @return list of TemplateNameMapping
	 * @throws GenericException, RemoteException
	 */
	public List<TemplateNameMapping> getTemplateNameMappings(String templateId, String clusterId) throws GenericException, RemoteException;

	/**
	 * Get desktop pools.
	 * @param clusterId the cluster id
	 * @return list of DesktopPool
	 * @throws GenericException, RemoteException
	 */
	public List<DesktopPool> getDesktopPools(String clusterId) throws GenericException, RemoteException;

	/**
	 * Define virtual machines in the cluster.
	 *
	 * @param vms the vm definitions
	 * @param clusterId the cluster id
	 * @throws GenericException,RemoteException
	 */
	public void defineVirtualMachines(List<VirtualMachine> vms, String clusterId) throws GenericException, RemoteException;

	/**
	 * Delete virtual machines with the vm ids.
	 *
	 * @param vmIdList the vm ids
	 * @throws GenericException,RemoteException
	 */
	public void deleteVirtualMachines(List<String> vmIdList) throws GenericException, RemoteException;

	/**
	 * Fetch the virtual machine template list.
	 *
	 * @return List of virtual machine template.
	 * @throws GenericException,RemoteException
	 */
	public List<VirtualMachine> getAllVMTemplates() throws GenericException, RemoteException;

	/**
	 * Fetch the VM Template Vm with Template name .
	 *
	 * @param templateName
	 * @return String vmTemplateName.
	 * @throws GenericException,RemoteException
	 */
	public String loadVMTemplate(String templateName) throws GenericException, RemoteException;

	/**
	 * Fetch the VM Template with Virtual Machine Type and Os Type .
	 *
	 * @param virtualMachineType
	 * @param osType
	 * @return String vmTemplateName.
	 * @throws GenericException,RemoteException
	 */
	public String loadVMTemplate(VirtualMachineType virtualMachineType, OsType osType) throws GenericException, RemoteException;

	/**
	 * To Fetch the vm.
	 *
	 * @param vmId Virtual Machine id.
	 * @return VirtualMachine
	 * @throws GenericException,RemoteException
	 */
	public VirtualMachine getVirtualMachineWithId(String vmId) throws GenericException, RemoteException;

	/**
	 * Update the input virtual machines.
	 *
	 * @param vms list of Virtual Machine.
	 * @throws GenericException,RemoteException
	 */
	public void updateVirtualMachines(List<VirtualMachine> vms) throws GenericException, RemoteException;

	/**
	 * Get virtual host utilization.
	 * 
	 * @param hostId the host id
	 * @return the virtual host utilization
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public VirtualHostUtilization getVirtualHostUtilization(String hostId) throws GenericException, RemoteException;
	
	/**
	 * Get virtual machines utilization under the host.
	 * 
	 * @param hostId the host id
	 * @return the virtual machine utilization
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public List<VirtualMachineUtilization> getVirtualMachineUtilizations(String hostId) throws GenericException, RemoteException;
	
	/**
	 * Get all interface names of the specify host
	 * @param hostId
	 * @return all network interface names
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public List<String> getAllNetworkInterfaceNames(String hostId) throws GenericException, RemoteException;
	
	/**
	 * Get network interface with name
	 * @param hostId host id
	 * @param interfaceName interface name
	 * @return network interface
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public NetworkInterface getNetworkInterface(String hostId, String interfaceName) throws GenericException, RemoteException;

	/**
	 * Delete network interface
	 * @param hostId host id
	 * @param interfaceName interface name
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void deleteNetworkInterface(String hostId, String interfaceName) throws GenericException, RemoteException;
	
	/**
	 * Add storage pool to virtualization host
	 * @param virtualHostId
	 * @param storagePool
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void addStoragePool(String virtualHostId, VirtualStoragePool storagePool) throws GenericException, RemoteException;
	
	/**
	 * Delete virtual storage pool
	 * @param virtualHostId
	 * @param storagePoolName
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void deleteStoragePool(String virtualHostId, String storagePoolName) throws GenericException, RemoteException;
	
	/**
	 * Start storage pool 
	 * @param virtualHostId
	 * @param storagePoolName
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void startStoragePool(String virtualHostId, String storagePoolName) throws GenericException, RemoteException;
	
	/**
	 * Stop storage pool
	 * @param virtualHostId
	 * @param storagePoolName
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void stopStoragePool(String virtualHostId, String storagePoolName) throws GenericException, RemoteException;
	
	/**
	 * Add storage volume to storage pool
	 * @param virtualHostId
	 * @param storagePoolName
	 * @param volume
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void addStorageVolume(String virtualHostId, String storagePoolName, VirtualStorageVolume volume) throws GenericException, RemoteException;
	
	/**
	 * Delete storage volume
	 * @param virtualHostId
	 * @param storagePoolName
	 * @param volumeName
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void deleteStorageVolume(String virtualHostId, String storagePoolName, String volumeName) throws GenericException, RemoteException;

	/**
	 * Start VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void startVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;

	/**
	 * Start VM for non-persistent disk, create VM from template and then start it on host
	 * @param fromHostId hostId
	 * @param vm	vm to start
	 * @param vmTemplateName vmTempalte to generate VM
	 * @return the started vm
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public VirtualMachine startVirtualMachineForNonpersistentVM(String fromHostId, VirtualMachine vm, String vmTemplateName) throws GenericException, RemoteException;
	
	/**
	 * Graceful shutdown VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void shutdownVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;

	/**
	 * Forced shutdown VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void forceOffVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;
	
	/**
	 * Reboot VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void rebootVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;
	
	/**
	 * Suspend VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void suspendVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;
	
	/**
	 * Resume VM at the specify host
	 * @param virtualHostId hostId
	 * @param vmId vm id
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void resumeVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;
	
	
	/**
	 * Refresh host by scanning whole virtual machines 
	 * @param virtualHostId
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void refreshHost(String virtualHostId) throws GenericException, RemoteException;
	
	
	/**
	 * Refresh VM by get VM information from specified host 
	 * @param virtualHostId
	 * @param vmId
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void refreshVirtualMachine(String virtualHostId, String vmId) throws GenericException, RemoteException;

	
	/**
	 * Refresh host cluster with the cluster id
	 * @param clusterId
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void refreshHostCluster(String clusterId) throws GenericException, RemoteException;
	
	
	/**
	 * Check whether the recycle bin is available on the host
	 * @param hostId
	 * @param filePathInfo
	 * @return
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public boolean checkAvailableRecyclebin(String hostId, String filePathInfo)  throws GenericException, RemoteException;
	
	/**
	 * 
	 * @param hostId
	 * @param filePath
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void createDirectory(String hostId, String filePath) throws GenericException, RemoteException;

	/**
	 * Update the hook attributes of the desktops.
	 * @param desktops the desktops to update
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void updateDesktopHookAttributes(List<Desktop> desktops) throws GenericException, RemoteException;

	/**
	 * Get the hosts with priority.
	 * @param hostId
	 * @return list of Host
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public List<Host> getHostsWithPriority(String hostId) throws GenericException, RemoteException;

	/**
	 * Get the sorted host list with vm id
	 * @param vmId
	 * @return List<HostPriority>
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<HostPriority> getSortedHostPrioritiesWithVmId(String vmId) throws GenericException, RemoteException;

	/**
	 * Get the sorted host list with vm ids
	 *
	 * @param vmIdList the vm ids
	 * @return List<HostPriority>
	 * @throws GenericException,RemoteException
	 */
	public List<HostPriority> getSortedHostPrioritiesWithVmIds(List<String> vmIdList) throws GenericException, RemoteException;

	/**
	 * Set the host priorities.
	 * @param hostPriorityList the host priorities.
	 * @throws GenericException,RemoteException
	 */
	public void setHostPriority(List<HostPriority> hostPriorityList) throws GenericException, RemoteException;
	
	/**
	 * Update the host priorities.
	 * @param hostPriorityList the host priorities.
	 * @throws GenericException 
	 * @throws RemoteException 
	 */
	public void updateHostPriority(List<HostPriority> hostPriorityList) throws GenericException, RemoteException;

	/**
	 * Delete host priority which is assigned to vm.
	 * @param hostPriorityList the host priorities.
	 * @throws GenericException, RemoteException
	 */
	public void deleteHostPriorities(List<HostPriority> hostPriorityList) throws GenericException, RemoteException;

	/**
	 * Fetch the zero client Details.
	 * @param uuid
	 * @return the zero client
	 * @throws GenericException, RemoteException
	 */
	public ZeroClient getZeroClient(String uuid) throws GenericException, RemoteException;

	/**
	 * Update the virtual machine definition.
	 * @param virtualMachine
	 * @throws GenericException, RemoteException
	 */
	public void updateVirtualMachineDefinition(VirtualMachine virtualMachine) throws GenericException, RemoteException;

	/**
	 * Audit the operation information
	 * @param userName
	 * @param action
	 * @param result
	 * @throws GenericException, RemoteException
	 */
	public void audit(String userName, String action, boolean result) throws GenericException, RemoteException;

	/**
	 * get all vms applied on the storageId
	 * @param storageId the storageId 
	 * @throws GenericException, RemoteException
	 */
	public List<VirtualMachine> getVirtualMachinesByStorageId(long storageId) throws GenericException, RemoteException;
	/**
	 *create virtual machine initial
	 * @param virtualMachine
	 * @throws GenericException, RemoteException
	 */
	public void createVirtualMachineInitial(VirtualMachineInitial virtualMachine) throws GenericException, RemoteException;

	/**
	 * Get VirtualMachineInitial with specified macAddress
	 * @param macAddress specified macAddress
	 * @return VirtualMachineInitial object
	 * @throws GenericException
	 * @throws RemoteException 
	 */
	public VirtualMachineInitial getVirtualMachineInitialWithMacAddress(String macAddress) throws GenericException, RemoteException;

    /**
     * delete virtualMachineInitial
     * @param macAddres specified macAddress
     * @throws GenericException
     * @throws RemoteException
     */
    public void deleteVmsInitial(String macAddres) throws GenericException, RemoteException;

    /**
     * get virtual machine mac addreess from resource
     * @return
     * @throws GenericException
     * @throws RemoteException
     */
    public List<Resource> getAllMacInResource() throws GenericException, RemoteException;

    /**
     * Update Virtual machine initial
     * @param macAddress
     * @param osInitialized
     * @throws GenericException
     * @throws RemoteException
     */
    public void updatetOsInitialized(String macAddress, boolean osInitialized) throws GenericException, RemoteException;

    /**
     * Query last provisioned macAddress
     * @param useVmPool A boolean value indicating whether the Vm pool setting in use
     * @return Last provisioned macAddress
     * @throws GenericException
     * @throws RemoteException
     */
    public String getMaxMacAddress(boolean useVmPool) throws GenericException, RemoteException;
    
    /**
	 * Create vm names according to prefix, number and hostId.
	 * For non-persistent pool only.
	 * 
	 * @param namePrefix VM name prefix.
	 * @param vmNumber Provisions vm number
	 * @param vmNumberLength VM name number length
	 * @param virtualHostId The host id
	 * @return
	 * @throws GenericException, RemoteException
	 */
	public Boolean createVmName(String namePrefix, int vmNumber, int vmNumberLength, String virtualHostId) throws GenericException, RemoteException;
    
	/**
	 * This has the same parameter list as defineVirtualMachines, so the two cannot be told apart
	 * by argument types and the caller selects one by name.
	 */
	public void defineVirtualMachinesForNon(List<VirtualMachine> vms, String clusterId) throws GenericException, RemoteException;
	
    /**
	 * Delete vm names in db
	 * For non-persistent pool only.
	 * 
	 * @param vmName VM name to delete
	 * @throws GenericException, RemoteException
	 */
	public void deleteVmsName(String vmName)throws GenericException, RemoteException;

	/**
	 * The count and MAC prefix are plain values. Nothing in this signature limits vmNumber or ties
	 * the size of the returned list to it.
	 */
	public List<String> createVmMac(String virtualHostId, int vmNumber, String macPrefix) throws GenericException, RemoteException;
	
	/**
	 * This takes a list of MAC addresses, where getVirtualMachineInitialWithMacAddress takes a
	 * single one.
	 */
	public List<VirtualMachineInitial> getVirtualMachineInitials(List<String> macAddressList)
			throws GenericException, RemoteException;
	
	/**
	 * get the virtual machines of the template in the cluster
	 * 
	 * @param templateId
	 * @param clusterId
	 * @return
	 * @throws GenericException
	 * @throws RemoteException 
	 */
	public List<VirtualMachine> getVirtualMachinesByTemplateId(long templateId, String clusterId) throws GenericException, RemoteException;

	/**
	 * The storage id is a long, matching getVirtualMachinesByStorageId and
	 * getOnlineHostByStorageId. getOnlineHostWithAvailableStorage identifies storage by pool name
	 * instead.
	 */
	public long getVmsAppliedTotalSize(long storageId)throws GenericException, RemoteException;

	/**
	 * Get system generated VM mac address begin.
	 *
	 * @return vm mac begin.
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public String getVmMacBegin() throws GenericException, RemoteException;

	/**
	 * 
	 * @param hostId
	 * @param vmId
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void destroyVirtualMachineWithVmId(String hostId, String vmId) throws GenericException, RemoteException;

	/**
	 * modify image name
	 * @param hostId     host id
	 * @param pathInfo   storagePoolName and image information
	 * @param newName    new name
	 * @param overwrite  overwrite image
	 * @return   task id
	 * @throws GenericException
     * @throws RemoteException
	 */
	public String modifyImage(String hostId, String pathInfo, String newName, boolean overwrite)throws GenericException, RemoteException;
	
	/**
	 * find the status of task namely the renaming task
	 * @param hostId the parameter of request info
	 * @param taskId the parameter of request info
	 * @return  status of task
	 * @throws GenericException
     * @throws RemoteException
	 */
	public HostAgentTaskStatus queryModifyVMNameTaskStatus(String hostId, String taskId)throws GenericException, RemoteException;

	/**
	 * Update the input virtual machine Image details.
	 *
	 * @param virtualMachineImage.
	 * @return virtualMachineImage.
	 * @throws GenericException, RemoteException
	 */
	public VirtualMachineImage updateVirtualMachineImage(VirtualMachineImage virtualMachineImage)	throws GenericException, RemoteException;

	/**
	 * Get the software running host on the specified storage pool.
	 * @param storageId
	 * @return list of Host
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Host> getOnlineHostByStorageId(long storageId) throws GenericException, RemoteException;

	/**
	 * Get all Online hosts whose storage is not fully used.
	 * @param storagePoolName
	 * @return list of Host
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Host> getOnlineHostWithAvailableStorage(String storagePoolName) throws GenericException, RemoteException;


	/**
	 * Get the software running host on the specified storage pools.
	 * @param storageIds
	 * @return list of Host
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Host> getOnlineHostByStorages(List<Long> storageIds) throws GenericException, RemoteException;

	/**
	 * Get host with the specified host IP.
	 * @param ip The IP address of the Host
	 * @return The specified host
	 * @throws GenericException, RemoteException
	 */
	public Host getHostByIp(String ip) throws GenericException, RemoteException;

	/**
	 * Get the Image list
	 * @param imageId the imageId
	 * @return list of VirtualMachineImages
	 * @throws GenericException, RemoteException
	 */
	public List<VirtualMachineImage> getVirtualMachineImage(String imageId) throws GenericException, RemoteException;

	/**
	 * To verify whether VMs connection allowed or not.
	 *
	 *	@param hostId host id
	 *	@param vmId vm id
	 *	@param userName user Name
	 */
	public boolean connectVirtualMachine(String hostId, String vmId, String userName) throws GenericException, RemoteException;

	/**
	 * To verify whether VMs dis-connection allowed or not.
	 *
	 *@param hostId host id
	 *	@param vmId vm id
	 *	@param userName user Name
	 */
	public boolean disConnectVirtualMachine(String hostId, String vmId, String userName) throws GenericException, RemoteException;

	/**
	 * Register observer to Virtualization Aspect to observe remote connection events
	 * @param observer IObserver object to be registered
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void registerRemoteConnectionEventListener(IObserver<Object> observer) throws GenericException, RemoteException;

	/**
	 * Deregister observer from Virtualization Aspect to stop observing remote connection events
	 * @param observer IObserver object to be deregistered
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void deregisterRemoteConnectionEventListener(IObserver<Object> observer) throws GenericException, RemoteException;

	/**
	 * Get key to access reverse tunnel
	 * @param vmName The name of VM to which reverse tunnel is created
	 * @param tenantName The name of tenant (could be null)
	 * @return Connection key with which client can connect to reverse tunnel
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public DesktopConnPermissionKey getDesktopConnectionPermissionKey(String vmName, String tenantName) throws GenericException, RemoteException;

	/**
	 * Release desktop connection reverse tunnel
	 * @param vmName The name of virtual machine to which reverse tunnel is created
	 * @param tenantName The name of tenant (could be null)
	 * @param vncPort Port for reverse tunneled connection
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void releaseDesktopConnectionReverseTunnel(String vmName, String tenantName, int vncPort) throws GenericException, RemoteException;

	/**
	 * Lock to lock a vm
	 * @param resourceId the id of vm
	 * @param lockType the lock type of the vm
	 * @param mode the lock mode
	 * @param timeout the lock timeout
	 * @param serviceLocker the locker which use for vm lock
	 * @return  the LockId which unlock the vm use
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public Long lock(final String resourceId, final LockType lockType, LockMode mode, final long timeout,
					 final String serviceLocker)throws GenericException,RemoteException;



	/**
	 * unlock a lock
	 * @param lockId the LockId which unlock the vm use
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void unlock( final long lockId)throws GenericException,RemoteException;

	/**
	 * get the running BrokerId
	 * @return BrokerId
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public String getRunningBrokerId()throws GenericException,RemoteException;


	/**
	 * get the max number limit of VmSnapshot
	 * @return the max number limit of VmSnapshot
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public int getVmSnapshotLimitNumber()throws GenericException,RemoteException;

	/**
	 * get the list of VmSnapshot
	 * @param vmId the id of vm which the VmSnapshot belongto
	 * @return the list of VmSnapshot
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<VmSnapshot> getVmSnapshot(String vmId)throws GenericException,RemoteException;

	/**
	 * create the snapshot for vm
	 * @param vmId the id of vm which the VmSnapshot belongto
	 * @param vmSnapshot the vmSnapshot created for vm
	 * @return the number of created snapshot
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public int createVmSnapshot(String vmId, VmSnapshot vmSnapshot)throws GenericException,RemoteException;

	/**
	 * revert vm statue to specify snapshot statue
	 * @param vmId     the id of vm which the VmSnapshot belongto
	 * @param vmSnapshot  the snapshot statue the vm statue revert to
	 * @return the number of reverted snapshot
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public int revertVmSnapshot(String vmId, VmSnapshot vmSnapshot)throws GenericException,RemoteException;

	/**
	 * delete the list of snapshot with assigned vmId
	 * @param vmId  the id of vm which the VmSnapshot belongto
	 * @param vmSnapshots   the list of snapshot to delete
	 * @return number of deleted snapshot
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public int deleteVmSnapshot(String vmId, List<VmSnapshot> vmSnapshots)throws GenericException,RemoteException;
	
	/**
	 * migrate the list of vm from source to target hostId 
	 * @param vmIds   the list of vmid to migrat
	 * @param sourceHostId  the original host which the vms are belong to 
	 * @param targetHostId   the specified host which the vms are belong to
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public long migrateVmList(List<String>vmIds,String sourceHostId,String targetHostId) throws GenericException,RemoteException;
	
	/**
	 * set maintain state to a hostId 
	 * @param hostId   the hostid to set
	 * @param status  the host will be set detail like Maintain/ExitMaintain
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public void setHostMaintainStatus(String hostId, Boolean status)throws GenericException,RemoteException;
	
	/**
	 * get the maintain state of a particular hostid
	 * @param hostId   the hostid to get
	 * @return  true for host maintaining and false for not
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public boolean getHostMaintainStatus(String hostId) throws GenericException,RemoteException;
	
	/**
	 * patch vM icon state to database after migration
	 * @param vmId   the vm id to set
	 * @param state  the state will be set to db
	 * @param isMigrate indicate whether during migrating progress
	 * @param sourceHostId host the vm belonged to originally
	 * @return true if patch succeed and false if patch failed
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public boolean patchVmIconAfterMigrate(String vmId, VirtualMachineState state,boolean isMigrate,String sourceHostId)throws GenericException,RemoteException;
	
	/**
	 * get the uptime of host
	 * @param hostId   the id of host to get
	 * @return the uptime values of the host
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Long> getHostUptime(String hostId)throws GenericException,RemoteException;
	
	/**
	 * get the uptime of vm
	 * @param vmId   the id of vm to get
	 * @return the uptime values of the vm
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Long> getVirtualMachineUptime(String vmId)throws GenericException,RemoteException;
	/**
	 * get list of hosts running in certain cluster
	 * @param clusterId  the cluster id to get hosts
	 * @return  list of hosts will be returned
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<Host> getRunningHostsInCluster(String clusterId)throws GenericException,RemoteException;


	/**
	 * Authenticate the tenant user
	 *
	 * @param userName the name of tenant user
	 * @param password the password of tenant user
	 * @param domain the name of domain
	 * @param clientIp the ip of the client
	 * @return return true if authentication successful
	 * @throws GenericException, RemoteException
	 */
	public boolean authenticateUser(String userName, String password,String domain,String clientIp) throws GenericException, RemoteException;

	/**
	 * Get desktops count by the specific host pool id
	 *
	 * @param poolId the id of the desktop pool
	 * @param vmType the type of virtual machine
	 * @param userName the name of tenant user
	 * @param domain the name of domain
	 * @return return the desktop count
	 * @throws GenericException, RemoteException
	 */
	public int getDesktopsCount(String poolId, VirtualMachineType vmType, String userName, String domain) throws GenericException, RemoteException;
	
	/**
	 * Get desktops paging list with the query attributes by the specific host pool id
	 *
	 * @param poolId the id of the desktop pool
	 * @param vmType the type of virtual machine
	 * @param userName the name of tenant user
	 * @param domain the name of domain
	 * @param attributes the attributes is the attribute by which getting desktops
	 * @return return the list of desktop
	 * @throws GenericException, RemoteException
	 */
	public List<Desktop> getDesktopsForPagination(String poolId, VirtualMachineType vmType, String userName, String domain, List<DesktopQueryAttribute> attributes) throws GenericException, RemoteException;
	
	/**
	 * Register vm state and vm assigned event listener to Observer
	 * @param observer Observer.
	 * @throws GenericException and remoteException.
	 */
	public void addObserver(IObserver<Object> observer)
			throws GenericException, RemoteException;


	/**
	 * Remove vm state and vm assigned event listener from Observer.
	 * @param observer Observer.
	 * @throws GenericException and remoteException.
	 */
	public void removeObserver(IObserver<Object> observer)
			throws GenericException, RemoteException;


	/**
	 * fetch host log from hostId.
	 * @param hostId hostId.
	 * @throws GenericException and remoteException.
	 */
	public void fetchLogsFromHost(String hostId) throws GenericException, RemoteException;


	/**
	 * get TemplateService by ipAddress
	 * @param ipAddress the ipAddress of TemplateService.
	 * @return TemplateService 
	 * @throws GenericException and remoteException.
	 */
	public TemplateService getTemplateServiceByIp(String ipAddress) throws GenericException, RemoteException;
	
	
	/**
	 * checks if lock is already there or not , if not it will return false else true.
	 * @param resourceId resourceId.
	 * @param lockType lock type.
	 * @param lockMode lock mode.
	 * @return boolean value.
	 * @throws GenericException and remoteException.
	 */
	public boolean lockExisted(String resourceId, LockType lockType, LockMode lockMode) throws GenericException,RemoteException;	
	

}
