// Stand-in server (not the real management server): the main window's tree nodes of the
// connection brokers in the store, from the template conf/desktop-broker-tree.xml, for the tree
// file the stand-in serves (under the node with ID "ConnectionBrokers"), and those of the desktop
// pools under their host cluster's map node.
package standin.desktop;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import standin.Store;

public class BrokerTree
{
	/** The NODE elements of every broker, one after the other. */
	public static String nodes(Store store) throws IOException
	{
		String template;
		try (InputStream in = BrokerTree.class.getResourceAsStream("/server/conf/desktop-broker-tree.xml"))
		{
			template = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		template = template.substring(template.indexOf("<NODE"));
		StringBuilder nodes = new StringBuilder();
		for (ConnectionBroker broker : store.list(ConnectionBroker.class))
			nodes.append(template.replace("{BROKER-ID}", escape(broker.getId())).replace("{BROKER-NAME}", escape(broker.getIp())));
		return nodes.toString();
	}

	/**
	 * A node for each desktop pool of the cluster (attribute name = pool id), with the popup menu
	 * of its kind.
	 */
	public static String pools(Store store, String clusterId)
	{
		StringBuilder nodes = new StringBuilder();
		for (DesktopPool pool : store.list(DesktopPool.class))
		{
			if (!clusterId.equals(pool.getClusterId())) continue;
			String id = escape(pool.getId());
			String menu = pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT ? "desktop-nonpersistent-pool-popup.xml" : "desktop-pool-popup.xml";
			nodes.append("<NODE ID=\"").append(escape(clusterId)).append("_pool_").append(id).append("\" TREE-NAME=\"")
					.append(escape(pool.getDisplayName() == null ? pool.getId() : pool.getDisplayName())).append("\" name=\"").append(id)
					.append("\" ICON-FILE=\"images/blank.png\" TREE-POPUP-MENU=\"").append(menu).append("\"/>");
		}
		return nodes.toString();
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
