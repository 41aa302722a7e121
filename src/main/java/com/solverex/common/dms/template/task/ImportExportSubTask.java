/*
 * Carries one file transfer: a local path, a remote path, the expected size through the inherited
 * totalSize, and a speed value that the shown factories never set.
 */
package com.solverex.common.dms.template.task;

public class ImportExportSubTask extends TemplateServiceSubTask{
	private static final long serialVersionUID = -1575994199359001467L;
	
	// copy template to remote server or copy template to local
	private String transmissionFile;
	/**
	 * Path on the remote side of the transfer.
	 */
	private String remoteFile;
	private double speed;
	
	public String getTransmissionFile() {
		return transmissionFile;
	}
	public void setTransmissionFile(String transmissionFile) {
		this.transmissionFile = transmissionFile;
	}
	public String getRemoteFile() {
		return remoteFile;
	}
	public void setRemoteFile(String remoteFile) {
		this.remoteFile = remoteFile;
	}
	public double getSpeed() {
		return speed;
	}
	public void setSpeed(double speed) {
		this.speed = speed;
	}
}
