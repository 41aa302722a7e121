/*
 * Uploads an ISO task's local transmission file to its remote destination, then finalises it on
 * the remote side. After a successful run, the remote importing file is renamed over FTP to the
 * final ISO name, and a failed rename marks the task FAILED. Cancelling also asks the service to
 * delete the ISO from the cluster's work directory.
 */
package com.solverex.client.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.task.ISOTask;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.File;

public class ImportISOTaskExecutor extends
		TemplateServiceImportTaskExecutor<ISOTask, ImportExportSubTask> {

	private static final Log log = LogFactory
			.getLog(ImportISOTaskExecutor.class);

	/**
	 * Kept so that cancel can supply the cluster id to the delete call.
	 */
	private TemplateService templateService;

	public ImportISOTaskExecutor(TemplateService templateService,
			File localISO, String remoteFile) {
		super(ISOTask.createTask(templateService, localISO, remoteFile));
		this.templateService = templateService;
	}

	public ImportISOTaskExecutor(ISOTask task) {
		super(task);
		this.templateService = task.getTemplateService();
	}

	@Override
	public void afterExecution() {
		// The finally block makes the superclass's afterExecution run on every path, including the
		// early returns for pause, cancel or a non-successful status.
		try {
			if (isPause() || isCancel()) {
				return;
			}

			if (this.getTask().getStatus() != TaskStatus.SUCCESSED) {
				return;
			}

			boolean success = this.getFtp().rename(
					this.getTask().getIsoImportingFile(),
					this.getTask().getIsoFile());
			if (!success) {
				this.getTask().setStatus(TaskStatus.FAILED);
				log.error(new TemplateServiceException(
						TemplateServiceException.ErrorCode.RENAME_ISO_ERROR
								.getCode()));
			}
		} finally {
			super.afterExecution();
		}
	}
	
	@Override
	public void cancel() {
		super.cancel();
		try {
			this.getService().deleteISOFromWorkDirectory(templateService.getClusterId(), null,
					this.getTask().getIsoFile());
		} catch (GenericException e) {
			// Logged and swallowed so that cancel still returns normally after the superclass
			// cancel has run.
			log.error(e);
		}
	}

	@Override
	protected File getSource(ImportExportSubTask task) {
		return new File(task.getTransmissionFile());
	}

	@Override
	protected String getDestination(ImportExportSubTask task) {
		return task.getRemoteFile();
	}

	@Override
	protected TemplateService getTemplateService(ISOTask task) {
		return this.getTask().getTemplateService();
	}

}
