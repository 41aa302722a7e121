// Stand-in server (not the real management server, which reads users and groups from the
// connection broker's directory): the IDesktopAspect role calls (module BrokerClient) of the user,
// group and entitlement screens, on top of the desktop broker calls of DesktopHandler. Users and
// groups are Role objects in the stand-in's store, keyed by id. The stand-in speaks no LDAP: the
// directory (AD, OpenLDAP) a synchronization reads is the stand-in's users file (standin.Users).
package standin.zc;

import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.AccessObjectType;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleListForPage;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientBindingInfo;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Store;
import standin.desktop.DesktopHandler;
import standin.virtualization.VirtualizationDesktopCalls;

/**
 * Keeps users and groups as Role records in the shared store and builds on DesktopHandler's pool
 * permission lookups, so deleting a role also drops it from every other role's parent list and
 * from every pool's entitlements. Role queries filter by directory type, role type and attribute
 * tests that read Role getters by reflection; START_WITH and END_WITH with no attribute name only
 * set the page. A directory sync runs on its own thread and takes this handler's lock while it
 * rewrites the store. A set of directory types lets only one sync per type run at a time, and the
 * type is freed in a finally block. getDNs always returns an empty list.
 */
public class RoleHandler extends DesktopHandler
{
	private final Store store;
	private final String directoryFile;
	private final java.util.Set<LdapType> synchronizing = java.util.EnumSet.noneOf(LdapType.class);

	public RoleHandler(Store store, VirtualizationDesktopCalls virtualization, String directoryFile)
	{
		super(store, virtualization);
		this.store = store;
		this.directoryFile = directoryFile;
	}

