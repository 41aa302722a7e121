// Stand-in server (not the real management server): the desktop broker screens' part of the
// stand-in. It binds the broker module to DesktopHandler, on the pool membership calls of the
// virtualization part, and serves each broker's tree nodes under the Connection Brokers node.
package standin.desktop;

import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;

import standin.ModuleDispatcher;
import standin.StandInServer;
import standin.virtualization.VirtualizationDesktopCalls;
import standin.virtualization.VirtualizationHandler;

public final class DesktopPart
{
	private DesktopPart()
	{
	}

	public static void register(StandInServer server)
	{
		ModuleDispatcher modules = server.getModules();
		VirtualizationHandler virtualization = (VirtualizationHandler) modules.getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		modules.register(PDUConstants.BrokerClient.MODULE_NAME, IDesktopAspect.class,
				new DesktopHandler(server.getStore(), new VirtualizationDesktopCalls(server.getStore(), virtualization)));
		server.addTreeNodes("ConnectionBrokers", () -> BrokerTree.nodes(server.getStore()));
	}
}
