/*
 * Groups UpgradeTemplateSubTask items under one task; setSubTasks keeps the caller's list itself,
 * so later changes to it stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class UpgradeTemplateTask extends TemplateTask<UpgradeTemplateSubTask> {
	private static final long serialVersionUID = -5256901007710576932L;

	private List<UpgradeTemplateSubTask> subTasks;

	@Override
	public List<UpgradeTemplateSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<UpgradeTemplateSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
