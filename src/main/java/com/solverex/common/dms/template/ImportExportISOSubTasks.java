/*
 * Sub-task collection typed to ImportExportSubTask; because the base class is Serializable, every
 * item in the stored list must itself be serializable for this object to serialize.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.ImportExportSubTask;

import java.util.List;

public class ImportExportISOSubTasks extends TemplateServiceSubTasks<ImportExportSubTask> {

    private static final long serialVersionUID = -8620584574083757201L;
    private List<ImportExportSubTask> subTasks;

    @Override
    public List<ImportExportSubTask> getSubTasks() {
        return subTasks;
    }

    @Override
    public void setSubTasks(List<ImportExportSubTask> subTasks) {
        this.subTasks = subTasks;
    }
}
