/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.MapListener: told of each change
 * of a map model (DefaultMapModel.updateListeners and the model's own changes).
 */
package com.adventnet.nms.mapui;

public interface MapListener
{
	void changeMap(MapEvent evt);
}
