/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapLinkRendererImpl: draws a link as a
 * line between the centres of its two ends, in the colour of its severity, with its label.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.severity.SeverityInfo;

import java.awt.Color;
import java.awt.Graphics;

public class MapLinkRendererImpl implements MapLinkRendererInterface
{
	public void paint(Graphics g, MapLinkComponent link, MapSymbolComponent source, MapSymbolComponent dest)
	{
		int x1 = source.p.x + source.getWidth() / 2, y1 = source.p.y + source.getHeight() / 2;
		int x2 = dest.p.x + dest.getWidth() / 2, y2 = dest.p.y + dest.getHeight() / 2;
		Color color = SeverityInfo.getInstance().getColor(link.getStatus());
		g.setColor(color != null ? color : Color.darkGray);
		g.drawLine(x1, y1, x2, y2);
		link.p.setLocation(Math.min(x1, x2), Math.min(y1, y2));
		link.dim.setSize(Math.abs(x2 - x1), Math.abs(y2 - y1));
		String label = link.getProperty("label");
		if (label != null)
		{
			if (label.length() > MapConstants.MAX_LINK_LABEL_LENGTH) label = label.substring(0, MapConstants.MAX_LINK_LABEL_LENGTH);
			g.setColor(Color.black);
			g.drawString(label, (x1 + x2) / 2, (y1 + y2) / 2);
		}
	}
}
