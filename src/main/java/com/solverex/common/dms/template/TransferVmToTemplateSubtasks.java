/*
 * Sub-task collection typed to TransferVmToTemplateSubTask that stores exactly the list reference
 * given to setSubTasks, with no copy or check; getSubTasks returns null until that call.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.TransferVmToTemplateSubTask;

import java.util.List;

public class TransferVmToTemplateSubtasks extends TemplateServiceSubTasks<TransferVmToTemplateSubTask>{

    private static final long serialVersionUID = -1149328458359474322L;
    private List<TransferVmToTemplateSubTask> subTasks;

    @Override
    public List<TransferVmToTemplateSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<TransferVmToTemplateSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
