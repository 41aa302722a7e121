/*
 * Reasons an upgrade failed, each with a lowercase label from getDesc; every constant except
 * UNKOWN names a step that also has an in-progress UpgradeStatus constant.
 */
package com.solverex.common.dms.upgrader;

public enum UpgradeFailureReason {
	/**
	 * Catch-all reason; the constant name and its label keep the spelling unkown, so lookups by
	 * name or label must use it.
	 */
	UNKOWN("unkown"),
	DOWNLOAD_PACKAGE_FAILED("download package failed"),
	UNCOMPRESS_PACKAGE_FAILED("uncompress package failed"),
	CLOSE_SERVICE_FAILED("close service failed"),
	BACKUP_DATABASE_FAILED("backup database failed"),
	UPGRADE_DATABASE_FAILED("upgrade database failed"),
	RECOVER_DATABASE_FAILED("recover database failed"),
	COPY_CONFIG_FILE_FAILED("copy config file failed"),
	COPY_JAR_PACKAGE_FAILED("copy jar package failed"),
	BACKUP_CONFIG_FILE_FAILED("backup config file failed"),
	BACKUP_JAR_PACKAGE_FAILED("backup jar package failed"),
	DELETE_CONFIG_FILE_FAILED("delete config file failed"),
	DELETE_JAR_PACKAGE_FAILED("delete jar package failed"),
	EDIT_CONFIGU_FILE_FAILED("edit config file failed"),
	EDIT_JAR_PACKAGE_FAILED("edit jar package failed"),
	RECOVER_CONFIG_FILE_FAILED("recover config file failed"),
	RECOVER_JAR_PACKAGE_FAILED("recover jar package failed")
	;
	
	private String desc;
	
	UpgradeFailureReason(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
