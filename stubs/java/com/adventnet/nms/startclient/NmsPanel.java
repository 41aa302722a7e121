/*
 * Stand-in for the framework interface com.adventnet.nms.startclient.NmsPanel: a panel that the
 * main window shows in an internal frame (named in conf/NmsPanels.conf).
 */
package com.adventnet.nms.startclient;

import javax.swing.JApplet;
import javax.swing.JMenu;

public interface NmsPanel
{
	void init(JApplet applet);

	void start();

	void stop();

	void destroy(String action);

	String key();

	JMenu[] getObjectMenus();
}
