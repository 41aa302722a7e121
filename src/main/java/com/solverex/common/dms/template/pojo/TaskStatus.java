/*
 * Each constant carries one fixed desc string, set by the constructor and returned unchanged by
 * getDesc, so adding a status needs a matching key in the bundle.
 */
package com.solverex.common.dms.template.pojo;

/**
 * Status of a template service task or sub-task. The desc is the key of the status text in the
 * bundle com.solverex.common.dms.template.task.resources.TaskStatus.
 */
public enum TaskStatus {
	NOT_BEGIN("task.status.not.begin"),
	RUNNING("task.status.running"),
	PAUSED("task.status.paused"),
	SUCCESSED("task.status.successed"),
	FAILED("task.status.failed"),
	CANCELLED("task.status.cancelled"),
	START("task.status.start");

	private String desc;

	TaskStatus(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
