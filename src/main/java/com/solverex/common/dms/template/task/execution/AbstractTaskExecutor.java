/*
 * Base for task executors that each wrap one task object, give it an id from a counter shared by
 * all executors, and read id, type and completion from that task. Subclasses supply execute,
 * pause, cancel, start and the TemplateService lookup, and they set and read the protected pause,
 * cancel and continued flags. Completion means the status is CANCELLED, FAILED or SUCCESSED.
 * TaskRunnable and TaskPool use that check to decide when to report a task and when to clear it.
 */
package com.solverex.common.dms.template.task.execution;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceSubTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 抽象任务执行器
 * 
 * @param <T>
 *            executor对应的task对象的类型
 * @param <S>
 *            executor对应的subTask对象的类型
 * 
 */
public abstract class AbstractTaskExecutor<T extends TemplateServiceTask,S extends TemplateServiceSubTask> implements TemplateServiceTaskExecutor {

	/**
	 * Static, so ids are unique across every executor type that extends this class.
	 */
	private static AtomicLong ID_GENERATOR = new AtomicLong(0);

	public static Long generateId() {
		// Counts down from 0, so ids run -1, -2 and so on. MAX_VALUE is reached only when
		// decrementing past Long.MIN_VALUE wraps around; the counter is then reset, so the next id
		// is -1 again.
		long result = ID_GENERATOR.decrementAndGet();
		if (result == Long.MAX_VALUE) {
			ID_GENERATOR.set(0);
		}
		return result;
	}

	private T task;
	private boolean pause;
	private boolean cancel;
	private boolean continued;

	public AbstractTaskExecutor(T task) {
		this.task = task;
		this.pause = false;
		this.cancel = false;
		// Starts true and is cleared only by a cancel.
		this.continued = true;
	}

	@Override
	public void createId() {
		// Replaces any id the task already had. TaskExecutorManager.execute calls this before
		// registering, because TaskPool keys by this id.
		this.task.setId(generateId());
	}

	@Override
	public long getTaskId() {
		return this.task.getId();
	}

	@Override
	public TaskType getTaskType() {
		return this.task.getType();
	}

	@Override
	public T getTaskInfo() {
		return this.task;
	}

	@Override
	public void beforeExecution() {
	}

	@Override
	public void afterExecution() {

	}

	@Override
	public void failed(){
		this.task.setStatus(TaskStatus.FAILED);
	}

	@Override
	public boolean isCompleted() {
		return this.task.getStatus() == TaskStatus.CANCELLED
				|| this.task.getStatus() == TaskStatus.FAILED
				|| this.task.getStatus() == TaskStatus.SUCCESSED;
	}

	protected boolean isPause() {
		return pause;
	}

	protected void setPause(boolean pause) {
		this.pause = pause;
		// A pause leaves continued true and a cancel clears it. Pausing after a cancel sets it
		// back to true.
		if (pause == true) {
			this.continued = true;
		}
	}

	protected boolean isCancel() {
		return cancel;
	}

	protected void setCancel(boolean cancel) {
		this.cancel = cancel;
		if (cancel == true) {
			this.continued = false;
		}
	}

	protected boolean isContinued() {
		return continued;
	}

	protected void setTask(T task) {
		this.task = task;
	}

	protected T getTask() {
		return this.task;
	}

	protected abstract TemplateService getTemplateService(T task);

}
