/*
 * Binds the TemplateServiceSubTasks base to TemplateImportExportSubTask and shares the list by
 * reference with whoever set it, so edits to it after setSubTasks are visible through getSubTasks.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.TemplateImportExportSubTask;

import java.util.List;

public class TemplateImportExportSubTasks extends TemplateServiceSubTasks<TemplateImportExportSubTask> {

    private static final long serialVersionUID = 6914784996075670676L;
    private List<TemplateImportExportSubTask> subTasks;

    @Override
    public List<TemplateImportExportSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<TemplateImportExportSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
