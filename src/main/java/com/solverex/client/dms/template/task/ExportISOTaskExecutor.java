/*
 * Transfers an ISO task's files from the remote side to local disk: each sub task's remote file is
 * the source, and a File on its transmission path is the destination. The service comes from the
 * executor's own task and the argument is ignored. start() is overridden to do nothing.
 */
package com.solverex.client.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.task.ISOTask;
import com.solverex.common.dms.template.task.ImportExportSubTask;

import java.io.File;

public class ExportISOTaskExecutor extends TemplateServiceExportTaskExecutor<ISOTask, ImportExportSubTask> {

	public ExportISOTaskExecutor(TemplateService templateService, File localISO, String remoteISO) {
		super(ISOTask.createTask(templateService, localISO, remoteISO));
	}

	public ExportISOTaskExecutor(ISOTask task) {
		super(task);
	}

	@Override
	protected String getSource(ImportExportSubTask task) {
		return task.getRemoteFile();
	}

	@Override
	protected File getDestination(ImportExportSubTask task) {
		return new File(task.getTransmissionFile());
	}

	@Override
	protected TemplateService getTemplateService(ISOTask task) {
		return this.getTask().getTemplateService();
	}

	@Override
	public void start() {
	}

}
