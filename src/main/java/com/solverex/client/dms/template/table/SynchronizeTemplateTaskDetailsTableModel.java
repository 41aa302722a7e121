/*
 * Detail table for synchronize sub-tasks. It adds a destination server column at index 2, which
 * shifts status and every later column one place right compared with the merge table. Ten headers
 * go to the base constructor, and switch indexes 0 to 9 follow them in order.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.task.SynchronizeTemplateSubTask;

/**
 * 同步模板任务详细信息表模型
 */
public class SynchronizeTemplateTaskDetailsTableModel extends TemplateServiceTaskDetailsTableModel<SynchronizeTemplateSubTask> {

	private static final long serialVersionUID = 8062088308538968223L;
	
	
	/**
	 * Constructor of SynchronizeTemplateTaskDetailsTableModel.
	 */
	public SynchronizeTemplateTaskDetailsTableModel() {
		super(
				"源文件", "目的文件", "目的服务器地址", "状态", "进度",
				"文件大小(字节)", "已传输大小(字节)", "开始时间", "结束时间", "描述"
			);
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.solverex.client.dms.template.table.TemplateServiceTaskDetailsTableModel#getValueAt(int, com.solverex.common.dms.template.task.TemplateServiceSubTask)
	 */
	@Override
	protected Object getValueAt(int columnIndex, SynchronizeTemplateSubTask details) {
		switch(columnIndex) {
			case 0:
				return ColumnUtils.getAbbreviatoryFileName(details.getSourcePath());
			case 1:
				return ColumnUtils.getAbbreviatoryFileName(details.getDestinationPath());
			case 2:
				// Joined as host:port, e.g. host "storage01" and port 8080 give "storage01:8080";
				// a null host appears as the text "null".
				return details.getHost() + ":" + details.getPort();
			case 3:
				// Status depends on the sub-task's own type, as in the merge table.
				return this.getSubTaskTypeStatus(details.getTaskType(), details.getStatus());
			case 4:
				return String.valueOf(details.getProgress());
			case 5:
				return NUMBER_GROUP_FORMAT.format(details.getTotalSize());
			case 6:
				return NUMBER_GROUP_FORMAT.format(details.getFinishSize());
			case 7:
				return details.getStartTime() == null ? null : DATE_FORMAT.format(details.getStartTime());
			case 8:
				return details.getEndTime() == null ? null : DATE_FORMAT.format(details.getEndTime());
			case 9:
				return details.getDescription();
		}
		// Indexes beyond 9 give null.
		return null;
	}
	
}
