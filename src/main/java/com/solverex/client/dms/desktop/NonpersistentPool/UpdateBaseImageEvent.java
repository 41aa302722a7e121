/*
 * Carries the state of a base-image update for one virtual machine: the image string, a progress
 * value, any GenericException raised and a stopped flag. It is a plain mutable holder with no
 * logic of its own.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;

public class UpdateBaseImageEvent {
	private String updateBaseImage;
	/**
	 * Boxed, so it stays null until progress is set, while stopped starts out false.
	 */
	private Integer updateBaseProgress;
	private GenericException exception;
	private boolean stopped;
	private VirtualMachine vm;
	public String getUpdateBaseImage() {
		return updateBaseImage;
	}
	public void setUpdateBaseImage(String updateBaseImage) {
		this.updateBaseImage = updateBaseImage;
	}
	public Integer getUpdateBaseProgress() {
		return updateBaseProgress;
	}
	public void setUpdateBaseProgress(Integer updateBaseProgress) {
		this.updateBaseProgress = updateBaseProgress;
	}
	public GenericException getException() {
		return exception;
	}
	public void setException(GenericException exception) {
		this.exception = exception;
	}
	public boolean isStopped() {
		return stopped;
	}
	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
	public VirtualMachine getVm() {
		return vm;
	}
	public void setVm(VirtualMachine vm) {
		this.vm = vm;
	}
}
