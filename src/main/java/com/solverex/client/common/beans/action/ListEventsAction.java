/*
 * Opens the client's event browser on its Events tab for the selected objects. setProperties
 * collects each NODE value and, when present, the bare IPADDRESS with no prefix, then passes the
 * list on. showEvents formats the list under the "node" key and sends the request to the main
 * panel.
 */
package com.solverex.client.common.beans.action;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;

import java.awt.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class ListEventsAction implements CustomClassInterface {

	@Override
	public final void setProperties(Properties[] props) {
		ArrayList<String> nodes = new ArrayList<String>(props.length);
		for (int i = 0; i < props.length; i++) {
			String objName = props[i].getProperty("NODE");
			nodes.add(objName);

			String ipAddress = props[i].getProperty("IPADDRESS");
			if (ipAddress != null) {
				nodes.add(ipAddress);
			}
		}
		showEvents(nodes);
	}

	private final void showEvents(List<String> nodeNames) {
		// Open EventBrowser
		Properties prop = new Properties();

		// Launch Event Browser
		prop.put("PANEL_NAME", "EventBrowser");

		prop.put("node", convertToString(nodeNames));

		// Select the EventsTab in EventBrowser
		prop.put("tobeselected", "Events");

		// Create the event
		Event event = new Event(this, 583, prop);

		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);
	}

	private String convertToString(List<String> nodeNames) {
		StringBuilder buf = new StringBuilder(128);
		for (String nodeName : nodeNames) {
			buf.append('<').append(nodeName).append(">,");
		}
		// drop the trailing comma
		buf.deleteCharAt(buf.length() - 1);
		return buf.toString();
	}
}
