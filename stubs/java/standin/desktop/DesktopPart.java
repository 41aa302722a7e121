// Stand-in server (not the real management server): the desktop broker screens' part of the
// stand-in. It binds the broker module to DesktopHandler, on the pool membership calls of the
// virtualization part, and serves each broker's tree nodes under the Connection Brokers node and
// each desktop pool's under its cluster's map node. The audit log names the user of the one console
// connected (the client details it sent).
package standin.desktop;

import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Supplier;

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
		DesktopHandler desktop = new DesktopHandler(server.getStore(), new VirtualizationDesktopCalls(server.getStore(), virtualization));
		desktop.setUser(consoleUser(server));
		modules.register(PDUConstants.BrokerClient.MODULE_NAME, IDesktopAspect.class, desktop);
		server.addTreeNodes("ConnectionBrokers", () -> BrokerTree.nodes(server.getStore()));
		// Under the cluster's map node, whose menu adds pools (node IDs are unique in the tree).
		for (HostCluster cluster : server.getStore().list(HostCluster.class))
			server.addTreeNodes(cluster.getId() + ".netmap", () -> BrokerTree.pools(server.getStore(), cluster.getId()));
	}

	/** The user of the one console connected (the client details it sent), "" when unknown. */
	public static Supplier<String> consoleUser(StandInServer server)
	{
		return () -> {
			List<Properties> clients = server.getMainSocket() == null ? new ArrayList<Properties>() : server.getMainSocket().getClientDetails();
			return clients.size() == 1 ? clients.get(0).getProperty("USER_NAME", "") : "";
		};
	}
}
