/*
 * Maps one template import or export sub-task per row onto ten columns. The task type given at
 * construction decides how the status column is worked out. The file column prefers the transfer
 * file and falls back to the destination path.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateImportExportSubTask;

/**
 * 导入导出模版子任务表格模型

 */
public class ImportExportTemplateTaskDetailsTableModel extends
        TemplateServiceTaskDetailsTableModel<TemplateImportExportSubTask> {
    private static final long serialVersionUID = 256437286420457342L;

    /**
     * Fixed for the life of the model. It selects the status lookup in column 2.
     */
    private TaskType taskType;

    public ImportExportTemplateTaskDetailsTableModel(TaskType taskType) {
        super("模板文件", "版本", "状态", "进度", "速度", "文件大小(字节)", "已传输大小(字节)",
                "开始时间", "结束时间", "描述");
        this.taskType = taskType;
    }

    @Override
    protected Object getValueAt(int columnIndex, TemplateImportExportSubTask details) {
        switch (columnIndex) {
            case 0:
                // A null or blank transfer file falls back to the destination path. For example, a
                // transfer file of "  " with destination "/exp/t1.tpl" shows ".../t1.tpl".
                return ColumnUtils
                        .getAbbreviatoryFileName(details.getTransmissionFile() != null
                                && details.getTransmissionFile().trim().length() != 0 ? details
                                .getTransmissionFile() : details.getDestPath());
            case 1:
                // The version is returned as it is, with no formatting.
                return details.getTemplateVersion();
            case 2:
                if (taskType == TaskType.IMPORT) {
                    // Import rows look up their status under the model's own task type.
                    return getTaskDetailStatus(taskType, details.getStatus());
                } else if (taskType == TaskType.EXPORT) {
                    // Export rows look up their status by each sub-task's own type, so different
                    // rows of one export task can use different status texts.
                    return getSubTaskTypeStatus(details.getTaskType(), details.getStatus());
                }
                // other task types fall through and show the progress
            case 3:
                return String.valueOf(details.getProgress());
            case 4:
                // Speed is shown as the raw number.
                return String.valueOf(details.getSpeed());
            case 5:
                // Both sizes are shown with digit grouping, for example 5000000 as 5,000,000 in
                // locales that group with commas.
                return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
            case 6:
                return NUMBER_GROUP_FORMAT.format(details.getFinishSize());
            case 7:
                // A missing start or end time leaves the cell blank.
                return details.getStartTime() == null ? null : DATE_FORMAT.format(details
                        .getStartTime());
            case 8:
                return details.getEndTime() == null ? null : DATE_FORMAT.format(details
                        .getEndTime());
            case 9:
                return details.getDescription();
        }

        // Column indexes past 9 give an empty cell.
        return null;
    }
}
