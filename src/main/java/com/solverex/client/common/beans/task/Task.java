/*
 * Unit of work that TaskExecutor computes in the background and then reports.
 */
package com.solverex.client.common.beans.task;

import java.awt.Window;

public interface Task {
	public Window getTaskOwner();
	
	public TaskResult doTaskWithResult() throws Exception;
	
	public void taskDone(TaskResult result);
}
