/*
 * Four observer kinds, host, desktop, server and desktop pool, each with a label from
 * getDescription.
 */
package com.solverex.common.dms.virtualization.management;

public enum ObserverType {
	HOST("Host"),
	DESKTOP("Desktop"),
	SERVER("Server"),
	DESKTOPPOOL("DesktopPool");
	
	private String _desc;
	
	private ObserverType(String desc) {
		_desc = desc;
	}
	
	public String getDescription() {
		return _desc;
	}
};
