/*
 * Adds only a source path and a destination path string to the inherited sub-task fields, and
 * unlike the merge and synchronize sub-tasks it has no taskType field.
 */
package com.solverex.common.dms.template.task;

/**
 * Copies or compresses one template file from sourcePath to destinationPath.
 */
public class TemplateReadWriteSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -2774185175048632179L;
	private String sourcePath;
	private String destinationPath;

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
}
