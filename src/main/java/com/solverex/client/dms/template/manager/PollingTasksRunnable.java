/*
 * Runnable that performs a single refresh of the tasks of the current type through
 * TemplateServiceTaskManager, unless it is stopped or no type is set. It begins stopped, so start
 * must be called before a run does anything.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

public class PollingTasksRunnable implements Runnable {

	private boolean stop;

	private ITemplateManageAspect service;

	private TaskType currentType;

	public PollingTasksRunnable() {
		this.stop();
	}

	public ITemplateManageAspect getService() {
		return this.service;
	}

	public void setService(final ITemplateManageAspect service) {
		this.service = service;
	}

	public TaskType getCurrentType() {
		return this.currentType;
	}

	public void setCurrentType(final TaskType currentType) {
		this.currentType = currentType;
	}

	public void start() {
		this.stop = false;
	}
	/**
	 * 立即执行本线程的方法
	 */
	public void startImmediately() {
		start();
		// Each call starts a new thread that runs one refresh; run does not loop.
		final Thread t = new Thread(this);
		t.start();
	}

	public void stop() {
		this.stop = true;
	}

	@Override
	public void run() {
		polling();
	}

	private void polling() {
		if (this.stop) {
			return;
		}
		if (getCurrentType() == null) {
			return;
		}
		TemplateServiceTaskManager.getManager().refreshTasks(getCurrentType());
	}
}
