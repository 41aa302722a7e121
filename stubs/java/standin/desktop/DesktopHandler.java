// Stand-in server (not the real management server, which commands the connection brokers): the
// IDesktopAspect calls (module BrokerClient) of the desktop broker screens, on the stand-in's
// in-memory store: connection brokers, desktop pools with their settings, policies, extends and
// permissions, sessions, broker events, the audit log and the directory (LDAP) settings. Pool
// membership (DesktopPoolSource by VM id) is the virtualization calls' own table. The licence
// calls come from BrokerHandler: the stand-in holds no licence, ever, and refuses them all.
package standin.desktop;

import com.solverex.client.dms.desktop.userSecurity.AuditOperation;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.ConnectionBrokerStatus;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopGroupType;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.dms.broker.jaxws.EventCriteria;
import com.solverex.common.dms.broker.jaxws.EventModule;
import com.solverex.common.dms.broker.jaxws.EventType;
import com.solverex.common.dms.broker.jaxws.LdapConfiguration;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.MountImageType;
import com.solverex.common.dms.broker.jaxws.MountModel;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.SecurityGateway;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.BrokerHandler;
import standin.Store;
import standin.virtualization.VirtualizationDesktopCalls;

public class DesktopHandler extends BrokerHandler
{
	/** The key of the global pool policy; pools store theirs under their id. */
	private static final String GLOBAL_POLICY = "";
	/** The columns of an audit row and the SearchObj name that filters each. */
	private static final String[][] AUDIT_FILTERS = {{"USERNAME", "userName"}, {"OPERATION", "operation"},
			{"AUDITEDOBJ", "auditedObj"}, {"CATEGORY", "category"}, {"STATUS", "status"}};

	private final Store store;
	private final VirtualizationDesktopCalls virtualization;
	private final Map<String, DesktopPoolPolicy> policies = new HashMap<String, DesktopPoolPolicy>();
	private final Map<String, List<PoolPermission>> permissions = new HashMap<String, List<PoolPermission>>();
	private final Map<LdapType, LdapConfiguration> directories = new HashMap<LdapType, LdapConfiguration>();
	private final List<SecurityGateway> gateways = new ArrayList<SecurityGateway>();
	private final List<Event> events = new ArrayList<Event>();
	private final List<Properties> auditLog = new ArrayList<Properties>();
	/** The user the audit log names: the console's, as it logged in ("" when unknown). */
	private Supplier<String> user = () -> "";

	public DesktopHandler(Store store, VirtualizationDesktopCalls virtualization)
	{
		super(store);
		this.store = store;
		this.virtualization = virtualization;
		DesktopPoolPolicy global = new DesktopPoolPolicy();
		global.setUsbRedirection(true);
		global.setAudioRedirection(true);
		policies.put(GLOBAL_POLICY, global);
	}

	public void setUser(Supplier<String> user)
	{
		this.user = user;
	}

	// ---- connection brokers

