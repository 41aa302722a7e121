/*
 * Groups MergeTemplateSubTask items under one task; setSubTasks keeps the caller's list itself, so
 * later changes to it stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class MergeTemplateTask extends TemplateTask<MergeTemplateSubTask> {
	private static final long serialVersionUID = 306271552493423989L;

	private List<MergeTemplateSubTask> subTasks;

	@Override
	public List<MergeTemplateSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<MergeTemplateSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
