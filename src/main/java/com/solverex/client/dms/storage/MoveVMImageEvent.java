/*
 * Carries one progress report from an image move to the progress dialog: the image being copied,
 * deleted or moved, the progress values for each step, an error, and whether the move has stopped.
 * It only holds state. Each field is set through its setter and read back through its getter.
 */
package com.solverex.client.dms.storage;

import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;

public class MoveVMImageEvent {
    
    /**
     * Each reference field may stay null. The dialog's update method acts only on the fields that
     * are set, so one event can report a single change.
     */
    private VirtualMachineImage copyingImage;
    private VirtualMachineImage deletingImage;
    private VirtualMachineImage moveingImage;
    /**
     * Boxed Integer rather than int so null can mean "no new value for this bar". A primitive
     * would default to 0, and the dialog would treat that as a reset.
     */
    private Integer imageCopyProgress;
    private Integer imageDeleteProgress;
    private Integer imageMoveProgress;
    /**
     * When set, the dialog picks its error handling by this exception's reason string.
     */
    private GenericException exception;
    /**
     * Defaults to false. When true, the dialog marks itself stopped and enables Close in place of
     * Stop.
     */
    private boolean stopped;
    
    public VirtualMachineImage getCopyingImage() {
        return copyingImage;
    }
    
    public void setCopyingImage(VirtualMachineImage copyingImage) {
        this.copyingImage = copyingImage;
    }
    
    public VirtualMachineImage getDeletingImage() {
        return deletingImage;
    }
    
    public void setDeletingImage(VirtualMachineImage deletingImage) {
        this.deletingImage = deletingImage;
    }
    
    public VirtualMachineImage getMoveingImage() {
        return moveingImage;
    }
    
    public void setMoveingImage(VirtualMachineImage moveingImage) {
        this.moveingImage = moveingImage;
    }
    
    public Integer getImageCopyProgress() {
        return imageCopyProgress;
    }
    
    public void setImageCopyProgress(Integer imageCopyProgress) {
        this.imageCopyProgress = imageCopyProgress;
    }
    
    public Integer getImageDeleteProgress() {
        return imageDeleteProgress;
    }
    
    public void setImageDeleteProgress(Integer imageDeleteProgress) {
        this.imageDeleteProgress = imageDeleteProgress;
    }
    
    public Integer getImageMoveProgress() {
        return imageMoveProgress;
    }
    
    public void setImageMoveProgress(Integer imageMoveProgress) {
        this.imageMoveProgress = imageMoveProgress;
    }
    
    public GenericException getException() {
        return exception;
    }
    
    public void setException(final GenericException exception) {
        this.exception = exception;
    }
    
    public boolean isStopped() {
        return stopped;
    }
    
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
