/*
 * Concrete TemplateServiceTasks for SynchronizeTemplateTask items; the tasks field starts null and
 * changes only through setTasks, which stores the reference rather than a copy.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.SynchronizeTemplateTask;

import java.util.List;

public class SynchronizeTemplateTasks extends TemplateServiceTasks<SynchronizeTemplateTask> {

    private static final long serialVersionUID = 8283522593513013038L;
    private List<SynchronizeTemplateTask> tasks;

    @Override
    public List<SynchronizeTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<SynchronizeTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
