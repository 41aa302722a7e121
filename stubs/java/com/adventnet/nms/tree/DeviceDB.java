/*
 * Stand-in for the framework class com.adventnet.nms.tree.DeviceDB: reads the main window's tree
 * from the server, users/<user>/Tree.xml, else conf/Tree.xml (relative to the server's root):
 *   <TREE>
 *     <NODE ID="id" TREE-NAME="Shown name" PANEL-KEY="key in NmsPanels.conf"
 *           ICON-FILE="images/x.png" MENU-FILE-NAME="menu.xml" TREE-POPUP-MENU="popup.xml">
 *       <NODE .../>
 *     </NODE>
 *   </TREE>
 * Menu files are read from users/<user>/. A node's URL is kept per module (MODULE-NAME, else ID).
 */
package com.adventnet.nms.tree;

import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;

import java.util.Enumeration;
import java.util.Hashtable;

public class DeviceDB
{
	public static Hashtable moduleVsURL = new Hashtable();
	/** Nodes that show a panel. */
	public int numberOfPanels = 0;
	private XMLNode root;

	public DeviceDB(NmsMainApplet applet, String userName)
	{
		String base = applet.getDocumentBase() + "../";
		try
		{
			root = new XMLDataReader(base + "users/" + userName + "/Tree.xml").getRootNode();
		}
		catch (Exception userFileMissing)
		{
			try
			{
				root = new XMLDataReader(base + "conf/Tree.xml").getRootNode();
			}
			catch (Exception e)
			{
				System.err.println(NmsClientUtil.GetString("Cannot read the tree file Tree.xml ") + e);
				root = new XMLNode("TREE");
			}
		}
		count(root);
	}

	private void count(XMLNode node)
	{
		if (node.getAttribute("PANEL-KEY") != null)
			numberOfPanels++;
		String url = node.getAttribute("URL");
		String module = node.getAttribute("MODULE-NAME") != null ? node.getAttribute("MODULE-NAME") : node.getAttribute("ID");
		if (url != null && module != null)
			moduleVsURL.put(module, url);
		for (Enumeration e = node.children(); e.hasMoreElements();)
			count((XMLNode)e.nextElement());
	}

	public XMLNode getRootNode()
	{
		return root;
	}
}
