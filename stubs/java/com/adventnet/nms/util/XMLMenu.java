/*
 * Stand-in for the framework class com.adventnet.nms.util.XMLMenu: builds the menus of a menu
 * XML file:
 *   <MENUS>
 *     <MENU NAME="Broker" MNEMONIC="B">
 *       <MENU-ITEM NAME="Refresh" ACTION="INVOKE_CLASS:com.x.RefreshAction?k=v"/>
 *       <SEPARATOR/>
 *       <MENU NAME="More"> ... </MENU>
 *     </MENU>
 *   </MENUS>
 * Names are shown through NmsClientUtil.GetString. ENABLED="false" disables an item,
 * DOUBLE-CLICK="true" makes it its menu's double-click item, STATE-ON-MULTIPLE-SELECTION ("HIDE" or
 * "DISABLE") what a multiple selection does to a menu or item.
 */
package com.adventnet.nms.util;

import java.applet.Applet;
import java.awt.event.ActionListener;
import java.util.Vector;

public class XMLMenu
{
	/**
	 * The menus of the file at url, each item reporting to listener; an empty Vector when the
	 * file can't be read. The applet and the last argument are not needed to build them.
	 */
	public static Vector createMenu(String url, Applet applet, ActionListener listener, Object unused)
	{
		Vector menus = new Vector();
		try
		{
			Vector nodes = new XMLDataReader(url).getRootChildNodes(false);
			for (int i = 0; i < nodes.size(); i++)
			{
				XMLNode node = (XMLNode)nodes.elementAt(i);
				if ("MENU".equals(node.getNodeName()))
					menus.addElement(createMenu(node, listener));
			}
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot read menu file ") + url + " " + e);
		}
		return menus;
	}

	private static NmsMenu createMenu(XMLNode node, ActionListener listener)
	{
		NmsMenu menu = new NmsMenu(NmsClientUtil.GetString(node.getAttribute("NAME")));
		setMnemonic(menu, node);
		menu.setStateOnMultipleSelection(node.getAttribute("STATE-ON-MULTIPLE-SELECTION"));
		menu.setFont(NmsClientUtil.getFont("MENU"));
		Vector children = node.getChildNodes();
		for (int i = 0; i < children.size(); i++)
		{
			XMLNode child = (XMLNode)children.elementAt(i);
			String type = child.getNodeName();
			if ("SEPARATOR".equals(type))
				menu.addSeparator();
			else if ("MENU".equals(type))
				menu.add(createMenu(child, listener));
			else if ("MENU-ITEM".equals(type))
			{
				NmsMenuItem item = new NmsMenuItem(NmsClientUtil.GetString(child.getAttribute("NAME")));
				String action = child.getAttribute("ACTION");
				item.setActionCommand(action != null ? action : child.getAttribute("NAME"));
				if (action != null)
					item.setAction(action);
				setMnemonic(item, child);
				item.setStateOnMultipleSelection(child.getAttribute("STATE-ON-MULTIPLE-SELECTION"));
				item.setFont(NmsClientUtil.getFont("MENU"));
				item.setEnabledStatus(!"false".equals(child.getAttribute("ENABLED")));
				if (listener != null)
					item.addActionListener(listener);
				if ("true".equals(child.getAttribute("DOUBLE-CLICK")))
					menu.doubleClickMenuItem = item;
				menu.items.addElement(item);
				menu.add(item);
			}
		}
		return menu;
	}

	private static void setMnemonic(javax.swing.AbstractButton button, XMLNode node)
	{
		String mnemonic = node.getAttribute("MNEMONIC");
		if (mnemonic != null && mnemonic.length() > 0)
			button.setMnemonic(mnemonic.charAt(0));
	}
}
