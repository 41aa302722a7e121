// Stand-in server (not the real management server, which talks to the zero-client devices): the
// IClientConfigurationAspect calls (module ZCCONF_CLIENT). The zero clients are kept as
// ZeroClientWrapper objects in the stand-in's store, keyed by client id; two are seeded in the
// default group, since only a device on the network could announce a new one. A device's power,
// reset and refresh act on its stored state.
package standin.zc;

import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.configuration.AttachedDevice;
import com.solverex.common.dms.clientmgmt.configuration.AttachedDeviceStatus;
import com.solverex.common.dms.clientmgmt.configuration.ClientSession;
import com.solverex.common.dms.clientmgmt.configuration.ProductionInformation;
import com.solverex.common.dms.clientmgmt.configuration.SummaryInformation;
import com.solverex.common.dms.clientmgmt.configuration.ZCBrokerWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCDMSWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCDiscoveryWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCLocaleWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZCNetworkWrapper;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.dms.clientmgmt.power.Power;
import com.solverex.common.dms.clientmgmt.power.PowerCommandType;
import com.solverex.common.dms.clientmgmt.power.PowerStatus;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import standin.Store;

/**
 * The constructor puts the default group and two online clients, zc-1 and zc-2, into the shared
 * store. Later calls find a client through client(), which throws ENTITY_NOT_EXIST_IN_DATABASE for
 * a null or unknown id, and then edit that stored wrapper in place. Partial updates copy only
 * non-null fields, so a null in the incoming object keeps the stored value. zeroClient() creates
 * the broker-side ZeroClient for an id on first use and refreshes it from the wrapper on every
 * call, which is how searches and id lookups see current names, status and group. deleteZeroClient
 * removes both records, and group member counts come from ZcGroupHandler.members.
 */
public class ZeroClientHandler
{
	/** The group every zero client starts in (the key the console stores for "Default Group"). */
	public static final String DEFAULT_GROUP = "ZCDefaultGroup";

	private final Store store;

	public ZeroClientHandler(Store store)
	{
		this.store = store;
		ZeroClientGroup group = new ZeroClientGroup();
		group.setName(DEFAULT_GROUP);
		group.setDisplayName("Default Group");
		group.setGroupType(GroupType.DEFAULT);
		group.setCreationTime(System.currentTimeMillis());
		group.setLastUpdatedTime(System.currentTimeMillis());
		store.put(group.getName(), group);
		for (int i = 1; i <= 2; i++)
			store.put("zc-" + i, seed("zc-" + i, i));
	}

	private static ZeroClientWrapper seed(String id, int i)
	{
		ZeroClientWrapper zc = new ZeroClientWrapper();
		zc.setClientId(id);
		zc.setClientName("ZC" + i);
		zc.setName("ZC" + i);
		zc.setDisplayName("ZC" + i);
		zc.setProductName("Zero client");
		zc.setModelNumber("ZC-100");
		zc.setSerialNumber("SN0000" + i);
		zc.setMacAddress("02:00:00:00:00:0" + i);
		zc.setHardwareVersion("1.0");
		zc.setFirmwareVersion("1.0.0");
		zc.setFirmwareBuildTime(System.currentTimeMillis());
		zc.setSystemUpTime(0L);
		zc.setIpAddress("127.0.0." + (10 + i));
		zc.setNetmask("255.0.0.0");
		zc.setDefaultGateway("127.0.0.1");
		// The configuration form edits only the fields a client carries: unset ones are empty text.
		zc.setPrimaryDNSServer("");
		zc.setSecondaryDNSServer("");
		zc.setDomainName("");
		zc.setFqdn("");
		zc.setLocation("");
		zc.setDescription("");
		zc.setGroupName(DEFAULT_GROUP);
		zc.setGroupDisplayName("Default Group");
		zc.setClientStatus(ZeroClientStatus.ONLINE);
		zc.setStatusChangeTime(System.currentTimeMillis());
		ZCNetworkWrapper network = new ZCNetworkWrapper();
		network.setZcNetworkId((long) i);
		network.setEnableDHCP(false);
		zc.setZcNetworkWrapper(network);
		ZCBrokerWrapper broker = new ZCBrokerWrapper();
		broker.setZcBrokerId((long) i);
		broker.setClientName("ZC" + i);
		broker.setConnectionBrokerAddress("127.0.0.1");
		broker.setEnableSSL(false);
		zc.setZcBrokerWrapper(broker);
		ZCDMSWrapper dms = new ZCDMSWrapper();
		dms.setZcDMSId((long) i);
		dms.setDmsAddress("127.0.0.1");
		dms.setSendSnmpTrapToDms(true);
		dms.setSendSnmpTrapToAnother("");
		zc.setZcDMSWrapper(dms);
		ZCDiscoveryWrapper discovery = new ZCDiscoveryWrapper();
		discovery.setZcDiscoveryId((long) i);
		discovery.setEnableSlpDiscovery(true);
		discovery.setEnableDnsSrvDiscovery(false);
		discovery.setDnsSrvDiscoveryDelay(0);
		zc.setZcDiscoveryWrapper(discovery);
		ZCLocaleWrapper locale = new ZCLocaleWrapper();
		locale.setZcLocaleId((long) i);
		locale.setLanguage(2);
		locale.setKeyboardLayout(0);
		zc.setZcLocaleWrapper(locale);
		return zc;
	}

