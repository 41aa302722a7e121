/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapLinkComponent: a link between two
 * objects of a map, named by the properties "source" and "dest".
 */
package com.adventnet.nms.mapui;

import java.util.Properties;

public class MapLinkComponent extends MapSymbolComponent
{
	public MapLinkComponent(Properties properties)
	{
		super(properties);
	}

	/** The name of the object the link starts at. */
	public String getSource()
	{
		return props.getProperty("source");
	}

	/** The name of the object the link ends at. */
	public String getDest()
	{
		return props.getProperty("dest");
	}
}
