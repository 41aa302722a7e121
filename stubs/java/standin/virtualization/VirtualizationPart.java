// Stand-in server (not the real management server): the virtualization screens' part of the
// stand-in. It binds the virtualization module to VirtualizationHandler, the template and storage
// modules to the calls these screens make (a later part may bind fuller handlers built on them),
// gives each seeded cluster its Default desktop pool and serves the host clusters' tree nodes under
// their map nodes or the Host Clusters node.
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.storage.IStorageAspect;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;
import com.solverex.interfaces.dms.virtualization.IVirtualizationAspect;

import java.util.HashSet;
import java.util.Set;

import standin.ModuleDispatcher;
import standin.StandInServer;

public final class VirtualizationPart
{
	private VirtualizationPart()
	{
	}

	public static void register(StandInServer server)
	{
		ModuleDispatcher modules = server.getModules();
		VirtualizationHandler virtualization = new VirtualizationHandler(server.getStore(), modules, server.getFtpRoot());
		virtualization.setUsersFile(server.getSetting("users.file"));
		for (HostCluster cluster : server.getStore().list(HostCluster.class))
			virtualization.addDefaultPool(cluster);
		modules.register(PDUConstants.VirtualMachineClient.MODULE_NAME, IVirtualizationAspect.class, virtualization);
		modules.register(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, ITemplateManageAspect.class,
				new VirtualizationTemplateCalls(server.getStore(), virtualization));
		modules.register(PDUConstants.StorageClient.MODULE_NAME, IStorageAspect.class, new VirtualizationStorageCalls(server.getStore()));
		// A cluster's hosts under its map node, which the tree file has for the clusters there are at
		// start (as the desktop and template parts add theirs); a cluster made later, and a host in none, under Host Clusters.
		Set<String> mapped = new HashSet<String>();
		for (HostCluster cluster : server.getStore().list(HostCluster.class))
		{
			mapped.add(cluster.getId());
			server.addTreeNodes(cluster.getId() + ".netmap", () -> VirtualizationTree.nodes(server.getStore(), c -> c.getId().equals(cluster.getId()), "Hosts"));
		}
		server.addTreeNodes("HostClusters", () -> VirtualizationTree.nodes(server.getStore(), c -> !mapped.contains(c.getId()), null));
		server.addTreeNodes("HostClusters", () -> VirtualizationTree.hostsOutsideClusters(server.getStore()));
	}
}
