/*
 * Stand-in for the framework class com.adventnet.nms.mapui.CustomTabbedPaneUI: the look of the
 * map's view tabs; tabs stay on one row and scroll.
 */
package com.adventnet.nms.mapui;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class CustomTabbedPaneUI extends BasicTabbedPaneUI
{
	public CustomTabbedPaneUI(String mapName)
	{
	}

	protected boolean shouldRotateTabRuns(int tabPlacement)
	{
		return false;
	}
}
