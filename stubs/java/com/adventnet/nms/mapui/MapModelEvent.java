/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapModelEvent: what the map client
 * reports to MapModelListeners (see there for the types).
 */
package com.adventnet.nms.mapui;

import java.util.EventObject;
import java.util.Properties;

public class MapModelEvent extends EventObject
{
	public static final int MAP_LOADED = 1;
	public static final int MAP_DELETED = 3;
	public static final int MAP_UPDATED = 4;
	public static final int STATUS_MESSAGE = 5;
	private final int type;
	private MapModel[] objects;
	private Properties mapProps;
	private Properties panelProps;
	private String message;
	private String mapName;
	private boolean cursor;

	public MapModelEvent(Object source, int type, MapModel[] objects)
	{
		super(source);
		this.type = type;
		this.objects = objects;
	}

	public MapModelEvent(Object source, int type, Properties mapProps, Properties panelProps)
	{
		this(source, type, null);
		this.mapProps = mapProps;
		this.panelProps = panelProps;
	}

	public MapModelEvent(Object source, String message, String mapName, boolean normalCursor)
	{
		this(source, STATUS_MESSAGE, null);
		this.message = message;
		this.mapName = mapName;
		this.cursor = normalCursor;
	}

	public int getEventType()
	{
		return type;
	}

	public MapModel[] getObjects()
	{
		return objects;
	}

	public Properties getMapProps()
	{
		return mapProps;
	}

	public Properties getPanelProps()
	{
		return panelProps;
	}

	public String getMessage()
	{
		return message;
	}

	public String getMapName()
	{
		return mapName;
	}

	/** Whether the map's cursor goes back to normal. */
	public boolean getCursor()
	{
		return cursor;
	}
}
