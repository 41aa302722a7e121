/*
 * Transfers a template task's sub tasks from their remote files to local transmission files, using
 * the template service held by the task. Cancelling also removes those local files.
 */
package com.solverex.client.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.task.ImportExportSubTask;
import com.solverex.common.dms.template.task.ImportExportTemplateTask;
import com.solverex.common.dms.template.task.TemplateTask;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.File;
import java.util.List;

public class ExportTemplateTaskExecutor
		extends
		TemplateServiceExportTaskExecutor<TemplateTask<ImportExportSubTask>, ImportExportSubTask> {

	private static final Log log = LogFactory
			.getLog(ExportTemplateTaskExecutor.class);

	public ExportTemplateTaskExecutor(String uuid, String name,
			int version, TemplateService templateService, String path,
			TemplateInfos templates) {
		// Builds the export task from the template identity, version, service, local path and
		// template infos, then delegates to the task constructor.
		this(ImportExportTemplateTask.createExportTask(uuid, name, version,
				templateService, path, templates));
	}

	public ExportTemplateTaskExecutor(TemplateTask task) {
		super(task);
	}

	@Override
	public void afterExecution() {
		super.afterExecution();
		if (isPause() || isCancel()) {
			return;
		}

	}

	@Override
	public void cancel() {
		// The superclass cancel runs first. Each sub task's transmission file is then deleted, and
		// an exception from one delete is logged without stopping the loop. A false return from
		// delete, such as for a file never created, is ignored.
		super.cancel();
		List<ImportExportSubTask> subTasks = getTask().getSubTasks();
		for (ImportExportSubTask task : subTasks) {
			File transmissionFile = new File(task.getTransmissionFile());
			try {
				transmissionFile.delete();
			} catch (Exception e) {
				log.error(e);
			}
		}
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
	protected TemplateService getTemplateService(
			TemplateTask task) {
		// Tasks of any other type yield null.
		return task instanceof ImportExportTemplateTask ? ((ImportExportTemplateTask) task)
				.getTemplateService() : null;
	}
}
