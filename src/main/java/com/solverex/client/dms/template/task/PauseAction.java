/*
 * Pauses each selected task. The local executor manager is tried first, and only when it pauses
 * nothing is the request sent to the cluster service by task id. The status's pause flag sets
 * enablement.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;

public class PauseAction extends TemplateServiceTaskAction {

	private static final long serialVersionUID = -780292617349350729L;

	public PauseAction(String name) {
		super(name);
	}

	@Override
	protected void operateTasks(TaskType currentTaskType,
			TemplateServiceTask[] tasks) throws Exception {
		for (TemplateServiceTask task : tasks) {
			// local task
			boolean pause = TaskExecutorManager.getManager().pause(task.getId());
			// Selection is updated before any cluster call, so it names this task even if that
			// call throws.
			getTaskModel().setCurrentSelectedTaskId(task.getId());
			// cluster task
			if (!pause) {
				getService().pauseTemplateTask(getClusterId(), null, task.getId());
			}
		}
	}

	@Override
	protected void updateTaskActionStatus(TaskActionStatus status) {
		this.setEnabled(status.canPause());
	}

}
