/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapGroupComponent: a group of symbols
 * on a map, shown as one symbol in the group view and opened to show its members.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;
import java.util.Vector;

public class MapGroupComponent extends MapContainerComponent
{
	public Vector symbols = new Vector();
	Vector links = new Vector();
	private MapContainerComponent parent;

	public MapGroupComponent()
	{
		this(new Properties());
	}

	public MapGroupComponent(Properties properties)
	{
		super(properties);
	}

	public void addSymbol(MapSymbolComponent symbol)
	{
		if (!symbols.contains(symbol)) symbols.addElement(symbol);
		symbol.setGroupName(getName());
	}

	public void addLink(MapLinkComponent link)
	{
		if (!links.contains(link)) links.addElement(link);
	}

	public Vector getSymbols()
	{
		return symbols;
	}

	public Vector getLinks()
	{
		return links;
	}

	public int getSymbolCount()
	{
		return symbols.size();
	}

	public MapSymbolComponent getSymbol(int index)
	{
		return (MapSymbolComponent)symbols.elementAt(index);
	}

	public int getLinkCount()
	{
		return links.size();
	}

	public MapLinkComponent getLink(int index)
	{
		return (MapLinkComponent)links.elementAt(index);
	}

	public MapContainerComponent getParent()
	{
		return parent;
	}

	void setParent(MapContainerComponent parent)
	{
		this.parent = parent;
	}
}
