// Stand-in server (not the real management server): the IStorageAspect calls (module StorageClient)
// of the virtualization screens, over the storages in the Store. Every online host reaches every
// storage of its cluster.
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

public class VirtualizationStorageCalls
{
	private final Store store;

	public VirtualizationStorageCalls(Store store)
	{
		this.store = store;
	}

	public List<Storage> getStorages(String clusterId, boolean usable)
	{
		List<Storage> storages = new ArrayList<Storage>();
		for (Storage storage : store.list(Storage.class))
			if (clusterId == null || clusterId.equals(storage.getClusterId())) storages.add(storage);
		return storages;
	}

	public Storage getStorageById(long id)
	{
		return store.table(Storage.class).get(Long.valueOf(id));
	}

	/** The callers pass a host id. */
	public List<Storage> getAvailableStorageByHostId(String hostId)
	{
		Host host = store.table(Host.class).get(hostId);
		return host == null ? new ArrayList<Storage>() : getStorages(host.getClusterId(), true);
	}

	public List<Storage> getStorageWithAvailableInLeastOneHost(String clusterId)
	{
		return getStorages(clusterId, true);
	}
}
