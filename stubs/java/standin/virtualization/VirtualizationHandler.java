// Stand-in server (not the real management server): the part of IVirtualizationAspect (module
// VirtualMachineClient) that the virtualization screens call. Hosts, clusters, virtual machines,
// host priorities and snapshots live in the in-memory Store; power actions only change a VM's
// state (and its console's SPICE port) and tell the module's observers. No hypervisor is
// commanded: image copies finish at once.
package standin.virtualization;

import com.solverex.common.dms.broker.beans.RemoteDesktopConnectionResponseInfo;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopConnPermissionKey;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.DesktopPoolType;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopQueryAttribute;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.NetworkInterface;
import com.solverex.common.dms.broker.jaxws.NetworkInterfaceIPv4Mode;
import com.solverex.common.dms.broker.jaxws.NetworkInterfaceStartMode;
import com.solverex.common.dms.broker.jaxws.NetworkInterfaceState;
import com.solverex.common.dms.broker.jaxws.NetworkInterfaceType;
import com.solverex.common.dms.broker.jaxws.OsState;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualHostUtilization;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.template.MigrateEvent;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.dms.virtualization.management.VirtualHostState;
import com.solverex.common.dms.virtualization.management.VirtualHostWrapper;
import com.solverex.common.dms.virtualization.template.DataDiskTemplate;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.rmi.IObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import standin.ModuleDispatcher;
import standin.Store;
import standin.Users;

public class VirtualizationHandler
{
	private final Store store;
	private final ModuleDispatcher modules;
	private final Map<String, List<VmSnapshot>> snapshots = new ConcurrentHashMap<String, List<VmSnapshot>>();
	/** Open remote desktop requests: VM id -> request id. */
	private final Map<String, String> connectionRequests = new ConcurrentHashMap<String, String>();
	private final Map<Long, String> locks = new ConcurrentHashMap<Long, String>();
	/** Consoles of connected desktops: VM id -> the listening socket standing for its console. */
	private final Map<String, ServerSocket> consoles = new ConcurrentHashMap<String, ServerSocket>();
	/** The users file: the stand-in's users, and the directory its synchronization reads. */
	private String usersFile;

	/** The FTP root: the template services' download directory, where a host leaves its logs. */
	private final File ftpRoot;

	public VirtualizationHandler(Store store, ModuleDispatcher modules, File ftpRoot)
	{
		this.store = store;
		this.modules = modules;
		this.ftpRoot = ftpRoot;
	}

	/** The module dispatcher, where the other parts' handlers are found. */
	public ModuleDispatcher getModules()
	{
		return modules;
	}

	// ---- hosts and clusters

	public Host getHost(String hostId)
	{
		return store.table(Host.class).get(hostId);
	}

	public Host getHostByIp(String ip)
	{
		for (Host host : store.list(Host.class))
			if (ip != null && ip.equals(host.getIp())) return host;
		return null;
	}

	public VirtualHostWrapper getVirtualHost(String hostId) throws GenericException
	{
		Host host = existingHost(hostId);
		VirtualHostWrapper wrapper = new VirtualHostWrapper();
		wrapper.setHostName(host.getName());
		HostCluster cluster = host.getClusterId() == null ? null : store.table(HostCluster.class).get(host.getClusterId());
		wrapper.setClusterName(cluster == null ? "" : cluster.getName());
		wrapper.setProductName("Stand-in host");
		wrapper.setModel("Stand-in host");
		wrapper.setHdVendor("Stand-in");
		wrapper.setFmVendor("Stand-in");
		wrapper.setCpuModel(System.getProperty("os.arch"));
		wrapper.setCpuCores(Runtime.getRuntime().availableProcessors());
		wrapper.setCpuSockets(1);
		wrapper.setCoresPerSocket(Runtime.getRuntime().availableProcessors());
		wrapper.setThreadsPerCore(1);
		wrapper.setMemorySize(Runtime.getRuntime().maxMemory());
		wrapper.setNetworkInterfaces(getAllNetworkInterfaceNames(hostId).size());
		return wrapper;
	}

	public int getHostSeverityFromDB(String hostId) throws GenericException
	{
		return existingHost(hostId).getStatus() == HostState.ONLINE ? 5 : 1;
	}

	public VirtualHostState getHostStatusFromDB(String hostId) throws GenericException
	{
		return existingHost(hostId).getStatus() == HostState.ONLINE ? VirtualHostState.ONLINE : VirtualHostState.OFFLINE;
	}

