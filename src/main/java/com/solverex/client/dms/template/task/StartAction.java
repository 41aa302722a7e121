/*
 * Starts each selected task, trying the local executor manager first and falling back to the
 * cluster service only when no local task was started. Enablement follows the status's start flag.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;

public class StartAction extends TemplateServiceTaskAction {

	private static final long serialVersionUID = -5716422221615783295L;

	public StartAction(String name) {
		super(name);
	}

	@Override
	protected void operateTasks(TaskType currentTaskType,
			TemplateServiceTask[] tasks) throws Exception {

		for (TemplateServiceTask task : tasks) {
			// local task
			boolean start = TaskExecutorManager.getManager().start(task.getId());
			// Ends up naming the last task in the array once the loop completes without an
			// exception.
			getTaskModel().setCurrentSelectedTaskId(task.getId());
			// cluster task
			if (!start) {
				getService().startTemplateTask(getClusterId(), null, task.getId());
			}
		}
	}

	@Override
	protected void updateTaskActionStatus(TaskActionStatus status) {
		this.setEnabled(status.canStart());
	}

}
