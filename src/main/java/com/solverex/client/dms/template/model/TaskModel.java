/*
 * Declares what a task view must offer: the current task type, the selected and completed tasks, a
 * refresh for a given type, and the selected task id.
 */
package com.solverex.client.dms.template.model;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;

public interface TaskModel {
	public void updateTask(TemplateServiceTask task);
	public TaskType getCurrentType();
	public TemplateServiceTask[] getSelection();
	public TemplateServiceTask[] getCompleted();
	public void refreshTasks(TaskType taskType);
	public void setCurrentSelectedTaskId(long id);
}
