/*
 * TemplateServiceTasks subtype for UploadTemplateTask; the task list is neither copied nor
 * checked, so getTasks returns the very object last passed to setTasks.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.UploadTemplateTask;

import java.util.List;

public class UploadTemplateTasks extends TemplateServiceTasks<UploadTemplateTask>{

    private static final long serialVersionUID = -23263877350142804L;
    private List<UploadTemplateTask> tasks;

    @Override
    public List<UploadTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<UploadTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
