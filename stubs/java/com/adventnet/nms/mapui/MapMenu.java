/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapMenu: a menu of map objects, read
 * from the server's mapdata/menus/<name>.xml in the menu file format of XMLMenu (a MENUS root
 * holding one MENU), each item a MapMenuItem that runs its action for the map panel.
 * APPEND-OBJECT-MENU="true" on the MENU appends the items of the generic object menu.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenu;
import com.adventnet.nms.util.XMLDataReader;
import com.adventnet.nms.util.XMLNode;

import java.io.FileNotFoundException;
import java.util.Vector;

public class MapMenu extends NmsMenu
{
	private static final long serialVersionUID = 1L;
	public MapMenuItem doubleClickMenuItem;

	/** An empty menu, to be filled (a copy of another). */
	public MapMenu(MapApplet app)
	{
		super("");
	}

	public MapMenu(String name, MapApplet app)
	{
		super(NmsClientUtil.GetString(name));
		setFont(NmsClientUtil.getFont("MENU"));
		String url = NmsClientUtil.applet.getDocumentBase() + "../" + MapApplet.mapDir + "/menus/" + name + ".xml";
		try
		{
			Vector menus = new XMLDataReader(url).getRootChildNodes(false);
			if (menus.size() > 0) fill((XMLNode)menus.firstElement(), app);
		}
		catch (FileNotFoundException e)
		{
			// a map object's menu may be left out; the menu stays empty
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot read map menu ") + url + " " + e);
		}
	}

	private void fill(XMLNode node, MapApplet app)
	{
		if (node.getAttribute("NAME") != null) setText(NmsClientUtil.GetString(node.getAttribute("NAME")));
		setAppendObjectMenu("true".equalsIgnoreCase(node.getAttribute("APPEND-OBJECT-MENU")));
		Vector children = node.getChildNodes();
		for (int i = 0; i < children.size(); i++)
		{
			XMLNode child = (XMLNode)children.elementAt(i);
			if ("SEPARATOR".equals(child.getNodeName()))
			{
				addSeparator();
				continue;
			}
			if (!"MENU-ITEM".equals(child.getNodeName())) continue;
			MapMenuItem item = new MapMenuItem(NmsClientUtil.GetString(child.getAttribute("NAME")));
			item.setFont(NmsClientUtil.getFont("MENU"));
			item.setApplet(app);
			String action = child.getAttribute("ACTION");
			int colon = action == null ? -1 : action.indexOf(':');
			if (colon != -1) item.addAction(action.substring(0, colon), action.substring(colon + 1));
			else item.setActionCommand(action != null ? action : child.getAttribute("NAME"));
			item.setEnabled(!"false".equals(child.getAttribute("ENABLED")));
			item.addActionListener(colon != -1 ? item : app);
			if ("true".equals(child.getAttribute("DOUBLE-CLICK"))) doubleClickMenuItem = item;
			items.addElement(item);
			add(item);
		}
	}
}
