/*
 * Groups TemplateReadWriteSubTask items under one task; setSubTasks keeps the caller's list
 * itself, so later changes to that list stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class ReadWriteTemplateTask extends TemplateTask<TemplateReadWriteSubTask> {
	private static final long serialVersionUID = -2504797269962334470L;

	private List<TemplateReadWriteSubTask> subTasks;

	@Override
	public List<TemplateReadWriteSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<TemplateReadWriteSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
