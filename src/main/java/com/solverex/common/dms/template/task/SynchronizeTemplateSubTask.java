/*
 * Adds source and destination paths, a remote host and port, and a TemplateSubTaskType to the
 * inherited sub-task fields, whose totalSize and finishSize let callers follow the byte count of
 * the copy.
 */
package com.solverex.common.dms.template.task;

/**
 * Copies one template file to the storage of another template service at host:port.
 */
public class SynchronizeTemplateSubTask extends TemplateServiceSubTask {
	private static final long serialVersionUID = -3040149752044478985L;
	private String sourcePath;
	private String destinationPath;
	private String host;
	/**
	 * Primitive int, so an unset port reads as 0, and nothing here checks that it lies within the
	 * valid port range of 1 to 65535.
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
