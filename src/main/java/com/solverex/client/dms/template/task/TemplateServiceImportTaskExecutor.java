/*
 * Uploads each unfinished subtask's local file over FTP to a template service and keeps task and
 * subtask statuses and times current. Before it transfers anything, it writes an audit entry
 * through the template-manage service for ISO imports and template imports. If no service was
 * injected, it first obtains a remote connection. execute looks up the template service and
 * connects with its upload credentials. It then walks the subtasks in order, skipping null and
 * already-succeeded ones and checking the pause and cancel flags before each. For each subtask it
 * attaches a progress listener registered with the task manager before uploading. Subclasses
 * provide the local source file and the remote destination path. The connection is closed in
 * afterExecution.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.TemplateServiceTaskManager;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.ISOTask;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.dms.template.task.ImportExportTemplateTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.AbstractTaskExecutor;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.io.File;
import java.util.Date;
import java.util.List;

public abstract class TemplateServiceImportTaskExecutor<T extends TemplateServiceTask<S>, S extends ImportExportSubTask> extends AbstractTaskExecutor<T, S> {

	private static final Log log = LogFactory.getLog(TemplateServiceImportTaskExecutor.class);

	/**
	 * One FTP connection per executor, opened in execute, closed in afterExecution and exposed to
	 * subclasses through getFtp.
	 */
	private ContinueFTP ftp = new ContinueFTP();
	
	private ITemplateManageAspect service;

	public TemplateServiceImportTaskExecutor(T task) {
		super(task);
	}

	public ITemplateManageAspect getService() {
		return service;
	}

	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void execute() {
		List<S> subTasks = getTask().getSubTasks();
		TaskType taskType = getTask().getType();
		// The audit calls below need a service, so a remote connection is fetched when none was
		// set through setService.
		if (service == null) {
			service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		}
		if (getTask().getType() == TaskType.IMPORT_ISO || getTask().getType() == TaskType.IMPORT) {
			getTask().setStatus(TaskStatus.RUNNING);
		} else {
			getTask().setStatus(TaskStatus.RUNNING);
		}
		S currentExecutingSubTask = null;
		SubTaskProgressListener<TemplateServiceTask, ImportExportSubTask> subTaskProgressListener = null;
		try {
			// look up the template service to upload to
			TemplateService templateService = getTemplateService(getTask());
			// Audit entries are written before the template-service check, so they are recorded
			// even when the lookup then fails.
			if(taskType == TaskType.IMPORT_ISO){
				// The task object must be an ISOTask when its type is IMPORT_ISO; otherwise the
				// cast throws and the catch block marks the task FAILED.
				service.audit(((ISOTask)getTask()).getIsoName(),"ADD_ISO",true);
			}
			if(taskType == TaskType.IMPORT){
				// The audit action name depends on whether the type reports itself as local.
				if(taskType.isLocal() != true){
					service.audit(((ImportExportTemplateTask)getTask()).getTemplateName(),"IMPORT_TEMPLATE_FROM_TEMP",true);
				}else{					
					service.audit(((ImportExportTemplateTask)getTask()).getTemplateName(),"IMPORT_TEMPLATE_FROM_LOCAL",true);
				}
			}
			if (templateService == null) {
				getTask().setStatus(TaskStatus.FAILED);
				log.error("Can not get template service info when import.");
				return;
			}
			
			ftp.connect(templateService.getFtpPrivateIp(), templateService.getFtpPrivatePort(), templateService.getUploadUser(), templateService.getUploadPassword());
			getTask().setStartTime(new Date(System.currentTimeMillis()));
			
			for (S subTask : subTasks) {
				// Null entries and subtasks that already succeeded are skipped, so a resumed task
				// uploads only what remains.
				if (subTask == null || subTask.getStatus() == TaskStatus.SUCCESSED) {
					continue;
				}
				// Recorded before the pause and cancel checks so the catch block can mark the
				// right subtask FAILED.
				currentExecutingSubTask = subTask;
				if (isPause()) {
					getTask().setStatus(TaskStatus.PAUSED);
					setPause(false);
					break;
				}
				if (isCancel()) {
					getTask().setStatus(TaskStatus.CANCELLED);
					setCancel(false);
					break;
				}

				subTask.setStatus(TaskStatus.RUNNING);

				File source = getSource(subTask);
				String destination = getDestination(subTask);
				
				// current subTask is executing subTask
				subTaskProgressListener = new SubTaskProgressListener<TemplateServiceTask, ImportExportSubTask>(getTask(), subTask);
				subTaskProgressListener.addTemplateChangeListener(TemplateServiceTaskManager.getManager());
				ftp.setFileHandleListener(subTaskProgressListener);
				
				// isContinued() is passed through to the transfer together with the source and
				// destination paths.
				ftp.upload(source.getAbsolutePath(), destination, isContinued());
				
			}

			// This checks the status, so a pause() or cancel() that lands during the last upload
			// still stops the task from becoming SUCCESSED.
			if (getTask().getStatus() != TaskStatus.CANCELLED && getTask().getStatus() != TaskStatus.PAUSED) {
				getTask().setProgress(100);
				getTask().setStatus(TaskStatus.SUCCESSED);
			}

			// The last listener publishes the final status; it is null when no subtask was
			// started.
			if (getTask().getStatus() != TaskStatus.RUNNING && subTaskProgressListener != null) {
				subTaskProgressListener.update();
			}
		} catch (Exception e) {
			// Any exception, including a failed audit, connect or upload, fails the task and the
			// subtask in progress.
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
		// The end time is not set on the early return when the template service is missing.
		getTask().setEndTime(new Date());
	}

	@Override
	public void afterExecution() {
		try {
			ftp.disconnect();
		} catch (Exception e) {
			log.error(e);
		}
	}

	@Override
	public void pause() {
		setPause(true);
		getTask().setStatus(TaskStatus.PAUSED);
	}

	@Override
	public void cancel() {
		setCancel(true);
		// Unlike the export executor, subtask statuses and progress are left as they are, so a
		// restart still skips subtasks that succeeded.
		getTask().setStatus(TaskStatus.CANCELLED);
	}

	@Override
	public void start() {
		// A pending pause or cancel keeps the old start time; execute resets it after connecting.
		if (!isPause() && !isCancel()) {
			getTask().setStartTime(new Date());
		}
		getTask().setEndTime(null);
		setPause(false);
		setCancel(false);
		getTask().setStatus(TaskStatus.START);
	}
	
	/**
	 * Gives subclasses access to the same connection that execute opens.
	 */
	protected ContinueFTP getFtp() {
		return ftp;
	}

	/**
	 * Local file to upload for the given subtask.
	 */
	protected abstract File getSource(S subTask);
	
	/**
	 * Remote path the file is uploaded to.
	 */
	protected abstract String getDestination(S subTask);
}
