/*
 * Base serializable record for every sub-task, holding the id, name, TaskStatus, progress, byte
 * counts, start and end times and description that the subclasses share, with setters that store
 * values unchecked.
 */
package com.solverex.common.dms.template.task;

import com.solverex.common.dms.template.pojo.TaskStatus;

import java.io.Serializable;
import java.util.Date;

/**
 * One step of a template service task, with its own status and byte counts.
 */
public class TemplateServiceSubTask implements Serializable {
	private static final long serialVersionUID = -8072645016388113710L;
	private long id;
	private String name;
	private TaskStatus status;
	/**
	 * Kept apart from totalSize and finishSize, and no code here derives it from them, so a
	 * progress of 50 alongside finishSize 10 of totalSize 100 is possible.
	 */
	private int progress;
	private long totalSize;
	private long finishSize;
	/**
	 * Dates are stored and returned by reference, so changing one after setStartTime or getEndTime
	 * alters this record.
	 */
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

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public long getFinishSize() {
		return finishSize;
	}

	public void setFinishSize(long finishSize) {
		this.finishSize = finishSize;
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
}
