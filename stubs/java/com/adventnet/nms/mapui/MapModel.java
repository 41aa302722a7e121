/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.MapModel: a map, as handed in
 * MapModelEvents.
 */
package com.adventnet.nms.mapui;

public interface MapModel
{
	String getMapName();
}
