/*
 * Uploads a template task's sub tasks: each local transmission file is the source and the sub
 * task's remote file is the destination. The template service comes from the task when it is an
 * ImportExportTemplateTask.
 */
package com.solverex.client.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.task.ImportExportTemplateTask;
import com.solverex.common.dms.template.task.TemplateImportExportSubTask;
import com.solverex.common.dms.template.task.TemplateTask;

import java.io.File;

public class ImportTemplateTaskExecutor
		extends
		TemplateServiceImportTaskExecutor<TemplateTask<TemplateImportExportSubTask>, TemplateImportExportSubTask> {

	public ImportTemplateTaskExecutor(TemplateService templateService,
			UnmanagedTemplates remotePath, TemplateInfos localPath) {
		// Builds the import task from the service, the unmanaged templates and the template infos,
		// then delegates to the task constructor.
		this(ImportExportTemplateTask.createImportTask(templateService,
				remotePath, localPath));
	}

	public ImportTemplateTaskExecutor(TemplateTask task) {
		super(task);
	}

	@Override
	protected File getSource(TemplateImportExportSubTask task) {
		return new File(task.getTransmissionFile());
	}

	@Override
	protected String getDestination(TemplateImportExportSubTask task) {
		return task.getRemoteFile();
	}

	@Override
	protected TemplateService getTemplateService(
			TemplateTask task) {
		// Other task types yield null.
		return task instanceof ImportExportTemplateTask ? ((ImportExportTemplateTask) task)
				.getTemplateService() : null;
	}
}
