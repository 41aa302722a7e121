// Stand-in server (not the real management server): the IDesktopAspect calls (module BrokerClient)
// of the virtualization screens, handed on by the desktop stand-in: a VM joins or leaves a pool (a
// DesktopPoolSource keyed by the VM id in the Store), its binding (the pool's desktop permissions,
// kept by the desktop stand-in), and mounting an image at start.
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.MountImageType;
import com.solverex.common.dms.broker.jaxws.MountModel;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.transport.PDUConstants;

import java.util.ArrayList;
import java.util.List;

import standin.Store;
import standin.desktop.DesktopHandler;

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
			source.setOs(vm.getGuestType());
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

	/**
	 * The client sends the VM id: the VM with its pool, and the user or zero client that a
	 * permission of the pool (the broker's entitlements) binds to this desktop.
	 */
	public VirtualMachineBindingInfo getVirtualMachineBindingInfo(String vmId)
	{
		VirtualMachineBindingInfo info = new VirtualMachineBindingInfo();
		info.setVirtualMachine(virtualization.getVirtualMachineWithId(vmId));
		DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vmId);
		info.setDesktopPool(source == null ? new DesktopPool() : store.table(DesktopPool.class).get(source.getDesktopPoolId()));
		Object broker = virtualization.getModules().getHandler(PDUConstants.BrokerClient.MODULE_NAME);
		if (source == null || !(broker instanceof DesktopHandler)) return info;
		for (PoolPermission permission : ((DesktopHandler) broker).getPoolPermissions(null, source.getDesktopPoolId(), null, null))
		{
			DesktopPoolSource desktop = permission instanceof DesktopPermission ? ((DesktopPermission) permission).getDesktop() : null;
			if (desktop == null || !vmId.equals(desktop.getId())) continue;
			AccessObject bound = permission.getAccessObject();
			if (bound instanceof Role) info.setRole(store.table(Role.class).getOrDefault(bound.getId(), (Role) bound));
			if (bound instanceof ZeroThinClient)
			{
				ZeroClient zc = new ZeroClient();
				zc.setId(bound.getId());
				zc.setName(((ZeroThinClient) bound).getName());
				zc.setPrivateIp(((ZeroThinClient) bound).getIp());
				info.setZeroClient(zc);
			}
		}
		return info;
	}

	/**
	 * The image is mounted as the VM starts: an ISO becomes the source of the CD-ROM of the VM's
	 * domain definition, in place of the one it had.
	 */
	public void startVmAndMountImage(String hostId, String vmId, MountImageType type, String fileName, MountModel model)
			throws GenericException
	{
		VirtualMachine vm = virtualization.getVirtualMachineWithId(vmId);
		String xml = type == MountImageType.ISO_IMAGE && vm != null && vm.getDefinition() != null ? withCdrom(vm.getDefinition().getXml(), fileName) : null;
		virtualization.startVirtualMachine(hostId, vmId);
		if (xml != null) vm.getDefinition().setXml(xml);
	}

	private static String withCdrom(String xml, String iso) throws GenericException
	{
		try
		{
			Domain domain = new Domain(xml);
			for (DomainDevicesChoice device : domain.getDomainDevices().getDomainDevicesChoice())
				if (device.getDomainDevices() instanceof DomainDeviceDisk
						&& DomainDeviceDisk.DEVICE_CDROM.equals(((DomainDeviceDisk) device.getDomainDevices()).getDevice()))
					domain.getDomainDevices().removeDomainDevicesChoice(device);
			DomainDeviceDisk cdrom = new DomainDeviceDisk("<disk type='file' device='cdrom'><source file=''/><target dev='sda' bus='sata'/><readonly/></disk>");
			cdrom.getDomainDeviceDiskSource().setFile(iso);
			DomainDevicesChoice device = new DomainDevicesChoice();
			device.setDomainDevices(cdrom);
			domain.getDomainDevices().addDomainDevicesChoice(device);
			return domain.toString();
		}
		catch (Exception e)
		{
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.INTERNAL_ERROR);
		}
	}
}
