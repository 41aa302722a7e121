/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapSymbolRendererImpl_3: a symbol
 * renderer that draws the symbol's severity as a round badge behind the icon instead of a box.
 */
package com.adventnet.nms.mapui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class MapSymbolRendererImpl_3 extends MapSymbolRendererImpl
{
	public void paintShapeAndSeverity(Graphics g, MapSymbolComponent mapSymbol, Point p, Dimension d, Color bg, int type)
	{
		g.setColor(bg);
		g.fillOval(p.x - 8, p.y - 8, d.width + 16, d.height + 16);
		g.setColor(bg.darker());
		g.drawOval(p.x - 8, p.y - 8, d.width + 16, d.height + 16);
	}
}
