/*
 * Concrete TemplateServiceSubTasks for CalculateDigestSubTask items that stores the list reference
 * it is given and returns that same reference, which is null until setSubTasks runs.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.CalculateDigestSubTask;

import java.util.List;

public class CalculateDigestSubTasks extends TemplateServiceSubTasks<CalculateDigestSubTask> {

    private static final long serialVersionUID = -6959233532163413703L;
    private List<CalculateDigestSubTask> subTasks;

    @Override
    public List<CalculateDigestSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<CalculateDigestSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
