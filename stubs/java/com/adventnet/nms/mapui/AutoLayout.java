/*
 * Stand-in for the framework class com.adventnet.nms.mapui.AutoLayout: a way of placing the
 * objects of a map that have no place of their own. The one kept here ("grid") puts them in rows
 * across the width of the view.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;
import java.util.Vector;

public class AutoLayout
{
	static final int CELL_WIDTH = 120;
	static final int CELL_HEIGHT = 90;
	static final int MARGIN = 30;
	private final String name;
	private final Properties props = new Properties();

	public AutoLayout(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public Properties getProperties()
	{
		return props;
	}

	/** Places the unanchored objects row by row; returns the height the objects take. */
	public int layout(Vector objects, int viewWidth)
	{
		int columns = Math.max(1, (viewWidth - MARGIN) / CELL_WIDTH);
		int placed = 0;
		int bottom = 0;
		for (int i = 0; i < objects.size(); i++)
		{
			MapSymbolComponent symb = (MapSymbolComponent)objects.elementAt(i);
			if (symb.getWidth() == 0) symb.setWidth(32);
			if (symb.getHeight() == 0) symb.setHeight(32);
			if (!symb.getAnchored())
			{
				symb.p.x = MARGIN + (placed % columns) * CELL_WIDTH + (CELL_WIDTH - symb.getWidth()) / 2;
				symb.p.y = MARGIN + (placed / columns) * CELL_HEIGHT;
				placed++;
			}
			bottom = Math.max(bottom, symb.p.y + symb.getHeight() + CELL_HEIGHT - 32);
		}
		return bottom;
	}
}
