// Stand-in server (not the real management server): IUpgraderManageAspect (module UpgraderClient).
// The brokers and template services are those of the Store, seen as the upgrader's beans; their
// versions and database versions start at the seeded package's begin version. The server's upgrade
// packages (one per service type) are seeded, since nothing in the console uploads one. No service
// is really stopped or replaced: each upgrade step takes effect at once.
package standin.template;

import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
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
	private final Map<ServiceType, UpgradeTarInfo> packages = new ConcurrentHashMap<ServiceType, UpgradeTarInfo>();
	private final Map<ServiceType, ServiceDatabaseUpgradeInfo> databases = new ConcurrentHashMap<ServiceType, ServiceDatabaseUpgradeInfo>();
	/** Per service (type and ip): its upgrade state, version and database version. */
	private final Map<String, ServiceUpgradeInfo> upgrades = new ConcurrentHashMap<String, ServiceUpgradeInfo>();
	private final Map<String, String> versions = new ConcurrentHashMap<String, String>();
	private final Map<String, String> databaseVersions = new ConcurrentHashMap<String, String>();

	private final IntSupplier httpPort;

	/** The packages are served over the stand-in's HTTP, whose port is known once it runs. */
	public UpgraderHandler(Store store, IntSupplier httpPort)
	{
		this.store = store;
		this.httpPort = httpPort;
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

	private UpgradeStatus status(String ip, ServiceType type)
	{
		ServiceUpgradeInfo info = upgrades.get(key(ip, type));
		return info == null ? UpgradeStatus.NOT_BEGIN : info.getUpgradeStatus();
	}

	public List<ConnectionBroker> getConnectionBrokers()
	{
		List<ConnectionBroker> brokers = new ArrayList<ConnectionBroker>();
		for (com.solverex.common.dms.broker.jaxws.ConnectionBroker broker : store.list(com.solverex.common.dms.broker.jaxws.ConnectionBroker.class))
		{
			ConnectionBroker bean = copy(broker, new ConnectionBroker());
			bean.setVersion(versions.getOrDefault(key(broker.getIp(), ServiceType.BROKER), BEGIN_VERSION));
			bean.setUpgradeStatus(status(broker.getIp(), ServiceType.BROKER));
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
			bean.setVersion(versions.getOrDefault(key(service.getIp(), ServiceType.TEMPLATESERVICE), BEGIN_VERSION));
			bean.setUpgradeStatus(status(service.getIp(), ServiceType.TEMPLATESERVICE));
			services.add(bean);
		}
		return services;
	}

	private ServiceUpgradeInfo info(String ip, ServiceType type)
	{
		return upgrades.computeIfAbsent(key(ip, type), k -> {
			ServiceUpgradeInfo info = new ServiceUpgradeInfo();
			info.setServiceType(type);
			info.setUpgradeStatus(UpgradeStatus.NOT_BEGIN);
			info.setServiceStatus(ServiceStatus.RUNNING);
			return info;
		});
	}

	public void updateBrokerUpgradeStatus(ConnectionBroker broker)
	{
		info(broker.getIp(), ServiceType.BROKER).setUpgradeStatus(broker.getUpgradeStatus());
	}

	public void updateTemplateServiceUpgradeStatus(TemplateService service)
	{
		info(service.getIp(), ServiceType.TEMPLATESERVICE).setUpgradeStatus(service.getUpgradeStatus());
	}

	public String getServiceCurrentVersion(String ip, int port, ServiceType type)
	{
		return versions.getOrDefault(key(ip, type), BEGIN_VERSION);
	}

	public String getServiceDatabaseCurrentVersion(String ip, int port, ServiceType type)
	{
		return databaseVersions.getOrDefault(key(ip, type), BEGIN_VERSION);
	}

	public boolean isDatabaseNeedUpgrade(String ip, int port, ServiceType type, String current, String to)
	{
		return !to.equals(current);
	}

	public void downloadServiceUpgradePacks(String ip, int port, ServiceType type, String from, String to)
	{
		info(ip, type).setUpgradeStatus(UpgradeStatus.DOWNLOAD_PACKAGE_SUCCESS);
	}

	public ServiceUpgradeInfo getServiceUpgradeInfo(String ip, int port, ServiceType type)
	{
		return info(ip, type);
	}

	public boolean closeService(String ip, int port, ServiceType type)
	{
		ServiceUpgradeInfo info = info(ip, type);
		info.setServiceStatus(ServiceStatus.CLOSED);
		info.setUpgradeStatus(UpgradeStatus.CLOSE_SERVICE_SUCCESS);
		return true;
	}

	public void upgradeDatabase(String ip, int port, ServiceType type, String from, String to, boolean required)
	{
		if (required) databaseVersions.put(key(ip, type), to);
		info(ip, type).setUpgradeStatus(UpgradeStatus.UPGRADE_DATABASE_SUCCES);
		ServiceDatabaseUpgradeInfo database = databases.get(type);
		if (database != null) database.setUpgradeStatus(DatabaseUpgradeStatus.SUCCESS);
	}

	public void upgradeService(String ip, int port, ServiceType type, String from, String to)
	{
		versions.put(key(ip, type), to);
		ServiceUpgradeInfo info = info(ip, type);
		info.setUpgradeStatus(UpgradeStatus.SUCCESS);
		info.setServiceStatus(ServiceStatus.RUNNING);
	}
}
