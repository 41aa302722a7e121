// Stand-in server (not the real management server): the in-memory store behind the module
// handlers, with the seed data the console cannot create itself (a cluster, two hosts with a
// template service each, a storage). Tables are keyed by the objects' ids, in insertion order.
package standin;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store
{
	/** The seeded hosts' addresses, each this machine's loopback; a host's template service and its FTP answer there. */
	public static final String[] HOST_ADDRESSES = {"127.0.0.1", "127.0.0.2"};

	private final Map<Class<?>, Map<Object, Object>> tables = new HashMap<Class<?>, Map<Object, Object>>();
	private final AtomicLong ids = new AtomicLong(100);

	/** The table of one kind of object, created empty on first use. */
	@SuppressWarnings("unchecked")
	public synchronized <T> Map<Object, T> table(Class<T> type)
	{
		Map<Object, Object> table = tables.get(type);
		if (table == null)
		{
			table = new LinkedHashMap<Object, Object>();
			tables.put(type, table);
		}
		return (Map<Object, T>) table;
	}

	public synchronized <T> List<T> list(Class<T> type)
	{
		return new ArrayList<T>(table(type).values());
	}

	/** Into the table of the value's nearest jaxws type (the client's beans.* subclasses too), else its class. */
	@SuppressWarnings("unchecked")
	public synchronized void put(Object id, Object value)
	{
		Class<?> type = value.getClass();
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			if (c.getPackageName().endsWith(".jaxws")) { type = c; break; }
		((Map<Object, Object>) table(type)).put(id, value);
	}

	public long nextId()
	{
		return ids.incrementAndGet();
	}

	/** Seeds the store; the template service's FTP accounts are the stand-in's FTP account. */
	public void seed(String ftpUser, String ftpPassword, int ftpPort)
	{
		HostCluster cluster = new HostCluster();
		cluster.setId("cluster-1");
		cluster.setName("Cluster 1");
		cluster.setDescription("Seeded host cluster");
		put(cluster.getId(), cluster);

		for (int i = 1; i <= HOST_ADDRESSES.length; i++)
		{
			Host host = new Host();
			host.setId("host-" + i);
			host.setClusterId(cluster.getId());
			host.setName("Host " + i);
			host.setIp(HOST_ADDRESSES[i - 1]);
			host.setStatus(HostState.ONLINE);
			host.setStatusChangeLongTime(System.currentTimeMillis());
			put(host.getId(), host);

			TemplateService service = new TemplateService();
			service.setId("template-service-" + i);
			service.setName("Template service " + i);
			service.setDisplayName("Template service " + i);
			service.setClusterId(cluster.getId());
			service.setIp(host.getIp());
			service.setMaster(i == 1);
			service.setStatus(TemplateServiceState.ONLINE);
			service.setFtpPrivateIp(host.getIp());
			service.setFtpPrivatePort(ftpPort);
			service.setFtpPublicIp(host.getIp());
			service.setFtpPublicPort(ftpPort);
			service.setUploadUser(ftpUser);
			service.setUploadPassword(ftpPassword);
			service.setUploadPath("/");
			service.setDownloadUser(ftpUser);
			service.setDownloadPassword(ftpPassword);
			service.setDownloadPath("/");
			put(service.getId(), service);
		}

		Storage storage = new Storage();
		storage.setId(nextId());
		storage.setClusterId(cluster.getId());
		storage.setName("storage-1");
		storage.setDisplayName("Storage_1");
		storage.setMountPath("/storage-1");
		storage.setStorageType(StorageType.DIR);
		storage.setTotalSize(1L << 40);
		storage.setFreeSize(1L << 40);
		put(storage.getId(), storage);
	}
}
