/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapEvent: a change of a map model,
 * with its type and the objects it concerns. Types used: 2 objects removed, 3/6/11 objects
 * changed, 14 nothing to redraw, 21 zoom reset; any other type redraws the map.
 */
package com.adventnet.nms.mapui;

import java.util.EventObject;

public class MapEvent extends EventObject
{
	public static final int OBJECTS_REMOVED = 2;
	public static final int OBJECTS_CHANGED = 3;
	public static final int MAP_CHANGED = 0;
	private final int type;
	private final MapSymbolComponent[] objects;

	public MapEvent(DefaultMapModel source, int type, MapSymbolComponent[] objects)
	{
		super(source);
		this.type = type;
		this.objects = objects;
	}

	public int getEventType()
	{
		return type;
	}

	public MapSymbolComponent[] getObjects()
	{
		return objects;
	}
}
