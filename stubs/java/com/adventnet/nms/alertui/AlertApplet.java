/*
 * Stand-in for the framework class com.adventnet.nms.alertui.AlertApplet: the alarm view, the
 * panel "AlertApplet" of NmsPanels.conf. Opened by NmsPanelEvent 583 with PANEL_NAME AlertApplet,
 * it lists the alarms the server holds for the nodes of "source" ("<node>,<node>").
 */
package com.adventnet.nms.alertui;

import java.util.Properties;
import java.util.Vector;

public class AlertApplet extends AlertView
{
	private static final long serialVersionUID = 1L;

	public AlertApplet()
	{
		super("Alarms", new String[] {"Severity", "Source", "Message", "Category", "Modified"},
				new String[] {"severity", "source", "message", "category", "time"});
	}

	Vector<Properties> fetch(String sources) throws Exception
	{
		return AlertClientSession.getInstance().getAlerts(sources);
	}

	String filterOf(Properties properties)
	{
		return properties.getProperty("source");
	}
}
