/*
 * Drives the modal dialog that imports VM templates into a cluster, either from files on the local
 * machine or from an import area the server can already reach. The constructor builds and wires
 * the dialog. The browse action then passes the picked templates back through
 * setChoosenTemplateMetas or setChoosenTemplateMeta, which fill the version combos, the image
 * table and the min/max version bounds. On confirm, doConfirm checks the version range, resolves
 * the target storage from the combo text and a size estimate, and runs the server work in
 * background tasks. The local path asks the server for upload targets and queues an upload task,
 * while the other path asks the server to copy the chosen versions into the storage work
 * directory.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.ImportTemplateDialog;
import com.solverex.client.dms.template.action.SelectImportingTemplateAction;
import com.solverex.client.dms.template.dialog.DialogAction;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.table.ImportTemplateImageModel;
import com.solverex.client.dms.template.task.ImportTemplateTaskExecutor;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;
import com.solverex.common.dms.template.VirtualMachineTemplateMeta;
import com.solverex.common.dms.template.exception.TemplateManagerException;
import com.solverex.common.dms.template.pojo.ImportLocation;
import com.solverex.common.dms.template.task.TemplateImportExportSubTask;
import com.solverex.common.dms.template.task.TemplateTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;

public class TemplateImporter extends DialogInitiator {

	private ImportTemplateDialog importer;
	private boolean fromLocal;
	private String choosenLocalPath;
	/**
	 * Null until a template set is chosen; doConfirm treats null or empty as nothing to import.
	 */
	private List<UnmanagedTemplate> choosenTemplateMetas;

	private ImportTemplateImageModel importTemplateImageMode;
	private DefaultComboBoxModel versionFromModel;
	private DefaultComboBoxModel versionToModel;

	/**
	 * Template services keyed by the IP shown in the service combo, read once from the dialog at
	 * construction.
	 */
	private HashMap<String, TemplateService> mapTemplateService;

	/**
	 * Bounds over the loaded template versions, kept by the two setters and used by validate to
	 * reject images outside them.
	 */
	private int maxVersion;
	private int minVersion;

	private ITemplateManageAspect service;
	private String clusterId;

	public TemplateImporter(ITemplateManageAspect service, String clusterId,
			boolean fromLocal) throws GenericException {

		setService(service);
		setClusterId(clusterId);

		this.fromLocal = fromLocal;

		// The image table model is told whether the source is local, so it is created before it is
		// wired to the table.
		importTemplateImageMode = new ImportTemplateImageModel(fromLocal);

		importer = new ImportTemplateDialog(ClientUtil.getMainFrame(), true);
		importer.setClusterId(clusterId);
		importer.initComponentContents();
		importer.templateLocation
				.setModel(new DefaultComboBoxModel<ImportLocation>(
						ImportLocation.values()));
		// The location is fixed by the constructor argument, and the combo is disabled so the user
		// cannot switch modes once the dialog is built.
		importer.templateLocation.setSelectedItem(fromLocal ? ImportLocation.LOCAL
				: ImportLocation.IMPORT_AREA);
		importer.templateLocation.setEnabled(false);

		importer.templateDefinition.setText("");
		importer.templateName.setText("");

		versionFromModel = new DefaultComboBoxModel();
		versionToModel = new DefaultComboBoxModel();
		importer.versionFrom.setModel(versionFromModel);
		importer.versionTo.setModel(versionToModel);

		importer.importTemplateImages.setModel(importTemplateImageMode);

		// MD5 checking and importing as a new template are shown only for the non-local import,
		// which passes both options to the server in doConfirm.
		if (fromLocal) {
			importer.verifyMd5.setVisible(false);
			importer.importAsNewOneCheckBox.setVisible(false);
		} else {
			importer.verifyMd5.setVisible(true);
			importer.importAsNewOneCheckBox.setVisible(true);
		}

		importer.setSize(700, 500);
		DialogAction confirm = getDialogAction("导入", null, true);
		DialogAction cancel = getDialogAction("取消", null, false);

		importer.importTemplate.setAction(confirm);
		importer.cancel.setAction(cancel);

		//加上传模板按钮，显示文件选择对话框
		SelectImportingTemplateAction selectImportingTemplateAction = new SelectImportingTemplateAction(this, "浏览", null);
		selectImportingTemplateAction.setService(service);
		selectImportingTemplateAction.setClusterId(clusterId);
		importer.selectTemplateDefinition.setAction(selectImportingTemplateAction);

		mapTemplateService = importer.getTemplateservivcenameandpathmap();

	}

	public void showImporter() {
		showDialog("导入模板");
	}

	public boolean isFromLocal() {
		return fromLocal;
	}

	public List<UnmanagedTemplate> getChoosenTemplateMetas() {
		return choosenTemplateMetas;
	}

	/**
	 * Handles a single template: both version combos get its one version, so minVersion and
	 * maxVersion end up equal, e.g. a template at version 4 gives a range of 4 to 4. Unlike the
	 * list setter, it leaves choosenLocalPath and choosenTemplateMetas unchanged.
	 */
	public void setChoosenTemplateMeta(UnmanagedTemplate choosenTemplateMeta) {
		List<VirtualMachineTemplateImageMeta> imageMetas = choosenTemplateMeta
				.getTemplate().getDisks();

		importer.templateDefinition.setText(choosenTemplateMeta
				.getDefinition());
		importer.templateName.setText(choosenTemplateMeta.getName());

		versionFromModel.removeAllElements();
		versionFromModel.addElement(choosenTemplateMeta.getVersion());
		versionToModel.removeAllElements();
		versionToModel.addElement(choosenTemplateMeta.getVersion());
		importer.versionFrom.setSelectedIndex(0);
		minVersion = (Integer) importer.versionTo.getSelectedItem();
		maxVersion = (Integer) importer.versionFrom.getSelectedItem();

		importTemplateImageMode.setData(imageMetas);
	}

	/**
	 * Loads several versions of one template. Every version goes into both combos and all their
	 * disks go into the image table, while the loop tracks the lowest and highest version; for
	 * versions 2, 5 and 3 the combos preselect 2 and 5. Name and definition come from the first
	 * entry, so an empty list throws at get(0) after the combos were already cleared.
	 */
	public void setChoosenTemplateMetas(String localPath,
			List<UnmanagedTemplate> choosenTemplateMetas) {

		versionFromModel.removeAllElements();
		versionToModel.removeAllElements();

		List<VirtualMachineTemplateImageMeta> imageMetas = new ArrayList<VirtualMachineTemplateImageMeta>();

		// Starting from MAX_VALUE and -1 lets the first version replace both bounds.
		minVersion = Integer.MAX_VALUE;
		maxVersion = -1;
		for (UnmanagedTemplate unmanagedTemplate : choosenTemplateMetas) {
			int currentVersion = unmanagedTemplate.getVersion();
			versionFromModel.addElement(currentVersion);
			versionToModel.addElement(currentVersion);
			imageMetas.addAll(unmanagedTemplate.getTemplate().getDisks());

			if (currentVersion > maxVersion) {
				maxVersion = currentVersion;
			}

			if (currentVersion < minVersion) {
				minVersion = currentVersion;
			}
		}

		UnmanagedTemplate unmanagedTemplate = choosenTemplateMetas.get(0);
		importer.templateDefinition.setText(unmanagedTemplate
				.getDefinition());
		importer.templateName.setText(unmanagedTemplate.getName());
		importer.versionFrom.setSelectedItem(minVersion);
		importer.versionTo.setSelectedItem(maxVersion);
		importTemplateImageMode.setData(imageMetas);

		// Kept for getTemplates, which sends this path and the in-range versions to the server.
		this.choosenLocalPath = localPath;
		this.choosenTemplateMetas = choosenTemplateMetas;

		SwingUtils.adjustColumnPreferredWidths(importer.importTemplateImages);
	}

	public ITemplateManageAspect getService() {
		return service;
	}

	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	/**
	 * Branches on the import mode. The local branch runs all checks and server calls inside one
	 * background task, while the other branch resolves the storage on the calling thread and runs
	 * only the server import in the background. In both branches the dialog closes only after the
	 * work succeeds.
	 */
	@Override
	protected void doConfirm() {
		if (fromLocal) {
			TaskExecutor.execute(new LoadingResultTask(importer) {

				@Override
				public void taskDone(TaskResult result) {
					// A null result means the background step stopped early because nothing was
					// chosen or no storage was picked, so the dialog stays open.
					if (result != null) {
						// Results come in the order doTaskWithResult stores them: the upload
						// targets first, then the template service.
						TemplateInfos templateFilePaths = (TemplateInfos) result
								.getResults()[0];
						TemplateService templateService = (TemplateService) result
								.getResults()[1];
						// The templates are rebuilt by getTemplates, so the versions now selected
						// in the combos decide what is uploaded.
						ImportTemplateTaskExecutor importTask = new ImportTemplateTaskExecutor(
								templateService, getTemplates(),
								templateFilePaths);

						String importMessage = String.format(
								"FTP Server Address: %s:%s, Account:%s@%s\n",
								templateService.getFtpPrivateIp(),
								templateService.getFtpPrivatePort(),
								templateService.getUploadUser(),
								templateService.getUploadPassword());

						// After the server line, appends each sub task's local and remote file,
						// one per line.
						StringBuffer buffer = new StringBuffer(importMessage);
						for (TemplateImportExportSubTask subTask : (List<TemplateImportExportSubTask>) ((TemplateTask) importTask
								.getTaskInfo())
								.getSubTasks()) {
							String localFile = subTask.getTransmissionFile();
							String remoteFile = subTask.getRemoteFile();

							buffer.append("Local File: ").append(localFile)
									.append(", Remote File: ")
									.append(remoteFile).append("\n");
						}

						TaskExecutorManager.getManager().execute(importTask);
						closeDialog();
					}
				}

				@Override
				public TaskResult doTaskWithResult() throws Exception {

					if (choosenTemplateMetas != null
							&& choosenTemplateMetas.size() > 0) {
						// Throws on a reversed range or an out-of-range image version, which fails
						// the task before any server call.
						validate();

						TemplateService service = null;
						String selectedTemplateServivceIp = importer.comBoxTemplateServivce
								.getSelectedItem().toString();

						// The NOT_SPECIFIED entry falls back to the cluster's running master
						// template service, whose IP is then looked up in the same map as a chosen
						// entry.
						if (selectedTemplateServivceIp
								.equals(_RESOURCES.getString("NOT_SPECIFIED"))) {
							selectedTemplateServivceIp = getService()
									.getRunningMasterTemplateService(clusterId)
									.getIp();
						}

						// An IP missing from the map yields null here and a NullPointerException
						// on getId.
						String templateServiceId = mapTemplateService
								.get(selectedTemplateServivceIp).getId();
						service = getService().getTemplateService(
								templateServiceId);

						Storage selectedStorage = null;
						String selectedStorageDisplayName = null;

						// Index 0 of the storage combo is treated as no choice; any later entry
						// names a real storage.
						if (importer.cmbBoxStorage.getSelectedIndex() > 0) {
							selectedStorageDisplayName = importer.cmbBoxStorage
									.getSelectedItem().toString();
							// the storage name is the displayed entry up to its five spaces
							String[] strr = selectedStorageDisplayName
									.split("     ");
							StringBuffer storageName = new StringBuffer();
							storageName.append(strr[0]);
							selectedStorageDisplayName = storageName.toString();

							List<Storage> storages = new ArrayList<Storage>(
									importer.storageNameAndPathMap.values());

							UnmanagedTemplates templates = getTemplates();
							List<UnmanagedTemplate> unmanagedTemplates = templates
									.getUnmanagedTemplates();
							// The estimate adds each selected version's manifest size to the
							// actual sizes of its disks, e.g. a manifest of 10 with disks of 100
							// and 50 gives 160. Only versions inside the chosen range count,
							// because getTemplates filters them.
							long exportTemplateTotalSize = 0;
							for (UnmanagedTemplate unmanagedTemplate : unmanagedTemplates) {
								VirtualMachineTemplateMeta meta = unmanagedTemplate
										.getTemplate();
								List<VirtualMachineTemplateImageMeta> disks = meta
										.getDisks();
								long manifestSize = unmanagedTemplate
										.getManifestSize();
								exportTemplateTotalSize += manifestSize;
								for (VirtualMachineTemplateImageMeta disk : disks) {
									long diskSize = disk.getActualSize();
									exportTemplateTotalSize += diskSize;
								}
							}

							// Passes the dialog's known storages and true, where the other branch
							// passes null and false; a null return means no storage fitted.
							selectedStorage = StorageUtil.getStorage(
									selectedStorageDisplayName, storages,
									getClusterId(), true,
									exportTemplateTotalSize);

							if (selectedStorage != null) {
								// Asks the server to register the import on that storage, and
								// returns the file targets together with the service so taskDone
								// can build the upload.
								TemplateInfos path = getImportPath(
										service.getId(),
										selectedStorage.getName());
								return new TaskResult(path, service);
							} else if (selectedStorageDisplayName == null) {
								throw new VirtualizationMgmtServerException(
										"NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
										new String[] { getClusterId() });
							} else {
								throw new VirtualizationMgmtServerException(
										"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
										new String[] { selectedStorageDisplayName });
							}
						} else {
							// No storage chosen: warns and falls through to return null, so
							// taskDone does nothing and the dialog stays open.
							SwingUtils
									.showErrorMessageDialog(
											importer,
											_RESOURCES
													.getString("CHOOSE_STORAGE_WARNING_TITLE"),
											_RESOURCES
													.getString("CHOOSE_STORAGE_WARNING_MESSAGE"),
											new Dimension(250, 120));
						}
					}

					return null;
				}
			});
		} else {
			// Only the first chosen template supplies name, id and source storage; the combo range
			// selects which versions the server copies.
			if (choosenTemplateMetas == null || choosenTemplateMetas.size() <= 0) {
				return;
			} else {
				UnmanagedTemplate choosenTemplate = choosenTemplateMetas
						.get(0);
				final String templateName = choosenTemplate.getTemplate()
						.getName();
				final String templateUuid = choosenTemplate.getTemplate()
						.getId();
				final int versionFrom = (Integer) importer.versionFrom
						.getSelectedItem();
				final int versionTo = (Integer) importer.versionTo
						.getSelectedItem();
				final boolean verifyMd5 = importer.verifyMd5.isSelected();
				final boolean importAsNewOne = importer.importAsNewOneCheckBox
						.isSelected();
				final String sourceStorageName = choosenTemplate
						.getStorageName();

				// Unlike the local branch, this size counts every loaded version, not only those
				// inside the chosen range.
				long exportTemplateTotalSize = 0;
				for (UnmanagedTemplate unmanagedTemplate : choosenTemplateMetas) {
					VirtualMachineTemplateMeta meta = unmanagedTemplate
							.getTemplate();
					List<VirtualMachineTemplateImageMeta> disks = meta
							.getDisks();
					long manifestSize = unmanagedTemplate.getManifestSize();

					exportTemplateTotalSize += manifestSize;
					for (VirtualMachineTemplateImageMeta disk : disks) {
						long diskSize = disk.getActualSize();
						exportTemplateTotalSize += diskSize;
					}
				}

				String selectedStorageDisplayName = null;

				if (importer.cmbBoxStorage.getSelectedIndex() > 0) {
					selectedStorageDisplayName = importer.cmbBoxStorage
							.getSelectedItem().toString();
					// the storage name is the displayed entry up to its five spaces
					String[] strr = selectedStorageDisplayName.split("     ");
					StringBuffer storageName = new StringBuffer();
					storageName.append(strr[0]);
					selectedStorageDisplayName = storageName.toString();
				} else {
					SwingUtils.showErrorMessageDialog(importer,
							_RESOURCES.getString("CHOOSE_STORAGE_WARNING_TITLE"),
							_RESOURCES.getString("CHOOSE_STORAGE_WARNING_MESSAGE"),
							new Dimension(250, 120));
					return;
				}

				Storage selectedStorage = null;

				// The storage lookup runs here on the calling thread, so a failure is shown in a
				// dialog and confirm returns without starting a task.
				try {
					selectedStorage = StorageUtil.getStorage(
							selectedStorageDisplayName, null, getClusterId(),
							false, exportTemplateTotalSize);
				} catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(
							ClientUtil.getMainFrame(), e);
					return;
				}

				if (selectedStorage == null) {
					if (selectedStorageDisplayName == null) {
						SwingUtils
								.showExceptionMessageDialog(
										importer,
										new VirtualizationMgmtServerException(
												"NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
												new String[] { getClusterId() }));
					} else {
						SwingUtils
								.showExceptionMessageDialog(
										importer,
										new VirtualizationMgmtServerException(
												"STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
												new String[] { selectedStorageDisplayName }));
					}
					return;
				}

				final String destStoragePath = StorageUtil
						.getTemplateWorkDir(selectedStorage);
				final long destStorageId = selectedStorage.getId();
				final boolean inSharedStorage = true;

				TaskExecutor.execute(new LoadingResultTask(importer) {

					@Override
					public TaskResult doTaskWithResult() throws Exception {

						// Validation runs inside the background task, so a bad range fails that
						// task instead of returning early from confirm.
						validate();

						boolean imported = getService()
								.importTemplateToWorkDirectory(clusterId, null, templateUuid,
										templateName, sourceStorageName, versionFrom, versionTo,
										verifyMd5, destStoragePath,
										destStorageId, inSharedStorage, importAsNewOne);

						return new TaskResult(imported);
					}

					@Override
					public void taskDone(TaskResult result) {
						// When the server reports false, the dialog stays open.
						boolean imported = (Boolean) result.getResults()[0];

						if (imported) {
							closeDialog();
						}
					}
				});
			}
		}
	}

	@Override
	protected JDialog getDialog() {
		return importer;
	}

	/**
	 * Checks that the range does not start after it ends and that every image in the table has a
	 * version within minVersion to maxVersion. With loaded versions 3 to 5, for example, an image
	 * at version 6 is rejected. Each failure throws with its own message key.
	 */
	private void validate() throws TemplateManagerException {
		int versionFrom = (Integer) importer.versionFrom.getSelectedItem();
		int versionTo = (Integer) importer.versionTo.getSelectedItem();

		if (versionFrom > versionTo) {
			throw new TemplateManagerException("invalid.import.version.interval");
		}

		for (VirtualMachineTemplateImageMeta imageMeta : importTemplateImageMode
				.getAllInList()) {
			int imageVersion = imageMeta.getVersion();
			if (imageVersion < minVersion || imageVersion > maxVersion) {
				throw new TemplateManagerException("invalid.import.image.version");
			}
		}
	}

	/**
	 * Builds the request set from choosenTemplateMetas, keeping versions between the two combo
	 * values inclusive; with versions 1, 2 and 3 and a range of 2 to 3, it keeps 2 and 3. A chosen
	 * list is needed, since a null list throws in the loop.
	 */
	private UnmanagedTemplates getTemplates() {
		UnmanagedTemplates templates = new UnmanagedTemplates();
		templates.setLocalPath(choosenLocalPath);

		final int versionFrom = (Integer) importer.versionFrom
				.getSelectedItem();
		final int versionTo = (Integer) importer.versionTo.getSelectedItem();
		List<UnmanagedTemplate> selectedVersion = new ArrayList<UnmanagedTemplate>();
		for (UnmanagedTemplate unmanagedTemplate : choosenTemplateMetas) {
			if (unmanagedTemplate.getVersion() >= versionFrom
					&& unmanagedTemplate.getVersion() <= versionTo) {
				selectedVersion.add(unmanagedTemplate);
			}
		}

		templates.setUnmanagedTemplates(selectedVersion);

		return templates;
	}

	/**
	 * Registers the in-range templates for import on the named storage through the given template
	 * service, and returns the resulting file targets.
	 */
	private TemplateInfos getImportPath(String templateServiceId,
			final String storageName) throws Exception {
		return getService().importTemplate(clusterId, templateServiceId, getTemplates(),
				storageName);
	}

	/**
	 * Message texts such as NOT_SPECIFIED and the storage warnings are read from this bundle.
	 */
	private static final SolveRexResourceBundle    _RESOURCES                                                           = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.CreateVMDialogResources");
}
