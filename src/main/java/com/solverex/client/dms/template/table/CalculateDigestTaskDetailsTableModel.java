/*
 * Maps one digest-calculation sub-task per row onto seven display columns for the task details
 * table.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.CalculateDigestSubTask;

public class CalculateDigestTaskDetailsTableModel extends
		TemplateServiceTaskDetailsTableModel<CalculateDigestSubTask> {
	private static final long serialVersionUID = 2471827865875958811L;

	public CalculateDigestTaskDetailsTableModel() {
		super("文件名", "状态", "进度", "文件大小(字节)", "开始时间", "结束时间", "描述");
	}

	@Override
	protected Object getValueAt(int columnIndex, CalculateDigestSubTask details) {
		switch (columnIndex) {
		case 0:
			// Only the last path segment is shown, through ColumnUtils.
			return ColumnUtils.getAbbreviatoryFileName(details.getFile());
		case 1:
			// Status text is looked up as a DIGEST task status.
			return getTaskDetailStatus(TaskType.DIGEST, details.getStatus());
		case 2:
			return String.valueOf(details.getProgress());
		case 3:
			// The size is shown with digit grouping, for example 1048576 as 1,048,576 in locales
			// that group with commas.
			return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
		case 4:
			// A missing start or end time leaves the cell blank rather than failing in the
			// formatter.
			return details.getStartTime() == null ? null : DATE_FORMAT
					.format(details.getStartTime());
		case 5:
			return details.getEndTime() == null ? null : DATE_FORMAT
					.format(details.getEndTime());
		case 6:
			return details.getDescription();
		}
		// Any index beyond the seven columns gives an empty cell.
		return null;
	}
}
