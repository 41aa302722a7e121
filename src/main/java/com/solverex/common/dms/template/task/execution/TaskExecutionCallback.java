/*
 * Reports the id of a finished task back to its owner.
 */
package com.solverex.common.dms.template.task.execution;

public interface TaskExecutionCallback {

	/**
	 * 当任务执行完毕时，由TaskRunnable回调此方法
	 * 
	 * @param taskId
	 *            已完成的任务ID
	 */
	public void taskComplete(long taskId);
}
