// Stand-in server (not the real management server, which probes the network for zero clients):
// the IDiscoveryManagementAspect calls (module DISCOVERY_MANAGEMENT). No device answers on the
// stand-in's loopback, so a discovery finds nothing new; each request is recorded, in order.
package standin.zc;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryHandler
{
	private final List<String> requests = new ArrayList<String>();

	/** The console sends the network, its netmask, the start and end addresses and whether the network is specified. */
	public synchronized void discoverNetwork(String network, String netmask, String startIp, String endIp, boolean specified)
	{
		requests.add("network " + network + "/" + netmask + " " + startIp + "-" + endIp + (specified ? " specified" : " whole"));
	}

	/** The console sends whether to include the parent node, the node's address and its netmask. */
	public synchronized void discoverNode(boolean includeParent, String nodeIp, String netmask)
	{
		requests.add("node " + nodeIp + "/" + netmask + (includeParent ? " with parent" : ""));
	}

	public synchronized List<String> getRequests()
	{
		return new ArrayList<String>(requests);
	}
}
