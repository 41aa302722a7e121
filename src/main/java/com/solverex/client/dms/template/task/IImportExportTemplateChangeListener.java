package com.solverex.client.dms.template.task;

import com.solverex.common.dms.template.task.TemplateServiceTask;

/**
 * On each progress notification, listeners receive the whole parent task, not the sub task.
 */
public interface IImportExportTemplateChangeListener {
	
	/**
	 * Called when the progress of the task changes.
	 */
	void update(TemplateServiceTask task);
}
