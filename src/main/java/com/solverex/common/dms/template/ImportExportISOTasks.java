/*
 * Task collection for ISOTask items that keeps the caller's list reference as is; getTasks returns
 * null until setTasks is called.
 */
package com.solverex.common.dms.template;

import com.solverex.common.dms.template.task.ISOTask;

import java.util.List;

public class ImportExportISOTasks  extends TemplateServiceTasks<ISOTask>{

	private static final long serialVersionUID = -2994243914056186216L;
	private List<ISOTask> tasks;

	@Override
    public List<ISOTask> getTasks() {
        return tasks;
    }

    @Override
    public void setTasks(List<ISOTask> tasks) {
        this.tasks = tasks;
    }
}
