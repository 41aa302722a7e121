/*
 * Abstract serializable base for tasks: it holds the id, name, TaskType, TaskStatus, progress,
 * times and description, while each subclass keeps the sub-task list for its own type S; task and
 * sub-tasks keep separate status and progress, and nothing here rolls sub-task progress up into
 * the task.
 */
package com.solverex.common.dms.template.task;

import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A task of the template service. Each subclass keeps its own typed list of sub-tasks.
 */
public abstract class TemplateServiceTask<S extends TemplateServiceSubTask>
		implements Serializable {
	private static final long serialVersionUID = 2316405713383925116L;
	private long id;
	private String name;
	private TaskType type;
	private TaskStatus status;
	private int progress;
	private Date startTime;
	private Date endTime;
	private String description;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public TaskType getType() {
		return type;
	}

	public void setType(TaskType type) {
		this.type = type;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Declared abstract, so the base class holds no list and each subclass decides where its
	 * sub-tasks are kept.
	 */
	public abstract List<S> getSubTasks();

	public abstract void setSubTasks(List<S> subTasks);
}
