/*
 * Adapts a task with no result to Task: doTaskWithResult runs doTask and returns null, and
 * taskDone(result) forwards to the no-argument taskDone, which does nothing unless overridden.
 */
package com.solverex.client.common.beans.task;

import java.awt.Window;

public abstract class LoadingTask implements Task {

	private Window taskOwner;
	
	public LoadingTask(Window taskOwner) {
		super();
		this.taskOwner = taskOwner;
	}

	@Override
	public Window getTaskOwner() {
		return this.taskOwner;
	}
	
	@Override
	public TaskResult doTaskWithResult() throws Exception {
		doTask();
		return null;
	}

	@Override
	public void taskDone(TaskResult result) {
		taskDone();
	}

	public abstract void doTask() throws Exception;
	
	public void taskDone() {
		
	}	
}
