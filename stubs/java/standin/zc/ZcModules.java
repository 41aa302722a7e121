// Stand-in server (not the real management server): binds the zero-client, policy-set and
// discovery modules of the stand-in's dispatcher to their handlers, on the shared store, and the
// broker module to RoleHandler (the desktop broker calls plus the user and group calls).
package standin.zc;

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

import standin.ModuleDispatcher;
import standin.StandInServer;
import standin.Store;
import standin.virtualization.VirtualizationDesktopCalls;
import standin.virtualization.VirtualizationHandler;

public final class ZcModules
{
	private ZcModules()
	{
	}

	/** The part hook of standin.properties; the virtualization part is registered before. */
	public static void register(StandInServer server)
	{
		VirtualizationHandler virtualization = (VirtualizationHandler) server.getModules().getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		register(server.getModules(), server.getStore(), server.getFtpRoot(), new VirtualizationDesktopCalls(server.getStore(), virtualization));
	}

	/** The FTP root is where uploaded firmware and guest agent files land. */
	public static void register(ModuleDispatcher modules, Store store, File ftpRoot, VirtualizationDesktopCalls desktopCalls)
	{
		modules.register(PDUConstants.BrokerClient.MODULE_NAME, IDesktopAspect.class, new RoleHandler(store, desktopCalls));
		ZeroClientHandler clients = new ZeroClientHandler(store);
		modules.register(PDUConstants.ZeroClient.CONFIGURATION_MODULE_NAME, IClientConfigurationAspect.class, clients);
		modules.register(PDUConstants.ZeroClient.GROUP_MODULE_NAME, IClientGroupAspect.class, new ZcGroupHandler(store));
		modules.register(PDUConstants.ZeroClient.POLICY_MODULE_NAME, IClientPolicyAspect.class, new ZcPolicyHandler(store));
		modules.register(PDUConstants.ZeroClient.FIRMWARE_MODULE_NAME, IClientFirmwareAspect.class,
				new FirmwareHandler(store, clients, modules, ftpRoot));
		modules.register(PDUConstants.ZeroClient.GUESTAGENT_MODULE_NAME, IClientGuestagentAspect.class,
				new GuestagentHandler(store, ftpRoot));
		modules.register(PDUConstants.ZeroClient.DISCOVERY_MODULE_NAME, IDiscoveryManagementAspect.class, new DiscoveryHandler(store));
		modules.register(PDUConstants.PolicyClient.MODULE_NAME, IPolicyAspect.class, new PolicySetHandler(store, clients));
	}
}
