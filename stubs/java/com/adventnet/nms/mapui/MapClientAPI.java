/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapClientAPI: the map client's entry
 * for other parts of the console: the panel (canvas) of a map, opened when needed, its model,
 * and the properties of a managed object.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;
import java.util.Vector;

public class MapClientAPI
{
	private static final MapClientAPI instance = new MapClientAPI();

	public static MapClientAPI getInstance()
	{
		return instance;
	}

	/** The panel showing the map, created by the first map panel when there is none yet. */
	public MapApplet getMapCanvas(String mapName)
	{
		MapApplet canvas = (MapApplet)MapApplet.mapAppletObjects.get(mapName);
		if (canvas == null && MapApplet.firstInstance != null)
		{
			MapApplet.firstInstance.preInitialize(mapName);
			canvas = (MapApplet)MapApplet.mapAppletObjects.get(mapName);
		}
		return canvas;
	}

	public DefaultMapModel getMapModel(String mapName)
	{
		return loadMap(mapName);
	}

	/** The map's model, read from the server unless cached. */
	public DefaultMapModel loadMap(String mapName)
	{
		MapClientInitializer client = MapClientInitializer.masclient;
		return client == null ? (DefaultMapModel)MapClientInitializer.cacheMapTable.get(mapName) : client.getMapModel(mapName, true);
	}

	/**
	 * The properties of the managed object: those of its symbols, or, for an object that has a
	 * map of its own (<name>.netmap, e.g. a host cluster), those of that map.
	 */
	public Properties getManagedObjectProperties(String name)
	{
		Vector names = new Vector();
		names.addElement(name);
		MapClientInitializer client = MapClientInitializer.masclient;
		Vector found = client == null ? new Vector() : client.getSyncProperty(names);
		if (found.size() > 0) return (Properties)found.firstElement();
		DefaultMapModel model = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(name + ".netmap");
		return model == null ? null : model.getProperties();
	}
}
