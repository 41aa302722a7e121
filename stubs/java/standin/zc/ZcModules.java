// Stand-in server (not the real management server): binds the zero-client, policy-set and
// discovery modules of the stand-in's dispatcher to their handlers, on the shared store, and the
// broker module to RoleHandler (the desktop broker calls plus the user and group calls). It serves
// the zero-client maps from the store: the network map (a symbol for each network, then the zero
// clients) and the groups map (a symbol for each group, named <group>.netmap).
package standin.zc;

import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.broker.jaxws.ZeroClientStatus;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.clientmgmt.configuration.IClientConfigurationAspect;
import com.solverex.interfaces.dms.clientmgmt.discovery.IDiscoveryManagementAspect;
import com.solverex.interfaces.dms.clientmgmt.firmware.IClientFirmwareAspect;
import com.solverex.interfaces.dms.clientmgmt.group.IClientGroupAspect;
import com.solverex.interfaces.dms.clientmgmt.guestagent.IClientGuestagentAspect;
import com.solverex.interfaces.dms.clientmgmt.policy.IClientPolicyAspect;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;
import com.solverex.interfaces.dms.policy.IPolicyAspect;

import java.io.File;
import java.util.function.Supplier;

import standin.ModuleDispatcher;
import standin.StandInServer;
import standin.Store;
import standin.desktop.DesktopPart;
import standin.virtualization.VirtualizationDesktopCalls;
import standin.virtualization.VirtualizationHandler;

/**
 * Wires handlers that share one store into the dispatcher, and the configuration handler is also
 * passed to the firmware and policy-set handlers. The two map files are built as text from the
 * store by suppliers. In the network map, all network symbols, sorted by address, come before the
 * client symbols. Each client gets status 5 when online and 7 otherwise.
 */
public final class ZcModules
{
	private ZcModules()
	{
	}

	/** The part hook of standin.properties; the virtualization part is registered before. */
	public static void register(StandInServer server)
	{
		server.addFile("/mapdata/ZeroClients.netmap", () -> networkMap(server.getStore()));
		server.addFile("/mapdata/ZCGroupsMap.netmap", () -> groupMap(server.getStore()));
		VirtualizationHandler virtualization = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		register(server.getModules(), server.getStore(), server.getFtpRoot(), new VirtualizationDesktopCalls(server.getStore(), virtualization),
				server.getSetting("users.file"), DesktopPart.consoleUser(server));
	}

	/** The map format of MapClientInitializer: a kind, then tab-separated key=value properties. */
	private static String line(String kind, String... properties)
	{
		return kind + "\t" + String.join("\t", properties) + "\n";
	}

	static String networkMap(Store store)
	{
		StringBuilder map = new StringBuilder(line("map", "name=ZeroClients.netmap", "label=Zero Clients", "objName=ZeroClients", "type=Network"));
		java.util.Set<String> networks = new java.util.TreeSet<String>();
		StringBuilder clients = new StringBuilder();
		for (ZeroClientWrapper zc : store.list(ZeroClientWrapper.class))
		{
			networks.add(ZcGroupHandler.network(zc));
			clients.append(line("symbol", "name=" + zc.getClientId(), "label=" + zc.getDisplayName(), "objName=" + zc.getClientId(),
					"type=Zero Client", "ip=" + zc.getIpAddress(), "status=" + (zc.getClientStatus() == ZeroClientStatus.ONLINE ? 5 : 7),
					"menuName=ZeroClientMenu", "zcGroupId=" + zc.getGroupName()));
		}
		for (String network : networks)
			map.append(line("symbol", "name=" + network + ".netmap", "label=" + network, "objName=" + network, "type=Network",
					"status=5", "menuName=ZeroClientNetworkMenu", "mapName=" + network));
		return map.append(clients).toString();
	}

	static String groupMap(Store store)
	{
		StringBuilder map = new StringBuilder(line("map", "name=ZCGroupsMap.netmap", "label=Zero-Client Groups", "objName=ZCGroupsMap", "type=Groups",
				"menuName=ZCGroupsMapMenu"));
		for (ZeroClientGroup group : store.list(ZeroClientGroup.class))
			map.append(line("symbol", "name=" + group.getName() + ".netmap", "label=" + group.getDisplayName(), "objName=" + group.getName(),
					"type=Zero-Client Group", "status=5", "menuName=ZeroClientGroupMenu", "mapName=" + group.getName(), "zcGroupId=" + group.getName()));
		return map.toString();
	}

	/**
	 * The FTP root is where uploaded firmware and guest agent files land; the users file is the
	 * directory users sync from; the user is the console's.
	 */
	public static void register(ModuleDispatcher modules, Store store, File ftpRoot, VirtualizationDesktopCalls desktopCalls, String usersFile,
			Supplier<String> user)
	{
		RoleHandler roles = new RoleHandler(store, desktopCalls, usersFile);
		roles.setUser(user);
		modules.register(PDUConstants.BrokerClient.MODULE_NAME, IDesktopAspect.class, roles);
		ZeroClientHandler clients = new ZeroClientHandler(store);
		modules.register(PDUConstants.ZeroClient.CONFIGURATION_MODULE_NAME, IClientConfigurationAspect.class, clients);
		modules.register(PDUConstants.ZeroClient.GROUP_MODULE_NAME, IClientGroupAspect.class, new ZcGroupHandler(store));
		modules.register(PDUConstants.ZeroClient.POLICY_MODULE_NAME, IClientPolicyAspect.class, new ZcPolicyHandler(store, user));
		modules.register(PDUConstants.ZeroClient.FIRMWARE_MODULE_NAME, IClientFirmwareAspect.class,
				new FirmwareHandler(store, clients, modules, ftpRoot));
		modules.register(PDUConstants.ZeroClient.GUESTAGENT_MODULE_NAME, IClientGuestagentAspect.class,
				new GuestagentHandler(store, ftpRoot));
		modules.register(PDUConstants.ZeroClient.DISCOVERY_MODULE_NAME, IDiscoveryManagementAspect.class, new DiscoveryHandler(store));
		modules.register(PDUConstants.PolicyClient.MODULE_NAME, IPolicyAspect.class, new PolicySetHandler(store, clients));
	}
}
