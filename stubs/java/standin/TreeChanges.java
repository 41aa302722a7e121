// Stand-in server (not the real management server): keeps the main window's tree of every console
// in step with the store. After each module call, before its reply, and at each event a part
// publishes (a change made later too, such as a migration's), it makes the tree file again as it is
// served at login (HttpFrontEnd, with the nodes of BrokerTree, VirtualizationTree, ...) and sends
// every console on the main socket, under the id TREE_CHANGES, what changed since the tree it last
// sent: each node added, parents first, as an add-leaves panel event (585) under its parent with
// the node's ID, TREE-NAME, PANEL-KEY and other attributes, each node whose parent changed as a
// move (588, with its subtree), each node whose attributes changed as a modify one (592), and the
// nodes gone as a remove-leaves one (586, children first, the parent of the first to be selected).
// A change is an Object[] {event id, its argument}, serialised.
package standin;

import com.solverex.common.transport.TransportUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TreeChanges
{
	/** The main socket id of the changes, which the console's tree takes. */
	public static final String MODULE = "TREE_CHANGES";

	private final Callable<String> tree;
	private final MainSocketServer socket;
	/** The tree the consoles have: ID -> the node's attributes, in the file's order. */
	private Map<String, Hashtable<String, String>> shown;
	/** ID -> its parent's ID ("" for the root), in the tree the consoles have. */
	private Map<String, String> parents = new HashMap<String, String>();

	/** tree: the tree file as it is served now. */
	public TreeChanges(Callable<String> tree, MainSocketServer socket) throws Exception
	{
		this.tree = tree;
		this.socket = socket;
		shown = nodes(tree.call(), parents);
	}

	/** Sends the changes since the last time. */
	public synchronized void send()
	{
		Map<String, String> nowParents = new HashMap<String, String>();
		Map<String, Hashtable<String, String>> now;
		try
		{
			now = nodes(tree.call(), nowParents);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		for (Map.Entry<String, Hashtable<String, String>> node : now.entrySet())
		{
			Hashtable<String, String> before = shown.get(node.getKey());
			String parent = nowParents.get(node.getKey());
			if (before == null)
				send(585, add(parent, node.getValue()));
			else if (!parent.equals(parents.get(node.getKey())))
				send(588, new Hashtable<String, String>(Map.of("nodetobemoved", node.getKey(), "newparentnode", parent)));
			if (before != null && !before.equals(node.getValue()))
				send(592, node.getValue());
		}
		Vector<String> removed = new Vector<String>();
		for (String id : shown.keySet())
			if (!now.containsKey(id)) removed.add(0, id);
		if (!removed.isEmpty())
		{
			Hashtable<String, Object> remove = new Hashtable<String, Object>();
			remove.put("removeleafs", removed);
			remove.put("tobeselected", parents.get(removed.lastElement()));
			send(586, remove);
		}
		shown = now;
		parents = nowParents;
	}

	/** The add-leaves argument for one node under the parent. */
	private static Hashtable<String, Object> add(String parent, Hashtable<String, String> attributes)
	{
		Hashtable<String, Object> add = new Hashtable<String, Object>();
		add.put("parent", parent);
		add.put("newleafs", new Vector<String>(List.of(attributes.get("ID"))));
		if (attributes.get("TREE-NAME") != null) add.put("newleafsName", new Vector<String>(List.of(attributes.get("TREE-NAME"))));
		add.put("attributeList", attributes);
		if (attributes.get("PANEL-KEY") != null) add.put("panelkey", attributes.get("PANEL-KEY"));
		return add;
	}

	private void send(int id, Object argument)
	{
		socket.sendToAll(MODULE, TransportUtil.serializeObject(new Object[] {Integer.valueOf(id), argument}));
	}

	/** Every NODE element of the tree file with an ID, by its ID; parents gets each one's parent ID ("" for the root). */
	private static Map<String, Hashtable<String, String>> nodes(String file, Map<String, String> parents) throws Exception
	{
		Map<String, Hashtable<String, String>> nodes = new LinkedHashMap<String, Hashtable<String, String>>();
		collect(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8))).getDocumentElement(), "", nodes, parents);
		return nodes;
	}

	private static void collect(Element parent, String parentId, Map<String, Hashtable<String, String>> nodes, Map<String, String> parents)
	{
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (!(child instanceof Element) || !((Element) child).hasAttribute("ID")) continue;
			Hashtable<String, String> attributes = new Hashtable<String, String>();
			NamedNodeMap list = child.getAttributes();
			for (int i = 0; i < list.getLength(); i++)
				attributes.put(list.item(i).getNodeName(), list.item(i).getNodeValue());
			nodes.put(attributes.get("ID"), attributes);
			parents.put(attributes.get("ID"), parentId);
			collect((Element) child, attributes.get("ID"), nodes, parents);
		}
	}
}
