/*
 * Receives transfer callbacks for one sub task and turns them into progress for that sub task and
 * for its parent task. begin records the sub task's size and start time. Each handled call updates
 * sub task progress, speed and finished size, recomputes parent progress, and marks the sub task
 * SUCCESSED once all its bytes are through. When the parent is cancelled, paused or failed, the
 * sub task takes that status and isStop returns true. Listeners are notified on the first handled
 * call, then whenever five seconds have passed since the last notice or parent progress is 100.
 */
package com.solverex.client.dms.template.task;

import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.ftp.FileHandleListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubTaskProgressListener<T extends TemplateServiceTask, S extends ImportExportSubTask>
		implements FileHandleListener {

	private S subTask;
	private T task;
	private long beginTime;
	private boolean stop;
	private long totalSize = 0; // sum of the sizes of all sub tasks
	/**
	 * Bytes done across the whole task: this sub task's count plus the full sizes of sub tasks
	 * already SUCCESSED. It is only used when totalSize is non-zero.
	 */
	private long bytesHandledTotal = 0;
	private List<IImportExportTemplateChangeListener> importTemplateChangeListeners = new ArrayList<IImportExportTemplateChangeListener>();

	private long currTime;
	private long updateTime;

	public SubTaskProgressListener(T task, S subTask) {
		super();
		this.subTask = subTask;
		this.task = task;
		getTotalSize();
	}

	/**
	 * Called once, from the constructor. It adds to totalSize rather than resetting it, so the sum
	 * covers every sub task as sized at construction.
	 */
	private void getTotalSize() {
		for (Object o : task.getSubTasks()) {
			ImportExportSubTask subTask = (ImportExportSubTask) o;
			totalSize += subTask.getTotalSize();
		}
	}

	/**
	 * The totalSize parameter is this sub task's size, not the field of the same name, and offset
	 * is not used. A zero size completes the sub task at 100 percent; a negative one changes
	 * nothing.
	 */
	@Override
	public void begin(long totalSize, long offset) throws TemplateServiceException {
		if (totalSize > 0) {
			beginTime = System.currentTimeMillis();
			this.subTask.setStartTime(new Date(beginTime));
			this.subTask.setTotalSize(totalSize);
		} else if (totalSize==0) {
			this.subTask.setTotalSize(0);
			this.subTask.setProgress(100);
		}
	}

	@Override
	public void handled(long bytesHandled) throws TemplateServiceException {
		// A zero field means sub task sizes were unknown at construction, so the parent is
		// weighted by sub task count instead of by bytes.
		if (totalSize == 0) {
			if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.PAUSED || task.getStatus() == TaskStatus.FAILED) {
				stop = true;
				this.subTask.setStatus(task.getStatus());
			}

			// 1. progress share of a single sub task
			int subTaskCount = task.getSubTasks().size();
			// Equal share per sub task in integer percent. An empty sub task list makes this
			// division throw ArithmeticException.
			int singleSubTaskProgress = (100 / subTaskCount);
			int finishedSubTaskIndex = 0;

			// 2. count finished sub tasks
			for (Object o : task.getSubTasks()) {
				ImportExportSubTask subTask = (ImportExportSubTask) o;
				if (subTask.getStatus() == TaskStatus.SUCCESSED) {
					finishedSubTaskIndex++;
				}
			}

			// 3. set progress for the task
			if (this.subTask.getTotalSize()>0 && task.getSubTasks().size()>0 ) {
				int progress = (int) (bytesHandled * 100 / this.subTask.getTotalSize());
				this.subTask.setProgress(progress);
				// With 4 sub tasks, 1 finished and this one at 50 percent: 1 * 25 + 50 / 4 = 37.
				task.setProgress((finishedSubTaskIndex * singleSubTaskProgress)
						+ (this.subTask.getProgress() / task.getSubTasks().size()));
			}

			if (bytesHandled < this.subTask.getTotalSize()) {
				long transferTime = System.currentTimeMillis();
				if ((transferTime - beginTime) > 0) {
					// Speed is in bytes per millisecond, from integer division of longs.
					this.subTask.setSpeed(bytesHandled / (transferTime - beginTime));
				}
				this.subTask.setFinishSize(bytesHandled);
			}
			// Completion overrides the computed progress with the finished share. With 4 sub
			// tasks, the fourth completing gives 4 * 25 = 100, which also forces a notification
			// below.
			if (bytesHandled == this.subTask.getTotalSize()) {
				this.subTask.setEndTime(new Date());
				this.subTask.setFinishSize(bytesHandled);
				this.subTask.setSpeed(0d);
				this.subTask.setStatus(TaskStatus.SUCCESSED);
				finishedSubTaskIndex++;
				task.setProgress(singleSubTaskProgress * finishedSubTaskIndex);
			}

			// 4. update when receiving a notification at first time
			if (updateTime==0) {
				updateTime = System.currentTimeMillis();
				update();
			}
			
			// 5. update every 5 seconds or when the task is complete
			currTime = System.currentTimeMillis();
			if (currTime - updateTime >= 5000L || task.getProgress() == 100) {
				updateTime = currTime;
				update();
			}
		} else {
			if (task.getStatus() == TaskStatus.CANCELLED || task.getStatus() == TaskStatus.PAUSED || task.getStatus() == TaskStatus.FAILED) {
				stop = true;
				this.subTask.setStatus(task.getStatus());
			}

			// 1. progress share of a single sub task
			int subTaskCount = task.getSubTasks().size();
			int singleSubTaskProgress = (100 / subTaskCount);
			int finishedSubTaskIndex = 0;

			// 2. sum the bytes handled including finished sub tasks
			bytesHandledTotal = bytesHandled;
			for (Object o : task.getSubTasks()) {
				ImportExportSubTask subTask = (ImportExportSubTask) o;
				if (subTask.getStatus() == TaskStatus.SUCCESSED) {
					bytesHandledTotal += subTask.getTotalSize();
					finishedSubTaskIndex++;
				}
			}

			// 3. set progress for the task
			if (this.subTask.getTotalSize()>0 && task.getSubTasks().size()>0 ) {
				int progress = (int) (bytesHandled * 100 / this.subTask.getTotalSize());
				this.subTask.setProgress(progress);
				
				// Byte-weighted example: with totalSize 1000, 400 bytes in finished sub tasks and
				// 150 here, (150 + 400) * 100 / 1000 = 55.
				int taskProgress = (int) (bytesHandledTotal * 100 / totalSize);
				task.setProgress(taskProgress);
			}

			if (bytesHandled < this.subTask.getTotalSize()) {
				long transferTime = System.currentTimeMillis();
				if ((transferTime - beginTime) > 0) {
					this.subTask.setSpeed(bytesHandled / (transferTime - beginTime));
				}
				this.subTask.setFinishSize(bytesHandled);
			}
			if (bytesHandled == this.subTask.getTotalSize()) {
				this.subTask.setEndTime(new Date());
				this.subTask.setFinishSize(bytesHandled);
				this.subTask.setSpeed(0d);
				this.subTask.setStatus(TaskStatus.SUCCESSED);
				finishedSubTaskIndex++;
				task.setProgress(singleSubTaskProgress * finishedSubTaskIndex);
			}

			// 4. update when receiving a notification at first time
			if (updateTime ==0) {
				updateTime = System.currentTimeMillis();
				update();
			}
			
			// 5. update every 5 seconds or when the task is complete
			currTime = System.currentTimeMillis();
			if (currTime - updateTime >= 5000L || task.getProgress() == 100) {
				updateTime = currTime;
				update();
			}
		}
	}

	/**
	 * Once set, stop is never cleared by this class.
	 */
	@Override
	public boolean isStop() {
		return stop;
	}

	public void addTemplateChangeListener(
			IImportExportTemplateChangeListener listener) {
		importTemplateChangeListeners.add(listener);
	}

	public void removeTemplateChangeListener(
			IImportExportTemplateChangeListener listener) {
		importTemplateChangeListeners.remove(listener);
	}

	/**
	 * Passes the parent task, not the sub task, to each listener in registration order.
	 */
	public void update() {
		for (IImportExportTemplateChangeListener listener : importTemplateChangeListeners) {
			listener.update(task);
		}
	}
}
