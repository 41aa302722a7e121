/*
 * Holds UploadTemplateSubTask items for the TemplateServiceSubTasks base, storing the list
 * reference unchanged, so an empty list and a null list stay distinct.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.UploadTemplateSubTask;

import java.util.List;

public class UploadTemplateSubTasks extends TemplateServiceSubTasks<UploadTemplateSubTask>{

    private static final long serialVersionUID = -7533270916917859533L;
    private List<UploadTemplateSubTask> subTasks;

    @Override
    public List<UploadTemplateSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<UploadTemplateSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
