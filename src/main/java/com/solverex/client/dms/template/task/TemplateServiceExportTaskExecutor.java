/*
 * Downloads each unfinished subtask of a template-service task over FTP to a local file and keeps
 * task and subtask statuses and times up to date. Subclasses supply the remote source path and the
 * local destination file. execute looks up the template service and connects with its download
 * credentials. It then walks the subtasks in order, checking the pause and cancel flags before
 * each one. For each subtask it creates the parent folder, attaches a progress listener registered
 * with the task manager, and downloads. The connection stays open after execute and is closed only
 * in afterExecution.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.dms.template.manager.TemplateServiceTaskManager;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.AbstractTaskExecutor;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.io.File;
import java.util.Date;
import java.util.List;

public abstract class TemplateServiceExportTaskExecutor<T extends TemplateServiceTask<S>, S extends ImportExportSubTask> extends AbstractTaskExecutor<T, S> {

	private static final Log log = LogFactory.getLog(TemplateServiceExportTaskExecutor.class);

	/**
	 * One FTP connection per executor, opened in execute and closed in afterExecution.
	 */
	private ContinueFTP ftp = new ContinueFTP();

	private ITemplateManageAspect service;

	public TemplateServiceExportTaskExecutor(T task) {
		super(task);
	}

	public ITemplateManageAspect getService() {
		return service;
	}

	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@Override
	public void execute() throws Exception {
		getTask().setStatus(TaskStatus.RUNNING);
		
		List<S> subTasks = getTask().getSubTasks();
		S currentExecutingSubTask = null;
		SubTaskProgressListener<TemplateServiceTask, ImportExportSubTask> subTaskProgressListener = null;
		try {
			// look up the template service to download from
			TemplateService templateService = getTemplateService(getTask());
			if (templateService == null) {
				getTask().setStatus(TaskStatus.FAILED);
				log.error("Can not get template service info when export.");
				return;
			}
			
			ftp.connect(templateService.getFtpPrivateIp(), templateService.getFtpPrivatePort(), templateService.getDownloadUser(), templateService.getDownloadPassword());
			getTask().setStartTime(new Date(System.currentTimeMillis()));
			
			for (S subTask : subTasks) {
				// Subtasks that already succeeded are skipped, so a rerun after a pause transfers
				// only the rest.
				if (subTask.getStatus() == TaskStatus.SUCCESSED) {
					continue;
				}
				// Recorded before any early exit so the catch block knows which subtask to mark
				// FAILED.
				currentExecutingSubTask = subTask;
				if (isPause()) {
					getTask().setStatus(TaskStatus.PAUSED);
					// The flag is cleared once acted on, so the next run is not paused again at
					// once.
					setPause(false);
					break;
				}
				if (isCancel()) {
					getTask().setStatus(TaskStatus.CANCELLED);
					setCancel(false);
					break;
				}
				subTask.setStatus(TaskStatus.RUNNING);
				
				String source = getSource(subTask);
				File destination = getDestination(subTask);
				// The parent is needed because the folder must exist before the download can write
				// the file.
				File parent = destination.getParentFile();
				
				// create the destination folder if it does not exist yet
				if (!parent.exists()) {
					boolean mkdirs = parent.mkdirs();
					if (!mkdirs) {
						// Throwing here sends control to the catch block, which marks this subtask
						// and the whole task FAILED.
						throw new Exception("Can not create folders by path " + parent.getAbsolutePath());
					}
				}

				// current subTask is executing subTask
				subTaskProgressListener = new SubTaskProgressListener<TemplateServiceTask, ImportExportSubTask>(getTask(), subTask);
				// The task manager is notified of this subtask's progress; the finally block
				// detaches it from the last listener.
				subTaskProgressListener.addTemplateChangeListener(TemplateServiceTaskManager.getManager());
				ftp.setFileHandleListener(subTaskProgressListener);
				ftp.download(source, destination.getAbsolutePath(), isContinued());
			}

			// This checks the status rather than the flags, so a pause() or cancel() during the
			// last transfer also stops the task from being marked SUCCESSED.
			if (getTask().getStatus() != TaskStatus.CANCELLED && getTask().getStatus() != TaskStatus.PAUSED) {
				getTask().setProgress(100);
				getTask().setStatus(TaskStatus.SUCCESSED);
			}

			// The last listener publishes the final status; when no subtask was started (all had
			// succeeded, or the loop broke on the first remaining one) the listener is null and
			// nothing is sent.
			if (getTask().getStatus() != TaskStatus.RUNNING && subTaskProgressListener != null) {
				subTaskProgressListener.update();
			}
		} catch (Exception e) {
			// Any failure in connecting, creating folders or downloading ends the whole task, not
			// just the current subtask.
			log.error(e);
			if (currentExecutingSubTask != null) {
				currentExecutingSubTask.setStatus(TaskStatus.FAILED);
			}
			getTask().setStatus(TaskStatus.FAILED);
			if (subTaskProgressListener != null) {
				subTaskProgressListener.update();
			}
		} finally {
			if (subTaskProgressListener != null) {
				subTaskProgressListener.removeTemplateChangeListener(TemplateServiceTaskManager.getManager());
			}
		}
		// The end time is set after success, pause, cancel or failure, but not after the early
		// return when no template service is found.
		getTask().setEndTime(new Date());
	}

	@Override
	public void afterExecution() {
		try {
			// Disconnect errors are only logged, so cleanup never throws to the caller.
			ftp.disconnect();
		} catch (Exception e) {
			log.error(e);
		}
	}

	@Override
	public void pause() {
		// The status changes at once; the running loop acts on the flag only before its next
		// subtask.
		setPause(true);
		getTask().setStatus(TaskStatus.PAUSED);
	}

	@Override
	public void cancel() {
		// Every subtask, including finished ones, is reset to CANCELLED with progress 0, so a
		// later run downloads everything again.
		setCancel(true);
		getTask().setStatus(TaskStatus.CANCELLED);
		for (S subTask : getTask().getSubTasks()) {
			subTask.setStatus(TaskStatus.CANCELLED);
			subTask.setProgress(0);
		}
	}

	@Override
	public void start() {
		// A pending pause or cancel keeps the old start time; execute overwrites it anyway once
		// connected.
		if (!isPause() && !isCancel()) {
			getTask().setStartTime(new Date());
		}
		getTask().setEndTime(null);
		setPause(false);
		setCancel(false);
		getTask().setStatus(TaskStatus.START);
	}
	
	/**
	 * Remote path to download for the given subtask.
	 */
	protected abstract String getSource(S subTask);
	
	/**
	 * Local target file; execute creates its parent folder when it is missing.
	 */
	protected abstract File getDestination(S subTask);
}
