/*
 * Extends a file transfer with source and destination paths, two separate version numbers and a
 * TemplateSubTaskType. The shown factories set only the template version and leave the paths,
 * version and type at their defaults.
 */
package com.solverex.common.dms.template.task;

public class TemplateImportExportSubTask extends ImportExportSubTask{
	private static final long serialVersionUID = -1575994199359001467L;
	
	private String sourcePath;
	private String destPath;
	private int version;
	/**
	 * Version of the template this file belongs to; ImportExportTemplateTask sets this field,
	 * never the version field above.
	 */
	private int templateVersion;
	private TemplateSubTaskType taskType;
	
	public String getSourcePath() {
		return sourcePath;
	}
	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}
	public String getDestPath() {
		return destPath;
	}
	public void setDestPath(String destPath) {
		this.destPath = destPath;
	}
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public int getTemplateVersion() {
		return templateVersion;
	}
	public void setTemplateVersion(int templateVersion) {
		this.templateVersion = templateVersion;
	}
	public TemplateSubTaskType getTaskType() {
		return taskType;
	}
	public void setTaskType(TemplateSubTaskType taskType) {
		this.taskType = taskType;
	}

}
