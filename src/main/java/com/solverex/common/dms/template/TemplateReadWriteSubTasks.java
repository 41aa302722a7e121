/*
 * Sub-task collection for TemplateReadWriteSubTask items; setSubTasks overwrites the stored list
 * in full, and getSubTasks returns that same object, or null if nothing was set.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.TemplateReadWriteSubTask;

import java.util.List;

public class TemplateReadWriteSubTasks extends TemplateServiceSubTasks<TemplateReadWriteSubTask>{

    private static final long serialVersionUID = -7296264144107464416L;
    private List<TemplateReadWriteSubTask> subTasks;

    @Override
    public List<TemplateReadWriteSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<TemplateReadWriteSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
