/*
 * Mutable holder for the progress of a restore. It carries the image and virtual machine being
 * restored, an integer progress value for each, a failure and a stopped flag. All fields start as
 * null or false and are set and read only through plain accessors, which assign references without
 * validation.
 */
package com.solverex.client.dms.backup;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class RestoreVMEvent {
	
	private VirtualMachineImage restoreImage;
	private VirtualMachine restoreVirtualMachine;
	/**
	 * Both progress values are boxed Integers, so null is possible and distinct from 0, and
	 * callers that unbox them must handle null.
	 */
	private Integer restoreImageProgress;
	private Integer restoreVirtualMachineProgress;
	/**
	 * Stays null until a failure is set, and setting one does not change stopped.
	 */
	private GenericException exception; // Restore Error
	/**
	 * Independent of exception, so a stopped event may or may not also carry a failure.
	 */
	private boolean stopped;
	
	public VirtualMachineImage getRestoreImage() {
		
		return restoreImage;
    	    	    	
	}
	
	public void setRestoreImage(VirtualMachineImage restoreImage) {
		
		this.restoreImage = restoreImage;
    	    	    	
	}
	
	public VirtualMachine getRestoreVirtualMachine() {
		
		return restoreVirtualMachine;
    	    	    	
	}
	
	public void setRestoreVirtualMachine(VirtualMachine restoreVirtualMachine) {
		
		this.restoreVirtualMachine = restoreVirtualMachine;
    	    	    	
	}
	
	public Integer getRestoreImageProgress() {
		
		return restoreImageProgress;
    	    	    	
	}
	
	public void setRestoreImageProgress(Integer restoreImageProgress) {
		
		this.restoreImageProgress = restoreImageProgress;
    	    	    	
	}

	public Integer getRestoreVirtualMachineProgress() {
		
		return restoreVirtualMachineProgress;
    	    	    	
	}
	
	public void setRestoreVirtualMachineProgress(Integer restoreVirtualMachineProgress) {
		
		this.restoreVirtualMachineProgress = restoreVirtualMachineProgress;
    	    	    	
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
	
}