	public synchronized void addOrUpdateRole(String brokerId, Role role, boolean add) throws GenericException
	{
		if (role.getId() == null || role.getId().trim().isEmpty())
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.BROKER_INVALID_PARAMETER);
		boolean exists = store.table(Role.class).containsKey(role.getId());
		if (add && exists) throw new ConnectionBrokerServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		if (role.getLdapType() == null) role.setLdapType(LdapType.LOCAL);
		store.put(role.getId(), role);
	}

	public synchronized boolean isRoleAlreadyExists(String brokerId, Role role)
	{
		return store.table(Role.class).containsKey(role.getId());
	}

	/** Deletes the roles and takes them out of the groups and pool entitlements that name them. */
	public synchronized void deleteRoles(String brokerId, List<Role> roles)
	{
		for (Role gone : roles)
		{
			store.table(Role.class).remove(gone.getId());
			for (Role role : store.list(Role.class))
				role.getParents().removeIf(p -> p != null && gone.getId().equals(p.getId()));
			List<AccessObject> objects = Collections.singletonList((AccessObject) gone);
			for (DesktopPool pool : store.list(DesktopPool.class))
				removePoolPermissions(brokerId, pool.getId(), getPoolPermissionsByAcessObjects(brokerId, pool.getId(), objects));
		}
	}

	public synchronized void deleteRolesInLocalAndAD(String brokerId)
	{
		for (Role role : store.list(Role.class))
			if (role.getLdapType() != LdapType.LOCAL) store.table(Role.class).remove(role.getId());
	}

	/**
	 * The roles of one directory and type that match the restrictions: CONTAINS and EQUAL on an
	 * attribute, START_WITH carrying the 1-based first row and END_WITH the page size.
	 */
	public synchronized RoleListForPage getRolesForPage(String brokerId, LdapType ldapType, RoleType type, String baseDn,
			List<RoleQueryAttribute> attributes)
	{
		int first = 1;
		int size = Integer.MAX_VALUE;
		List<RoleQueryAttribute> filters = new ArrayList<RoleQueryAttribute>();
		for (RoleQueryAttribute attribute : attributes == null ? new ArrayList<RoleQueryAttribute>() : attributes)
		{
			if (attribute.getOperator() == RoleQueryOperator.START_WITH && attribute.getRoleAttrName() == null)
				first = Math.max(1, Integer.parseInt(attribute.getOperand().trim()));
			else if (attribute.getOperator() == RoleQueryOperator.END_WITH && attribute.getRoleAttrName() == null)
				size = Math.max(1, Integer.parseInt(attribute.getOperand().trim()));
			else
				filters.add(attribute);
		}
		List<Role> all = getAvailableRoles(brokerId, ldapType, type, baseDn, filters);
		RoleListForPage page = new RoleListForPage();
		page.setCount(all.size());
		if (first > all.size()) first = 1;
		int last = (int) Math.min((long) first - 1 + size, all.size());
		page.getRoles().addAll(all.isEmpty() ? all : all.subList(first - 1, last));
		page.setCurrentIndex(all.isEmpty() ? 0 : first);
		page.setLastIndex(last);
		return page;
	}

	public synchronized List<Role> getAvailableRoles(String brokerId, LdapType ldapType, RoleType type, String baseDn,
			List<RoleQueryAttribute> attributes)
	{
		// A directory that is not enabled leaves the broker's local users and groups to choose from.
		if (ldapType != null && ldapType != LdapType.LOCAL && !isLdapAuthEnabled(ldapType)) ldapType = LdapType.LOCAL;
		List<Role> found = new ArrayList<Role>();
		for (Role role : store.list(Role.class))
		{
			if (ldapType != null && role.getLdapType() != ldapType) continue;
			if (type != null && role.getType() != type) continue;
			if (matches(role, attributes)) found.add(role);
		}
		return found;
	}

	private static boolean matches(Role role, List<RoleQueryAttribute> attributes)
	{
		if (attributes == null) return true;
		for (RoleQueryAttribute attribute : attributes)
		{
			String value = attribute(role, attribute.getRoleAttrName());
			String operand = attribute.getOperand() == null ? "" : attribute.getOperand();
			if (!attribute.isCaseSensitive())
			{
				value = value.toLowerCase();
				operand = operand.toLowerCase();
			}
			RoleQueryOperator operator = attribute.getOperator();
			boolean ok = operator == RoleQueryOperator.EQUAL ? value.equals(operand)
					: operator == RoleQueryOperator.START_WITH ? value.startsWith(operand)
					: operator == RoleQueryOperator.END_WITH ? value.endsWith(operand)
					: operator == RoleQueryOperator.REGULAR_EXPRESSION ? value.matches(operand)
					: value.contains(operand);
			if (!ok) return false;
		}
		return true;
	}

	/** The value of a Role property by its name (e.g. "name", "state"), "" when unset. */
	private static String attribute(Role role, String name)
	{
		if (name == null || name.isEmpty()) return "";
		try
		{
			Method getter = Role.class.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
			Object value = getter.invoke(role);
			return value == null ? "" : value.toString();
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public synchronized List<Role> getParentRoles(String brokerId, String id)
	{
		Role role = store.table(Role.class).get(id);
		List<Role> parents = new ArrayList<Role>();
		if (role != null)
			for (Role parent : role.getParents())
				if (parent != null) parents.add(store.table(Role.class).getOrDefault(parent.getId(), parent));
		return parents;
	}

	/** The roles that have the role among their parents. */
	public synchronized List<Role> getSubRoles(String brokerId, String id, RoleType type)
	{
		List<Role> found = new ArrayList<Role>();
		for (Role role : store.list(Role.class))
		{
			if (type != null && role.getType() != type) continue;
			for (Role parent : role.getParents())
				if (parent != null && id.equals(parent.getId())) found.add(role);
		}
		return found;
	}

	public synchronized List<Role> getRoles(String brokerId, List<String> ids)
	{
		List<Role> found = new ArrayList<Role>();
		for (String id : ids)
			if (store.table(Role.class).containsKey(id)) found.add(store.table(Role.class).get(id));
		return found;
	}

	public synchronized List<Role> getRolesByDesktopPoolId(String brokerId, String poolId)
	{
		List<Role> found = new ArrayList<Role>();
		for (PoolPermission permission : getPoolPermissions(brokerId, poolId, null, null))
		{
			Role role = permission.getAccessObject() == null ? null : store.table(Role.class).get(permission.getAccessObject().getId());
			if (role != null && !found.contains(role)) found.add(role);
		}
		return found;
	}

	/** With no pool, the permissions of every pool (the users and groups entitled anywhere). */
	public synchronized List<? extends PoolPermission> getPoolPermissions(String brokerId, String poolId, DesktopPoolMode mode,
			AccessObjectType type)
	{
		if (poolId != null) return super.getPoolPermissions(brokerId, poolId, mode, type);
		List<PoolPermission> all = new ArrayList<PoolPermission>();
		for (DesktopPool pool : store.list(DesktopPool.class))
			if (mode == null || mode == pool.getMode()) all.addAll(super.getPoolPermissions(brokerId, pool.getId(), null, type));
		return all;
	}

	/** The pools that entitle the access object (a user or a group) itself. */
	public synchronized List<DesktopPool> getAccessibleDesktopPools(String brokerId, AccessObject accessObject)
	{
		List<DesktopPool> found = new ArrayList<DesktopPool>();
		List<AccessObject> objects = Collections.singletonList(accessObject);
		for (DesktopPool pool : store.list(DesktopPool.class))
			if (!getPoolPermissionsByAcessObjects(brokerId, pool.getId(), objects).isEmpty()) found.add(pool);
		return found;
	}

	/** The client sends the user's role id and a VM: the other VMs that pools' permissions bind to the user. */
	public List<VirtualMachine> getVmByRoleId(String roleId, String vmId)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (DesktopPool pool : store.list(DesktopPool.class))
			for (PoolPermission permission : getPoolPermissions(null, pool.getId(), null, null))
			{
				if (!(permission instanceof DesktopPermission) || ((DesktopPermission) permission).getDesktop() == null
						|| permission.getAccessObject() == null || !roleId.equals(permission.getAccessObject().getId())) continue;
				VirtualMachine vm = store.table(VirtualMachine.class).get(((DesktopPermission) permission).getDesktop().getId());
				if (vm != null && !vm.getId().equals(vmId)) vms.add(vm);
			}
		return vms;
	}

	/**
	 * Reads the directory's users in the background: each becomes a user of that directory type
	 * (id name@top entry), enabled unless the directory disables it; the directory's users that
	 * are gone are dropped.
	 */
	public synchronized void synchronizing(String brokerId, LdapType ldapType)
	{
		if (!synchronizing.add(ldapType)) return;
		String domain = String.valueOf(getLdapConfiguration(ldapType).getTopEntry());
		new Thread(() -> {
			try
			{
				java.util.Map<String, String> entries = new standin.Users(directoryFile).states();
				synchronized (RoleHandler.this)
				{
					for (Role role : store.list(Role.class))
						if (role.getLdapType() == ldapType && role.getType() == RoleType.USER && !entries.containsKey(role.getName()))
							store.table(Role.class).remove(role.getId());
					entries.forEach((name, state) -> {
						Role role = new Role();
						role.setId(name + "@" + domain);
						role.setName(name);
						role.setType(RoleType.USER);
						role.setLdapType(ldapType);
						role.setAccessObjectType(AccessObjectType.ROLE);
						role.setState("User Disabled".equals(state) ? "Disable" : "Enable");
						store.table(Role.class).putIfAbsent(role.getId(), role);
					});
				}
			}
			catch (java.io.IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				synchronized (RoleHandler.this)
				{
					synchronizing.remove(ldapType);
				}
			}
		}, "directory sync").start();
	}

	public synchronized boolean isSynchronizing(String brokerId, LdapType ldapType)
	{
		return synchronizing.contains(ldapType);
	}

	public List<String> getDNs(String brokerId, LdapType ldapType)
	{
		return new ArrayList<String>();
	}

	/** The zero client, the pool it is entitled to (a permission on its ZeroThinClient) and that pool's sources. */
	public synchronized ZeroClientBindingInfo getZeroClientBindingInfo(String clientId)
	{
		ZeroClientBindingInfo info = new ZeroClientBindingInfo();
		ZeroClientWrapper wrapper = store.table(ZeroClientWrapper.class).get(clientId);
		ZeroClient zc = new ZeroClient();
		zc.setId(clientId);
		if (wrapper != null) zc.setPrivateIp(wrapper.getIpAddress());
		info.setZeroClient(zc);
		for (DesktopPool pool : store.list(DesktopPool.class))
			for (PoolPermission permission : getPoolPermissions(null, pool.getId(), null, null))
				if (permission.getAccessObject() instanceof ZeroThinClient && clientId.equals(permission.getAccessObject().getId()))
				{
					info.setDesktopPool(pool);
					info.getDesktopPoolSources().addAll(getDesktopSources(null, pool.getId()));
					return info;
				}
		return info;
	}
}
