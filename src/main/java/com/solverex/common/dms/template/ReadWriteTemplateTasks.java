/*
 * Task collection typed to ReadWriteTemplateTask that stores and returns one list reference;
 * nothing is validated, so empty, null or duplicate-filled lists pass through unchanged.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.ReadWriteTemplateTask;

import java.util.List;

public class ReadWriteTemplateTasks extends TemplateServiceTasks<ReadWriteTemplateTask> {

    private static final long serialVersionUID = -4692959271110646735L;
    private List<ReadWriteTemplateTask> tasks;

    @Override
    public List<ReadWriteTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<ReadWriteTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
