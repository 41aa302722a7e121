// Stand-in server (not the real management server): IUpgraderManageAspect (module UpgraderClient),
// with the upgrader service that runs beside each broker and template service. The brokers and
// template services are those of the Store, seen as the upgrader's beans; the server records their
// upgrade state and its database upgrade records per service type (seeded: nothing the console
// does creates them). Each service's upgrader reports its own state, versions and database
// versions, which start at the seeded package's begin version. The server's upgrade packages (one
// per service type) are seeded too, since nothing in the console uploads one. No service is
// really stopped or replaced: each upgrade step takes effect at once, and a closed service's record
// goes offline until its upgrade starts it again.
package standin.template;

import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.broker.jaxws.ConnectionBrokerStatus;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.dms.upgrader.DatabaseUpgradeStatus;
import com.solverex.common.dms.upgrader.ServiceDatabaseUpgradeInfo;
import com.solverex.common.dms.upgrader.ServiceStatus;
import com.solverex.common.dms.upgrader.ServiceType;
import com.solverex.common.dms.upgrader.ServiceUpgradeInfo;
import com.solverex.common.dms.upgrader.UpgradeStatus;
import com.solverex.common.dms.upgrader.UpgradeTarInfo;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntSupplier;

import standin.Store;

public class UpgraderHandler
{
	static final String BEGIN_VERSION = "1.0.0";
	static final String END_VERSION = "1.1.0";

	private final Store store;
	private final IntSupplier httpPort;
	private final Map<ServiceType, UpgradeTarInfo> packages = new ConcurrentHashMap<ServiceType, UpgradeTarInfo>();
	private final Map<ServiceType, ServiceDatabaseUpgradeInfo> databases = new ConcurrentHashMap<ServiceType, ServiceDatabaseUpgradeInfo>();
	/** The upgrade state the server records per service (type@ip). */
	private final Map<String, UpgradeStatus> recorded = new ConcurrentHashMap<String, UpgradeStatus>();
	/** Per service (type@ip), its upgrader's state, downloaded package, version and database version. */
	private final Map<String, ServiceUpgradeInfo> upgraders = new ConcurrentHashMap<String, ServiceUpgradeInfo>();
	private final Map<String, UpgradeTarInfo> downloaded = new ConcurrentHashMap<String, UpgradeTarInfo>();
	private final Map<String, String> versions = new ConcurrentHashMap<String, String>();
	private final Map<String, String> databaseVersions = new ConcurrentHashMap<String, String>();

	/** The packages are served over the stand-in's HTTP, whose port is known once it runs. */
	public UpgraderHandler(Store store, IntSupplier httpPort)
	{
		this.store = store;
		this.httpPort = httpPort;
		for (ServiceType type : ServiceType.values())
		{
			ServiceDatabaseUpgradeInfo database = new ServiceDatabaseUpgradeInfo();
			database.setServiceType(type);
			database.setCurrentVersion(BEGIN_VERSION);
			database.setUpgradeStatus(DatabaseUpgradeStatus.NOT_BEGIN);
			databases.put(type, database);
		}
	}

	private synchronized void seedPackages()
	{
		if (!packages.isEmpty()) return;
		for (ServiceType type : ServiceType.values())
		{
			UpgradeTarInfo tar = new UpgradeTarInfo();
			tar.setName(type.name().toLowerCase() + "-" + END_VERSION + ".tar");
			tar.setUrl("http://127.0.0.1:" + httpPort.getAsInt() + "/upgrade/" + tar.getName());
			tar.setBeginVersion(BEGIN_VERSION);
			tar.setEndVersion(END_VERSION);
			packages.put(type, tar);
		}
	}

	private static String key(String ip, ServiceType type)
	{
		return type + "@" + ip;
	}

	public UpgradeTarInfo getUpgradePackageByServiceType(ServiceType type)
	{
		seedPackages();
		return packages.get(type);
	}

	public UpgradeTarInfo getUpgradePackageByName(String name)
	{
		seedPackages();
		for (UpgradeTarInfo tar : packages.values())
			if (tar.getName().equals(name)) return tar;
		return null;
	}

	public void addUpgradePackageInfo(UpgradeTarInfo tar)
	{
		seedPackages();
		for (ServiceType type : ServiceType.values())
			if (tar.getName().toLowerCase().startsWith(type.name().toLowerCase())) packages.put(type, tar);
	}

	public ServiceDatabaseUpgradeInfo getDataBaseUpgradeInfo(ServiceType type)
	{
		return databases.get(type);
	}

	public void addDataBaseUpgradeInfo(ServiceDatabaseUpgradeInfo info)
	{
		databases.put(info.getServiceType(), info);
	}

