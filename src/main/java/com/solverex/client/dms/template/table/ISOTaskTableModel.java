/*
 * Shows ISO tasks, one per row, with file name, status, progress, start and end times, and
 * description.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.task.ISOTask;

public class ISOTaskTableModel extends TemplateServiceTaskTableModel<ISOTask> {
	private static final long serialVersionUID = 4434954423128805209L;

	public ISOTaskTableModel() {
		super("文件名", "状态", "进度", "开始时间", "结束时间", "描述");
	}

	@Override
	protected Object getValueAt(int columnIndex, ISOTask task) {
		switch(columnIndex) {
		case 0:
			return task.getIsoName();
		case 1:
			// Each task's own type is passed along, so the same status can read differently for
			// different kinds of task.
			return getTaskStatus(task.getType(), task.getStatus());
		case 2:
			// Progress is shown as plain text, with no formatting.
			return String.valueOf(task.getProgress());
		case 3:
			// A null time leaves the cell blank.
			return task.getStartTime() == null ? null :
					DATE_FORMAT.format(task.getStartTime());
		case 4:
			return task.getEndTime() == null ? null :
					DATE_FORMAT.format(task.getEndTime());
		case 5:
			return task.getDescription();
		}
		return null;
	}
}
