/*
 * Four stages of a database upgrade, from not begun through upgrading to success or failure, each
 * with a lowercase label from getDesc.
 */
package com.solverex.common.dms.upgrader;

public enum DatabaseUpgradeStatus {

	NOT_BEGIN("not begin"),
	UPGRADING("upgrading"),
	SUCCESS("success"),
	FAILURE("failure");
	
	private String desc;
	
	DatabaseUpgradeStatus(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
