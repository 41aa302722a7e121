/*
 * Clears finished tasks from the history of the current task type, then reloads that type's tasks
 * into the model. Import tasks and non-local export tasks are deleted one by one by id. Local
 * types are cleared in one call on the local executor manager. Any other type sends every finished
 * task to the cluster service.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;

public class ClearAction extends TemplateServiceTaskAction {
	private static final long serialVersionUID = 8687777504483643992L;

	public ClearAction(String name) {
		super(name);
	}

	@Override
	protected void operateTasks(TaskType currentTaskType, TemplateServiceTask[] tasks) throws Exception {
		if (currentTaskType == TaskType.IMPORT) {
			TemplateServiceTask[] historyTasks = getTaskModel().getCompleted();
			for (TemplateServiceTask task : historyTasks) {
				if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.FAILED || task.getStatus() == TaskStatus.SUCCESSED) {
					// A non-negative id means a cluster task, deleted through the service. A
					// negative id instead clears all completed local tasks, once for each such
					// task.
					if (task.getId() >= 0) {
						getService().deleteTemplateTask(getClusterId(), null, task.getId());
					} else {
						TaskExecutorManager.getManager().clearCompleted();
					}
				}
			}
		} else if (currentTaskType == TaskType.EXPORT && !currentTaskType.isLocal()) {
			TemplateServiceTask[] historyTasks = getTaskModel().getCompleted();
			for (TemplateServiceTask task : historyTasks) {
				if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.FAILED || task.getStatus() == TaskStatus.SUCCESSED) {
					if (task.getId() >= 0) {
						getService().deleteTemplateTask(getClusterId(), null, task.getId());
					} else {
						TaskExecutorManager.getManager().clearCompleted();
					}
				}
			}
		} else if (currentTaskType.isLocal()) {
			TaskExecutorManager.getManager().clearCompleted();
		} else {
			// Unlike the branches above, there is no id check here: every finished task, whatever
			// its id, is deleted on the cluster.
			TemplateServiceTask[] historyTasks = getTaskModel().getCompleted();
			for (TemplateServiceTask task : historyTasks) {
				if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.FAILED || task.getStatus() == TaskStatus.SUCCESSED) {
					getService().deleteTemplateTask(getClusterId(), null, task.getId());
				}
			}
		}
		
		// Reached only if no delete above threw, since an exception skips this refresh.
		getTaskModel().refreshTasks(currentTaskType);
	}

	@Override
	protected void updateTaskActionStatus(TaskActionStatus status) {
		this.setEnabled(status.canClear());
	}
}
