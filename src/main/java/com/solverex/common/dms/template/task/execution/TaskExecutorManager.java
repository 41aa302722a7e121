/*
 * Single shared instance that runs task executors on a fixed pool of 50 threads and tracks them by
 * task id. execute registers an executor in the TaskPool, wraps it in a TaskRunnable that calls
 * back here, submits it, and stores its Future. The taskComplete callback drops the Future once
 * the task reaches a terminal status. start, pause and cancel look the task up and return false
 * when no task has that id. clearCompleted removes finished tasks from the pool and cancels any
 * Future still stored for them.
 */
package com.solverex.common.dms.template.task.execution;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutorManager implements TaskExecutionCallback {

	public static TaskExecutorManager getManager() {
		return TaskExecutorManagerHolder.manager;
	}

	/**
	 * Holder class: the instance is built on the first getManager call, and class initialisation
	 * makes that creation happen once.
	 */
	private static class TaskExecutorManagerHolder {
		public static TaskExecutorManager manager = new TaskExecutorManager();
	}

	private ExecutorService threadPool;
	private TaskPool taskPool;
	/**
	 * A plain HashMap, so every method that touches it is synchronized.
	 */
	private HashMap<Long, Future<?>> taskFutures = new HashMap<>();

	private TaskExecutorManager() {
		this.threadPool = Executors.newFixedThreadPool(50);
		this.taskPool = new TaskPool();
	}

	public List<TemplateServiceTask> getTasks(TaskType taskType) {

		return taskPool.getTaskInfos(taskType);

	}

	public void execute(TemplateServiceTaskExecutor task) {
		execute(task, true);
	}

	public synchronized void execute(TemplateServiceTaskExecutor task, boolean createId) {
		// start passes false so a restarted task keeps its existing id and pool entry.
		if (createId){
			task.createId();
		}
		TaskRunnable runnable = new TaskRunnable(task);
		runnable.setTaskExecutionCallback(this);
		taskPool.addTask(task);
		Future<?> future = this.threadPool.submit(runnable);
		taskFutures.put(task.getTaskId(), future);
	}

	public boolean start(long taskId) {
		TemplateServiceTaskExecutor task = this.taskPool.getTask(taskId);
		if (task == null) {
			return false;
		}
		task.start();
		// The executor is already in the pool, so addTask returns false. A new TaskRunnable is
		// still submitted, and its Future replaces the stored one.
		execute(task,false);
		return true;
	}

	public boolean pause(long taskId) {
		TemplateServiceTaskExecutor task = this.taskPool.getTask(taskId);
		if (task == null) {
			return false;
		}
		task.pause();
		return true;
	}

	public boolean cancel(long taskId) {
		TemplateServiceTaskExecutor task = this.taskPool.getTask(taskId);
		if (task == null) {
			return false;
		}
		task.cancel();

		return true;
	}

	public void clearCompleted() {
		Set<Long> removedIds = this.taskPool.clearCompleted();
		for (Long id : removedIds) {
			 cancelTask(id);
		}
	}

	@Override
	public synchronized void taskComplete(long taskId) {
		// 移除对应的future
		this.taskFutures.remove(taskId);
	}
	
	private synchronized void cancelTask(Long taskId){
		 Future<?> future = taskFutures.remove(taskId);
		 if(future != null){
			 // The test passes unless the Future is both done and cancelled. cancel(true)
			 // interrupts a running worker and has no effect on a Future that has already
			 // finished.
			 if(!future.isDone() || !future.isCancelled()){
				 future.cancel(true);
			 }
		 }
	}
}
