/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.MapModelListener: told by the map
 * client (MapClientInitializer) when a map is loaded (1), deleted (3), updated (4), of a status
 * message (5) and of a menu change (6).
 */
package com.adventnet.nms.mapui;

public interface MapModelListener
{
	void changeModel(MapModelEvent evt);
}
