/*
 * Stand-in for the framework class com.adventnet.nms.util.XMLToolBar: builds the toolbars of the
 * toolbar XML file, one per panel key:
 *   <TOOLBARS>
 *     <TOOLBAR PANEL-KEY="key">
 *       <BUTTON LABEL="Refresh" ICON="images/refresh.png" TOOLTIP="Refresh" ACTION="INVOKE_CLASS:com.x.A"/>
 *       <SEPARATOR/>
 *     </TOOLBAR>
 *   </TOOLBARS>
 * ICON is relative to the server's root.
 */
package com.adventnet.nms.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JApplet;

public class XMLToolBar
{
	private static JApplet applet;

	public static void setApplet(JApplet app)
	{
		applet = app;
	}

	/** panel key -> ToolBar; empty when the file can't be read. */
	public static Hashtable createToolBar(String url)
	{
		Hashtable toolbars = new Hashtable();
		try
		{
			Vector bars = new XMLDataReader(url).getRootChildNodes(false);
			for (int i = 0; i < bars.size(); i++)
			{
				XMLNode bar = (XMLNode)bars.elementAt(i);
				Vector buttons = bar.getChildNodes();
				int n = buttons.size();
				Image[] images = new Image[n];
				String[] labels = new String[n], tips = new String[n], types = new String[n], values = new String[n];
				boolean[] state = new boolean[n], separator = new boolean[n];
				for (int j = 0; j < n; j++)
				{
					XMLNode button = (XMLNode)buttons.elementAt(j);
					separator[j] = "SEPARATOR".equals(button.getNodeName());
					labels[j] = button.getAttribute("LABEL");
					tips[j] = NmsClientUtil.GetString(button.getAttribute("TOOLTIP"));
					state[j] = !"false".equals(button.getAttribute("ENABLED"));
					String icon = button.getAttribute("ICON");
					if (icon != null)
						images[j] = NmsClientUtil.getImage(applet.getDocumentBase() + "../" + icon);
					String action = button.getAttribute("ACTION");
					if (action != null)
					{
						int colon = action.indexOf(':');
						types[j] = colon == -1 ? "" : action.substring(0, colon);
						values[j] = action.substring(colon + 1);
					}
				}
				toolbars.put(bar.getAttribute("PANEL-KEY"), new ToolBar(images, labels, tips, state, types, values, separator));
			}
		}
		catch (Exception e)
		{
			System.err.println(NmsClientUtil.GetString("Cannot read toolbar file ") + url + " " + e);
		}
		return toolbars;
	}
}
