// Stand-in server (not the real management server): the IClientGroupAspect calls (module
// ZCGROUP_CLIENT) on the zero-client groups of the stand-in's store, keyed by group name. The
// zero clients of a deleted group go back to the default group; a deleted network takes the zero
// clients whose address lies in it.
package standin.zc;

import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.util.List;

import standin.Store;

/**
 * Keeps zero-client groups in the shared store by name. A new group is refused when its display
 * name is already taken, and an update copies the display name into the group's clients. Deleting
 * a group moves its clients to the default group, which cannot itself be deleted. Deleting a
 * network removes every client whose masked address equals it, where missing address octets count
 * as 0 and missing mask octets as 255.
 */
public class ZcGroupHandler
{
	private final Store store;

	public ZcGroupHandler(Store store)
	{
		this.store = store;
	}

	static int members(Store store, String groupName)
	{
		int n = 0;
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
			if (groupName.equals(zc.getGroupName())) n++;
		return n;
	}

	/** Null for a name that is no group (the console then adds one). */
	public synchronized ZeroClientGroup getGroup(String id)
	{
		return store.table(ZeroClientGroup.class).get(id);
	}

	private ZeroClientGroup group(String id) throws GenericException
	{
		ZeroClientGroup group = getGroup(id);
		if (group == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		return group;
	}

	/** A zero client's network: its address masked by its netmask, e.g. 127.0.0.0. */
	static String network(ZeroClientWrapper zc)
	{
		String[] ip = String.valueOf(zc.getIpAddress()).split("\\.");
		String[] mask = String.valueOf(zc.getNetmask()).split("\\.");
		StringBuilder network = new StringBuilder();
		for (int i = 0; i < 4; i++)
		{
			int part = i < ip.length && ip[i].matches("\\d+") ? Integer.parseInt(ip[i]) : 0;
			int bits = i < mask.length && mask[i].matches("\\d+") ? Integer.parseInt(mask[i]) : 255;
			network.append(i == 0 ? "" : ".").append(part & bits);
		}
		return network.toString();
	}

	public synchronized void updateGroup(ZeroClientGroup group) throws GenericException
	{
		group(group.getName());
		group.setLastUpdatedTime(System.currentTimeMillis());
		store.put(group.getName(), group);
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
			if (group.getName().equals(zc.getGroupName())) zc.setGroupDisplayName(group.getDisplayName());
	}

	public synchronized void deleteGroup(String id) throws GenericException
	{
		if (ZeroClientHandler.DEFAULT_GROUP.equals(id)) throw new DefaultServerException(ServerException.INTERNAL_ERROR);
		group(id);
		store.table(ZeroClientGroup.class).remove(id);
		ZeroClientGroup fallback = store.table(ZeroClientGroup.class).get(ZeroClientHandler.DEFAULT_GROUP);
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
		{
			if (!id.equals(zc.getGroupName())) continue;
			zc.setPreviousGroupName(id);
			zc.setGroupName(fallback.getName());
			zc.setGroupDisplayName(fallback.getDisplayName());
		}
	}

	public synchronized void deleteGroups(List<ZeroClientGroup> groups) throws GenericException
	{
		for (ZeroClientGroup group : groups)
			deleteGroup(group.getName());
	}

	/** A network is named by its address, e.g. 127.0.0.0: it takes the zero clients in it. */
	public synchronized void deleteNetworks(List<String> networks)
	{
		for (String network : networks)
		{
			for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
			{
				if (!network.equals(network(zc))) continue;
				store.table(ZeroClientWrapper.class).remove(zc.getClientId());
				store.table(ZeroClient.class).remove(zc.getClientId());
			}
		}
	}

	public synchronized void addZeroClientGroup(ZeroClientGroup group) throws GenericException
	{
		if (group.getName() == null || isGroupExisted(group.getDisplayName()))
			throw new DefaultServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		group.setCreationTime(System.currentTimeMillis());
		group.setLastUpdatedTime(group.getCreationTime());
		store.put(group.getName(), group);
	}

	/** Groups are told apart by the name shown to the user. */
	public synchronized boolean isGroupExisted(String groupName)
	{
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
			if (group.getDisplayName() != null && group.getDisplayName().equals(groupName)) return true;
		return false;
	}

	public synchronized int getZeroClientNumberByGroupName(String groupName)
	{
		return members(store, groupName);
	}
}