	private static <T> T copy(Object from, T to)
	{
		try
		{
			BeanInfo info = Introspector.getBeanInfo(from.getClass());
			for (PropertyDescriptor property : info.getPropertyDescriptors())
				if (property.getReadMethod() != null && property.getWriteMethod() != null)
					property.getWriteMethod().invoke(to, property.getReadMethod().invoke(from));
			return to;
		}
		catch (ReflectiveOperationException | java.beans.IntrospectionException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public List<ConnectionBroker> getConnectionBrokers()
	{
		List<ConnectionBroker> brokers = new ArrayList<ConnectionBroker>();
		for (com.solverex.common.dms.broker.jaxws.ConnectionBroker broker : store.list(com.solverex.common.dms.broker.jaxws.ConnectionBroker.class))
		{
			ConnectionBroker bean = copy(broker, new ConnectionBroker());
			String key = key(broker.getIp(), ServiceType.BROKER);
			bean.setVersion(versions.getOrDefault(key, BEGIN_VERSION));
			bean.setUpgradeStatus(recorded.getOrDefault(key, UpgradeStatus.NOT_BEGIN));
			brokers.add(bean);
		}
		return brokers;
	}

	public List<TemplateService> getTemplateServices()
	{
		List<TemplateService> services = new ArrayList<TemplateService>();
		for (com.solverex.common.dms.broker.jaxws.TemplateService service : store.list(com.solverex.common.dms.broker.jaxws.TemplateService.class))
		{
			TemplateService bean = copy(service, new TemplateService());
			String key = key(service.getIp(), ServiceType.TEMPLATESERVICE);
			bean.setVersion(versions.getOrDefault(key, BEGIN_VERSION));
			bean.setUpgradeStatus(recorded.getOrDefault(key, UpgradeStatus.NOT_BEGIN));
			services.add(bean);
		}
		return services;
	}

	public void updateBrokerUpgradeStatus(ConnectionBroker broker)
	{
		if (broker.getUpgradeStatus() != null) recorded.put(key(broker.getIp(), ServiceType.BROKER), broker.getUpgradeStatus());
	}

	public void updateTemplateServiceUpgradeStatus(TemplateService service)
	{
		if (service.getUpgradeStatus() != null) recorded.put(key(service.getIp(), ServiceType.TEMPLATESERVICE), service.getUpgradeStatus());
	}

	// ---- the upgrader beside each service

	private ServiceUpgradeInfo upgrader(String ip, ServiceType type)
	{
		return upgraders.computeIfAbsent(key(ip, type), k -> {
			ServiceUpgradeInfo info = new ServiceUpgradeInfo();
			info.setServiceType(type);
			info.setUpgradeStatus(UpgradeStatus.NOT_BEGIN);
			info.setServiceStatus(ServiceStatus.RUNNING);
			return info;
		});
	}

	public ServiceUpgradeInfo getServiceUpgradeInfo(String ip, int port, ServiceType type)
	{
		return upgrader(ip, type);
	}

	public String getServiceCurrentVersion(String ip, int port, ServiceType type)
	{
		return versions.getOrDefault(key(ip, type), BEGIN_VERSION);
	}

	public String getServiceDatabaseCurrentVersion(String ip, int port, ServiceType type)
	{
		return databaseVersions.getOrDefault(key(ip, type), BEGIN_VERSION);
	}

	/** The callers pass the database's version and the package's name: whether the package brings a newer one. */
	public boolean isDatabaseNeedUpgrade(String ip, int port, ServiceType type, String databaseVersion, String packageName)
	{
		UpgradeTarInfo tar = getUpgradePackageByName(packageName);
		return tar != null && !tar.getEndVersion().equals(databaseVersion);
	}

	/** The callers pass the package's address and name. */
	public void downloadServiceUpgradePacks(String ip, int port, ServiceType type, String url, String packageName)
	{
		UpgradeTarInfo tar = getUpgradePackageByName(packageName);
		if (tar == null)
		{
			upgrader(ip, type).setUpgradeStatus(UpgradeStatus.FAILURE);
			return;
		}
		downloaded.put(key(ip, type), tar);
		upgrader(ip, type).setUpgradeStatus(UpgradeStatus.DOWNLOAD_PACKAGE_SUCCESS);
	}

	public boolean closeService(String ip, int port, ServiceType type)
	{
		ServiceUpgradeInfo info = upgrader(ip, type);
		info.setServiceStatus(ServiceStatus.CLOSED);
		info.setUpgradeStatus(UpgradeStatus.CLOSE_SERVICE_SUCCESS);
		report(ip, type, false, null);
		return true;
	}

	/** The last argument says the database is kept as it is. */
	public void upgradeDatabase(String ip, int port, ServiceType type, String from, String to, boolean keep)
	{
		if (!keep) databaseVersions.put(key(ip, type), to);
		upgrader(ip, type).setUpgradeStatus(UpgradeStatus.UPGRADE_DATABASE_SUCCES);
	}

	/** The callers pass the service's id and version: it becomes the version of the package it downloaded. */
	public void upgradeService(String ip, int port, ServiceType type, String serviceId, String version)
	{
		UpgradeTarInfo tar = downloaded.get(key(ip, type));
		ServiceUpgradeInfo info = upgrader(ip, type);
		if (tar == null)
		{
			info.setUpgradeStatus(UpgradeStatus.FAILURE);
			return;
		}
		versions.put(key(ip, type), tar.getEndVersion());
		info.setUpgradeStatus(UpgradeStatus.SUCCESS);
		info.setServiceStatus(ServiceStatus.RUNNING);
		report(ip, type, true, tar.getEndVersion());
	}

	/** What the services at the address report to the server: on or off line, and a started one its version. */
	private void report(String ip, ServiceType type, boolean online, String version)
	{
		if (type == ServiceType.BROKER)
			for (com.solverex.common.dms.broker.jaxws.ConnectionBroker broker : store.list(com.solverex.common.dms.broker.jaxws.ConnectionBroker.class))
			{
				if (!ip.equals(broker.getIp())) continue;
				broker.setStatus(online ? ConnectionBrokerStatus.RUNNING_NORMAL : ConnectionBrokerStatus.OFFLINE);
				if (version != null) broker.setVersion(version);
			}
		else
			for (com.solverex.common.dms.broker.jaxws.TemplateService service : store.list(com.solverex.common.dms.broker.jaxws.TemplateService.class))
			{
				if (!ip.equals(service.getIp())) continue;
				service.setStatus(online ? TemplateServiceState.ONLINE : TemplateServiceState.OFFLINE);
				if (version != null) service.setVersion(version);
			}
	}
}
