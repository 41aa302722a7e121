/*
 * Lists template upgrade tasks in seven columns, placing the template name and version ahead of
 * the status, progress, time and description columns. Status text goes through the inherited
 * getTaskStatus lookup.
 */
package com.solverex.client.dms.template.table;

import com.solverex.common.dms.template.task.TemplateTask;

/**
 * 模板升级任务列表表格模型类
 * 
 * 
 */
public class TemplateTaskTableModel extends
		TemplateServiceTaskTableModel<TemplateTask> {
	private static final long serialVersionUID = 4434954423128805209L;

	public TemplateTaskTableModel() {
		super("模板名", "版本", "状态", "进度", "开始时间", "结束时间", "描述");
	}

	@Override
	protected Object getValueAt(int columnIndex, TemplateTask task) {
		switch (columnIndex) {
		case 0:
			return task.getTemplateName();

		case 1:
			return task.getTemplateVersion();

		case 2:
			return getTaskStatus(task.getType(), task.getStatus());

		case 3:
			// Progress is returned as a string here, unlike the raw value in the base class's
			// default mapping.
			return String.valueOf(task.getProgress());

		case 4:
			return (null == task.getStartTime()) ? null : DATE_FORMAT
					.format(task.getStartTime());

		case 5:
			return (null == task.getEndTime()) ? null : DATE_FORMAT
					.format(task.getEndTime());

		case 6:
			return task.getDescription();

		default:
			return null;
		}
	}

}
