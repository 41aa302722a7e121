/*
 * Carries the same fields as SynchronizeTemplateSubTask, namely source and destination paths,
 * host, port and a TemplateSubTaskType, but as a separate class, so the two cannot stand in for
 * each other where one specific sub-task type is required.
 */
package com.solverex.common.dms.template.task;

/**
 * Uploads one unmanaged template file to the template service at host:port.
 */
public class UploadTemplateSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -50874259859614424L;
	private String sourcePath;
	private String destinationPath;
	private String host;
	/**
	 * Primitive int, so an unset port reads as 0, and no range check is made.
	 */
	private int port;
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

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public TemplateSubTaskType getTaskType() {
		return taskType;
	}

	public void setTaskType(TemplateSubTaskType taskType) {
		this.taskType = taskType;
	}
}
