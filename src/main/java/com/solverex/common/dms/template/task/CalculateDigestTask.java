/*
 * Groups CalculateDigestSubTask items under one task; setSubTasks keeps the caller's list itself,
 * so later changes to it stay visible.
 */
package com.solverex.common.dms.template.task;

import java.util.List;

public class CalculateDigestTask extends TemplateTask<CalculateDigestSubTask> {

	private static final long serialVersionUID = -6318853948724092015L;

	private List<CalculateDigestSubTask> subTasks;

	@Override
	public List<CalculateDigestSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<CalculateDigestSubTask> subTasks) {
		this.subTasks = subTasks;
	}

}
