/*
 * Holds the state of one virtual machine upgrade as a mutable bean: the image and the virtual
 * machine being upgraded, a progress value for each, an optional exception and a stopped flag.
 * Each setter replaces its field as given, with no checks and no synchronization.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class UpgradeVMEvent
{
	private VirtualMachineImage upgradeImage;
	private VirtualMachine upgradeVirtualMachine;
	/**
	 * The progress fields are boxed, so they stay null until set; unboxing a null into an int
	 * throws a NullPointerException.
	 */
	private Integer upgradeImageProgress;
	private Integer upgradeVirtualMachineProgress;
	/**
	 * Stays null unless setException stores a failure.
	 */
	private GenericException exception;
	/**
	 * Defaults to false until setStopped(true) is called.
	 */
	private boolean stopped;
	
	public VirtualMachineImage getUpgradeImage()
	{
		return upgradeImage;
	}
	
	public void setUpgradeImage(VirtualMachineImage upgradeImage)
	{
		this.upgradeImage = upgradeImage;
	}
	
	/**
	 * This accessor pair reads and writes upgradeVirtualMachine under the spelling "Vritual", so
	 * callers must use these exact names.
	 */
	public VirtualMachine getUpgradeVritualMachine()
	{
		return upgradeVirtualMachine;
	}
	
	public void setUpgradeVritualMachine(VirtualMachine upgradeVritualMachine)
	{
		this.upgradeVirtualMachine = upgradeVritualMachine;
	}
	
	public Integer getUpgradeImageProgress()
	{
		return upgradeImageProgress;
	}
	
	public void setUpgradeImageProgress(Integer upgradeImageProgress)
	{
		this.upgradeImageProgress = upgradeImageProgress;
	}
	
	public Integer getUpgradeVirtualMachineProgress()
	{
		return upgradeVirtualMachineProgress;
	}
	
	public void setUpgradeVirtualMachineProgress(
			Integer upgradeVirtualMachineProgress)
	{
		this.upgradeVirtualMachineProgress = upgradeVirtualMachineProgress;
	}
	
	public GenericException getException()
	{
		return exception;
	}
	
	public void setException(GenericException exception)
	{
		this.exception = exception;
	}
	
	public boolean isStopped()
	{
		return stopped;
	}
	
	public void setStopped(boolean stopped)
	{
		this.stopped = stopped;
	}
}
