/*
 * Runs one executor on a pool thread through beforeExecution, execute and afterExecution. Any
 * throwable marks the task FAILED and is logged. Completion is then reported through the callback.
 */
package com.solverex.common.dms.template.task.execution;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

/**
 * 执行任务的线程
 * 
 * 
 */
public class TaskRunnable implements Runnable {

	private static final Log log = LogFactory.getLog(TaskRunnable.class);
	private TemplateServiceTaskExecutor executor;
	private TaskExecutionCallback callback;

	public TaskRunnable(TemplateServiceTaskExecutor executor) {
		this.executor = executor;
	}

	public void setTaskExecutionCallback(TaskExecutionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			this.executor.beforeExecution();
			this.executor.execute();
			this.executor.afterExecution();
		} catch (RuntimeException re) {
			this.executor.failed();
			log.error(re);
			return;
		} catch (Exception e) {
			this.executor.failed();
			log.error(e);
			return;
		} catch(Throwable e){
			this.executor.failed();
			log.error(e);
			return;
		} finally {
			// Runs after the early returns as well, so a failed task is reported. A task that ends
			// without a terminal status is not reported, and its Future stays in the manager's
			// map.
			if (this.callback != null && this.executor.isCompleted()) {
				this.callback.taskComplete(this.executor.getTaskId());
			}
		}
		
	}
}