	public void deleteHost(String hostId) throws GenericException
	{
		existingHost(hostId);
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (hostId.equals(vm.getHostId()) && vm.getStatus() == VirtualMachineState.RUNNING)
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ACTIVE_DELETE_ERROR);
		store.table(Host.class).remove(hostId);
	}

	public HostCluster getHostCluster(String clusterId)
	{
		return store.table(HostCluster.class).get(clusterId);
	}

	public void addHostCluster(HostCluster cluster)
	{
		if (cluster.getId() == null) cluster.setId("cluster-" + store.nextId());
		store.table(HostCluster.class).put(cluster.getId(), cluster);
		addDefaultPool(cluster);
	}

	/** A cluster's VMs (desktops and servers) that join no pool of their own are in its pool "Default" (id <cluster id>_Default). */
	void addDefaultPool(HostCluster cluster)
	{
		DesktopPool pool = new DesktopPool();
		pool.setId(cluster.getId() + "_Default");
		pool.setDisplayName("Default");
		pool.setClusterId(cluster.getId());
		pool.setMode(DesktopPoolMode.OPEN);
		pool.setType(DesktopPoolType.MANUAL_POOL);
		pool.setState(DesktopPoolState.ACTIVED);
		pool.setGroupType(DesktopGroupType.DEFAULT);
		pool.setNumOfSources(Integer.valueOf(0));
		if (store.table(DesktopPool.class).get(pool.getId()) == null) store.put(pool.getId(), pool);
	}

	public void updateHostCluster(HostCluster cluster) throws GenericException
	{
		if (getHostCluster(cluster.getId()) == null)
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		store.table(HostCluster.class).put(cluster.getId(), cluster);
	}

	/** A cluster that still holds hosts is not deleted. */
	public void deleteHostCluster(String clusterId) throws GenericException
	{
		if (!getHostsFromCluster(clusterId).isEmpty())
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		store.table(HostCluster.class).remove(clusterId);
	}

	public void refreshHostCluster(String clusterId)
	{
	}

	public void refreshHost(String hostId)
	{
	}

	public void refreshVirtualMachine(String hostId, String vmId)
	{
	}

	public List<String> getHostClusterNames()
	{
		List<String> names = new ArrayList<String>();
		for (HostCluster cluster : store.list(HostCluster.class)) names.add(cluster.getName());
		return names;
	}

	/** The callers pass the cluster's name (as getHostClusterNames lists it), then the host. */
	public void addHostToCluster(String clusterName, String hostId) throws GenericException
	{
		HostCluster target = null;
		for (HostCluster cluster : store.list(HostCluster.class))
			if (cluster.getName().equals(clusterName) || cluster.getId().equals(clusterName)) target = cluster;
		if (target == null)
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		existingHost(hostId).setClusterId(target.getId());
	}

	public void removeHostFromCluster(String hostId) throws GenericException
	{
		existingHost(hostId).setClusterId(null);
	}

	public List<Host> getHostsInClusterFromBroker(String clusterId)
	{
		return getHostsFromCluster(clusterId);
	}

	/** The hosts of the cluster; with no cluster, the hosts that belong to none. */
	public List<Host> getHostsFromCluster(String clusterId)
	{
		List<Host> hosts = new ArrayList<Host>();
		for (Host host : store.list(Host.class))
			if (clusterId == null ? host.getClusterId() == null : clusterId.equals(host.getClusterId())) hosts.add(host);
		return hosts;
	}

	public List<Host> getRunningHostsInCluster(String clusterId)
	{
		List<Host> hosts = new ArrayList<Host>();
		for (Host host : getHostsFromCluster(clusterId))
			if (host.getStatus() == HostState.ONLINE && !host.isMaintain()) hosts.add(host);
		return hosts;
	}

	public List<Host> getOnlineHostByStorageId(long storageId)
	{
		return onlineHosts();
	}

	public List<Host> getOnlineHostWithAvailableStorage(String storagePoolName)
	{
		return onlineHosts();
	}

	public List<Host> getOnlineHostByStorages(List<Long> storageIds)
	{
		return onlineHosts();
	}

	public List<Host> getHostsWithPriority(String hostId)
	{
		return onlineHosts();
	}

	public void setHostMaintainStatus(String hostId, Boolean status) throws GenericException
	{
		existingHost(hostId).setMaintain(status.booleanValue());
	}

	public boolean getHostMaintainStatus(String hostId) throws GenericException
	{
		return existingHost(hostId).isMaintain();
	}

	/**
	 * The host gathers its logs into logs.tar.gz on the template service's FTP: the stand-in's
	 * record of the host and its virtual machines, one gzipped text file.
	 */
	public void fetchLogsFromHost(String hostId) throws GenericException
	{
		Host host = existingHost(hostId);
		StringBuilder log = new StringBuilder(host.getName() + " " + host.getIp() + " " + host.getStatus() + " maintenance=" + host.isMaintain() + "\n");
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (hostId.equals(vm.getHostId())) log.append(vm.getName()).append(' ').append(vm.getStatus()).append('\n');
		try (OutputStream out = new GZIPOutputStream(new FileOutputStream(new File(ftpRoot, "logs.tar.gz"))))
		{
			out.write(log.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_COMMUNICATION_ERROR);
		}
	}

	/** This machine's figures stand for the host's, memory in KB; the memory in use is its VMs'. */
	public VirtualHostUtilization getVirtualHostUtilization(String hostId) throws GenericException
	{
		Host host = existingHost(hostId);
		Runtime runtime = Runtime.getRuntime();
		VirtualHostUtilization utilization = new VirtualHostUtilization();
		utilization.setHostName(host.getName());
		utilization.setCpuCores(runtime.availableProcessors());
		utilization.setCpuCapacity(1000);
		utilization.setMemoryCapacity(runtime.maxMemory() / 1024);
		long memoryInUse = 0;
		for (VirtualMachineUtilization vm : getVirtualMachineUtilizations(hostId)) memoryInUse += vm.getCurrentMemory();
		utilization.setMemoryUsage(memoryInUse);
		return utilization;
	}

	/**
	 * A running or paused VM holds its memory (KB); a running one keeps one virtual CPU busy, so
	 * its CPU time (ns) is the time it has run since it started.
	 */
	public List<VirtualMachineUtilization> getVirtualMachineUtilizations(String hostId)
	{
		List<VirtualMachineUtilization> list = new ArrayList<VirtualMachineUtilization>();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
		{
			if (!hostId.equals(vm.getHostId())) continue;
			VirtualMachineUtilization utilization = new VirtualMachineUtilization();
			utilization.setVmName(vm.getName());
			utilization.setState(vm.getStatus());
			utilization.setCpusLimit(vm.getVcpus());
			utilization.setMaxMemory(vm.getMemory());
			if (vm.getStatus() == VirtualMachineState.RUNNING || vm.getStatus() == VirtualMachineState.PAUSED) utilization.setCurrentMemory(vm.getMemory());
			if (vm.getStatus() == VirtualMachineState.RUNNING && vm.getStatusChangeLongTime() != null)
				utilization.setCpuTime((System.currentTimeMillis() - vm.getStatusChangeLongTime()) * 1000000L);
			list.add(utilization);
		}
		return list;
	}

	public List<String> getAllNetworkInterfaceNames(String hostId)
	{
		return Collections.singletonList("lo");
	}

	/** The host, then the interface's name (as IVirtualizationAspect): an active interface on loopback. */
	public NetworkInterface getNetworkInterface(String hostId, String interfaceName)
	{
		NetworkInterface networkInterface = new NetworkInterface();
		networkInterface.setName(interfaceName);
		networkInterface.setType(NetworkInterfaceType.ETHERNET);
		networkInterface.setState(NetworkInterfaceState.ACTIVE);
		networkInterface.setStartMode(NetworkInterfaceStartMode.ON_BOOT);
		networkInterface.setIpv4Mode(NetworkInterfaceIPv4Mode.STATIC);
		networkInterface.setIpv4Address(InetAddress.getLoopbackAddress().getHostAddress());
		return networkInterface;
	}

	// ---- virtual machines

	/**
	 * The callers pass the pool the new VMs join, or null: a VM then joins its cluster's Default
	 * pool (the default group, whose mode OPEN the lists' toolbars go by). A VM carries its
	 * cluster; a name is taken once per cluster. The name shown is the custom name, else the name.
	 */
	public void defineVirtualMachines(List<VirtualMachine> vms, String desktopPoolId) throws GenericException
	{
		for (VirtualMachine vm : vms)
			if (getVirtualMachineWithNameAndClusterId(vm.getName(), vm.getClusterId()) != null)
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR);
		for (VirtualMachine vm : vms)
		{
			if (vm.getId() == null || vm.getId().isEmpty()) vm.setId(UUID.randomUUID().toString());
			if (vm.getStatus() == null) vm.setStatus(VirtualMachineState.SHUTOFF);
			if (vm.getOsStatus() == null) vm.setOsStatus(OsState.OFFLINE);
			if (vm.getDisplayName() == null) vm.setDisplayName(vm.getCustomName() != null ? vm.getCustomName() : vm.getName());
			vm.setStatusChangeLongTime(System.currentTimeMillis());
			store.table(VirtualMachine.class).put(vm.getId(), vm);
			if (desktopPoolId != null && !desktopPoolId.isEmpty()) joinPool(vm, desktopPoolId);
			else if (store.table(DesktopPool.class).get(vm.getClusterId() + "_Default") != null)
				joinPool(vm, vm.getClusterId() + "_Default");
			changed(vm);
		}
	}

	public void defineVirtualMachinesForNon(List<VirtualMachine> vms, String desktopPoolId) throws GenericException
	{
		defineVirtualMachines(vms, desktopPoolId);
	}

	public VirtualMachine getVirtualMachineWithId(String vmId)
	{
		return store.table(VirtualMachine.class).get(vmId);
	}

	public VirtualMachine getVirtualMachineWithNameAndClusterId(String vmName, String clusterId)
	{
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (vm.getName() != null && vm.getName().equals(vmName) && (clusterId == null || clusterId.equals(vm.getClusterId())))
				return vm;
		return null;
	}

	public List<VirtualMachine> getVirtualMachinesByPoolId(String poolId)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (DesktopPoolSource source : store.list(DesktopPoolSource.class))
			if (source.getDesktopPoolId().equals(poolId) && getVirtualMachineWithId(source.getId()) != null)
				vms.add(getVirtualMachineWithId(source.getId()));
		return vms;
	}

	public void updateVirtualMachines(List<VirtualMachine> vms) throws GenericException
	{
		for (VirtualMachine vm : vms)
		{
			existingVm(vm.getId());
			store.table(VirtualMachine.class).put(vm.getId(), vm);
			changed(vm);
		}
	}

	public void updateVirtualMachineDefinition(VirtualMachine vm) throws GenericException
	{
		updateVirtualMachines(Collections.singletonList(vm));
	}

	/** A running VM is not deleted. */
	public void deleteVirtualMachines(List<String> vmIds) throws GenericException
	{
		for (String id : vmIds)
			if (existingVm(id).getStatus() == VirtualMachineState.RUNNING)
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ACTIVE_DELETE_ERROR);
		for (String id : vmIds)
		{
			store.table(VirtualMachine.class).remove(id);
			store.table(DesktopPoolSource.class).remove(id);
			snapshots.remove(id);
		}
	}

	public boolean isDeletableVm(String vmId)
	{
		VirtualMachine vm = getVirtualMachineWithId(vmId);
		return vm != null && vm.getStatus() != VirtualMachineState.RUNNING;
	}

	public void destroyVirtualMachineWithVmId(String hostId, String vmId) throws GenericException
	{
		setState(vmId, hostId, VirtualMachineState.SHUTOFF, null);
	}

	public void startVirtualMachine(String hostId, String vmId) throws GenericException
	{
		setState(vmId, hostId, VirtualMachineState.RUNNING, VirtualizationMgmtServerException.VM_AlREADY_RUNNING_ERROR);
	}

	public VirtualMachine startVirtualMachineForNonpersistentVM(String fromHostId, VirtualMachine vm, String vmTemplateName) throws GenericException
	{
		setState(vm.getId(), fromHostId, VirtualMachineState.RUNNING, VirtualizationMgmtServerException.VM_AlREADY_RUNNING_ERROR);
		return getVirtualMachineWithId(vm.getId());
	}

	public void shutdownVirtualMachine(String hostId, String vmId) throws GenericException
	{
		running(vmId);
		setState(vmId, hostId, VirtualMachineState.SHUTOFF, null);
	}

	public void forceOffVirtualMachine(String hostId, String vmId) throws GenericException
	{
		running(vmId);
		setState(vmId, hostId, VirtualMachineState.SHUTOFF, null);
	}

	public void rebootVirtualMachine(String hostId, String vmId) throws GenericException
	{
		running(vmId);
		setState(vmId, hostId, VirtualMachineState.RUNNING, null);
	}

	public void suspendVirtualMachine(String hostId, String vmId) throws GenericException
	{
		running(vmId);
		setState(vmId, hostId, VirtualMachineState.PAUSED, null);
	}

	/** Only a paused VM resumes. */
	public void resumeVirtualMachine(String hostId, String vmId) throws GenericException
	{
		if (existingVm(vmId).getStatus() != VirtualMachineState.PAUSED)
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		setState(vmId, hostId, VirtualMachineState.RUNNING, null);
	}

	/**
	 * Moves the VMs to the target host one after the other, telling the template module's
	 * migration listeners each VM's progress (a sub-task running, then done); the migration id is
	 * returned.
	 */
	public long migrateVmList(List<String> vmIds, String sourceHostId, String targetHostId) throws GenericException
	{
		existingHost(targetHostId);
		final List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (String id : vmIds) vms.add(existingVm(id));
		final long migration = store.nextId();
		Thread thread = new Thread(() -> {
			for (VirtualMachine vm : vms)
			{
				long subTask = store.nextId();
				migrateEvent(subTask, 50, "RUNNING", vm);
				vm.setHostId(targetHostId);
				changed(vm);
				migrateEvent(subTask, 100, "SUCCESSED", vm);
			}
		}, "stand-in migration " + migration);
		thread.setDaemon(true);
		thread.start();
		return migration;
	}

	private void migrateEvent(long subTask, int progress, String status, VirtualMachine vm)
	{
		try
		{
			Thread.sleep(200);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		JSONObject json = new JSONObject();
		json.put("subTaskId", subTask);
		json.put("subTaskProgress", progress);
		json.put("status", status);
		json.put("errorCode", 0);
		json.put("vmUuid", vm.getId());
		modules.publish(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, new Object[] {Integer.valueOf(1)},
				new MigrateEvent(1, json.toString()));
	}

	/**
	 * The domain definition a new VM starts from, with the ${...} properties the console fills
	 * in (name, uuid, memory, vcpu, vram, bridge); one for every VM type and OS type, its first
	 * devices the disks of the OS type's template with the most images.
	 */
	public String loadVMTemplate(VirtualMachineType vmType, OsType osType)
	{
		VirtualMachineTemplate widest = null;
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (template.getOsType() == osType && (widest == null
					|| template.getVirtualMachineTemplateImages().size() > widest.getVirtualMachineTemplateImages().size()))
				widest = template;
		return domainTemplate(widest);
	}

	public String loadVMTemplate(String templateName)
	{
		VirtualMachineTemplate named = null;
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (template.getName() != null && template.getName().equals(templateName)) named = template;
		return domainTemplate(named);
	}

	/** One disk device per template image (hda, hdb, ...), in the image's format; one raw disk without a template. */
	private static String domainTemplate(VirtualMachineTemplate template)
	{
		List<VirtualMachineTemplateImage> images = template == null ? new ArrayList<VirtualMachineTemplateImage>() : template.getVirtualMachineTemplateImages();
		StringBuilder disks = new StringBuilder();
		for (int i = 0; i < Math.max(1, images.size()); i++)
			disks.append("<disk type='file' device='disk'><driver name='qemu' type='")
					.append(i < images.size() && images.get(i).getType() == ImgType.QCOW2 ? "qcow2" : "raw")
					.append("'/><source file='' createType='copy' backup='false' deletable='false'/><target dev='hd")
					.append((char) ('a' + i)).append("' bus='ide'/></disk>");
		return String.format(DOMAIN_TEMPLATE, disks);
	}

	/** The callers pass the cluster id: the data disk templates kept for it. */
	public List<DataDiskTemplate> getDataDiskTemplates(String clusterId)
	{
		return store.list(DataDiskTemplate.class);
	}

	private static final String DOMAIN_TEMPLATE = "<domain type='kvm'>"
			+ "<name>${name}</name><uuid>${uuid}</uuid>"
			+ "<memory>${memory}</memory><currentMemory>${memory}</currentMemory><vcpu>${vcpu}</vcpu>"
			+ "<os><type arch='x86_64' machine='pc'>hvm</type><boot dev='hd'/></os>"
			+ "<features><acpi/><apic/></features>"
			+ "<clock offset='localtime'/>"
			+ "<on_poweroff>destroy</on_poweroff><on_reboot>restart</on_reboot><on_crash>destroy</on_crash>"
			+ "<devices>%s"
			+ "<interface type='bridge'><source bridge='${bridge}'/><model type='virtio'/></interface>"
			+ "<graphics type='spice' autoport='yes'/>"
			+ "<video><model type='qxl' vram='${vram}' heads='1'/></video>"
			+ "</devices></domain>";

	// ---- desktops (VMs with their pool)

	/**
	 * The desktops that match every attribute: the pool's id (queryDefaultDesktopPool), the VM
	 * type, and the search dialog's names; numbers match exactly, texts by part.
	 */
	public List<Desktop> getDesktops(List<QueryAttribute> attributes)
	{
		List<Desktop> list = new ArrayList<Desktop>();
		for (Desktop desktop : desktops(null, null, null, null))
		{
			VirtualMachine vm = desktop.getVirtualMachine();
			Map<String, Object> values = new HashMap<String, Object>();
			values.put("queryDefaultDesktopPool", desktop.getDesktopPoolId());
			values.put("vmType", vm.getVmType() == null ? null : vm.getVmType().value());
			values.put("UserName", desktop.getUserName());
			values.put("ClientName", desktop.getClientName());
			values.put("desktopPoolName", desktop.getDesktopPoolName());
			values.put("name", vm.getDisplayName());
			values.put("guestType", vm.getGuestType());
			values.put("vcpus", vm.getVcpus());
			values.put("memory", vm.getMemory());
			values.put("vram", vm.getVram());
			boolean match = true;
			for (QueryAttribute attribute : attributes == null ? new ArrayList<QueryAttribute>() : attributes)
			{
				if (!values.containsKey(attribute.getName())) continue;
				Object value = values.get(attribute.getName());
				if (value == null || attribute.getValue() == null) match = false;
				else if (value instanceof Integer || attribute.getName().startsWith("query") || attribute.getName().equals("vmType"))
					match &= String.valueOf(value).equals(attribute.getValue().trim());
				else match &= String.valueOf(value).toLowerCase().contains(attribute.getValue().toLowerCase());
			}
			if (match) list.add(desktop);
		}
		return list;
	}

	/** The VMs made from the template. */
	public List<VirtualMachine> getVirtualMachinesByTemplateId(long templateId, String clusterId)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (vm.getTemplateId() == templateId) vms.add(vm);
		return vms;
	}

	public List<Desktop> getDesktopsById(List<String> ids)
	{
		List<Desktop> list = new ArrayList<Desktop>();
		for (String id : ids)
			if (getVirtualMachineWithId(id) != null) list.add(desktop(getVirtualMachineWithId(id)));
		return list;
	}

	/** The callers pass the cluster, the VM type, the pool and the host, each null for any. */
	public int getDesktopsCount(String clusterId, VirtualMachineType vmType, String poolId, String hostId)
	{
		return desktops(clusterId, vmType, poolId, hostId).size();
	}

	/** Search (CONTAINS on the names), ORDER_BY the name, PAGE_FROM (from 1) and PAGE_LIMIT. */
	public List<Desktop> getDesktopsForPagination(String clusterId, VirtualMachineType vmType, String poolId, String hostId,
			List<DesktopQueryAttribute> attributes)
	{
		List<Desktop> list = desktops(clusterId, vmType, poolId, hostId);
		int from = 1, limit = Integer.MAX_VALUE;
		for (DesktopQueryAttribute attribute : attributes == null ? new ArrayList<DesktopQueryAttribute>() : attributes)
		{
			switch (attribute.getOperator())
			{
			case CONTAINS:
				String text = attribute.getAttrValue().toLowerCase();
				List<Desktop> found = new ArrayList<Desktop>();
				for (Desktop desktop : list)
					if (String.valueOf(desktop.getVirtualMachine().getName()).toLowerCase().contains(text)
							|| String.valueOf(desktop.getVirtualMachine().getCustomName()).toLowerCase().contains(text))
						found.add(desktop);
				list = found;
				break;
			case ORDER_BY:
				Comparator<Desktop> byName = Comparator.comparing(d -> String.valueOf(d.getVirtualMachine().getName()));
				list.sort("false".equalsIgnoreCase(attribute.getAttrValue()) ? byName.reversed() : byName);
				break;
			case PAGE_FROM:
				from = Math.max(1, Integer.parseInt(attribute.getAttrValue()));
				break;
			case PAGE_LIMIT:
				limit = Integer.parseInt(attribute.getAttrValue());
				break;
			default:
				break;
			}
		}
		if (from > list.size()) return new ArrayList<Desktop>();
		return new ArrayList<Desktop>(list.subList(from - 1, (int) Math.min(list.size(), (long) from - 1 + limit)));
	}

	public List<DesktopPool> getDesktopPools(String clusterId)
	{
		List<DesktopPool> pools = new ArrayList<DesktopPool>();
		for (DesktopPool pool : store.list(DesktopPool.class))
			if (clusterId == null || clusterId.equals(pool.getClusterId())) pools.add(pool);
		return pools;
	}

	public void updateDesktopHookAttributes(List<Desktop> desktops) throws GenericException
	{
		for (Desktop desktop : desktops)
		{
			existingVm(desktop.getId());
			store.table(Desktop.class).put(desktop.getId(), desktop);
		}
	}

	// ---- host priorities

	public List<HostPriority> getSortedHostPrioritiesWithVmId(String vmId)
	{
		List<HostPriority> list = new ArrayList<HostPriority>();
		for (HostPriority priority : store.list(HostPriority.class))
			if (vmId.equals(priority.getVmId())) list.add(priority);
		list.sort(Comparator.comparing(p -> p.getHostOrder() == null ? 0 : p.getHostOrder()));
		return list;
	}

	public List<HostPriority> getSortedHostPrioritiesWithVmIds(List<String> vmIds)
	{
		List<HostPriority> list = new ArrayList<HostPriority>();
		for (String vmId : vmIds) list.addAll(getSortedHostPrioritiesWithVmId(vmId));
		return list;
	}

	public void setHostPriority(List<HostPriority> priorities)
	{
		updateHostPriority(priorities);
	}

	/** Each VM's priorities are replaced by the ones given for it. */
	public void updateHostPriority(List<HostPriority> priorities)
	{
		for (HostPriority priority : priorities)
			for (HostPriority old : getSortedHostPrioritiesWithVmId(priority.getVmId()))
				store.table(HostPriority.class).remove(old.getId());
		for (HostPriority priority : priorities)
		{
			priority.setId(store.nextId());
			store.table(HostPriority.class).put(priority.getId(), priority);
		}
	}

	public void deleteHostPriorities(List<HostPriority> priorities)
	{
		for (HostPriority priority : priorities)
			for (HostPriority old : getSortedHostPrioritiesWithVmId(priority.getVmId()))
				if (old.getHostId().equals(priority.getHostId())) store.table(HostPriority.class).remove(old.getId());
	}

	// ---- snapshots

	public int getVmSnapshotLimitNumber()
	{
		return 8;
	}

	public List<VmSnapshot> getVmSnapshot(String vmId)
	{
		return new ArrayList<VmSnapshot>(snapshots(vmId));
	}

	/** Returns 0 when done; a snapshot name is taken once per VM. */
	public int createVmSnapshot(String vmId, VmSnapshot snapshot) throws GenericException
	{
		existingVm(vmId);
		List<VmSnapshot> list = snapshots(vmId);
		for (VmSnapshot old : list)
			if (old.getName().equals(snapshot.getName()))
				throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		if (list.size() >= getVmSnapshotLimitNumber())
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		if (snapshot.getCreateTime() == null) snapshot.setCreateTime(String.valueOf(System.currentTimeMillis()));
		list.add(snapshot);
		return 0;
	}

	/** The VM returns to the snapshot's state; the snapshots taken after it stay. */
	public int revertVmSnapshot(String vmId, VmSnapshot snapshot) throws GenericException
	{
		for (VmSnapshot taken : snapshots(vmId))
			if (taken.getName().equals(snapshot.getName())) return 0;
		throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
	}

	public int deleteVmSnapshot(String vmId, List<VmSnapshot> toDelete)
	{
		List<VmSnapshot> list = snapshots(vmId);
		for (VmSnapshot snapshot : toDelete)
			list.removeIf(s -> s.getName().equals(snapshot.getName()));
		return 0;
	}

	// ---- remote desktop

	/**
	 * Asks the zero client's user for the desktop; the request stays open until the user answers
	 * (answerConnectionRequest) or the console withdraws it.
	 */
	public boolean connectVirtualMachine(String protocol, String vmId, String requestId) throws GenericException
	{
		running(vmId);
		connectionRequests.put(vmId, requestId);
		return true;
	}

	/**
	 * The zero client user's answer to the open request for the desktop, sent to the module's
	 * observers registered for all events (the console's waiting dialog); a refusal closes the
	 * request.
	 */
	public void answerConnectionRequest(String protocol, String vmId, boolean permitted)
	{
		String requestId = permitted ? connectionRequests.get(vmId) : connectionRequests.remove(vmId);
		if (requestId == null) return;
		RemoteDesktopConnectionResponseInfo answer = new RemoteDesktopConnectionResponseInfo();
		answer.setRequestId(requestId);
		answer.setVmId(vmId);
		answer.setProtocol(protocol);
		answer.setPermitted(permitted);
		modules.publish(PDUConstants.VirtualMachineClient.MODULE_NAME, new Object[0], new RemoteConnectionRequestEvent(1, answer));
	}

	public boolean disConnectVirtualMachine(String protocol, String vmId, String requestId)
	{
		connectionRequests.remove(vmId);
		closeConsole(vmId);
		return true;
	}

	/** The desktop's console, for a request made: a socket listening on 127.0.0.1 for this VM. */
	public DesktopConnPermissionKey getDesktopConnectionPermissionKey(String protocol, String vmId) throws GenericException
	{
		running(vmId);
		if (!connectionRequests.containsKey(vmId))
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
		DesktopConnPermissionKey key = new DesktopConnPermissionKey();
		try
		{
			ServerSocket console = consoles.get(vmId);
			if (console == null)
			{
				console = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
				consoles.put(vmId, console);
				final ServerSocket accepting = console;
				Thread thread = new Thread(() -> {
					while (!accepting.isClosed())
					{
						try
						{
							accepting.accept();
						}
						catch (Exception closed)
						{
							return;
						}
					}
				}, "stand-in console " + vmId);
				thread.setDaemon(true);
				thread.start();
			}
			key.setSpiceIp(console.getInetAddress().getHostAddress());
			key.setProtocolPort(console.getLocalPort());
		}
		catch (Exception e)
		{
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_COMMUNICATION_ERROR);
		}
		key.setPermissionKey(UUID.randomUUID().toString());
		key.setPermitted(true);
		return key;
	}

	public void releaseDesktopConnectionReverseTunnel(String protocol, String vmId, int port)
	{
		connectionRequests.remove(vmId);
		closeConsole(vmId);
	}

	public void setUsersFile(String usersFile)
	{
		this.usersFile = usersFile;
	}

	/** The client sends the VM, the user, the password and the domain: whether the users file has the user with that password. */
	public boolean authenticateUser(String vmId, String userName, String password, String domain) throws IOException
	{
		return new Users(usersFile).matches(userName, password);
	}

	// ---- images: copies and creations finish at once

	public String copyImage(String sourceHostId, String targetHostId, String imageName, boolean overwrite)
	{
		return UUID.randomUUID().toString();
	}

	public String linkCopyImage(String sourceHostId, String targetHostId, String imageName, int inBandWidth, boolean overwrite)
	{
		return UUID.randomUUID().toString();
	}

	/** The hosts share one root of files, the FTP root: an image is a file there. */
	public String createImage(String hostId, String imageName, ImageType imageType, int size, boolean overwrite)
	{
		File image = new File(ftpRoot, imageName);
		image.getParentFile().mkdirs();
		try
		{
			image.createNewFile();
		}
		catch (IOException e)
		{
			return null;
		}
		return UUID.randomUUID().toString();
	}

	public String modifyImage(String hostId, String pathInfo, String newName, boolean overwrite)
	{
		return UUID.randomUUID().toString();
	}

	public void deleteImage(String hostId, String destFilePath, String storageName)
	{
		new File(ftpRoot, destFilePath).delete();
	}

	public void deleteImage(String hostId, String storagePoolId)
	{
	}

	public int queryImageCopyTaskProgress(String hostId, String uuid)
	{
		return 100;
	}

	public HostAgentTaskStatus queryImageCopyTaskStatus(String hostId, String uuid)
	{
		return HostAgentTaskStatus.SUCCESS;
	}

	public HostAgentTaskStatus queryModifyVMNameTaskStatus(String hostId, String taskId)
	{
		return HostAgentTaskStatus.SUCCESS;
	}

	public void stopImageCopy(String hostId, String uuid)
	{
	}

	/** A directory is taken as there, unless a file stands at its path in the hosts' file root. */
	public boolean checkAvailableRecyclebin(String hostId, String filePathInfo)
	{
		return !new File(ftpRoot, filePathInfo).isFile();
	}

	/** No directory can be made where a file stands. */
	public void createDirectory(String hostId, String filePath) throws GenericException
	{
		File directory = new File(ftpRoot, filePath);
		if (!directory.isDirectory() && !directory.mkdirs())
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED);
	}

	public List<VirtualMachineImage> getVirtualMachineImage(String vmId) throws GenericException
	{
		return existingVm(vmId).getImages();
	}

	/** The sizes of the VMs' images kept on the storage. */
	public long getVmsAppliedTotalSize(long storageId)
	{
		long total = 0;
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			for (VirtualMachineImage image : vm.getImages())
				if (image.getStorageId() == storageId) total += image.getSize();
		return total;
	}

	/** Names already taken by a VM are refused. */
	public Boolean createVmName(String namePrefix, int vmNumber, int vmNumberLength, String hostId)
	{
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (vm.getName() != null && vm.getName().startsWith(namePrefix)) return Boolean.FALSE;
		return Boolean.TRUE;
	}

	public void deleteVmsName(String vmName)
	{
	}

	// ---- locks, broker, audit

	public Long lock(String resourceId, LockType lockType, LockMode mode, long timeout, String serviceLocker) throws GenericException
	{
		if (locks.containsValue(resourceId + "/" + lockType))
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.OBJECT_IS_LOCKED);
		Long id = Long.valueOf(store.nextId());
		locks.put(id, resourceId + "/" + lockType);
		return id;
	}

	public void unlock(long lockId)
	{
		locks.remove(Long.valueOf(lockId));
	}

	public boolean lockExisted(String resourceId, LockType lockType, LockMode lockMode)
	{
		return locks.containsValue(resourceId + "/" + lockType);
	}

	public String getRunningBrokerId()
	{
		return "broker-1";
	}

	public TemplateService getTemplateServiceByIp(String ip)
	{
		for (TemplateService service : store.list(TemplateService.class))
			if (ip != null && ip.equals(service.getIp())) return service;
		return null;
	}

	public void audit(String userName, String action, boolean result)
	{
	}

	public void addObserver(IObserver<Object> observer)
	{
	}

	public void removeObserver(IObserver<Object> observer)
	{
	}

	// ---- helpers

	private List<Host> onlineHosts()
	{
		List<Host> hosts = new ArrayList<Host>();
		for (Host host : store.list(Host.class))
			if (host.getStatus() == HostState.ONLINE && !host.isMaintain()) hosts.add(host);
		return hosts;
	}

	private Host existingHost(String hostId) throws GenericException
	{
		Host host = getHost(hostId);
		if (host == null) throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_NO_VIRTUAL_HOST);
		return host;
	}

	private VirtualMachine existingVm(String vmId) throws GenericException
	{
		VirtualMachine vm = vmId == null ? null : getVirtualMachineWithId(vmId);
		if (vm == null) throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_ERR_NO_VIRTUAL_MACHINE);
		return vm;
	}

	private VirtualMachine running(String vmId) throws GenericException
	{
		VirtualMachine vm = existingVm(vmId);
		if (vm.getStatus() != VirtualMachineState.RUNNING)
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.VM_NOT_RUNNING_ERROR);
		return vm;
	}

	/** Sets the state (on the given host, when one is given); refused when already in it. */
	private void setState(String vmId, String hostId, VirtualMachineState state, String refusedWhenSame) throws GenericException
	{
		VirtualMachine vm = existingVm(vmId);
		if (refusedWhenSame != null && vm.getStatus() == state) throw new VirtualizationMgmtServerException(refusedWhenSame);
		if (state == VirtualMachineState.RUNNING && hostId != null && !hostId.isEmpty()) vm.setHostId(hostId);
		if (state == VirtualMachineState.RUNNING && vm.getSpicePort() == 0) vm.setSpicePort(freeSpicePort());
		if (state == VirtualMachineState.SHUTOFF) vm.setSpicePort(0);
		vm.setStatus(state);
		vm.setStatusChangeLongTime(System.currentTimeMillis());
		if (state != VirtualMachineState.RUNNING) closeConsole(vmId);
		changed(vm);
	}

	/** A started VM's console: the first SPICE port from 5900 that no other VM holds (as a booted template's). */
	private int freeSpicePort()
	{
		java.util.Set<Integer> taken = new java.util.TreeSet<Integer>();
		for (VirtualMachine other : store.list(VirtualMachine.class)) taken.add(other.getSpicePort());
		int port = 5900;
		while (taken.contains(port)) port++;
		return port;
	}

	/** Tells the VM observers (addObserver) of the VM's id and state. */
	private void changed(VirtualMachine vm)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("type", vm.getVmType() == VirtualMachineType.SERVER ? "SERVER" : "DESKTOP");
		map.put("id", vm.getId());
		map.put("status", vm.getStatus().value());
		modules.publish(PDUConstants.VirtualMachineClient.MODULE_NAME, new Object[] {Integer.valueOf(1)},
				new RemoteConnectionRequestEvent(1, map));
	}

	private void joinPool(VirtualMachine vm, String poolId)
	{
		DesktopPoolSource source = new DesktopPoolSource();
		source.setId(vm.getId());
		source.setName(vm.getName());
		source.setDisplayName(vm.getCustomName() != null ? vm.getCustomName() : vm.getName());
		source.setDesktopPoolId(poolId);
		source.setOs(vm.getGuestType());
		source.setStatus(String.valueOf(vm.getStatus()));
		store.put(vm.getId(), source);
	}

	private List<VmSnapshot> snapshots(String vmId)
	{
		return snapshots.computeIfAbsent(vmId, id -> Collections.synchronizedList(new ArrayList<VmSnapshot>()));
	}

	private void closeConsole(String vmId)
	{
		ServerSocket console = consoles.remove(vmId);
		try
		{
			if (console != null) console.close();
		}
		catch (Exception ignored)
		{
			// already closed
		}
	}

	private List<Desktop> desktops(String clusterId, VirtualMachineType vmType, String poolId, String hostId)
	{
		List<Desktop> list = new ArrayList<Desktop>();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
		{
			if (clusterId != null && !clusterId.equals(vm.getClusterId())) continue;
			if (vmType != null && vmType != vm.getVmType()) continue;
			if (hostId != null && !hostId.equals(vm.getHostId())) continue;
			Desktop desktop = desktop(vm);
			if (poolId != null && !poolId.equals(desktop.getDesktopPoolId())) continue;
			list.add(desktop);
		}
		return list;
	}

	/** The VM with its pool (DesktopPoolSource keyed by the VM id) and its hook attributes. */
	private Desktop desktop(VirtualMachine vm)
	{
		Desktop desktop = new Desktop();
		Desktop stored = store.table(Desktop.class).get(vm.getId());
		if (stored != null) desktop.getDesktopHookAttributes().addAll(stored.getDesktopHookAttributes());
		desktop.setId(vm.getId());
		desktop.setVirtualMachine(vm);
		DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vm.getId());
		if (source != null)
		{
			desktop.setDesktopPoolId(source.getDesktopPoolId());
			DesktopPool pool = store.table(DesktopPool.class).get(source.getDesktopPoolId());
			if (pool != null)
			{
				desktop.setDesktopPoolName(pool.getDisplayName());
				desktop.setDesktopPoolMode(pool.getMode());
			}
		}
		return desktop;
	}
}
