/*
 * Builds template export and import tasks that move template files between local disk and a remote
 * store through a TemplateService. createExportTask makes one sub-task per listed remote file.
 * createImportTask makes one per disk and one per manifest of each unmanaged template, and finds
 * remote paths in the supplied TemplateInfos through getImportTemplateInfo. Both factories give
 * every sub-task an id, the NOT_BEGIN status, a size and a template version.
 */
package com.solverex.common.dms.template.task;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.TemplateInfo;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;
import com.solverex.common.dms.template.VirtualMachineTemplateMeta;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImportExportTemplateTask extends TemplateTask<TemplateImportExportSubTask> {
	private static final long serialVersionUID = -4764184940021201499L;

	private TemplateService templateService;
	private List<TemplateImportExportSubTask> subTasks;

	public TemplateService getTemplateService() {
		return templateService;
	}

	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public List<TemplateImportExportSubTask> getSubTasks() {
		return subTasks;
	}

	@Override
	public void setSubTasks(List<TemplateImportExportSubTask> subTasks) {
		this.subTasks = subTasks;
	}

	/**
	 * Sub-task ids follow the order of templateFilePaths. For file "d.vmdk" at version 2 under
	 * "/tpl", with destinationPath "/out" and name "t1", the remote file is "/tpl/d.vmdk" and the
	 * local one is "/out/t1/2/d.vmdk" where the separator is "/".
	 */
	public static ImportExportTemplateTask createExportTask(String templateUuid, String templateName, int templateMaxVersion, TemplateService templateService, String destinationPath, TemplateInfos templateFilePaths) {
		ImportExportTemplateTask task = new ImportExportTemplateTask();
		task.setType(TaskType.EXPORT);
		// Changes the caller's service object, so anything else sharing that object downloads with
		// these credentials too.
		templateService.setDownloadUser(templateFilePaths.getFtpUserName());
		templateService.setDownloadPassword(templateFilePaths.getFtpPassword());
		task.setTemplateService(templateService);
		task.setTemplateUuid(templateUuid);
		task.setTemplateName(templateName);
		task.setTemplateVersion(templateMaxVersion);
		List<TemplateImportExportSubTask> subTasks = new ArrayList<TemplateImportExportSubTask>();
		List<TemplateInfo> paths = templateFilePaths.getTemplateList();
		for (int i = 0; i < paths.size(); i++) {
			TemplateInfo path = paths.get(i);
			TemplateImportExportSubTask subTask = new TemplateImportExportSubTask();
			subTask.setId(i);
			subTask.setRemoteFile(String.format("%s/%s", path.getFilePath(), path.getFileName()));
			subTask.setStatus(TaskStatus.NOT_BEGIN);
			subTask.setTotalSize(path.getFileSize());
			subTask.setTransmissionFile(destinationPath + File.separator + templateName + File.separator + path.getVersion() + File.separator + path.getFileName());
			subTask.setTemplateVersion(path.getVersion());
			subTasks.add(subTask);
		}
		task.setSubTasks(subTasks);

		return task;
	}

	/**
	 * The task version is the highest template version seen, or -1 when there are no unmanaged
	 * templates. The task name is overwritten on each pass, so the last template's name is kept.
	 */
	public static ImportExportTemplateTask createImportTask(TemplateService templateService, UnmanagedTemplates templates, TemplateInfos templateFilePaths) {
		ImportExportTemplateTask task = new ImportExportTemplateTask();
		task.setType(TaskType.IMPORT);
		task.setTemplateService(templateService);
		List<TemplateImportExportSubTask> manifestSubTasks = new ArrayList<TemplateImportExportSubTask>();
		List<TemplateImportExportSubTask> subTasks = new ArrayList<TemplateImportExportSubTask>();
		List<UnmanagedTemplate> unmanagedTemplates = templates.getUnmanagedTemplates();
		int maxVersion = -1;
		for (UnmanagedTemplate unmanagedTemplate : unmanagedTemplates) {
			VirtualMachineTemplateMeta meta = unmanagedTemplate.getTemplate();
			if (meta.getVersion() > maxVersion) {
				maxVersion = meta.getVersion();
			}
			task.setTemplateName(meta.getName());
			List<VirtualMachineTemplateImageMeta> disks = meta.getDisks();
			TemplateImportExportSubTask manifestSubTask = new TemplateImportExportSubTask();
			TemplateInfo pathInfo = getImportTemplateInfo(unmanagedTemplate.getManifestName(), unmanagedTemplate.getVersion(), templateFilePaths);
			// No separator is inserted here, unlike the export path, so the file path of the
			// matched entry must already end with one.
			String manifestRemoteFile = String.format("%s%s", pathInfo.getFilePath(), unmanagedTemplate.getManifestName());
			manifestSubTask.setRemoteFile(manifestRemoteFile);
			manifestSubTask.setStatus(TaskStatus.NOT_BEGIN);
			manifestSubTask.setTotalSize(unmanagedTemplate.getManifestSize());
			manifestSubTask.setTransmissionFile(unmanagedTemplate.getManifestPath());
			manifestSubTask.setTemplateVersion(unmanagedTemplate.getVersion());
			manifestSubTasks.add(manifestSubTask);
			for (VirtualMachineTemplateImageMeta disk : disks) {
				TemplateImportExportSubTask subTask = new TemplateImportExportSubTask();
				TemplateInfo diskPathInfo = getImportTemplateInfo(disk.getFile(), disk.getVersion(), templateFilePaths);
				// Uses the matched entry's file name, which equals disk.getFile() because the
				// lookup matched on it.
				String remoteFile = String.format("%s%s", diskPathInfo.getFilePath(), diskPathInfo.getFileName());
				subTask.setRemoteFile(remoteFile);
				subTask.setStatus(TaskStatus.NOT_BEGIN);
				subTask.setTotalSize(disk.getActualSize());
				String transmissionFile = disk.getLocalPath();
				subTask.setTransmissionFile(transmissionFile);
				subTask.setTemplateVersion(disk.getVersion());
				subTasks.add(subTask);
			}
		}
		// Manifests go after all disks. For template A with two disks and B with one, the order is
		// A's disks, B's disk, A's manifest, B's manifest, which the loop below numbers 0 to 4.
		subTasks.addAll(manifestSubTasks);
		for (int i = 0; i < subTasks.size(); i++) {
			TemplateServiceSubTask subTask = subTasks.get(i);
			subTask.setId(i);
		}
		task.setTemplateVersion(maxVersion);
		task.setSubTasks(subTasks);
		return task;

	}

	/**
	 * Linear scan that returns the first entry whose file name and version both match, or null if
	 * none does; templateFile must be non-null because equals is called on it.
	 */
	private static TemplateInfo getImportTemplateInfo(String templateFile, int version, TemplateInfos templateFilePaths) {
		List<TemplateInfo> pathInfos = templateFilePaths.getTemplateList();
		for (TemplateInfo pathInfo : pathInfos) {
			if (templateFile.equals(pathInfo.getFileName())) {
				if (version == pathInfo.getVersion()) {
					return pathInfo;
				}
			}
		}
		return null;
	}
}
