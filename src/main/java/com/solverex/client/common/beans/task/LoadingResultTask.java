/*
 * Base for tasks that return a TaskResult; it only stores the owner window that TaskExecutor uses
 * for error dialogs.
 */
package com.solverex.client.common.beans.task;

import java.awt.Window;

public abstract class LoadingResultTask implements Task {

	private Window taskOwner;
	
	public LoadingResultTask(Window taskOwner) {
		super();
		this.taskOwner = taskOwner;
	}

	@Override
	public Window getTaskOwner() {
		return this.taskOwner;
	}

}
