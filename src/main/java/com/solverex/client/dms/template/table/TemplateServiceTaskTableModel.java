/*
 * Provides the shared Swing table model for template service tasks: rows are task objects held by
 * CommonTableModel, matched by id for update, add-or-update and removal, and rendered through the
 * abstract getValueAt(columnIndex, task) that each subclass supplies. The public getValueAt
 * resolves the row and delegates to that hook, returning null for a missing row. Status text comes
 * from two resource bundles kept in static fields, so every instance shares them. The first
 * constructor call loads them and later instances reuse them.
 */
package com.solverex.client.dms.template.table;

import com.solverex.client.common.beans.tables.CommonTableModel;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.pojo.TemplateTaskStatus;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.util.SolveRexResourceBundle;

/**
 * 模板升级、上传任务列表表格模型基类
 * 
 * 
 * @param <T>
 *            模板升级、上传任务
 */
public abstract class TemplateServiceTaskTableModel<T extends TemplateServiceTask> extends
		CommonTableModel<T> {
	private static final long serialVersionUID = 3314142204868166483L;
	/**
	 * Six labels that line up with columns 0 to 5 of getDefaultValueAt; a subclass that passes its
	 * own names must supply a getValueAt that matches them.
	 */
	protected static final String[] DEFAULT_COLUMN_NAMES = { "任务名", "状态", "进度",
			"开始时间", "结束时间", "描述" };

	/**
	 * 任务状态资源
	 */
	private static SolveRexResourceBundle taskStatusResources;

	/**
	 * 模板任务状态资源
	 */
	private static SolveRexResourceBundle templateTaskStatusResources;

	public TemplateServiceTaskTableModel(String... columnNames) {
		super(columnNames);
		// Must run before any status cell is rendered, because getTaskStatus reads both static
		// bundles.
		initializeResources();
	}

	/**
	 * 更新任务
	 * 
	 * @param task
	 *            任务
	 * @return int 行号，-1表示未更新
	 */
	public int updateTask(T task) {
		// Linear scan by id; the first matching row wins, so any later row with the same id is
		// never updated.
		int oldRowIndex = -1;
		for (int i = 0; i < this.getRowCount(); i++) {
			T data = this.getData().get(i);
			if (data.getId() == task.getId()) {
				oldRowIndex = i;
				break;
			}
		}

		// 没有找到对应行
		if (oldRowIndex == -1) {
			return -1;
		}

		// Returns whatever replaceRow reports for the replaced position.
		return replaceRow(oldRowIndex, task);
	}

	/**
	 * 新增或者更新任务
	 * 
	 * @param task
	 *            任务
	 * @return int 行号，-1表示未更新
	 */
	public int addOrUpdateTemplate(T task) {
		int oldRowIndex = -1;
		for (int i = 0; i < this.getRowCount(); i++) {
			TemplateServiceTask data = this.getData().get(i);
			if (data.getId() == task.getId()) {
				oldRowIndex = i;
				break;
			}
		}

		// 表格中没有相同id的任务，则直接新增
		if (oldRowIndex == -1) {
			// A new id is appended through addRow, and its return value is passed back as the row
			// number.
			return addRow(task);
		}

		// 存在相同id的任务，则替换行
		return replaceRow(oldRowIndex, task);
	}

	/**
	 * 删除任务
	 * 
	 * @param taskId
	 *            任务id
	 * @return int 被删除的行号，-1表示未找到
	 */
	public int removeTemplate(long taskId) {
		T deleteTask = null;
		for (int i = 0; i < this.getRowCount(); i++) {
			TemplateServiceTask data = this.getData().get(i);
			if (data.getId() == taskId) {
				deleteTask = (T) data;
				break;
			}
		}

		// 任务不存在，不删除
		if (deleteTask == null) {
			return -1;
		}

		// Removal goes by the found object, and removeData's result is returned as the deleted row
		// number.
		return this.removeData(deleteTask);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		T task = this.getRow(rowIndex);
		if (task == null) {
			return null;
		}

		// The column mapping is left to the subclass hook declared below.
		return getValueAt(columnIndex, task);
	}

	/**
	 * 获取任务所在的行索引
	 * 
	 * @param taskId
	 * @return int
	 */
	public int getTaskInIndex(long taskId) {
		for (T task : this.getData()) {
			if (taskId == task.getId()) {
				// The index comes from getRowIndex for the matched object rather than from a loop
				// counter.
				return this.getRowIndex(task);
			}
		}

		return -1;
	}

	protected Object getDefaultValueAt(int columnIndex, T task) {
		switch (columnIndex) {
		case 0:
			return task.getName();

		case 1:
			return getTaskStatus(task.getType(), task.getStatus());
		case 2:
			return task.getProgress();
		case 3:
			return (null == task.getStartTime()) ? null : DATE_FORMAT
					.format(task.getStartTime());
		case 4:
			return (null == task.getEndTime()) ? null : DATE_FORMAT
					.format(task.getEndTime());
		case 5:
			return task.getDescription();

		default:
			return null;
		}
	}

	/**
	 * Template-specific wording is preferred: forStatus maps the type and status pair, and the
	 * generic bundle is keyed by the status's own description only when that lookup yields null.
	 */
	protected String getTaskStatus(TaskType taskType, TaskStatus status) {
		TemplateTaskStatus taskStatus = TemplateTaskStatus.forStatus(taskType,
				status);
		if (taskStatus == null) {
			return taskStatusResources.getString(status.getDesc());
		} else {
			return templateTaskStatusResources.getString(taskStatus
					.getResourceKey());
		}
	}

	protected abstract Object getValueAt(int columnIndex, T task);

	// 初始化界面显示资源
	private void initializeResources() {
		// The null checks keep later instances from reloading bundles that are already set.
		if (taskStatusResources == null) {
			taskStatusResources = new SolveRexResourceBundle(
					"com.solverex.common.dms.template.task.resources.TaskStatus");
		}

		if (templateTaskStatusResources == null) {
			templateTaskStatusResources = new SolveRexResourceBundle(
					"com.solverex.common.dms.template.task.resources.TemplateTaskStatus");
		}
	}
}
