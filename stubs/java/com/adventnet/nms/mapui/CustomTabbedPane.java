/*
 * Stand-in for the framework class com.adventnet.nms.mapui.CustomTabbedPane: the tabs (views)
 * below a map in device view, named after the map.
 */
package com.adventnet.nms.mapui;

import javax.swing.JTabbedPane;

public class CustomTabbedPane extends JTabbedPane
{
	private static final long serialVersionUID = 1L;

	public CustomTabbedPane(String mapName)
	{
		super(JTabbedPane.BOTTOM);
		setName(mapName);
	}
}
