/*
 * Opens the event browser panel filtered to one object, the selected pool or the first selected
 * VM. process() picks the id and showEvents turns it into a source string and sends it, with the
 * panel name and tab, to the main panel as a panel event.
 */
package com.solverex.client.dms.virtualization.action;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;

import java.awt.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;

public class ListEventsAction extends VirtualizationAction {
	private static final long serialVersionUID = 787624408932509185L;

	public ListEventsAction(String name, Icon icon, boolean fromDesktopPool) {
		super(name, icon);
		_fromDesktopPool = fromDesktopPool;
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
		// The list always holds exactly one entry, so the browser is filtered to a single pool or
		// VM.
		ArrayList<String> nodes = new ArrayList<String>(2);
		String objName = null;

		if (_fromDesktopPool) {
			objName = getPoolId();
		} else {
			objName = getVmIds().get(0);
		}

		nodes.add(objName);
		showEvents(nodes);
	}

	private final void showEvents(List<String> nodeNames) {
		Properties prop = new Properties();
		prop.put("PANEL_NAME", "EventBrowser");
		// The source string is built here from the names, unlike the alerts action which receives
		// it already built.
		prop.put("source", convertToString(nodeNames));
		prop.put("tobeselected", "Events");

		// open the event browser
		Event event = new Event(this, 583, prop);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);
	}

	private String convertToString(List<String> nodeNames) {
		// Builds <name>, for each entry and drops the final comma: ["vm1"] gives <vm1>, and then
		// <vm1>.
		StringBuilder buf = new StringBuilder(128);
		for (String nodeName : nodeNames) {
			buf.append('<');
			buf.append(nodeName);
			buf.append(">,");
		}
		buf.deleteCharAt(buf.length() - 1);
		return buf.toString();
	}

	/**
	 * Set in the constructor: true filters by the pool id, false by the first VM id.
	 */
	private boolean _fromDesktopPool = false;
}
