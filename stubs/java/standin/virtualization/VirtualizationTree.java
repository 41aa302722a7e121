// Stand-in server (not the real management server): the main window's tree nodes of the host
// clusters in the store, with their hosts and the virtual machines on each host, from the
// templates in conf/virtualization-tree.xml, for the tree file the stand-in serves (under the
// cluster's map node, or the node with ID "HostClusters", where the hosts in no cluster stand too).
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import standin.Store;

public class VirtualizationTree
{
	/** The NODE elements of the clusters chosen, one after the other, named so or by their cluster's name when name is null. */
	public static String nodes(Store store, Predicate<HostCluster> chosen, String name) throws IOException
	{
		String templates = templates();
		String clusterTemplate = template(templates, "CLUSTER");
		StringBuilder nodes = new StringBuilder();
		for (HostCluster cluster : store.list(HostCluster.class))
		{
			if (!chosen.test(cluster)) continue;
			StringBuilder hosts = new StringBuilder();
			for (Host host : store.list(Host.class))
				if (cluster.getId().equals(host.getClusterId())) hosts.append(host(store, host, templates));
			nodes.append(clusterTemplate.replace("{HOSTS}", hosts).replace("{CLUSTER-ID}", escape(cluster.getId()))
					.replace("{CLUSTER-NAME}", escape(name == null ? cluster.getName() : name)));
		}
		return nodes.toString();
	}

	/** The NODE elements of the hosts in no cluster (those removed from theirs), with their virtual machines. */
	public static String hostsOutsideClusters(Store store) throws IOException
	{
		String templates = templates();
		StringBuilder hosts = new StringBuilder();
		for (Host host : store.list(Host.class))
			if (host.getClusterId() == null) hosts.append(host(store, host, templates));
		return hosts.toString().replace("{CLUSTER-ID}", "");
	}

	/** The host's NODE element with a node for each virtual machine on it; {CLUSTER-ID} is left to fill. */
	private static String host(Store store, Host host, String templates)
	{
		String vmTemplate = template(templates, "VM");
		StringBuilder vms = new StringBuilder();
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			if (host.getId().equals(vm.getHostId()))
				vms.append(vmTemplate.replace("{VM-ID}", escape(vm.getId())).replace("{VM-NAME}", escape(vm.getName())));
		return template(templates, "HOST").replace("{VMS}", vms).replace("{HOST-ID}", escape(host.getId()))
				.replace("{HOST-NAME}", escape(host.getName()));
	}

	private static String templates() throws IOException
	{
		try (InputStream in = VirtualizationTree.class.getResourceAsStream("/server/conf/virtualization-tree.xml"))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The NODE element inside the template's element of this name. */
	private static String template(String templates, String name)
	{
		int start = templates.indexOf("<NODE", templates.indexOf("<" + name + ">"));
		return templates.substring(start, templates.indexOf("</" + name + ">")).trim();
	}

	private static String escape(String text)
	{
		return String.valueOf(text).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
