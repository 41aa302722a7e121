/*
 * Task collection for UpgradeTemplateTask entries; setTasks swaps in the given list wholesale, and
 * getTasks returns that list, which is null before the first set.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.UpgradeTemplateTask;

import java.util.List;

public class UpgradeTemplateTasks extends TemplateServiceTasks<UpgradeTemplateTask> {

    private static final long serialVersionUID = 7339321191496455645L;
    private List<UpgradeTemplateTask> tasks;

    @Override
    public List<UpgradeTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<UpgradeTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
