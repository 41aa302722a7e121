/*
 * Maps template-upgrade sub tasks to nine columns: file paths, status, progress, byte counts,
 * times and description. The task type is fixed when the model is built and is used for every
 * row's status text, through getTaskDetailStatus inherited from the details base model.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.UpgradeTemplateSubTask;

/**
 * 模板升级子任务列表表格模型类
 * 
 * 
 */
public class UpgradeTemplateTaskDetailsTableModel extends
		TemplateServiceTaskDetailsTableModel<UpgradeTemplateSubTask> {
	private static final long serialVersionUID = -4250109547808129725L;

	/**
	 * Set once in the constructor and shared by all rows, since the rows are never asked for a
	 * type of their own.
	 */
	private TaskType taskType;

	public UpgradeTemplateTaskDetailsTableModel(TaskType taskType) {
		super("源文件", "目的文件", "状态", "进度", "文件大小(字节)", "已完成大小(字节)",
				"开始时间", "结束时间", "描述");

		this.taskType = taskType;
	}

	@Override
	protected Object getValueAt(int columnIndex, UpgradeTemplateSubTask details) {
		switch (columnIndex) {
		case 0:
			// ColumnUtils shortens paths for display, and columns 0 and 1 use the same rule.
			return ColumnUtils.getAbbreviatoryFileName(details.getSourcePath());

		case 1:
			return ColumnUtils.getAbbreviatoryFileName(details
					.getDestinationPath());

		case 2:
			return this.getTaskDetailStatus(taskType, details.getStatus());

		case 3:
			return String.valueOf(details.getProgress());

		case 4:
			// NUMBER_GROUP_FORMAT turns sizes into strings, so the cells in columns 4 and 5 hold
			// text, not numbers.
			return NUMBER_GROUP_FORMAT.format(details.getTotalSize());

		case 5:
			return NUMBER_GROUP_FORMAT.format(details.getFinishSize());

		case 6:
			return (null == details.getStartTime()) ? null : DATE_FORMAT
					.format(details.getStartTime());

		case 7:
			return (null == details.getEndTime()) ? null : DATE_FORMAT
					.format(details.getEndTime());

		case 8:
			return details.getDescription();

		default:
			return null;
		}
	}
}
