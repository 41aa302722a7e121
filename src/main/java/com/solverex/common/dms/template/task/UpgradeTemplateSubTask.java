/*
 * Has the same shape as TemplateReadWriteSubTask: a source path and a destination path string
 * added to the inherited status, progress and byte counts, with no taskType field and no checks on
 * the paths.
 */
package com.solverex.common.dms.template.task;

/**
 * Upgrades one template file from sourcePath to destinationPath.
 */
public class UpgradeTemplateSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -1944681033973486245L;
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
