/*
 * Cancels each selected task: its id goes first to the local executor manager, and only if that
 * cancels nothing is it sent to the cluster service. Enablement follows the status's cancel flag.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;

public class CancelAction extends TemplateServiceTaskAction {

	private static final long serialVersionUID = -1503717059674593907L;

	public CancelAction(String name) {
		super(name);
	}

	@Override
	protected void operateTasks(TaskType currentTaskType, TemplateServiceTask[] tasks) throws Exception {
		for (TemplateServiceTask task : tasks) {
			// local task
			boolean cancel = TaskExecutorManager.getManager().cancel(task.getId());
			// Selection is set before the cluster call, so it already names this task if that call
			// throws.
			getTaskModel().setCurrentSelectedTaskId(task.getId());
			// cluster task
			if (!cancel) {
				getService().cancelTemplateTask(getClusterId(), null, task.getId());
			}
		}
	}

	@Override
	protected void updateTaskActionStatus(TaskActionStatus status) {
		this.setEnabled(status.canCancel());
	}

}