	/** The client sends the broker's address, the user and the password to reach it. */
	public synchronized ConnectionBroker addConnectionBroker(String ip, String user, String password) throws GenericException
	{
		if (ip == null || ip.trim().isEmpty())
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.BROKER_INVALID_PARAMETER);
		for (ConnectionBroker broker : store.list(ConnectionBroker.class))
			if (broker.getIp().equals(ip.trim())) throw new ConnectionBrokerServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		ConnectionBroker broker = new ConnectionBroker();
		broker.setId("broker-" + store.nextId());
		broker.setIp(ip.trim());
		broker.setName(ip.trim());
		broker.setDisplayName(ip.trim());
		broker.setStatus(ConnectionBrokerStatus.RUNNING_NORMAL);
		store.put(broker.getId(), broker);
		event(EventType.INFO, "Connection broker " + broker.getIp() + " added", "User " + user);
		audit(broker.getIp(), AuditOperation.ADD_CONNECTION_BROKER.name(), true);
		return broker;
	}

	public synchronized void deleteConnectionBroker(String brokerId, String brokerUrl) throws GenericException
	{
		ConnectionBroker broker = broker(brokerId);
		store.table(ConnectionBroker.class).remove(brokerId);
		event(EventType.MAJOR, "Connection broker " + broker.getIp() + " deleted", null);
		audit(broker.getIp(), AuditOperation.DELETE_CONNECTION_BROKER.name(), true);
	}

	public synchronized ConnectionBroker getConnectionBroker(String brokerId) throws GenericException
	{
		return broker(brokerId);
	}

	public synchronized void updateConnectionBroker(String brokerId, ConnectionBroker changed) throws GenericException
	{
		ConnectionBroker broker = broker(brokerId);
		broker.setDisplayName(changed.getDisplayName());
		broker.setDescription(changed.getDescription());
		event(EventType.INFO, "Connection broker " + broker.getIp() + " updated", null);
		audit(broker.getIp(), AuditOperation.CONFIG_CONNECTION_BROKER.name(), true);
	}

	public synchronized ConnectionBroker refreshBroker(String brokerId) throws GenericException
	{
		return broker(brokerId);
	}

	public synchronized List<ConnectionBroker> getBrokers()
	{
		return store.list(ConnectionBroker.class);
	}

	public synchronized boolean isBrokerRunning(String brokerId)
	{
		ConnectionBroker broker = store.table(ConnectionBroker.class).get(brokerId);
		return broker != null && broker.getStatus() == ConnectionBrokerStatus.RUNNING_NORMAL;
	}

	/** The stand-in keeps no broker settings: every key has its default. */
	public String getBrokerCfg(String brokerId, String key, String defaultValue)
	{
		return defaultValue;
	}

	private ConnectionBroker broker(String brokerId) throws GenericException
	{
		ConnectionBroker broker = store.table(ConnectionBroker.class).get(brokerId);
		if (broker == null) throw new ConnectionBrokerServerException(ConnectionBrokerServerException.UNKNOWN_BROKER_ERROR);
		return broker;
	}

	// ---- desktop pools

	public synchronized String createDesktopPool(String brokerId, DesktopPool pool, DesktopPoolSetting setting, List<Desktop> desktops)
			throws GenericException
	{
		addPool(pool, setting);
		if (desktops != null && !desktops.isEmpty())
		{
			List<String> ids = new ArrayList<String>();
			for (Desktop desktop : desktops) ids.add(desktop.getVirtualMachine() != null ? desktop.getVirtualMachine().getId() : desktop.getId());
			virtualization.addDesktopPoolSources(brokerId, pool.getId(), ids);
		}
		audit(pool.getId(), AuditOperation.CREATE_DESKTOP_POOL.name(), true);
		return pool.getId();
	}

	private void addPool(DesktopPool pool, DesktopPoolSetting setting) throws GenericException
	{
		if (pool.getId() == null || pool.getId().isEmpty())
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.INVALID_DESKTOPPOOL_ID);
		if (store.table(DesktopPool.class).containsKey(pool.getId()))
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.DESKTOPPOOL_ALREADY_EXIST);
		pool.setNumOfSources(Integer.valueOf(0));
		if (pool.getState() == null) pool.setState(DesktopPoolState.ACTIVED);
		store.table(DesktopPool.class).put(pool.getId(), pool);
		if (setting != null)
		{
			setting.setDesktopPoolId(pool.getId());
			store.table(DesktopPoolSetting.class).put(pool.getId(), setting);
		}
		event(EventType.INFO, "Desktop pool " + pool.getId() + " created", null);
	}

	/** A pool that still holds desktops, and a cluster's default pool, stay. */
	public synchronized void deleteDesktopPool(String brokerId, List<String> poolIds) throws GenericException
	{
		for (String poolId : poolIds)
		{
			DesktopPool pool = pool(poolId);
			if (poolId.equals(pool.getClusterId() + "_Default"))
				throw new ConnectionBrokerServerException(ConnectionBrokerServerException.DEFAULT_DESKTOPPOOL_CANNOT_DELETE);
			if (!sources(poolId).isEmpty())
				throw new ConnectionBrokerServerException(ConnectionBrokerServerException.DESKTOPPOOL_NOT_EMPTY);
		}
		for (String poolId : poolIds)
			remove(poolId);
	}

	/** The pool goes with its setting, extends, policy and permissions. */
	private void remove(String poolId)
	{
		store.table(DesktopPool.class).remove(poolId);
		store.table(DesktopPoolSetting.class).remove(poolId);
		store.table(DesktopPoolExtends.class).remove(poolId);
		policies.remove(poolId);
		permissions.remove(poolId);
		event(EventType.MAJOR, "Desktop pool " + poolId + " deleted", null);
		audit(poolId, AuditOperation.DELETE_DESKTOP_POOL.name(), true);
	}

	public synchronized void setDesktopPoolState(String brokerId, List<String> poolIds, DesktopPoolState state) throws GenericException
	{
		for (String poolId : poolIds)
		{
			pool(poolId).setState(state);
			event(EventType.INFO, "Desktop pool " + poolId + " " + (state == DesktopPoolState.ACTIVED ? "enabled" : "disabled"), null);
			audit(poolId, (state == DesktopPoolState.ACTIVED ? AuditOperation.USE_DESKTOP_POOL : AuditOperation.FORBID_DESKTOP_POOL).name(), true);
		}
	}

	public synchronized void updateDesktopPool(String brokerId, DesktopPool changed, DesktopPoolSetting setting) throws GenericException
	{
		DesktopPool pool = pool(changed.getId());
		changed.setNumOfSources(pool.getNumOfSources());
		// The server keeps what the console's dialogs don't send.
		if (changed.getClusterId() == null) changed.setClusterId(pool.getClusterId());
		if (changed.getGroupType() == null) changed.setGroupType(pool.getGroupType());
		if (changed.getPolicySetId() == null) changed.setPolicySetId(pool.getPolicySetId());
		if (changed.getMonitoredStatus() == null) changed.setMonitoredStatus(pool.getMonitoredStatus());
		store.table(DesktopPool.class).put(changed.getId(), changed);
		if (setting != null) updateDesktopPoolSetting(brokerId, setting);
		event(EventType.INFO, "Desktop pool " + changed.getId() + " updated", null);
	}

	public synchronized DesktopPoolSetting getDesktopPoolSetting(String brokerId, String poolId) throws GenericException
	{
		pool(poolId);
		return store.table(DesktopPoolSetting.class).get(poolId);
	}

	public synchronized void updateDesktopPoolSetting(String brokerId, DesktopPoolSetting setting) throws GenericException
	{
		pool(setting.getDesktopPoolId());
		store.table(DesktopPoolSetting.class).put(setting.getDesktopPoolId(), setting);
	}

	public synchronized DesktopPool getDesktopPoolById(String poolId)
	{
		return counted(store.table(DesktopPool.class).get(poolId));
	}

	public synchronized DesktopPool getDesktopPoolByIdFromBroker(String brokerId, String poolId)
	{
		return counted(store.table(DesktopPool.class).get(poolId));
	}

	@Override
	public synchronized List<DesktopPool> getDesktopPools(String brokerId, String clusterId)
	{
		List<DesktopPool> pools = super.getDesktopPools(brokerId, clusterId);
		for (DesktopPool pool : pools) counted(pool);
		return pools;
	}

	/** The pool with its desktops counted: VMs also join pools as the virtualization calls create them. */
	private DesktopPool counted(DesktopPool pool)
	{
		if (pool != null) pool.setNumOfSources(Integer.valueOf(sources(pool.getId()).size()));
		return pool;
	}

	/** The pools of every cluster, whose desktops a backup task may take. */
	public synchronized List<DesktopPool> getDesktopPoolsForBackup(String brokerId)
	{
		return getDesktopPools(brokerId, null);
	}

	/** The pools of the cluster (every cluster for null) whose id is the given one. */
	public synchronized List<DesktopPool> getDesktopPoolsByPoolId(String brokerId, String clusterId, String poolId)
	{
		List<DesktopPool> found = new ArrayList<DesktopPool>();
		for (DesktopPool pool : getDesktopPools(brokerId, clusterId))
			if (pool.getId().equals(poolId)) found.add(pool);
		return found;
	}

	public synchronized List<DesktopPool> getDesktopPoolsByPoolName(String brokerId, String clusterId, String name)
	{
		List<DesktopPool> found = new ArrayList<DesktopPool>();
		for (DesktopPool pool : getDesktopPools(brokerId, clusterId))
			if (name != null && name.equals(pool.getDisplayName())) found.add(pool);
		return found;
	}

	public synchronized DesktopPool getDesktopPoolByNameFromBroker(String brokerId, String name, String clusterId)
	{
		List<DesktopPool> found = getDesktopPoolsByPoolName(brokerId, clusterId, name);
		return found.isEmpty() ? null : found.get(0);
	}

	public synchronized List<DesktopPool> getDesktopGroups(String brokerId, String clusterId, DesktopGroupType type)
	{
		List<DesktopPool> found = new ArrayList<DesktopPool>();
		for (DesktopPool pool : getDesktopPools(brokerId, clusterId))
			if (type == null || type == pool.getGroupType()) found.add(pool);
		return found;
	}

	/** The desktops of the pool. */
	public synchronized List<DesktopPoolSource> getDesktopSources(String brokerId, String poolId)
	{
		return sources(poolId);
	}

	private List<DesktopPoolSource> sources(String poolId)
	{
		List<DesktopPoolSource> found = new ArrayList<DesktopPoolSource>();
		for (DesktopPoolSource source : store.list(DesktopPoolSource.class))
			if (poolId.equals(source.getDesktopPoolId())) found.add(source);
		return found;
	}

	private DesktopPool pool(String poolId) throws GenericException
	{
		DesktopPool pool = (poolId == null) ? null : store.table(DesktopPool.class).get(poolId);
		if (pool == null) throw new ConnectionBrokerServerException(ConnectionBrokerServerException.DESKTOPPOOL_NOT_EXIST);
		return pool;
	}

	// The pool membership calls of the virtualization stand-in.

	public void addDesktopPoolSources(String brokerId, String poolId, List<String> vmIds) throws GenericException
	{
		virtualization.addDesktopPoolSources(brokerId, poolId, vmIds);
	}

	public void removeDesktopPoolSources(String brokerId, String poolId, List<String> vmIds)
	{
		virtualization.removeDesktopPoolSources(brokerId, poolId, vmIds);
	}

	public List<Desktop> getDesktopInPool(String brokerId, String poolId)
	{
		return virtualization.getDesktopInPool(brokerId, poolId);
	}

	public VirtualMachineBindingInfo getVirtualMachineBindingInfo(String vmId)
	{
		return virtualization.getVirtualMachineBindingInfo(vmId);
	}

	public void startVmAndMountImage(String hostId, String vmId, MountImageType type, String fileName, MountModel model)
			throws GenericException
	{
		virtualization.startVmAndMountImage(hostId, vmId, type, fileName, model);
	}

	// ---- policies (USB and audio redirection), global under a null pool id

	/** A pool without its own policy follows the global one. */
	public synchronized DesktopPoolPolicy getDesktopPoolPolicy(String brokerId, String poolId)
	{
		DesktopPoolPolicy policy = policies.get(poolId == null ? GLOBAL_POLICY : poolId);
		if (policy == null)
		{
			policy = copy(policies.get(GLOBAL_POLICY));
			policy.setDesktopPoolId(poolId);
			policy.setUseGlobalPolicy(true);
		}
		return policy;
	}

	public synchronized void updateDesktopPoolPolicy(String brokerId, DesktopPoolPolicy policy)
	{
		policies.put(policy.getDesktopPoolId() == null ? GLOBAL_POLICY : policy.getDesktopPoolId(), policy);
		event(EventType.INFO, "Policy of " + (policy.getDesktopPoolId() == null ? "all desktop pools" : "desktop pool " + policy.getDesktopPoolId())
				+ " updated", null);
	}

	private static DesktopPoolPolicy copy(DesktopPoolPolicy from)
	{
		DesktopPoolPolicy policy = new DesktopPoolPolicy();
		policy.setUsbRedirection(from.isUsbRedirection());
		policy.setAudioRedirection(from.isAudioRedirection());
		policy.setSecurityConnection(from.isSecurityConnection());
		return policy;
	}

	// ---- non-persistent pools (DesktopPoolExtends under the pool id)

	public synchronized void createDesktopPoolExtends(String brokerId, DesktopPool pool, DesktopPoolSetting setting, DesktopPoolExtends poolExtends)
			throws GenericException
	{
		addPool(pool, setting);
		poolExtends.setPoolId(pool.getId());
		store.table(DesktopPoolExtends.class).put(pool.getId(), poolExtends);
		audit(pool.getId(), AuditOperation.CREATE_DESKTOP_POOL.name(), true);
	}

	public synchronized DesktopPoolExtends queryDesktopPoolExtendsByPoolId(String poolId, String brokerId)
	{
		return store.table(DesktopPoolExtends.class).get(poolId);
	}

	public synchronized DesktopPoolExtends getDesktopPoolExtends(String brokerId, String poolId)
	{
		return store.table(DesktopPoolExtends.class).get(poolId);
	}

	/** The non-persistent pools whose VMs are made on the storage. */
	public synchronized List<DesktopPoolExtends> getDesktopPoolByStorageId(long storageId)
	{
		List<DesktopPoolExtends> pools = new ArrayList<DesktopPoolExtends>();
		for (DesktopPoolExtends pool : store.list(DesktopPoolExtends.class))
			if (pool.getStorageId() == storageId) pools.add(pool);
		return pools;
	}

	public synchronized void updateDesktopPoolExtends(String brokerId, DesktopPool pool, DesktopPoolSetting setting, DesktopPoolExtends poolExtends)
			throws GenericException
	{
		updateDesktopPool(brokerId, pool, setting);
		updateDesktopPoolExtendsONLY(brokerId, poolExtends);
	}

	public synchronized void updateDesktopPoolExtendsONLY(String brokerId, DesktopPoolExtends poolExtends) throws GenericException
	{
		pool(poolExtends.getPoolId());
		store.table(DesktopPoolExtends.class).put(poolExtends.getPoolId(), poolExtends);
	}

	/** The non-persistent pool goes with its extends, setting, policy and permissions (its desktops are deleted before). */
	public synchronized void deleteDesktopPoolExtends(String brokerId, String poolId)
	{
		if (store.table(DesktopPool.class).containsKey(poolId)) remove(poolId);
		else store.table(DesktopPoolExtends.class).remove(poolId);
	}

	/** The highest N of the pool's desktops named prefix_pN (NonPersistentDesktopPoolDetailDialog). */
	public synchronized int getMaxVirtualMachineNameNumByDesktopPoolId(String poolId, String brokerId)
	{
		int max = 0;
		Pattern number = Pattern.compile("_p(\\d+)$");
		for (VirtualMachine vm : poolMachines(poolId))
		{
			Matcher m = number.matcher(vm.getName() == null ? "" : vm.getName());
			if (m.find()) max = Math.max(max, Integer.parseInt(m.group(1)));
		}
		return max;
	}

	public synchronized int getVirtualMachineSizeRunningInOpenPool(String brokerId, String poolId)
	{
		int running = 0;
		for (VirtualMachine vm : poolMachines(poolId))
			if (vm.getStatus() == VirtualMachineState.RUNNING) running++;
		return running;
	}

	private List<VirtualMachine> poolMachines(String poolId)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (DesktopPoolSource source : sources(poolId))
		{
			VirtualMachine vm = store.table(VirtualMachine.class).get(source.getId());
			if (vm != null) vms.add(vm);
		}
		return vms;
	}

	// ---- entitlements (pool permissions) and zero clients

	public synchronized List<? extends PoolPermission> getPoolPermissions(String brokerId, String poolId, DesktopPoolMode mode, AccessObjectType type)
	{
		List<PoolPermission> found = new ArrayList<PoolPermission>();
		for (PoolPermission permission : permissions.getOrDefault(poolId, new ArrayList<PoolPermission>()))
			if (type == null || permission.getAccessObject() == null || permission.getAccessObject().getAccessObjectType() == type)
				found.add(permission);
		return found;
	}

	public synchronized List<? extends PoolPermission> getPoolPermissionsByAcessObjects(String brokerId, String poolId,
			List<? extends AccessObject> accessObjects)
	{
		List<PoolPermission> found = new ArrayList<PoolPermission>();
		for (PoolPermission permission : permissions.getOrDefault(poolId, new ArrayList<PoolPermission>()))
			for (AccessObject object : accessObjects)
				if (permission.getAccessObject() != null && object.getId().equals(permission.getAccessObject().getId())) found.add(permission);
		return found;
	}

	public synchronized void addPoolPermissions(String brokerId, String poolId, List<? extends PoolPermission> added) throws GenericException
	{
		pool(poolId);
		permissions.computeIfAbsent(poolId, id -> new ArrayList<PoolPermission>()).addAll(added);
	}

	/** Permissions are matched by their access object's id. */
	public synchronized void removePoolPermissions(String brokerId, String poolId, List<? extends PoolPermission> removed)
	{
		List<PoolPermission> list = permissions.getOrDefault(poolId, new ArrayList<PoolPermission>());
		for (PoolPermission gone : removed)
			list.removeIf(p -> p.getAccessObject() != null && gone.getAccessObject() != null
					&& p.getAccessObject().getId().equals(gone.getAccessObject().getId()));
	}

	/** The store's zero clients that no pool's permission binds yet. */
	public synchronized List<ZeroThinClient> getAvailableZeroThinClients()
	{
		List<ZeroThinClient> free = new ArrayList<ZeroThinClient>();
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
		{
			boolean bound = false;
			for (List<PoolPermission> list : permissions.values())
				for (PoolPermission permission : list)
					if (permission.getAccessObject() instanceof ZeroThinClient && zc.getClientId().equals(permission.getAccessObject().getId())) bound = true;
			if (bound) continue;
			ZeroThinClient client = new ZeroThinClient();
			client.setId(zc.getClientId());
			client.setAccessObjectType(AccessObjectType.ZERO_THIN_CLIENT);
			client.setName(zc.getDisplayName() != null ? zc.getDisplayName() : zc.getClientName());
			client.setIp(zc.getIpAddress());
			client.setPublicIp(zc.getIpAddress());
			free.add(client);
		}
		return free;
	}

	/** The users and groups of the store from that directory, of that type. */
	public synchronized List<Role> getAvailableRoles(String brokerId, LdapType ldapType, RoleType type, String baseDn,
			List<RoleQueryAttribute> attributes)
	{
		List<Role> found = new ArrayList<Role>();
		for (Role role : store.list(Role.class))
			if ((ldapType == null || ldapType == role.getLdapType()) && (type == null || type == role.getType())) found.add(role);
		return found;
	}

	/** The user disks of the pool. */
	public synchronized List<UserDisk> getUserDisks(String brokerId, String poolId)
	{
		List<UserDisk> disks = new ArrayList<UserDisk>();
		for (UserDisk disk : store.list(UserDisk.class))
			if (poolId.equals(disk.getPoolId())) disks.add(disk);
		return disks;
	}

	// ---- sessions: a user's connection to a desktop of a pool, made by a thin client

	/** The client sends the pool, the user and the desktop; a null one matches all. */
	public synchronized List<Session> getSessions(String brokerId, String poolId, String userId, String desktopId)
	{
		List<Session> found = new ArrayList<Session>();
		for (Session session : store.list(Session.class))
			if (matches(poolId, session.getPoolId()) && matches(userId, session.getUserId()) && matches(desktopId, session.getDesktopId()))
				found.add(session);
		return found;
	}

	public synchronized void disconnectSession(String brokerId, String poolId, String desktopId, String userId) throws GenericException
	{
		Session session = session(poolId, desktopId, userId);
		session.setStatus(SessionStatus.DISCONNECTED);
		event(EventType.INFO, "Session of " + userId + " on " + desktopId + " disconnected", null);
	}

	public synchronized void logOffSession(String brokerId, String poolId, String desktopId, String userId) throws GenericException
	{
		session(poolId, desktopId, userId);
		store.table(Session.class).remove(sessionKey(poolId, desktopId, userId));
		event(EventType.INFO, "User " + userId + " logged off from " + desktopId, null);
	}

	/** Where the stand-in keeps a session (Store key). */
	public static String sessionKey(String poolId, String desktopId, String userId)
	{
		return poolId + "/" + desktopId + "/" + userId;
	}

	private Session session(String poolId, String desktopId, String userId) throws GenericException
	{
		Session session = store.table(Session.class).get(sessionKey(poolId, desktopId, userId));
		if (session == null) throw new ConnectionBrokerServerException(ConnectionBrokerServerException.SESSION_NOT_EXIST);
		return session;
	}

	private static boolean matches(String wanted, String value)
	{
		return wanted == null || wanted.equals(value);
	}

	// ---- broker events

	public synchronized List<Event> getEventLogs(String brokerId, EventCriteria criteria)
	{
		List<Event> found = new ArrayList<Event>();
		for (Event event : events)
		{
			if (criteria.getAfter() != null && event.getTime() < criteria.getAfter()) continue;
			if (criteria.getType() != null && event.getType().ordinal() != criteria.getType()) continue;
			if (criteria.getContains() != null && !event.getMessage().contains(criteria.getContains())) continue;
			found.add(event);
		}
		return found;
	}

	private void event(EventType type, String message, String detail)
	{
		Event event = new Event();
		event.setId(store.nextId());
		event.setType(type);
		event.setModule(EventModule.CONNECTION_BROKER);
		event.setMessage(message);
		event.setDetail(detail == null ? message : detail);
		event.setTime(System.currentTimeMillis());
		events.add(event);
	}

	// ---- audit log: one row per operation, the console's own (audit) and the stand-in's

	/** The client sends the audited object, the operation and its outcome. */
	public synchronized void audit(String object, String operation, boolean success)
	{
		Properties row = new Properties();
		row.setProperty("userName", user.get());
		row.setProperty("operation", operation);
		row.setProperty("auditedObj", object == null ? "" : object);
		String category = "";
		for (AuditOperation known : AuditOperation.values())
			if (known.name().equals(operation)) category = known.getCategory().name();
		row.setProperty("category", category);
		row.setProperty("auditTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
		row.setProperty("status", success ? "SUCCESS" : "FAILURE");
		auditLog.add(row);
	}

	/** The page (from 1) of the rows the condition selects, and their count under "totoalSize". */
	public synchronized List<Properties> getDataForPage(int page, int pageSize, Properties condition)
	{
		List<Properties> rows = auditRows(condition);
		int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
		Properties data = new Properties();
		data.put("data", new ArrayList<Properties>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
		Properties total = new Properties();
		total.setProperty("totoalSize", String.valueOf(rows.size()));
		List<Properties> reply = new ArrayList<Properties>();
		reply.add(data);
		reply.add(total);
		return reply;
	}

	public synchronized List<Properties> getDataForSave(Properties condition)
	{
		Properties data = new Properties();
		data.put("data", auditRows(condition));
		List<Properties> reply = new ArrayList<Properties>();
		reply.add(data);
		return reply;
	}

	public synchronized List<Properties> getAuditLog(String category, Properties condition)
	{
		List<Properties> rows = new ArrayList<Properties>();
		for (Properties row : auditRows(condition))
			if (category == null || category.equals(row.getProperty("category"))) rows.add(row);
		return rows;
	}

	/**
	 * Rows from startTime to endTime (days, yyyy-MM-dd, both included) whose field contains the
	 * text the user typed (user, object) or equals the chosen value (operation, category, status).
	 */
	private List<Properties> auditRows(Properties condition)
	{
		List<Properties> rows = new ArrayList<Properties>();
		Properties c = (condition == null) ? new Properties() : condition;
		for (Properties row : auditLog)
		{
			String day = row.getProperty("auditTime").substring(0, 10);
			if (!c.getProperty("startTime", day).isEmpty() && day.compareTo(c.getProperty("startTime", day)) < 0) continue;
			if (!c.getProperty("endTime", day).isEmpty() && day.compareTo(c.getProperty("endTime", day)) > 0) continue;
			boolean keep = true;
			for (String[] filter : AUDIT_FILTERS)
			{
				String wanted = c.getProperty(filter[0], "");
				String value = row.getProperty(filter[1], "");
				boolean text = filter[0].equals("USERNAME") || filter[0].equals("AUDITEDOBJ");
				if (!wanted.isEmpty() && !(text ? value.contains(wanted) : value.equals(wanted))) keep = false;
			}
			if (keep) rows.add(row);
		}
		return rows;
	}

	// ---- directory (AD/LDAP) authentication and security gateways

	public synchronized LdapConfiguration getLdapConfiguration(LdapType type)
	{
		LdapConfiguration configuration = directories.get(type);
		if (configuration == null)
		{
			configuration = new LdapConfiguration();
			configuration.setType(type);
		}
		return configuration;
	}

	public synchronized long setLdapConfiguration(LdapConfiguration configuration)
	{
		if (configuration.getId() == 0) configuration.setId(store.nextId());
		directories.put(configuration.getType(), configuration);
		event(EventType.INFO, "Directory authentication " + configuration.getType() + " configured", null);
		return configuration.getId();
	}

	public synchronized boolean isLdapAuthEnabled(LdapType type)
	{
		LdapConfiguration configuration = directories.get(type);
		return configuration != null && configuration.isEnabled();
	}

	/** The stand-in reaches the directory server's port; it speaks no LDAP. */
	public void testLdapConnection(LdapConfiguration configuration) throws GenericException
	{
		int port = configuration.getPort() == null ? (configuration.isUseSSL() ? 636 : 389) : configuration.getPort();
		try (Socket socket = new Socket())
		{
			socket.connect(new InetSocketAddress(configuration.getHostName(), port), 5000);
		}
		catch (SocketTimeoutException e)
		{
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.CONNECTION_TIMEOUT_ERROR);
		}
		catch (ConnectException e)
		{
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.CONNECTION_REFUSED_ERROR);
		}
		catch (IOException | IllegalArgumentException e)
		{
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.BROKER_COMMUNICATION_ERROR);
		}
	}

	/** The domain of each configured directory (its top entry). */
	public synchronized List<String> getDomains(String brokerId, LdapType type)
	{
		List<String> domains = new ArrayList<String>();
		LdapConfiguration configuration = directories.get(type);
		if (configuration != null && configuration.getTopEntry() != null) domains.add(configuration.getTopEntry());
		return domains;
	}

	public synchronized List<SecurityGateway> getSecurityGateways()
	{
		return new ArrayList<SecurityGateway>(gateways);
	}

	public synchronized void setSecurityGateways(List<SecurityGateway> changed)
	{
		gateways.clear();
		gateways.addAll(changed);
	}

	public synchronized List<SecurityGateway> getSecurityGatewaysByLdapType(LdapType type)
	{
		List<SecurityGateway> found = new ArrayList<SecurityGateway>();
		for (SecurityGateway gateway : gateways)
			if (gateway.getType() == type) found.add(gateway);
		return found;
	}

	public void scheduleUpdateSecurityGatewayState(String brokerId)
	{
	}

	// ---- licences: none, ever (BrokerHandler refuses the others)

	public String getSerialNumber(String brokerId) throws GenericException
	{
		throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}

	public void deleteLicense(long licenseId) throws GenericException
	{
		throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}
}
