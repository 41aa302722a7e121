/*
 * TemplateServiceTasks subtype whose list holds MergeTemplateTask items; setTasks replaces any
 * earlier list in full, and the value read back is the same list object.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.MergeTemplateTask;

import java.util.List;

public class MergeTemplateTasks extends TemplateServiceTasks<MergeTemplateTask> {

    private static final long serialVersionUID = 512285437418673443L;
    private List<MergeTemplateTask> tasks;

    @Override
    public List<MergeTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<MergeTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
