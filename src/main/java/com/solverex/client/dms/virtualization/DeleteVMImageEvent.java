/*
 * Mutable holder for one progress report of a delete run. It carries the image being deleted with
 * its progress, the virtual machine with its progress, an optional failure, and a stop flag. All
 * fields start null or false, and the setters leave them unchanged until called.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class DeleteVMImageEvent {
    private VirtualMachineImage deleteImage;
    private Integer deleteImageProgress;
    private VirtualMachine deleteVirtualMachine;
    private Integer deletedVirtualMachineProgress;
    private GenericException exception;
    private boolean stopped;
    public VirtualMachineImage getDeleteImage() {
        return deleteImage;
    }

    public void setDeleteImage(VirtualMachineImage deleteImage) {
        this.deleteImage = deleteImage;
    }

    /**
     * Returns deleteImageProgress, the value stored by setDeleteImageProgress.
     */
    public Integer getDeleteteImageProgress() {
        return deleteImageProgress;
    }

    public void setDeleteImageProgress(Integer deleteImageProgress) {
        this.deleteImageProgress = deleteImageProgress;
    }

    public VirtualMachine getDeleteVirtualMachine() {
        return deleteVirtualMachine;
    }

    public void setDeleteVirtualMachine(VirtualMachine deleteVirtualMachine) {
        this.deleteVirtualMachine = deleteVirtualMachine;
    }

    public Integer getDeletedVirtualMachineProgress() {
        return deletedVirtualMachineProgress;
    }

    public void setDeletedVirtualMachineProgress(Integer deletedVirtualMachineProgress) {
        this.deletedVirtualMachineProgress = deletedVirtualMachineProgress;
    }

    public GenericException getException() {
        return exception;
    }

    public void setException(GenericException exception) {
        this.exception = exception;
    }

    /**
     * False until setStopped(true) is called; nothing in this class sets it.
     */
    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
