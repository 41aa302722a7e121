/*
 * Stand-in for the framework's event browser: the event view, the panel "EventBrowser" of
 * NmsPanels.conf. Opened by NmsPanelEvent 583 with PANEL_NAME EventBrowser, it lists the events
 * the server holds for the nodes of "node", or else of "source" ("<node>,<node>").
 */
package com.adventnet.nms.alertui;

import java.util.Properties;
import java.util.Vector;

public class EventBrowser extends AlertView
{
	private static final long serialVersionUID = 1L;

	public EventBrowser()
	{
		super("Events", new String[] {"Severity", "Source", "Node", "Text", "Category", "Time"},
				new String[] {"severity", "source", "node", "text", "category", "time"});
	}

	Vector<Properties> fetch(String nodes) throws Exception
	{
		return AlertClientSession.getInstance().getEvents(nodes);
	}

	String filterOf(Properties properties)
	{
		return properties.getProperty("node", properties.getProperty("source"));
	}
}
