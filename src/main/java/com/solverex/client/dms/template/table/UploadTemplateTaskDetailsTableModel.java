/*
 * Maps template-upload sub tasks to ten columns, adding a destination host-and-port column to the
 * file, status, progress, size, time and description layout.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.task.UploadTemplateSubTask;

public class UploadTemplateTaskDetailsTableModel extends
		TemplateServiceTaskDetailsTableModel<UploadTemplateSubTask> {
	private static final long serialVersionUID = 3766858174111598987L;

	public UploadTemplateTaskDetailsTableModel() {
		super("源文件", "目的文件", "目的服务器地址", "状态", "进度", "文件大小(字节)", "已传输大小(字节)",
				"开始时间", "结束时间", "描述");
	}

	@Override
	protected Object getValueAt(int columnIndex, UploadTemplateSubTask details) {

		switch (columnIndex) {
		case 0:
			return ColumnUtils.getAbbreviatoryFileName(details.getSourcePath());

		case 1:
			return ColumnUtils.getAbbreviatoryFileName(details
					.getDestinationPath());

		case 2:
			// Host and port are joined with a colon, so a host of "node1" on port 22 shows as
			// "node1:22".
			return details.getHost() + ":" + details.getPort();

		case 3:
			// Status text comes from each sub task's own type through getSubTaskTypeStatus, unlike
			// the upgrade model, which uses one type fixed at construction.
			return getSubTaskTypeStatus(details.getTaskType(),
					details.getStatus());

		case 4:
			return String.valueOf(details.getProgress());

		case 5:
			// Byte counts are grouped by NUMBER_GROUP_FORMAT and returned as strings.
			return NUMBER_GROUP_FORMAT.format(details.getTotalSize());

		case 6:
			return NUMBER_GROUP_FORMAT.format(details.getFinishSize());

		case 7:
			return (null == details.getStartTime()) ? null : DATE_FORMAT
					.format(details.getStartTime());

		case 8:
			return (null == details.getEndTime()) ? null : DATE_FORMAT
					.format(details.getEndTime());

		case 9:
			return details.getDescription();

		default:
			return null;
		}
	}

}
