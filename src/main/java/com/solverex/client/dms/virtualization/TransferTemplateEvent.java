/*
 * Carries the state of one template transfer step as a mutable bean. It holds the virtual machine,
 * template and image names, the sub-task type and its status, and separate progress values for the
 * image and the machine transfers. It also records any failure and a canceled flag. Every accessor
 * reads or writes its field directly, with no checks or derived values, so a consumer reads
 * exactly what the producer last set.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.task.TemplateSubTaskType;
import com.solverex.common.exceptions.GenericException;

public class TransferTemplateEvent {
    private String vmName;
    private String templateName;
    private String imageName;
    
    private TemplateSubTaskType subTaskType;
    private TaskStatus status;
    /**
     * Boxed so that null can stand for a progress value that was never set; both progress fields
     * start as null.
     */
    private Integer transferImageProgress;
    private Integer transferVmProgress;
    
    /**
     * Stays null unless a failure is recorded through setException.
     */
    private GenericException exception;
    /**
     * Starts false with the no-argument constructor and changes only through setCanceled.
     */
    private boolean canceled;
    
    public TransferTemplateEvent() {
    }

    public String getVmName() {
        return vmName;
    }
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
    public String getTemplateName() {
        return templateName;
    }
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    public String getImageName() {
        return imageName;
    }
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public TemplateSubTaskType getSubTaskType() {
        return subTaskType;
    }

    public void setSubTaskType(TemplateSubTaskType subTaskType) {
        this.subTaskType = subTaskType;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }

    public Integer getTransferImageProgress() {
        return transferImageProgress;
    }

    public void setTransferImageProgress(Integer transferImageProgress) {
        this.transferImageProgress = transferImageProgress;
    }

    public Integer getTransferVmProgress() {
        return transferVmProgress;
    }

    public void setTransferVmProgress(Integer transferVmProgress) {
        this.transferVmProgress = transferVmProgress;
    }

    public GenericException getException() {
        return exception;
    }

    public void setException(GenericException exception) {
        this.exception = exception;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
