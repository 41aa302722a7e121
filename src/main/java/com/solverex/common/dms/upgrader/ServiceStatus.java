/*
 * Two service states, running and closed, each with a capitalized label from getDesc.
 */
package com.solverex.common.dms.upgrader;

public enum ServiceStatus {
	RUNNING("Running"),
	CLOSED("Closed");

	private String desc;
	
	ServiceStatus(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
};
