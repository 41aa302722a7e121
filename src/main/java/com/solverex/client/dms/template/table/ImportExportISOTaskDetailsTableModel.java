/*
 * Maps one import or export sub-task for an ISO per row onto nine columns: file, status, progress,
 * speed, sizes, times and description. A static resource bundle is loaded lazily by the
 * constructor and then used by getTaskStatus to turn a status into text.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.util.SolveRexResourceBundle;

public class ImportExportISOTaskDetailsTableModel
		extends TemplateServiceTaskDetailsTableModel<ImportExportSubTask> {
	private static final long serialVersionUID = 2753716599485205907L;
	/**
	 * Shared by all instances and null until the first instance is constructed.
	 */
	private static SolveRexResourceBundle resources;

	public ImportExportISOTaskDetailsTableModel() {
		super("文件名", "状态", "进度", "速度",
				"文件大小(字节)", "已传输大小(字节)", "开始时间", "结束时间", "描述");
		// Must run before getTaskStatus, which reads the bundle without a null check.
		initializeResources();
	}

	@Override
	protected Object getValueAt(int columnIndex, ImportExportSubTask details) {
		switch (columnIndex) {
		case 0:
			// Only the last path segment of the transferred file is shown.
			return ColumnUtils.getAbbreviatoryFileName(details.getTransmissionFile());
		case 1:
			// Every row's status is looked up as an IMPORT_ISO status.
			return getTaskDetailStatus(TaskType.IMPORT_ISO, details.getStatus());
		case 2:
			return String.valueOf(details.getProgress());
		case 3:
			// Speed is shown as the raw number, with no unit or grouping.
			return String.valueOf(details.getSpeed());
		case 4:
			return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
		case 5:
			// The transferred size is shown with the same grouping as the total size, so the two
			// can be compared.
			return NUMBER_GROUP_FORMAT.format(details.getFinishSize());
		case 6:
			return details.getStartTime() == null ? null : DATE_FORMAT
					.format(details.getStartTime());
		case 7:
			return details.getEndTime() == null ? null : DATE_FORMAT
					.format(details.getEndTime());
		case 8:
			return details.getDescription();
		}

		return null;
	}

	protected String getTaskStatus(TaskStatus status) {
		// The status description serves as the lookup key in the TaskStatus bundle.
		return resources.getString(status.getDesc());
	}

	private void initializeResources() {
		// Only the first constructor call creates the bundle; later instances reuse it.
		if (resources == null) {
			resources = new SolveRexResourceBundle(
					"com.solverex.common.dms.template.task.resources.TaskStatus");
		}
	}

}
