/*
 * Holds the MergeTemplateSubTask list for the TemplateServiceSubTasks base; setSubTasks replaces
 * the whole list rather than adding to it, and getSubTasks returns the stored reference.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.MergeTemplateSubTask;

import java.util.List;

public class MergeTemplateSubTasks extends TemplateServiceSubTasks<MergeTemplateSubTask> {

    private static final long serialVersionUID = -7732161102347485119L;
    private List<MergeTemplateSubTask> subTasks;

    @Override
    public List<MergeTemplateSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<MergeTemplateSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
