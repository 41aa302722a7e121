/*
 * Opens the alert browser panel filtered to one object, the selected pool or the first selected
 * VM. process() picks the id, convertToString wraps it, and showAlerts sends a panel event with
 * the panel name, source and tab to the main panel.
 */
package com.solverex.client.dms.virtualization.action;

import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;

import java.awt.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;

/**
 * This action is to list alerts for desktops / desktop pool.
 */
public class ListAlertsAction extends VirtualizationAction {
	private static final long serialVersionUID = 787624408932509185L;

	public ListAlertsAction(String name, Icon icon, boolean fromDesktopPool) {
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
		// The list always holds exactly one entry here, so the source string names a single
		// object.
		ArrayList<String> nodes = new ArrayList<String>(2);
		String objName = null;

		if (_fromDesktopPool) {
			objName = getPoolId();
		} else {
			objName = getVmIds().get(0);
		}

		nodes.add(objName);
		showAlerts(convertToString(nodes));
	}

	private final void showAlerts(String source) {
		Properties prop = new Properties();
		prop.put("PANEL_NAME", "AlertApplet");
		prop.put("source", source);
		prop.put("tobeselected", "Alerts");

		// The properties travel as the event's argument; the main panel reads them to open and
		// filter the alert panel.
		Event event = new Event(this, 583, prop);
		NmsPanelEvent nmsevt = new NmsPanelEvent(event);
		NmsClientUtil.getMainPanel().handleNmsPanelEvent(nmsevt);
	}

	private String convertToString(List<String> nodeNames) {
		// Each name becomes <name> followed by a comma, and the last comma is then removed: for
		// ["p1","p2"] this builds <p1>,<p2>, and returns <p1>,<p2>.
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
	 * Chosen in the constructor: true uses the pool id, false the first VM id.
	 */
	private boolean _fromDesktopPool = false;
}
