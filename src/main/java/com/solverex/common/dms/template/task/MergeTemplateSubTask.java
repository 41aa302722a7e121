/*
 * Adds a source path, a destination path and a TemplateSubTaskType to the inherited sub-task
 * fields, storing the paths as unchecked strings.
 */
package com.solverex.common.dms.template.task;

/**
 * Merges, copies or moves one template file; taskType says which.
 */
public class MergeTemplateSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = 3306697365233832495L;
	private String sourcePath;
	private String destinationPath;
	/**
	 * Named taskType but typed TemplateSubTaskType, distinct from the TaskType that a parent
	 * TemplateServiceTask holds in its type field.
	 */
	private TemplateSubTaskType taskType;

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getDestinationPath() {
		return destinationPath;
	}

	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public TemplateSubTaskType getTaskType() {
		return taskType;
	}

	public void setTaskType(TemplateSubTaskType taskType) {
		this.taskType = taskType;
	}
}
