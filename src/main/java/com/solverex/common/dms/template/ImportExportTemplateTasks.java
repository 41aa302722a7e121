/*
 * Specialises TemplateServiceTasks for ImportExportTemplateTask. Neither accessor makes a copy, so
 * the holder and its caller share one list, and a null argument is stored as null.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.ImportExportTemplateTask;

import java.util.List;

public class ImportExportTemplateTasks extends TemplateServiceTasks<ImportExportTemplateTask> {

    private static final long serialVersionUID = 1116958670868839706L;
    private List<ImportExportTemplateTask> tasks;

    @Override
    public List<ImportExportTemplateTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<ImportExportTemplateTask> tasks) {
        this.tasks = tasks;
    }
}
