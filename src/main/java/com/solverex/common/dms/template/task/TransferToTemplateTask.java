/*
 * Groups TransferVmToTemplateSubTask items under one task; setSubTasks keeps the caller's list
 * itself, so later changes to that list stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class TransferToTemplateTask extends TemplateTask<TransferVmToTemplateSubTask> {
	private static final long serialVersionUID = -4906516797962523893L;

	private List<TransferVmToTemplateSubTask> subTasks;

	@Override
	public List<TransferVmToTemplateSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<TransferVmToTemplateSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
