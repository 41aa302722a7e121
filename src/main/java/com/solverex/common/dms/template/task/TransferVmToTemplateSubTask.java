/*
 * Adds only a TemplateSubTaskType to the inherited sub-task fields and holds no source or
 * destination path of its own.
 */
package com.solverex.common.dms.template.task;

/**
 * Turns one image of a virtual machine into a template image; taskType says the step.
 */
public class TransferVmToTemplateSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -3652806632160740213L;
	private TemplateSubTaskType taskType;

	public TemplateSubTaskType getTaskType() {
		return taskType;
	}

	public void setTaskType(TemplateSubTaskType taskType) {
		this.taskType = taskType;
	}
}
