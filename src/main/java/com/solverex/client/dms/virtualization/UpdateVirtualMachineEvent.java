/*
 * Carries one progress message from the update worker to the progress dialog. The type code
 * selects which other fields are filled: the VM for TYPE_UPDATE_VM, the image when a delete or
 * create starts, progress for the progress types, and the exception for TYPE_UPDATE_VM_ERROR.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class UpdateVirtualMachineEvent {

    public static final int TYPE_UPDATE_VM = 0;

	public static final int TYPE_UPDATE_VM_PROGRESS = 1;

    public static final int TYPE_DELETE_VM_IMAGE = 2;

    /**
     * The worker publishes this with 0 before a delete and with 100 once the delete is recorded.
     */
    public static final int TYPE_DELELE_VM_IMAGE_PROGRESS = 3;

    public static final int TYPE_CREATE_VM_IMAGE = 4;

    public static final int TYPE_CREATE_VM_IMAGE_PROGRESS = 5;

    public static final int TYPE_UPDATE_VM_SUCCESS = 6;

    public static final int TYPE_UPDATE_VM_ERROR = 7;

    public VirtualMachineImage getImage() {
        return image;
    }

    public void setImage(VirtualMachineImage image) {
        this.image = image;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public void setVirtualMachine(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GenericException getException() {
        return exception;
    }

    public void setException(GenericException exception) {
        this.exception = exception;
    }

    private int type;

    private VirtualMachineImage image;

    private VirtualMachine virtualMachine;

    /**
     * Copy percentage reported by the host, 0 or 100 for deletes, and for TYPE_UPDATE_VM_PROGRESS
     * the number of VMs updated so far.
     */
    private int progress;

    private GenericException exception;
}
