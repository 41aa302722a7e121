/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapIconUpdater: registered by the first
 * map panel with the client's GenericSession, for the server's notices that map icons changed.
 * The stand-in server sends none, so it only keeps the panel to redraw.
 */
package com.adventnet.nms.mapui;

public class MapIconUpdater
{
	final MapApplet app;

	public MapIconUpdater(MapApplet app)
	{
		this.app = app;
	}
}
