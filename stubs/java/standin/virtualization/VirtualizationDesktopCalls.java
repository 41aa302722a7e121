// Stand-in server (not the real management server): the IDesktopAspect calls (module BrokerClient)
// of the virtualization screens, handed on by the desktop stand-in: a VM joins or leaves a pool (a
// DesktopPoolSource keyed by the VM id in the Store), its binding, and mounting an image at start.
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.MountImageType;
import com.solverex.common.dms.broker.jaxws.MountModel;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

public class VirtualizationDesktopCalls
{
	private final Store store;
	private final VirtualizationHandler virtualization;

	public VirtualizationDesktopCalls(Store store, VirtualizationHandler virtualization)
	{
		this.store = store;
		this.virtualization = virtualization;
	}

	/** A VM is in one pool at a time. */
	public void addDesktopPoolSources(String brokerId, String poolId, List<String> vmIds) throws GenericException
	{
		DesktopPool pool = store.table(DesktopPool.class).get(poolId);
		if (pool == null) throw new ConnectionBrokerServerException(ConnectionBrokerServerException.INTERNAL_ERROR);
		for (String vmId : vmIds)
		{
			VirtualMachine vm = virtualization.getVirtualMachineWithId(vmId);
			if (vm == null) throw new ConnectionBrokerServerException(ConnectionBrokerServerException.INTERNAL_ERROR);
			DesktopPoolSource source = new DesktopPoolSource();
			source.setId(vmId);
			source.setName(vm.getName());
			source.setDisplayName(vm.getCustomName() != null ? vm.getCustomName() : vm.getName());
			source.setDesktopPoolId(poolId);
			source.setIpAddress(vm.getGuestIP());
			source.setStatus(String.valueOf(vm.getStatus()));
			store.put(vmId, source);
		}
		pool.setNumOfSources(Integer.valueOf(virtualization.getVirtualMachinesByPoolId(poolId).size()));
	}

	/** A VM taken out of a pool goes back to its cluster's Default pool. */
	public void removeDesktopPoolSources(String brokerId, String poolId, List<String> vmIds)
	{
		for (String vmId : vmIds)
		{
			DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vmId);
			if (source != null && source.getDesktopPoolId().equals(poolId))
				source.setDesktopPoolId(virtualization.getVirtualMachineWithId(vmId).getClusterId() + "_Default");
		}
		DesktopPool pool = store.table(DesktopPool.class).get(poolId);
		if (pool != null) pool.setNumOfSources(Integer.valueOf(virtualization.getVirtualMachinesByPoolId(poolId).size()));
	}

	public List<Desktop> getDesktopInPool(String brokerId, String poolId)
	{
		List<String> ids = new ArrayList<String>();
		for (VirtualMachine vm : virtualization.getVirtualMachinesByPoolId(poolId)) ids.add(vm.getId());
		return virtualization.getDesktopsById(ids);
	}

	/** The client sends the VM id: the VM with its pool; no zero client or user is bound here. */
	public VirtualMachineBindingInfo getVirtualMachineBindingInfo(String vmId)
	{
		VirtualMachineBindingInfo info = new VirtualMachineBindingInfo();
		info.setVirtualMachine(virtualization.getVirtualMachineWithId(vmId));
		DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vmId);
		info.setDesktopPool(source == null ? new DesktopPool() : store.table(DesktopPool.class).get(source.getDesktopPoolId()));
		return info;
	}

	/** The image is mounted as the VM starts; the stand-in only starts it. */
	public void startVmAndMountImage(String hostId, String vmId, MountImageType type, String fileName, MountModel model)
			throws GenericException
	{
		virtualization.startVirtualMachine(hostId, vmId);
	}
}
