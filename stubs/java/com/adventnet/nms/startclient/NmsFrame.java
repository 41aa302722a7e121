/*
 * Stand-in for the framework interface com.adventnet.nms.startclient.NmsFrame: a window launcher
 * run from a menu: init(applet), then setVisible(true).
 */
package com.adventnet.nms.startclient;

import javax.swing.JApplet;

public interface NmsFrame
{
	void init(JApplet applet);

	void setVisible(boolean visible);
}
