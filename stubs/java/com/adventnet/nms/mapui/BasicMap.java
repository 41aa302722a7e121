/*
 * Stand-in for the framework class com.adventnet.nms.mapui.BasicMap: the canvas of a map. It draws
 * the links and symbols of the view its model shows, each with the model's renderer, scrolled and
 * zoomed as the model says; a press selects the symbol under the mouse (control adds to the
 * selection) before the map panel's own mouse listener runs; symbols whose status just turned bad
 * flash while flashing is on.
 */
package com.adventnet.nms.mapui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.Timer;

public class BasicMap extends JPanel
{
	private static final long serialVersionUID = 1L;
	/** The property shown as tool tip; the renderer's tool tip when null. */
	private static String toolTipProperty;
	public DefaultMapModel model;
	public boolean loadingMap;
	public boolean paintNoMap;
	public boolean setNormalCursor;
	MapApplet app;
	private double clipAllowanceFactor = 1.0;
	private Timer flashTimer;
	private boolean flashOff;

	public BasicMap()
	{
		setToolTipText("");
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				select(e);
			}
		});
	}

	public static void setToolTipProperty(String property)
	{
		toolTipProperty = property;
	}

	public void setModel(DefaultMapModel model)
	{
		this.model = model;
	}

	/** The topmost shown symbol at the point of the canvas, or null. */
	MapSymbolComponent symbolAt(int x, int y)
	{
		if (model == null || loadingMap || paintNoMap) return null;
		int mx = (int)((x + model.zoomX) / model.zoomRatio), my = (int)((y + model.zoomY) / model.zoomRatio);
		Vector shown = model.getSymbols();
		for (int i = shown.size() - 1; i >= 0; i--)
		{
			MapSymbolComponent symb = (MapSymbolComponent)shown.elementAt(i);
			if (model.mapSymbolRenderer.downInObject(mx, my, symb)) return symb;
		}
		return null;
	}

	private void select(MouseEvent e)
	{
		if (app == null) return;
		MapSymbolComponent symb = symbolAt(e.getX(), e.getY());
		if (e.isControlDown())
		{
			if (symb == null) return;
			if (symb.getSelected()) app.deSelectSelectedSymbol(symb);
			else app.addSelectedSymbol(symb);
		}
		else if (symb == null || !symb.getSelected())
		{
			app.clearAllSelectedSymbols();
			app.addSelectedSymbol(symb);
		}
		repaint();
	}

	public String getToolTipText(MouseEvent e)
	{
		MapSymbolComponent symb = symbolAt(e.getX(), e.getY());
		if (symb == null) return null;
		if (toolTipProperty != null) return symb.getProperty(toolTipProperty);
		return model.mapSymbolRenderer.getToolTipText(symb, e.getX(), e.getY());
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		g.setColor(Color.darkGray);
		if (paintNoMap || model == null)
		{
			g.drawString(com.adventnet.nms.util.NmsClientUtil.GetString("No map selected"), 20, 30);
			return;
		}
		if (loadingMap)
		{
			g.drawString(com.adventnet.nms.util.NmsClientUtil.GetString("Loading map ..."), 20, 30);
			return;
		}
		Graphics2D g2 = (Graphics2D)g.create();
		g2.translate(-model.zoomX, -model.zoomY);
		g2.scale(model.zoomRatio, model.zoomRatio);
		Vector links = model.getLinks();
		for (int i = 0; i < links.size(); i++)
		{
			MapLinkComponent link = (MapLinkComponent)links.elementAt(i);
			MapSymbolComponent source = find(link.getSource()), dest = find(link.getDest());
			if (source != null && dest != null) model.mapLinkRenderer.paint(g2, link, source, dest);
		}
		Vector shown = model.getSymbols();
		for (int i = 0; i < shown.size(); i++)
		{
			MapSymbolComponent symb = (MapSymbolComponent)shown.elementAt(i);
			if (flashOff && app != null && app.getFlashTypeForSymbol(symb.getName()) == app.FLASH_SYMBOL) continue;
			model.mapSymbolRenderer.paint(g2, symb, this);
		}
		g2.dispose();
	}

	private MapSymbolComponent find(String name)
	{
		MapSymbolComponent symb = model.getSymbolByName(name);
		return symb != null ? symb : model.getGroupByName(name);
	}

	/** Redraws the map from its model. */
	public void alterBuffer()
	{
		repaint();
	}

	public void Zoom(double ratio)
	{
		if (model == null) return;
		model.setZoomRatio(ratio);
		alterBuffer();
	}

	/**
	 * Sets the background from "#rrggbb" and returns true; any other form that MapClientUtil can
	 * read is set too, and false is returned so the caller keeps the converted form.
	 */
	public boolean setBackgroundColor(String color)
	{
		try
		{
			setBackground(Color.decode(color.trim()));
			return true;
		}
		catch (NumberFormatException e)
		{
			String converted = MapClientUtil.parseColorString(color);
			if (converted != null) setBackground(Color.decode(converted));
			return false;
		}
	}

	/** How far beyond the view symbols are still drawn, as a factor of the view. */
	public void setClipAllowanceFactor(String factor)
	{
		try
		{
			clipAllowanceFactor = Double.parseDouble(factor.trim());
		}
		catch (NumberFormatException e)
		{
			System.err.println("Bad CLIP-ALLOWANCE-FACTOR " + factor);
		}
	}

	public synchronized void startFlash()
	{
		if (flashTimer != null) return;
		flashTimer = new Timer((int)MapApplet.flashInterval, e -> {
			flashOff = !flashOff;
			repaint();
		});
		flashTimer.start();
	}

	public synchronized void stopFlash()
	{
		if (flashTimer == null) return;
		flashTimer.stop();
		flashTimer = null;
		flashOff = false;
		repaint();
	}
}
