// Stand-in server (not the real management server, which pushes policies to desktops and zero
// clients): the IPolicyAspect calls (module POLICY_SET_CLIENT) on the policy sets of the stand-in's
// store, keyed by id. A policy set is bound by its id on the desktop pool, virtual machine,
// zero-client group or zero client; members of a pool or group that do not keep their own set
// take the set of their pool or group.
package standin.zc;

import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolInfoForPolicySet;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroupInfoForPolicySet;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import standin.Store;

public class PolicySetHandler
{
	private final Store store;
	private final ZeroClientHandler clients;

	public PolicySetHandler(Store store, ZeroClientHandler clients)
	{
		this.store = store;
		this.clients = clients;
	}

	private static String now()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private PolicySet policySet(String id) throws GenericException
	{
		PolicySet set = id == null ? null : store.table(PolicySet.class).get(id);
		if (set == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		return set;
	}

	public synchronized void createPolicySet(PolicySet set) throws GenericException
	{
		for (PolicySet other : store.list(PolicySet.class))
			if (other.getType() == set.getType() && other.getName().equals(set.getName()))
				throw new DefaultServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		if (set.getId() == null) set.setId(UUID.randomUUID().toString());
		set.setVersion(1);
		if (set.getCreateTime() == null) set.setCreateTime(now());
		set.setLastUpdateTime(set.getCreateTime());
		store.put(set.getId(), set);
	}

	/**
	 * Conditions: PolicySetType, PolicySetName (exact), PolicySetId (a set other than this one, as
	 * the edit dialog's name check asks), name (part of the name), version, and createTime as
	 * "from~to" in the stored time format.
	 */
	public synchronized List<PolicySet> getPolicySetsByCondition(List<QueryAttribute> conditions)
	{
		List<PolicySet> found = new ArrayList<PolicySet>();
		for (PolicySet set : store.list(PolicySet.class))
		{
			boolean ok = true;
			for (QueryAttribute c : conditions)
			{
				String v = c.getValue() == null ? "" : c.getValue();
				if ("PolicySetType".equals(c.getName())) ok &= String.valueOf(set.getType()).equals(v);
				else if ("PolicySetName".equals(c.getName())) ok &= set.getName().equals(v);
				else if ("PolicySetId".equals(c.getName())) ok &= !set.getId().equals(v);
				else if ("name".equals(c.getName())) ok &= set.getName().toLowerCase().contains(v.toLowerCase());
				else if ("version".equals(c.getName())) ok &= String.valueOf(set.getVersion()).equals(v.trim());
				else if ("createTime".equals(c.getName()) && v.contains("~"))
				{
					String from = v.substring(0, v.indexOf('~'));
					String to = v.substring(v.indexOf('~') + 1);
					String time = set.getCreateTime().substring(0, Math.min(from.length(), set.getCreateTime().length()));
					ok &= time.compareTo(from) >= 0 && time.compareTo(to) <= 0;
				}
			}
			if (!ok) continue;
			count(set);
			found.add(set);
		}
		return found;
	}

	private void count(PolicySet set)
	{
		int pools = 0, desktops = 0, groups = 0, zeroClients = 0;
		for (DesktopPool pool : store.list(DesktopPool.class))
			if (set.getId().equals(pool.getPolicySetId())) pools++;
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (set.getId().equals(vm.getPolicySetId())) desktops++;
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
			if (set.getId().equals(group.getPolicySetId())) groups++;
		for (ZeroClient zc : zeroClients())
			if (set.getId().equals(zc.getPolicySetId())) zeroClients++;
		set.setDesktopPoolNum(pools);
		set.setDesktopNum(desktops);
		set.setZeroClientGroupNum(groups);
		set.setZeroClientNum(zeroClients);
	}

	private List<ZeroClient> zeroClients()
	{
		List<ZeroClient> list = new ArrayList<ZeroClient>();
		for (ZeroClientWrapper w : store.list(ZeroClientWrapper.class))
			list.add(clients.zeroClient(w));
		return list;
	}

	private List<VirtualMachine> vmsInPool(String poolId)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
		{
			DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vm.getId());
			if (source != null && poolId.equals(source.getDesktopPoolId())) vms.add(vm);
		}
		return vms;
	}

	private List<ZeroClient> zeroClientsInGroup(String groupName)
	{
		List<ZeroClient> list = new ArrayList<ZeroClient>();
		for (ZeroClient zc : zeroClients())
			if (groupName.equals(zc.getGroupName())) list.add(zc);
		return list;
	}

	private Desktop desktop(VirtualMachine vm)
	{
		Desktop desktop = new Desktop();
		desktop.setId(vm.getId());
		desktop.setVirtualMachine(vm);
		DesktopPoolSource source = store.table(DesktopPoolSource.class).get(vm.getId());
		if (source != null) desktop.setDesktopPoolId(source.getDesktopPoolId());
		return desktop;
	}

	public synchronized List<DesktopPoolInfoForPolicySet> getDesktopPoolsByPolicySetId(String policySetId)
	{
		List<DesktopPoolInfoForPolicySet> found = new ArrayList<DesktopPoolInfoForPolicySet>();
		for (DesktopPool pool : store.list(DesktopPool.class))
		{
			if (!policySetId.equals(pool.getPolicySetId())) continue;
			DesktopPoolInfoForPolicySet info = new DesktopPoolInfoForPolicySet();
			info.setId(pool.getId());
			info.setClusterId(pool.getClusterId());
			info.setDisplayName(pool.getDisplayName());
			info.setMode(pool.getMode());
			info.setState(pool.getState());
			List<VirtualMachine> vms = vmsInPool(pool.getId());
			info.setDesktopNum(vms.size());
			int same = 0;
			for (VirtualMachine vm : vms)
				if (policySetId.equals(vm.getPolicySetId())) same++;
			info.setUsePolicySetDesktopNum(same);
			found.add(info);
		}
		return found;
	}

	public synchronized List<ZeroClientGroupInfoForPolicySet> getZeroClientGroupsByPolicySetId(String policySetId)
	{
		List<ZeroClientGroupInfoForPolicySet> found = new ArrayList<ZeroClientGroupInfoForPolicySet>();
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
		{
			if (!policySetId.equals(group.getPolicySetId())) continue;
			ZeroClientGroupInfoForPolicySet info = new ZeroClientGroupInfoForPolicySet();
			info.setClientGroupName(group.getDisplayName());
			info.setGroupType(group.getGroupType());
			List<ZeroClient> members = zeroClientsInGroup(group.getName());
			info.setClientNum(members.size());
			int same = 0;
			for (ZeroClient zc : members)
				if (policySetId.equals(zc.getPolicySetId())) same++;
			info.setUsePolicySetClientNum(same);
			found.add(info);
		}
		return found;
	}

	public synchronized List<Desktop> getDesktopsByPolicySetId(String id)
	{
		List<Desktop> found = new ArrayList<Desktop>();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (id.equals(vm.getPolicySetId())) found.add(desktop(vm));
		return found;
	}

	public synchronized List<ZeroClient> getZeroClientsByPolicySetId(String id)
	{
		List<ZeroClient> found = new ArrayList<ZeroClient>();
		for (ZeroClient zc : zeroClients())
			if (id.equals(zc.getPolicySetId())) found.add(zc);
		return found;
	}

	public synchronized void updatePolicySet(PolicySet set, boolean notifyClient) throws GenericException
	{
		PolicySet stored = policySet(set.getId());
		set.setVersion(stored.getVersion() + 1);
		set.setCreateTime(stored.getCreateTime());
		set.setLastUpdateTime(now());
		store.put(set.getId(), set);
	}

	public synchronized void updatePolicySetName(PolicySet set) throws GenericException
	{
		PolicySet stored = policySet(set.getId());
		stored.setName(set.getName());
		stored.setLastUpdateTime(now());
	}

	/** Deleting a set unbinds it everywhere. */
	public synchronized void deletePolicySet(String id) throws GenericException
	{
		policySet(id);
		store.table(PolicySet.class).remove(id);
		for (DesktopPool pool : store.list(DesktopPool.class))
			if (id.equals(pool.getPolicySetId())) pool.setPolicySetId(null);
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (id.equals(vm.getPolicySetId())) vm.setPolicySetId(null);
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
			if (id.equals(group.getPolicySetId())) group.setPolicySetId(null);
		for (ZeroClient zc : zeroClients())
			if (id.equals(zc.getPolicySetId())) zc.setPolicySetId(null);
	}

	/** All the pool's desktops, or only those that use the policy set. */
	public synchronized List<Desktop> getInPoolVirtualMachinesWithPolicySetId(String poolId, String policySetId, boolean getAll)
	{
		List<Desktop> found = new ArrayList<Desktop>();
		for (VirtualMachine vm : vmsInPool(poolId))
			if (getAll || (policySetId != null && policySetId.equals(vm.getPolicySetId()))) found.add(desktop(vm));
		return found;
	}

	public synchronized List<ZeroClient> getZeroClientInGroupWithPolicySetId(String groupName, String policySetId, boolean getAll)
	{
		List<ZeroClient> found = new ArrayList<ZeroClient>();
		for (ZeroClient zc : zeroClientsInGroup(groupName))
			if (getAll || (policySetId != null && policySetId.equals(zc.getPolicySetId()))) found.add(zc);
		return found;
	}

	/**
	 * The console sends the policy set's id first and the target's id second (PolicyCustomClient);
	 * for a single desktop or zero client the flag says whether it keeps this set as its own.
	 */
	public synchronized void bindPolicySet(String policySetId, String targetId, BindPolicyType bindType, boolean useSelf)
			throws GenericException
	{
		if (policySetId != null) policySet(policySetId);
		switch (bindType)
		{
		case DESKTOP_POOL:
			DesktopPool pool = store.table(DesktopPool.class).get(targetId);
			if (pool == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
			pool.setPolicySetId(policySetId);
			for (VirtualMachine vm : vmsInPool(targetId))
				if (!vm.isUseSelfPolicySet()) vm.setPolicySetId(policySetId);
			break;
		case VIRTUAL_MACHINE:
			VirtualMachine vm = store.table(VirtualMachine.class).get(targetId);
			if (vm == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
			vm.setPolicySetId(policySetId);
			vm.setUseSelfPolicySet(useSelf);
			break;
		case CLIENT_GROUP:
			ZeroClientGroup group = store.table(ZeroClientGroup.class).get(targetId);
			if (group == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
			group.setPolicySetId(policySetId);
			for (ZeroClient zc : zeroClientsInGroup(targetId))
				if (!zc.isUseSelfPolicySet()) zc.setPolicySetId(policySetId);
			break;
		case CLIENT:
			ZeroClient zc = clients.zeroClient(clients.client(targetId));
			zc.setPolicySetId(policySetId);
			zc.setUseSelfPolicySet(useSelf);
			break;
		default:
			throw new DefaultServerException(ServerException.INTERNAL_ERROR);
		}
	}
}
