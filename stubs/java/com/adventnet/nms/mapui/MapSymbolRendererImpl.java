/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapSymbolRendererImpl: the default
 * symbol renderer. A symbol is drawn as a shape filled with the colour of its severity, its icon
 * (property "iconName", a path below the server root) over it, a frame when selected, and its
 * label below.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsClientUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class MapSymbolRendererImpl implements MapSymbolRendererInterface
{
	private static final Hashtable images = new Hashtable();

	public void paint(Graphics g, MapSymbolComponent symbol, ImageObserver io)
	{
		Point p = symbol.getP0();
		Dimension d = symbol.getD0();
		paintShapeAndSeverity(g, symbol, p, d, getSeverityColor(symbol), symbol.getObjType());
		paintIcon(g, symbol, p, d, io, loadImage(symbol.getProperty("iconName")), symbol.getSelected());
		Font font = NmsClientUtil.getFont("MAP");
		g.setFont(font);
		paintLabelString(g, symbol, symbol.getLabel(), new Point(p.x + d.width / 2, p.y + d.height + 2), font);
	}

	/** The colour of the symbol's severity; grey when the severity is not known. */
	protected Color getSeverityColor(MapSymbolComponent symbol)
	{
		Color color = SeverityInfo.getInstance().getColor(symbol.getStatus());
		return color != null ? color : Color.gray;
	}

	public void paintShapeAndSeverity(Graphics g, MapSymbolComponent mapSymbol, Point p, Dimension d, Color bg, int type)
	{
		g.setColor(bg);
		g.fillRoundRect(p.x - 4, p.y - 4, d.width + 8, d.height + 8, 10, 10);
		g.setColor(bg.darker());
		g.drawRoundRect(p.x - 4, p.y - 4, d.width + 8, d.height + 8, 10, 10);
	}

	public void paintIcon(Graphics g, MapSymbolComponent mapSymbol, Point p, Dimension d, ImageObserver io, Image img, boolean selected)
	{
		if (img != null) g.drawImage(img, p.x, p.y, d.width, d.height, io);
		if (selected)
		{
			g.setColor(Color.blue);
			g.drawRect(p.x - 6, p.y - 6, d.width + 12, d.height + 12);
		}
	}

	/**
	 * Draws the label centred on location.x, its first line's top at location.y; a label longer
	 * than MapConstants.MAX_LABEL_LENGTH goes on two lines. Records where the label is.
	 */
	public void paintLabelString(Graphics g, MapSymbolComponent mapSymbol, String label, Point location, Font font)
	{
		if (label == null || font == null) return;
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		String[] lines = label.length() > MapConstants.MAX_LABEL_LENGTH
			? new String[] {label.substring(0, MapConstants.MAX_LABEL_LENGTH), label.substring(MapConstants.MAX_LABEL_LENGTH)}
			: new String[] {label};
		int height = fm.getHeight();
		int width = 0;
		g.setColor(Color.black);
		for (int i = 0; i < lines.length; i++)
		{
			int w = fm.stringWidth(lines[i]);
			width = Math.max(width, w);
			g.drawString(lines[i], location.x - w / 2, location.y + fm.getAscent() + i * height);
		}
		mapSymbol.setLabelSize(new Rectangle(location.x - width / 2, location.y, width, height * lines.length));
	}

	public boolean downInObject(int x, int y, MapSymbolComponent symb)
	{
		Rectangle rect = new Rectangle(symb.getP0(), symb.getD0());
		return rect.contains(x, y) || symb.getLabelSize().contains(x, y);
	}

	/** The label and the severity name. */
	public String getToolTipText(MapSymbolComponent symb, int x, int y)
	{
		return symb.getLabel() + " : " + SeverityInfo.getInstance().getName(symb.getStatus());
	}

	/** The image at the given path below the server root, read once. */
	private static Image loadImage(String path)
	{
		if (path == null || NmsClientUtil.applet == null) return null;
		Image image = (Image)images.get(path);
		if (image == null)
		{
			try
			{
				ImageIcon icon = NmsClientUtil.getImageIcon(new URL(NmsClientUtil.applet.getDocumentBase() + "../" + path));
				if (icon == null) return null;
				image = icon.getImage();
				images.put(path, image);
			}
			catch (Exception e)
			{
				System.err.println("Cannot read map image " + path + ": " + e);
			}
		}
		return image;
	}
}
