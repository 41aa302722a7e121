/*
 * Concrete sub-task holder for UpgradeTemplateSubTask items; its one list field is written only by
 * setSubTasks and read back as the same reference by getSubTasks.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.UpgradeTemplateSubTask;

import java.util.List;

public class UpgradeTemplateSubTasks extends TemplateServiceSubTasks<UpgradeTemplateSubTask> {

    private static final long serialVersionUID = -1805224599170765715L;
    private List<UpgradeTemplateSubTask> subTasks;

    @Override
    public List<UpgradeTemplateSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<UpgradeTemplateSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
