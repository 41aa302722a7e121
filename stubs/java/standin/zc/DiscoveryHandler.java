// Stand-in server (not the real management server, which probes the network for zero clients):
// the IDiscoveryManagementAspect calls (module DISCOVERY_MANAGEMENT). No device answers on the
// stand-in's loopback, so a discovery finds nothing new; each request is recorded in the store
// (its String table), in order.
package standin.zc;

import standin.Store;

public class DiscoveryHandler
{
	private final Store store;

	public DiscoveryHandler(Store store)
	{
		this.store = store;
	}

	/** The console sends the network, its netmask, the start and end addresses and whether the network is specified. */
	public synchronized void discoverNetwork(String network, String netmask, String startIp, String endIp, boolean specified)
	{
		store.put(store.nextId(), "network " + network + "/" + netmask + " " + startIp + "-" + endIp + (specified ? " specified" : " whole"));
	}

	/** The console sends whether to include the parent node, the node's address and its netmask. */
	public synchronized void discoverNode(boolean includeParent, String nodeIp, String netmask)
	{
		store.put(store.nextId(), "node " + nodeIp + "/" + netmask + (includeParent ? " with parent" : ""));
	}
}
