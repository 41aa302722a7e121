/*
 * Carries one progress report from a creation worker to a progress dialog: the image and machine
 * being created, two progress counts, an optional failure and whether the run has stopped. The
 * non-persistent progress dialog skips any object field left null, and the stop flag defaults to
 * false.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class CreateVMEvent {
    
    private VirtualMachineImage createImage;

    private VirtualMachine createVirtualMachine;
    
    private Integer createImageProgress;

    /**
     * The non-persistent progress dialog reads this as a count of finished machines against its
     * total, not as a percentage.
     */
    private Integer createVirtualMachineProgress;
    
    private GenericException exception;

    private boolean stopped;

    public VirtualMachineImage getCreateImage() {
        return createImage;
    }

    public void setCreateImage(VirtualMachineImage createImage) {
        this.createImage = createImage;
    }

    public VirtualMachine getCreateVritualMachine() {
        return createVirtualMachine;
    }

    public void setCreateVritualMachine(VirtualMachine createVritualMachine) {
        this.createVirtualMachine = createVritualMachine;
    }

    public Integer getCreateImageProgress() {
        return createImageProgress;
    }

    public void setCreateImageProgress(Integer createImageProgress) {
        this.createImageProgress = createImageProgress;
    }

    public Integer getCreateVirtualMachineProgress() {
        return createVirtualMachineProgress;
    }

    public void setCreateVirtualMachineProgress(
            Integer createVirtualMachineProgress) {
        this.createVirtualMachineProgress = createVirtualMachineProgress;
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
