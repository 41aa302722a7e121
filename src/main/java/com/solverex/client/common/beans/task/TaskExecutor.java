/*
 * Runs a Task off the Swing event thread with a SwingWorker and handles the outcome back on that
 * thread in done. doInBackground turns any Exception from the task into a TaskResult carrying it,
 * so done sees a null result, a normal result passed to taskDone, or an error shown in a dialog
 * owned by the task's window.
 */
package com.solverex.client.common.beans.task;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class TaskExecutor {

	private static final Log log = LogFactory.getLog(TaskExecutor.class);
	
	public static void execute(final Task task) {
		execute(task, true);
	}

	public static void execute(final Task task, boolean needWorkingWindow) {
		SwingWorker<TaskResult, Void> worker = new SwingWorker<TaskResult, Void>() {			
			@Override
			protected TaskResult doInBackground() throws Exception {
				try {					
					return task.doTaskWithResult();
				} catch (Exception e) {
					return new TaskResult(e);
				}
			}

			@Override
			protected void done() {
				try {
					TaskResult result = get();
					
					if (result == null) {
						task.taskDone(null);
						return;
					}
					
					if (!result.hasException()) {
						task.taskDone(result);
					} else {
						SwingUtils.showExceptionMessageDialog(task.getTaskOwner(), result.getException());
					}
				} catch (InterruptedException e) {
					log.error("Execute task interrupted!", e);
				} catch (ExecutionException e) {
					// Reached only for throwables that are not Exceptions, since doInBackground
					// catches those; the cause is shown when there is one.
					log.error("Failure execute task!", e);
					
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(task.getTaskOwner(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(task.getTaskOwner(), e);
					}				
				}
			}
		};

		worker.execute();
	}
}
