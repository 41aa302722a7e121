/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.MapLinkRendererInterface: draws
 * the links of a map (the class is named by the map's "mapLinkRenderer" property).
 */
package com.adventnet.nms.mapui;

import java.awt.Graphics;

public interface MapLinkRendererInterface
{
	void paint(Graphics g, MapLinkComponent link, MapSymbolComponent source, MapSymbolComponent dest);
}
