/*
 * Sub-task holder for SynchronizeTemplateSubTask that keeps whatever list it is given, including
 * null or an empty list, and returns that same list unchanged.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.SynchronizeTemplateSubTask;

import java.util.List;

public class SynchronizeTemplateSubTasks extends TemplateServiceSubTasks<SynchronizeTemplateSubTask> {

    private static final long serialVersionUID = 4533849971725295148L;
    private List<SynchronizeTemplateSubTask> subTasks;

    @Override
    public List<SynchronizeTemplateSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<SynchronizeTemplateSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
