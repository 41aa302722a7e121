/*
 * Binds TemplateServiceTasks to CalculateDigestTask and holds the task list by reference, so
 * changes a caller makes to the list after setTasks show up through getTasks.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.CalculateDigestTask;

import java.util.List;

public class CalculateDigestTasks extends TemplateServiceTasks<CalculateDigestTask> {

    private static final long serialVersionUID = -6572435828053001126L;
    private List<CalculateDigestTask> tasks;

    @Override
    public List<CalculateDigestTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<CalculateDigestTask> tasks) {
        this.tasks = tasks;
    }
}
