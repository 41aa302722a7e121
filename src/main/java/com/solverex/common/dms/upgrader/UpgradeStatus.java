/*
 * Steps an upgrade can report, from NOT_BEGIN through package, service, database, config file and
 * jar package stages to the terminal FAILURE and SUCCESS, each with a lowercase label from
 * getDesc.
 */
package com.solverex.common.dms.upgrader;

public enum UpgradeStatus {

	NOT_BEGIN("not begin"),
	DOWNLOADING_PACKAGE("downloading package"),
	UNCOMPRESSING_PACKAGE("uncompressing package"),
	DOWNLOAD_PACKAGE_SUCCESS("download package success"),
	CLOSING_SERVICE("closing service"),
	CLOSE_SERVICE_SUCCESS("close service success"),
	BACKING_UP_DATABASE("backing up database"),
	UPGRADING_DATABASE("upgrading database"),
	/**
	 * The constant is spelled SUCCES while its label reads success, so valueOf needs the short
	 * spelling.
	 */
	UPGRADE_DATABASE_SUCCES("upgrade database success"),
	RECOVERING_DATABASE("recovering database"),
	COPYING_CONFIG_FILE("copying config file"),
	COPYING_JAR_PACKAGE("copying jar package"),
	BACKING_UP_CONFIG_FILE("backing up config file"),
	BACKING_UP_JAR_PACKAGE("backing up jar package"),
	DELETING_CONFIG_FILE("deleting config file"),
	DELETING_JAR_PACKAGE("deleting jar package"),
	EDITING_CONFIG_FILE("editing config file"),
	EDITING_JAR_PACKAGE("editing jar package"),
	RECOVERING_CONFIG_FILE("recovering config file"),
	RECOVERING_JAR_PACKAGE("recovering jar package"),
	/**
	 * Declaration order sets ordinal(); adding or moving constants shifts the ordinals of those
	 * after them.
	 */
	FAILURE("failure"),
	SUCCESS("success")
	;
	
	private String desc;
	
	UpgradeStatus(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
