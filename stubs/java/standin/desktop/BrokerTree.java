// Stand-in server (not the real management server): the main window's tree nodes of the
// connection brokers in the store, from the template conf/desktop-broker-tree.xml, for the tree
// file the stand-in serves (under the node with ID "ConnectionBrokers").
package standin.desktop;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;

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

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
