/*
 * Base table model for template service sub-task details. getValueAt resolves the row, returns
 * null for an empty slot, and otherwise defers to the subclass's per-column getValueAt. It also
 * supplies a default nine-column layout, lookup of rows by id for in-place updates, and two ways
 * to turn a status into localized text. The two status bundles are static: the first constructor
 * call creates them, and every instance then shares them.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.pojo.TemplateSubTaskStatus;
import com.solverex.common.dms.template.pojo.TemplateTaskStatus;
import com.solverex.common.dms.template.task.TemplateServiceSubTask;
import com.solverex.common.dms.template.task.TemplateSubTaskType;
import com.solverex.common.util.SolveRexResourceBundle;

/**
 * 模板服务的任务列表模型
 *
 */
public abstract class TemplateServiceTaskDetailsTableModel<T extends TemplateServiceSubTask> extends CommonTableModel<T> {

	private static final long serialVersionUID = 2225780394419143559L;

	/**
	 * 默认的表头
	 */
	protected static final String[] DEFAULT_COLUMN_NAMES = {
		"名称", "状态", "进度", "速度", "文件大小(字节)",
		"已传输(字节)", "开始时间", "结束时间", "描述"
	};
	
	/**
	 * Bundle for generic status descriptions, used when no template-specific status matches.
	 */
	private static SolveRexResourceBundle taskStatusResources;
	/**
	 * Bundle for the template-specific task and sub-task status texts.
	 */
	private static SolveRexResourceBundle templateTaskStatusResources;
	
	/**
	 * Constructor of TemplateServiceTaskDetailsTableModel.
	 * @param columnNames 表头
	 */
	public TemplateServiceTaskDetailsTableModel(String...columnNames) {
		super(columnNames);
		// Must run before any status lookup, since both static bundles start out null.
		this.initializeResources();
	}
	
	
	/**
	 * 根据编号，更新指定的对象
	 * @param subTask 要更新的对象
	 * @return 指定对象的行索引，如果没有找到返回-1
	 */
	public int updateTaskDetail(T subTask) {
		// Linear scan by id over the current rows; the first match wins, so a later row with the
		// same id is never replaced.
		int oldRowIndex = -1;
		for(int i=0; i<this.getRowCount(); i++) {
			T data = this.getData().get(i);
			if(data.getId() == subTask.getId()) {
				oldRowIndex = i;
				break;
			}
		}
		if(oldRowIndex == -1) {
			return -1;
		}
		// Returns whatever replaceRow reports for the found index; the -1 above means no row had
		// that id and nothing changed.
		return this.replaceRow(oldRowIndex, subTask);
	}
	
	/* (non-Javadoc)
	 * @see com.solverex.client.common.beans.tables.CommonTableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		T details = this.getRow(rowIndex);
		if(details == null)
			return null;
		// Hands off to the subclass's two-argument overload, which therefore only ever receives
		// non-null rows.
		return this.getValueAt(columnIndex,  details);
	}
	
	/**
	 * 根据默认的列模型返回指定的值
	 * @param columnIndex 指定列索引
	 * @param details 模板服务子任务
	 * @return 列对应的值
	 */
	protected Object getDefaultValueAt(int columnIndex, T details) {
		// Column order follows DEFAULT_COLUMN_NAMES; status and progress are returned raw, and the
		// speed column is always empty text.
		switch(columnIndex) {
			case 0:
				return details.getName();
			case 1:
				return details.getStatus();
			case 2: 
				return details.getProgress();
			case 3:
				return "";	// 传输速度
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
		return null;
	}
	
	/**
	 * 获取任务明细状态
	 */
	protected String getTaskDetailStatus(TaskType taskType, TaskStatus status) {
		// Tries a status specific to this task type first. If forStatus gives null, it falls back
		// to the generic description of the status, or to null when the status is null too.
		TemplateTaskStatus taskStatus = TemplateTaskStatus.forStatus(taskType, status);
		if(taskStatus == null) {
			return status == null ? null : taskStatusResources.getString(status.getDesc());
		}
		return templateTaskStatusResources.getString(taskStatus.getResourceKey());
	}
	
	/**
	 * 获取模板服务子任务状态
	 */
	protected String getSubTaskTypeStatus(TemplateSubTaskType subTaskType, TaskStatus status) {
		TemplateSubTaskStatus subTaskStatus = TemplateSubTaskStatus.forStatus(subTaskType, status);
		if(subTaskStatus == null) {
			// Same fallback as getTaskDetailStatus, keyed by sub-task type instead of task type.
			return status == null ? null : taskStatusResources.getString(status.getDesc());
		}
		return templateTaskStatusResources.getString(subTaskStatus.getResourceKey());
	}

	/**
	 * 模板服务子任务的获取表每一列的值
	 * @param columnIndex 列索引
	 * @param details 模板服务子任务
	 * @return 列对应的值
	 */
	protected abstract Object getValueAt(int columnIndex, T details);
	
	private void initializeResources() {
		// The null checks mean each bundle is loaded once; later constructors reuse the existing
		// bundles.
		if(taskStatusResources == null) {
			taskStatusResources = new SolveRexResourceBundle("com.solverex.common.dms.template.task.resources.TaskStatus");
		}
		if(templateTaskStatusResources == null) {
			templateTaskStatusResources = new SolveRexResourceBundle("com.solverex.common.dms.template.task.resources.TemplateTaskStatus");
		}
	}
}
