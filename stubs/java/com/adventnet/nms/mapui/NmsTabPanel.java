/*
 * Stand-in for the framework interface com.adventnet.nms.mapui.NmsTabPanel: a view shown as a tab
 * below a map (device view), started with the map's properties when its tab is selected.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;

import javax.swing.JApplet;

public interface NmsTabPanel
{
	void init(JApplet applet);

	void init(Properties properties);

	void startTab(Properties properties);
}
