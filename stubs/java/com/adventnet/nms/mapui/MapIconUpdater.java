/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapIconUpdater: registered with the
 * client's GenericSession for the server's notices that map icons changed; it redraws the map
 * panels.
 */
package com.adventnet.nms.mapui;

public class MapIconUpdater
{
	private final MapApplet app;

	public MapIconUpdater(MapApplet app)
	{
		this.app = app;
	}

	/** Redraws the panels after an icon change. */
	public void iconsChanged()
	{
		app.updateObjs();
		MapApplet.updateAllMapAppletObjectsUI();
	}
}