	ZeroClientWrapper client(String clientId) throws GenericException
	{
		ZeroClientWrapper zc = clientId == null ? null : store.table(ZeroClientWrapper.class).get(clientId);
		if (zc == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		return zc;
	}

	/** The broker's view of a zero client; its policy set is kept on the stand-in's ZeroClient table. */
	ZeroClient zeroClient(ZeroClientWrapper w)
	{
		ZeroClient zc = store.table(ZeroClient.class).get(w.getClientId());
		if (zc == null)
		{
			zc = new ZeroClient();
			store.put(w.getClientId(), zc);
		}
		zc.setId(w.getClientId());
		zc.setName(w.getDisplayName() != null ? w.getDisplayName() : w.getClientName());
		zc.setPrivateIp(w.getIpAddress());
		zc.setPublicIp(w.getIpAddress());
		zc.setModelNumber(w.getModelNumber());
		zc.setStatus(w.getClientStatus());
		zc.setGroupName(w.getGroupName());
		zc.setGroupDisplayName(w.getGroupDisplayName());
		zc.setPreviousGroupName(w.getPreviousGroupName());
		zc.setSystemVersion(w.getFirmwareVersion());
		return zc;
	}

	synchronized List<ZeroClientWrapper> clients()
	{
		return store.list(ZeroClientWrapper.class);
	}

	public SummaryInformation getSummaryInformation(String id)
	{
		return new SummaryInformation();
	}

	public synchronized ProductionInformation getProductionInformation(String id) throws GenericException
	{
		ZeroClientWrapper zc = client(id);
		ProductionInformation info = new ProductionInformation();
		info.setUniqueIdentifier(zc.getClientId());
		info.setProductName(zc.getProductName());
		info.setModelNumber(zc.getModelNumber());
		info.setSerialNumber(zc.getSerialNumber());
		info.setHardwareVersion(zc.getHardwareVersion());
		info.setFirmwareVersion(zc.getFirmwareVersion());
		info.setMacAddress(zc.getMacAddress());
		info.setFirmwareBuildTime(zc.getFirmwareBuildTime() == null ? null : new Date(zc.getFirmwareBuildTime()));
		return info;
	}

	/** Each zero client reports its keyboard on the first USB port. */
	public synchronized List<AttachedDevice> getAttachedDevices(String id) throws GenericException
	{
		client(id);
		AttachedDevice keyboard = new AttachedDevice();
		keyboard.setPort("USB 1");
		keyboard.setName("Keyboard");
		keyboard.setSerialName("KB-" + id);
		keyboard.setVid("046d");
		keyboard.setPid("c31c");
		keyboard.setBaseClass("03");
		keyboard.setSubClass("01");
		keyboard.setProtocol("01");
		keyboard.setStatus(AttachedDeviceStatus.NORMAL);
		List<AttachedDevice> devices = new ArrayList<AttachedDevice>();
		devices.add(keyboard);
		return devices;
	}

	public ClientSession getClientSession(String id)
	{
		return new ClientSession();
	}

	public synchronized ZeroClientWrapper getHostName(String clientId) throws GenericException
	{
		return client(clientId);
	}

	public synchronized void setHostName(String clientId, ZeroClientWrapper client) throws GenericException
	{
		ZeroClientWrapper zc = client(clientId);
		if (client.getName() != null) zc.setName(client.getName());
		if (client.getFqdn() != null) zc.setFqdn(client.getFqdn());
		if (client.getDomainName() != null) zc.setDomainName(client.getDomainName());
		if (client.getDisplayName() != null) zc.setDisplayName(client.getDisplayName());
		if (client.getClientName() != null) zc.setClientName(client.getClientName());
		if (client.getDescription() != null) zc.setDescription(client.getDescription());
		if (client.getLocation() != null) zc.setLocation(client.getLocation());
		if (client.getLabel() != null) zc.setLabel(client.getLabel());
	}

	public synchronized ZeroClientWrapper getConfiguration(String clientId) throws GenericException
	{
		return client(clientId);
	}

	/**
	 * Takes the set fields and sections of the partial configuration the console sends; the
	 * console names the device by its address before the change.
	 */
	public synchronized void setConfiguration(String address, ZeroClientWrapper config) throws GenericException
	{
		ZeroClientWrapper zc = null;
		for (ZeroClientWrapper w : clients())
			if (w.getClientId().equals(address) || (address != null && address.equals(w.getIpAddress()))) zc = w;
		if (zc == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		if (config.getZcNetworkWrapper() != null)
		{
			zc.getZcNetworkWrapper().setEnableDHCP(config.getZcNetworkWrapper().getEnableDHCP());
			if (Boolean.TRUE.equals(config.getZcNetworkWrapper().getEnableDHCP()))
			{
				zc.setNetmask("");
				zc.setDefaultGateway("");
				zc.setPrimaryDNSServer("");
				zc.setSecondaryDNSServer("");
			}
		}
		if (config.getIpAddress() != null) zc.setIpAddress(config.getIpAddress());
		if (config.getNetmask() != null) zc.setNetmask(config.getNetmask());
		if (config.getDefaultGateway() != null) zc.setDefaultGateway(config.getDefaultGateway());
		if (config.getPrimaryDNSServer() != null) zc.setPrimaryDNSServer(config.getPrimaryDNSServer());
		if (config.getSecondaryDNSServer() != null) zc.setSecondaryDNSServer(config.getSecondaryDNSServer());
		if (config.getDomainName() != null) zc.setDomainName(config.getDomainName());
		if (config.getFqdn() != null) zc.setFqdn(config.getFqdn());
		if (config.getDisplayName() != null) zc.setDisplayName(config.getDisplayName());
		if (config.getLocation() != null) zc.setLocation(config.getLocation());
		if (config.getDescription() != null) zc.setDescription(config.getDescription());
		if (config.getZcBrokerWrapper() != null) zc.setZcBrokerWrapper(config.getZcBrokerWrapper());
		if (config.getZcDMSWrapper() != null) zc.setZcDMSWrapper(config.getZcDMSWrapper());
		if (config.getZcDiscoveryWrapper() != null) zc.setZcDiscoveryWrapper(config.getZcDiscoveryWrapper());
		ZCLocaleWrapper locale = config.getZcLocaleWrapper();
		if (locale != null && locale.getLanguage() != null) zc.getZcLocaleWrapper().setLanguage(locale.getLanguage());
		if (locale != null && locale.getKeyboardLayout() != null) zc.getZcLocaleWrapper().setKeyboardLayout(locale.getKeyboardLayout());
	}

	/** Factory defaults: DHCP on, the management and broker addresses and the locale cleared. */
	public synchronized void resetClient(String clientId) throws GenericException
	{
		ZeroClientWrapper zc = client(clientId);
		ZeroClientWrapper fresh = seed(clientId, 0);
		zc.getZcNetworkWrapper().setEnableDHCP(true);
		zc.setNetmask("");
		zc.setDefaultGateway("");
		zc.setPrimaryDNSServer("");
		zc.setSecondaryDNSServer("");
		zc.setDomainName("");
		zc.setFqdn("");
		zc.getZcBrokerWrapper().setConnectionBrokerAddress("");
		zc.getZcDMSWrapper().setDmsAddress("");
		zc.setZcLocaleWrapper(fresh.getZcLocaleWrapper());
	}

	public synchronized Power getPowerStatus(String clientId) throws GenericException
	{
		Power power = new Power();
		power.setClientId(clientId);
		power.setStatus(client(clientId).getClientStatus() == ZeroClientStatus.ONLINE ? PowerStatus.ON : PowerStatus.OFF);
		return power;
	}

	public synchronized void controlPowerStatus(String clientId, Power power) throws GenericException
	{
		ZeroClientWrapper zc = client(clientId);
		zc.setClientStatus(power.getType() == PowerCommandType.TURNOFF ? ZeroClientStatus.OFFLINE : ZeroClientStatus.ONLINE);
		zc.setStatusChangeTime(System.currentTimeMillis());
	}

	public synchronized void controlPowerStatus(List<ZeroClient> keys, Power power) throws GenericException
	{
		for (ZeroClient key : keys)
			controlPowerStatus(key.getId(), power);
	}

	public synchronized List<String> getGroupNames()
	{
		List<String> names = new ArrayList<String>();
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
			names.add(group.getName());
		return names;
	}

	/** The groups of a type; the default group is offered with every type. */
	public synchronized List<ZCGroupWrapper> getGroupNamesByType(GroupType type)
	{
		List<ZCGroupWrapper> groups = new ArrayList<ZCGroupWrapper>();
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
		{
			if (type != null && group.getGroupType() != type && group.getGroupType() != GroupType.DEFAULT) continue;
			ZCGroupWrapper wrapper = new ZCGroupWrapper();
			wrapper.setName(group.getName());
			wrapper.setDisplayName(group.getDisplayName());
			wrapper.setGroupType(group.getGroupType().name());
			wrapper.setDescription(group.getDescription());
			wrapper.setPolicyName(group.getPolicyName());
			wrapper.setCreationTime(group.getCreationTime());
			wrapper.setLastUpdatedTime(group.getLastUpdatedTime());
			wrapper.setMemberNumber(ZcGroupHandler.members(store, group.getName()));
			groups.add(wrapper);
		}
		return groups;
	}

	public synchronized ZeroClientWrapper getZeroClient(String clientId) throws GenericException
	{
		return client(clientId);
	}

	public synchronized ZeroClient getZeroClientById(String id) throws GenericException
	{
		return zeroClient(client(id));
	}

	public synchronized ZeroClientGroup getZeroClientGroupByName(String name)
	{
		return store.table(ZeroClientGroup.class).get(name);
	}

	/** Takes the client's group (assign to group) and names. */
	public synchronized void updateZeroClient(ZeroClientWrapper client) throws GenericException
	{
		ZeroClientWrapper zc = client(client.getClientId());
		if (client.getGroupName() != null && !store.table(ZeroClientGroup.class).containsKey(client.getGroupName()))
			throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		zc.setPreviousGroupName(zc.getGroupName());
		if (client.getGroupName() != null) zc.setGroupName(client.getGroupName());
		if (client.getGroupDisplayName() != null) zc.setGroupDisplayName(client.getGroupDisplayName());
		if (client.getDisplayName() != null) zc.setDisplayName(client.getDisplayName());
	}

	public synchronized void refreshZeroClient(String clientId) throws GenericException
	{
		client(clientId).setStatusChangeTime(System.currentTimeMillis());
	}

	public synchronized void deleteZeroClient(String clientId) throws GenericException
	{
		client(clientId);
		store.table(ZeroClientWrapper.class).remove(clientId);
		store.table(ZeroClient.class).remove(clientId);
	}

	public synchronized void updateZeroClientDisplayname(ZeroClientWrapper client) throws GenericException
	{
		// The host-name dialog names the client by its name and address, not its id.
		ZeroClientWrapper zc = null;
		for (ZeroClientWrapper w : store.list(ZeroClientWrapper.class))
			if (w.getClientId().equals(client.getClientId()) || client.getClientId() == null && java.util.Objects.equals(w.getIpAddress(), client.getIpAddress())) zc = w;
		if (zc == null) client(null);
		if (client.getDisplayName() != null) zc.setDisplayName(client.getDisplayName());
	}

	/**
	 * Conditions by the labels of the search dialog: Name, Group Name, System Version, Product
	 * Model (substring); and the callers' own: queryDefaultZeroClient (leave out the client
	 * already chosen), zeroClientIsRunning and zeroClientIsNotRunning (its status).
	 */
	public synchronized List<ZeroClient> getZeroClientBycondition(List<QueryAttribute> conditions)
	{
		List<ZeroClient> found = new ArrayList<ZeroClient>();
		for (ZeroClientWrapper w : clients())
		{
			ZeroClient zc = zeroClient(w);
			boolean ok = true;
			for (QueryAttribute condition : conditions)
			{
				if ("queryDefaultZeroClient".equals(condition.getName()))
				{
					if (w.getClientId().equals(condition.getValue())) ok = false;
					continue;
				}
				if (condition.getName().startsWith("zeroClientIs"))
				{
					if ((w.getClientStatus() == ZeroClientStatus.ONLINE) != condition.getName().equals("zeroClientIsRunning")) ok = false;
					continue;
				}
				String value = "Name".equals(condition.getName()) ? zc.getName()
						: "Group Name".equals(condition.getName()) ? zc.getGroupName()
						: "System Version".equals(condition.getName()) ? zc.getSystemVersion()
						: "Product Model".equals(condition.getName()) ? zc.getModelNumber() : null;
				if (value == null || !value.toLowerCase().contains(String.valueOf(condition.getValue()).toLowerCase())) ok = false;
			}
			if (ok) found.add(zc);
		}
		return found;
	}

	public synchronized Collection<ZeroClient> getZeroClientById(List<String> keys)
	{
		List<ZeroClient> found = new ArrayList<ZeroClient>();
		for (String key : keys)
		{
			ZeroClientWrapper w = store.table(ZeroClientWrapper.class).get(key);
			if (w != null) found.add(zeroClient(w));
		}
		return found;
	}
}
