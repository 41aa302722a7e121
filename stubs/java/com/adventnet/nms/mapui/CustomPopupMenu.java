/*
 * Stand-in for the framework class com.adventnet.nms.mapui.CustomPopupMenu: the popup menu of map
 * objects; it keeps itself inside the screen when shown near an edge.
 */
package com.adventnet.nms.mapui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class CustomPopupMenu extends JPopupMenu
{
	private static final long serialVersionUID = 1L;

	public void show(Component invoker, int x, int y)
	{
		Point p = new Point(x, y);
		SwingUtilities.convertPointToScreen(p, invoker);
		Dimension size = getPreferredSize();
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		if (p.x + size.width > screen.x + screen.width) x -= size.width;
		if (p.y + size.height > screen.y + screen.height) y -= size.height;
		super.show(invoker, x, y);
	}
}
