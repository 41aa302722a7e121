// Stand-in server (not the real management server): the IClientPolicyAspect calls (module
// ZCPOLICY_CLIENT) on the zero-client policies of the stand-in's store, keyed by policy name. The
// console's user is the modifier of a policy it adds or changes.
package standin.zc;

import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import standin.Store;

/**
 * Keeps zero-client policies in the store's ZCPolicyWrapper table under their policy name, so
 * every lookup, delete and duplicate check goes by that name, and each call runs under the
 * handler's monitor. Adding a policy stamps a new store id, the supplied user and one creation
 * time that also serves as the first update time.
 */
public class ZcPolicyHandler
{
	private final Store store;
	private final Supplier<String> user;

	public ZcPolicyHandler(Store store, Supplier<String> user)
	{
		this.store = store;
		this.user = user;
	}

	public synchronized ZCPolicyWrapper getPolicy(String id) throws GenericException
	{
		ZCPolicyWrapper policy = store.table(ZCPolicyWrapper.class).get(id);
		if (policy == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		return policy;
	}

	public synchronized List<ZCPolicyWrapper> getPolicies()
	{
		return store.list(ZCPolicyWrapper.class);
	}

	public synchronized void addPolicy(ZCPolicyWrapper policy) throws GenericException
	{
		if (store.table(ZCPolicyWrapper.class).containsKey(policy.getPolicyName()))
			throw new DefaultServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		policy.setId(store.nextId());
		policy.setModifier(user.get());
		policy.setCreationTime(new Date());
		policy.setLastUpdatedTime(policy.getCreationTime());
		store.put(policy.getPolicyName(), policy);
	}

	public synchronized void updatePolicy(ZCPolicyWrapper policy) throws GenericException
	{
		ZCPolicyWrapper stored = getPolicy(policy.getPolicyName());
		stored.setDescription(policy.getDescription());
		stored.setModifier(user.get());
		stored.setLastUpdatedTime(new Date());
	}

	public synchronized void deletePolicy(String id) throws GenericException
	{
		getPolicy(id);
		store.table(ZCPolicyWrapper.class).remove(id);
	}

	public synchronized void deletePolicies(List<String> ids) throws GenericException
	{
		for (String id : ids)
			deletePolicy(id);
	}

	/** A copy under the first free name "Copy of <name>", "Copy (2) of <name>", ... */
	public synchronized ZCPolicyWrapper duplicatePolicy(ZCPolicyWrapper policy) throws GenericException
	{
		ZCPolicyWrapper source = getPolicy(policy.getPolicyName());
		String name = "Copy of " + source.getPolicyName();
		for (int i = 2; store.table(ZCPolicyWrapper.class).containsKey(name); i++)
			name = "Copy (" + i + ") of " + source.getPolicyName();
		ZCPolicyWrapper copy = new ZCPolicyWrapper();
		copy.setPolicyName(name);
		copy.setDescription(source.getDescription());
		copy.setModifier(source.getModifier());
		addPolicy(copy);
		return copy;
	}
}
