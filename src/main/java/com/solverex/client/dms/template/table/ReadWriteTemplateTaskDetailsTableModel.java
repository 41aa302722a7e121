/*
 * Detail table for read/write template sub-tasks, with the same nine columns as the merge table.
 * The task type is given once at construction and used for every row's status. The merge and
 * synchronize models instead read each sub-task's own type. The inherited getValueAt resolves the
 * row before this switch runs.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateReadWriteSubTask;

/**
 * 读写模板服务的任务明细表模型
 * 
 * ReadWriteTemplateTaskDetailsTableModel
 */
public class ReadWriteTemplateTaskDetailsTableModel extends TemplateServiceTaskDetailsTableModel<TemplateReadWriteSubTask> {

	private static final long serialVersionUID = -6397638407329109327L;
	
	/**
	 * Task type shared by all rows, passed together with each row's status to getTaskDetailStatus.
	 */
	private TaskType taskType;

	/**
	 * Constructor of ReadWriteTemplateTaskDetailsTableModel.
	 * @param taskType 任务类型
	 */
	public ReadWriteTemplateTaskDetailsTableModel(TaskType taskType) {
		super(
				"源文件", "目的文件", "状态", "进度", "文件大小(字节)",
				"已完成大小(字节)", "开始时间", "结束时间", "描述"
			);
		this.taskType = taskType;
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.solverex.client.dms.template.table.TemplateServiceTaskDetailsTableModel#getValueAt(int, com.solverex.common.dms.template.task.TemplateServiceSubTask)
	 */
	@Override
	protected Object getValueAt(int columnIndex, TemplateReadWriteSubTask details) {
		switch(columnIndex) {
			case 0:
				return ColumnUtils.getAbbreviatoryFileName(details.getSourcePath());
			case 1:
				return ColumnUtils.getAbbreviatoryFileName(details.getDestinationPath());
			case 2:
				// getTaskDetailStatus first tries a template-specific text for this task type and
				// status, then falls back to the generic status description.
				return this.getTaskDetailStatus(taskType, details.getStatus());
			case 3:
				return String.valueOf(details.getProgress());
			case 4:
				return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
			case 5:
				return NUMBER_GROUP_FORMAT.format(details.getFinishSize());
			case 6:
				return details.getStartTime() == null ? null : DATE_FORMAT.format(details.getStartTime());
			case 7:
				return details.getEndTime() == null ? null : DATE_FORMAT.format(details.getEndTime());
			case 8:
				return details.getDescription();
		}
		// Indexes beyond 8 give null.
		return null;
	}
}
