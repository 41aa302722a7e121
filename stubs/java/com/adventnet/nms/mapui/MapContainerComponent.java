/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapContainerComponent: a map object
 * that holds others; a group's parent is one.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;

public class MapContainerComponent extends MapSymbolComponent
{
	public MapContainerComponent(Properties properties)
	{
		super(properties);
	}
}
