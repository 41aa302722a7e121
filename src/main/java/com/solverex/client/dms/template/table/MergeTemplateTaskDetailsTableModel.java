/*
 * Detail table for merge sub-tasks. The inherited getValueAt resolves the row and calls this
 * column switch, which shortens both paths, maps the status through the sub-task's type, and
 * formats sizes and times. Nine headers are passed to the base constructor, and column indexes 0
 * to 8 here must stay in the same order as those headers.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.task.MergeTemplateSubTask;

/**
 * 合并模板任务明细
 *
 */
public class MergeTemplateTaskDetailsTableModel extends TemplateServiceTaskDetailsTableModel<MergeTemplateSubTask> {

	private static final long serialVersionUID = -9073613465746557974L;

	/**
	 * Constructor of MergeTemplateTaskDetailsTableModel.
	 */
	public MergeTemplateTaskDetailsTableModel() {
		super(
				"源文件", "目的文件", "状态", "进度", "文件大小(字节)",
				"已完成大小(字节)", "开始时间", "结束时间", "描述"
			);
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.solverex.client.dms.template.table.TemplateServiceTaskDetailsTableModel#getValueAt(int, com.solverex.common.dms.template.task.TemplateServiceSubTask)
	 */
	@Override
	protected Object getValueAt(int columnIndex, MergeTemplateSubTask details) {
		switch(columnIndex) {
			case 0:
				return ColumnUtils.getAbbreviatoryFileName(details.getSourcePath());
			case 1:
				return ColumnUtils.getAbbreviatoryFileName(details.getDestinationPath());
			case 2:
				// Status text depends on both the sub-task's own type and its status, resolved by
				// getSubTaskTypeStatus in the base class.
				return this.getSubTaskTypeStatus(details.getTaskType(), details.getStatus());
			case 3:
				return String.valueOf(details.getProgress());
			case 4:
				return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
			case 5:
				return NUMBER_GROUP_FORMAT.format(details.getFinishSize());
			case 6:
				// A null start time is returned as null rather than passed to DATE_FORMAT.
				return details.getStartTime() == null ? null : DATE_FORMAT.format(details.getStartTime());
			case 7:
				return details.getEndTime() == null ? null : DATE_FORMAT.format(details.getEndTime());
			case 8:
				return details.getDescription();
		}
		// Reached for any index beyond 8.
		return null;
	}
}
