/*
 * Holds the UploadTemplateSubTask list for one task; setSubTasks keeps the caller's list itself
 * rather than a copy, so later changes to it stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

/**
 * Upload template to template server
 */
public class UploadTemplateTask extends TemplateTask<UploadTemplateSubTask> {
	private static final long serialVersionUID = -9142533759775026935L;

	private List<UploadTemplateSubTask> subTasks;

	@Override
	public List<UploadTemplateSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<UploadTemplateSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
