// Stand-in server (not the real management server): the part of IDesktopAspect (module
// BROKER_CLIENT) that the stand-in answers. It holds no licence, ever: every licence answer
// refuses.
package standin;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrokerHandler
{
	private final Store store;

	public BrokerHandler(Store store)
	{
		this.store = store;
	}

	public List<String> getHostClusterIds(String brokerEntryPoint)
	{
		List<String> ids = new ArrayList<String>();
		for (HostCluster cluster : store.list(HostCluster.class)) ids.add(cluster.getId());
		return ids;
	}

	/** The clusters with the given ids; all of them when no ids are given. */
	public List<HostCluster> getHostClusters(String brokerEntryPoint, List<String> ids)
	{
		List<HostCluster> clusters = new ArrayList<HostCluster>();
		for (HostCluster cluster : store.list(HostCluster.class))
		{
			if (ids == null || ids.contains(cluster.getId())) clusters.add(cluster);
		}
		return clusters;
	}

	/** The clusters that have a template service. */
	public List<HostCluster> getTemplateServiceHostClusters(String brokerEntryPoint)
	{
		List<HostCluster> clusters = new ArrayList<HostCluster>();
		for (HostCluster cluster : store.list(HostCluster.class))
			for (com.solverex.common.dms.broker.jaxws.TemplateService service : store.list(com.solverex.common.dms.broker.jaxws.TemplateService.class))
				if (cluster.getId().equals(service.getClusterId()) && !clusters.contains(cluster)) clusters.add(cluster);
		return clusters;
	}

	/** The callers pass the broker id, then a host cluster id or null for every cluster. */
	public List<DesktopPool> getDesktopPools(String brokerId, String clusterId)
	{
		List<DesktopPool> pools = new ArrayList<DesktopPool>();
		for (DesktopPool pool : store.list(DesktopPool.class))
		{
			if (clusterId == null || clusterId.equals(pool.getClusterId())) pools.add(pool);
		}
		return pools;
	}

	public void addLicense(String license) throws GenericException
	{
		throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}

	public List<License> getLicenses()
	{
		return Collections.emptyList();
	}

	public License validate(String brokerEntryPoint) throws GenericException
	{
		throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}

	public License readLicense(String brokerEntryPoint) throws GenericException
	{
		throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}

	/** No licence, so no serial number is available for any broker. */
	public String isLicenseAvailabForBroker(List<String> serialNumbers, String entryPoint)
	{
		return null;
	}

	public void updateBrokerLicensedStatus(ConnectionBroker broker, boolean isLicensed) throws GenericException
	{
		if (isLicensed)
			throw new ConnectionBrokerServerException(ConnectionBrokerServerException.LICENSE_FILE_INVALID);
	}

	public int canStartVirtualMachineNum()
	{
		return 0;
	}

	public boolean getLicenseIsActived()
	{
		return false;
	}
}
