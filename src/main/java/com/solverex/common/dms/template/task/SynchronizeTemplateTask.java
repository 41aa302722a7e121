/*
 * Holds the typed sub-task list for a synchronize task and nothing else.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

/**
 * copy template to another storage
 */
public class SynchronizeTemplateTask extends TemplateTask<SynchronizeTemplateSubTask> {
    private static final long serialVersionUID = -1899478536483712917L;

    /**
     * Stored as given by setSubTasks, not copied, so the caller and this task share one list.
     */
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
