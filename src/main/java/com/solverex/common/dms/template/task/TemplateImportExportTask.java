/*
 * Groups TemplateImportExportSubTask items like ImportExportTemplateTask, but holds no
 * TemplateService and has no factory methods; the list is stored as given.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class TemplateImportExportTask extends TemplateTask<TemplateImportExportSubTask> {

    private static final long serialVersionUID = 6743402802895875687L;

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
