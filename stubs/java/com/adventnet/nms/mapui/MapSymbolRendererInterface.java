/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.MapSymbolRendererInterface: draws
 * the symbols of a map (the class is named by the map's "mapSymbolRenderer" property), says
 * whether a point is on a symbol and gives its tool tip.
 */
package com.adventnet.nms.mapui;

import java.awt.Graphics;
import java.awt.image.ImageObserver;

public interface MapSymbolRendererInterface
{
	void paint(Graphics g, MapSymbolComponent symbol, ImageObserver io);

	boolean downInObject(int x, int y, MapSymbolComponent symbol);

	String getToolTipText(MapSymbolComponent symbol, int x, int y);
}
