// Stand-in server (not the real management server): ISystemInfoAspect (module SystemInfoClient).
// The object states are counted from the Store; the resource usage is this machine's, the one every
// stand-in host runs on (the stand-in measures no disk or network speed: those stay 0).
package standin.template;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.SysResourceStatistic;
import com.solverex.common.dms.broker.jaxws.SysStateStatistic;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.lang.management.ManagementFactory;

import standin.Store;

public class SystemInfoHandler
{
	private final Store store;

	public SystemInfoHandler(Store store)
	{
		this.store = store;
	}

	private static float percent(long part, long total)
	{
		return total == 0 ? 0 : 100f * part / total;
	}

	public SysStateStatistic getSysStateStatistics()
	{
		SysStateStatistic state = new SysStateStatistic();
		state.setClusterTotalNumber(store.list(HostCluster.class).size());
		int hosts = 0, online = 0;
		for (Host host : store.list(Host.class))
		{
			hosts++;
			if (host.getStatus() == HostState.ONLINE) online++;
		}
		state.setHostTotalNumber(hosts);
		state.setHostOnlineNumber(online);
		state.setHostOfflineNumber(hosts - online);
		state.setHostOnlinePersent(percent(online, hosts));
		state.setHostOfflinePersent(percent(hosts - online, hosts));
		int vms = 0, running = 0;
		for (VirtualMachine vm : store.list(VirtualMachine.class))
		{
			vms++;
			if (vm.getStatus() == VirtualMachineState.RUNNING) running++;
		}
		state.setVmTotalNumber(vms);
		state.setVmRunningNumber(running);
		state.setVmStoppedNumber(vms - running);
		state.setVmRunningPersent(percent(running, vms));
		state.setVmStoppedPersent(percent(vms - running, vms));
		int zcs = 0, zcOnline = 0;
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
		{
			zcs++;
			if (zc.getClientStatus() == ZeroClientStatus.ONLINE) zcOnline++;
		}
		state.setZcTotalNumber(zcs);
		state.setZcRunningNumber(zcOnline);
		state.setZcStoppedNumber(zcs - zcOnline);
		state.setZcRunningPersent(percent(zcOnline, zcs));
		state.setZcStoppedPersent(percent(zcs - zcOnline, zcs));
		long total = 0, free = 0;
		for (Storage storage : store.list(Storage.class))
		{
			total += storage.getTotalSize();
			free += storage.getFreeSize();
		}
		state.setStorageTotalSize(total);
		state.setStorageFreeSize(free);
		state.setStorageUsedSize(total - free);
		state.setStorageFreePersent(percent(free, total));
		state.setStorageUsedPersent(percent(total - free, total));
		return state;
	}

	/** CPU in MHz-like units (processors x 1024 scaled by the load), memory in MB. */
	public SysResourceStatistic getSysResourceStatistics()
	{
		com.sun.management.OperatingSystemMXBean os = (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		SysResourceStatistic resource = new SysResourceStatistic();
		float cpuTotal = os.getAvailableProcessors() * 1024f;
		float load = (float) Math.max(0, os.getCpuLoad());
		resource.setCpuTotalSize(cpuTotal);
		resource.setCpuUsedSize(cpuTotal * load);
		resource.setCpuFreeSize(cpuTotal * (1 - load));
		resource.setCpuUsedPersent(100 * load);
		resource.setCpuFreePersent(100 * (1 - load));
		float memoryTotal = os.getTotalMemorySize() / (1024f * 1024f);
		float memoryFree = os.getFreeMemorySize() / (1024f * 1024f);
		resource.setMemoryTotalSize(memoryTotal);
		resource.setMemoryFreeSize(memoryFree);
		resource.setMemoryUsedSize(memoryTotal - memoryFree);
		resource.setMemoryUsedPersent(memoryTotal == 0 ? 0 : 100 * (memoryTotal - memoryFree) / memoryTotal);
		resource.setMemoryFreePersent(memoryTotal == 0 ? 0 : 100 * memoryFree / memoryTotal);
		return resource;
	}
}
