package com.solverex.common.dms.template.task;

public enum TemplateSubTaskType {
	// The following left sides are used by template service.
	COPY("Copy"),
	MERGE("Merge"),
	MOVE("Move"),

	// The following left sides are used by FTP client.
	COMPRESS("Compress"), EXPORT("Export"),
	// the following tasks deal with unmanaged template
	UPLOAD("Upload"), UPGRADE("Upgrade"), CONVERT("Convert");

	private String desc;

	/**
	 * desc is only a display label; name() and valueOf() use the constant names, not desc.
	 */
	TemplateSubTaskType(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
