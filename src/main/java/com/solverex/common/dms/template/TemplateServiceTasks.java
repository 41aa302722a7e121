/*
 * Pairs a TaskType with a list of tasks whose element type T each subclass fixes; the base class
 * stores only the type, and the subclass supplies the list field behind getTasks and setTasks.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import java.io.Serializable;
import java.util.List;

/**
 * The tasks of one type on a template service. Each subclass keeps its own typed list.
 */
public abstract class TemplateServiceTasks<T extends TemplateServiceTask<?>>
		implements Serializable {
	private static final long serialVersionUID = 1845671228595065856L;
	private TaskType taskType;

	public TaskType getTaskType() {
		return taskType;
	}

	public void setTaskType(TaskType taskType) {
		this.taskType = taskType;
	}

	public abstract List<T> getTasks();

	public abstract void setTasks(List<T> tasks);
}
