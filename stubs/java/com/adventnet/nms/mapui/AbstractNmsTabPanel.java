/*
 * Stand-in for the framework class com.adventnet.nms.mapui.AbstractNmsTabPanel: the base of the
 * tab panels below a map; keeps the properties of its DeviceTabPanels.conf entry.
 */
package com.adventnet.nms.mapui;

import java.util.Properties;

import javax.swing.JPanel;

public abstract class AbstractNmsTabPanel extends JPanel implements NmsTabPanel
{
	private static final long serialVersionUID = 1L;
	protected Properties properties = new Properties();

	public void init(Properties properties)
	{
		this.properties = properties;
	}
}
