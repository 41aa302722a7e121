/*
 * Builds a modal Swing dialog in which the user picks a version range of one virtual machine
 * template, a template server and, for a local export, a destination directory, and then starts
 * the export. On confirm, a background LoadingResultTask audits the action, checks free space and
 * calls the remote template service. Its taskDone either hands a local export to
 * ExportTemplateTaskExecutor or stores the server-side export result in exported. Before a local
 * export, versions that are not yet compressed, or whose MD5 is not yet calculated, are listed,
 * and the user is offered a SwingWorker that fixes them behind a working window. setServcie must
 * be called before the dialog is used, because the confirm and compression paths read the service
 * directly.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.manager.CommonFileChooser;
import com.solverex.client.dms.template.task.ExportTemplateTaskExecutor;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.TempalteDirOrder;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.FileUtil;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * This dialog is used to select template versions and templateServicePath to export
 */
public class ExportTemplateDialog extends DialogInitiator implements ActionListener
{
	/**
	 * Delegating constructor for the server-side export: toLocal is false, so the directory row is
	 * not laid out and confirming exports into a storage directory on the template server.
	 */
	public ExportTemplateDialog(VirtualMachineTemplate exportingTemplate, Integer[] versionList, String clusterId)
	{
		this(exportingTemplate, versionList, false, clusterId);
	}

	/**
	 * Wires the checkbox, the browse button and both version combos to actionPerformed, then fills
	 * the template server combo; it runs last in the constructor, so every component it touches
	 * already exists.
	 */
	private void initComponents()
	{
		compress.addActionListener(this);
		selectExportingPath.addActionListener(this);
		versionFrom.addActionListener(this);
		versionTo.addActionListener(this);
		
		initTemplateService();
	}

	/**
	 * Fetches the running template services of the cluster through its own remote connection, not
	 * through the service field. On a ServerException an error dialog is shown and the combo keeps
	 * its initial empty model, because setModel is reached only on success.
	 */
	private void initTemplateService()
	{
		ITemplateManageAspect templateAspect = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		
		try 
		{
			List<TemplateService> templateServices = templateAspect.getRunningTemplateServicesInCluster(clusterId);
			// Placeholder entry; taskDone compares the selected item with this same literal to
			// decide whether to use the service picked by the background task.
			_TemplateServivceComboBoxModel.addElement("不指定");
			// The map is static, so every dialog instance shares it; clearing it here drops
			// entries left by an earlier dialog before refilling.
			templateServivceNameAndPathMap.clear();
			for (TemplateService templateServivce : templateServices)
			{
				// Keyed by IP: a second service with the same IP replaces the first in the map,
				// while the combo lists that IP twice.
				templateServivceNameAndPathMap.put(templateServivce.getIp(), templateServivce);
				_TemplateServivceComboBoxModel.addElement(templateServivce.getIp());
			}
			
			comBoxTemplateServivce.setModel(_TemplateServivceComboBoxModel);
		}
		catch (ServerException e) 
		{
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}
	
	
	/**
	 * Main constructor. It builds the components, lays them out on a GridBagLayout of up to five
	 * columns, sizes the dialog and finally calls initComponents; the modal JDialog is owned by
	 * the main frame.
	 */
	public ExportTemplateDialog(VirtualMachineTemplate exportingTemplate, Integer[] versionList, boolean toLocal, String clusterId)
	{
		this.exportingTemplate = exportingTemplate;
		this.toLocal = toLocal;
		this.clusterId = clusterId;
		
		templateSelectionDialog = new JDialog(ClientUtil.getMainFrame(), true);
		
		templateName = new JTextField(exportingTemplate.getName());
		
		// Each combo gets its own model over the same versionList, so "from" and "to" can be
		// selected independently.
		versionFrom = new JComboBox(new DefaultComboBoxModel(versionList));
		versionTo = new JComboBox(new DefaultComboBoxModel(versionList));
		
		compress = new JCheckBox("导出压缩版本");
		
		comBoxTemplateServivce = new JComboBox();
		
		templateName.setEditable(false);
		
		exportingPath = new JTextField();
		exportingPath.setEditable(false);
		
		selectExportingPath = new JButton("浏览");
		
		// layout begin
		templateSelectionDialog.getContentPane().setLayout(new GridBagLayout());
		
		// Rows from top to bottom: name, version range, local directory with browse button (only
		// when toLocal), template server, compress checkbox and buttons; gridy is incremented per
		// row, so when the directory row is skipped the later rows move up.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.anchor = GridBagConstraints.WEST;
		
		templateSelectionDialog.getContentPane().add(new JLabel("模板名"), gbc);
		gbc.gridx++;
		// The name field spans the three columns that hold "from", "到" and "to" in the next row.
		gbc.gridwidth = 3;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		templateSelectionDialog.getContentPane().add(templateName, gbc);
		
		// gridwidth, weightx and fill carry over between add calls, so they are reset at every row
		// or cell that needs different values.
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		
		templateSelectionDialog.getContentPane().add(new JLabel("版本从"), gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		templateSelectionDialog.getContentPane().add(versionFrom, gbc);
		
		gbc.gridx++;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		templateSelectionDialog.getContentPane().add(new JLabel("到"), gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		templateSelectionDialog.getContentPane().add(versionTo, gbc);
		
		if (toLocal)
		{
			gbc.gridx = 0;
			gbc.gridy++;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			
			templateSelectionDialog.getContentPane().add(new JLabel("选择本地目录"), gbc);
			gbc.gridx++;
			gbc.gridwidth = 3;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			templateSelectionDialog.getContentPane().add(exportingPath, gbc);
			
			// The browse button goes into column 4, just right of the three columns the path field
			// spans.
			gbc.gridx += 3;
			gbc.gridwidth = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			templateSelectionDialog.getContentPane().add(selectExportingPath, gbc);
		}
		
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		templateSelectionDialog.getContentPane().add(new JLabel("模板服务器"), gbc);
		gbc.gridx++;
		gbc.gridwidth = 3;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		templateSelectionDialog.getContentPane().add(comBoxTemplateServivce, gbc);
		
		// gridwidth is left at 3 from the server row, so the checkbox cell spans columns 0 to 2.
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		templateSelectionDialog.getContentPane().add(compress, gbc);
		
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		
		buttons.add(new JButton(getDialogAction("确定", null, true)));
		buttons.add(new JButton(getDialogAction("取消", null, false)));
		
		gbc.gridx = 0;
		gbc.gridy++;
		// Spans all five columns and anchors east, so the right-aligned button panel sits under
		// the browse button column.
		gbc.gridwidth = 5;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.EAST;
		templateSelectionDialog.getContentPane().add(buttons, gbc);
		
		// The dialog is 20 pixels taller when the directory row is present; resizing is disabled,
		// so this fixed size must fit all rows.
		templateSelectionDialog.setSize(400, toLocal ? 240 : 220);
		templateSelectionDialog.setResizable(false);
		
		initComponents();
	}

	/**
	 * Ticking the checkbox or changing either version re-runs compressTemplate, so the list of
	 * uncompressed versions always matches the current range; the browse button opens the
	 * directory chooser.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
		if (source == compress || source == versionFrom || source == versionTo)
		{
			compressTemplate();
		}
		else if (source == selectExportingPath)
		{
			selectExporingPath();
		}
	}
	
	public ITemplateManageAspect getService()
	{
		return service;
	}

	/**
	 * Must be called before confirming or ticking compress, since doTaskWithResult and
	 * compressTemplate call methods on this value without a null check.
	 */
	public void setServcie(ITemplateManageAspect servcie)
	{
		this.service = servcie;
	}

	/**
	 * Shows the dialog and then returns exported, which becomes true only when the server-side
	 * export reports success; cancel, the local hand-off and the compression or MD5 workers all
	 * leave it false.
	 */
	public boolean export()
	{
		showDialog("选择模板版本导出");
		
		return this.exported;
	}
	
	@Override
	protected JDialog getDialog()
	{
		return templateSelectionDialog;
	}
	
	/**
	 * Captures the inputs into finals for the anonymous task and validates them first. A reversed
	 * range such as from 3 to 2 is refused, while 2 to 2 exports one version, and a local export
	 * needs a non-blank directory. Each warning returns early and leaves the dialog open.
	 */
	@Override
	protected void doConfirm()
	{
		final String templateUuid = exportingTemplate.getUuid();
		final String templateName = exportingTemplate.getName();
		final int from = (Integer) versionFrom.getSelectedItem();
		final int to = (Integer) versionTo.getSelectedItem();
		final String selectedExportingPath = exportingPath.getText();
		final boolean exportCompressTemplate = compress.isSelected();
		
		if (from > to)
		{
			SwingUtils.showWarnMessageDialog(getDialog(), "版本选择错误", "选择的模板版本不正确", new Dimension(250, 120));
			return;
		}
		
		if (toLocal)
		{
			if (selectedExportingPath == null || selectedExportingPath.trim().length() == 0)
			{
				SwingUtils.showWarnMessageDialog(getDialog(), "目录选择错误", "未选择导出目录", new Dimension(250, 120));
				return;
			}
		}

		// The anonymous task has two parts: doTaskWithResult does the remote work, and taskDone
		// acts on the TaskResult it returns, which may be null.
		TaskExecutor.execute(new LoadingResultTask(getDialog())
		{
			public void taskDone(TaskResult result)
			{
				// Local hand-off happens only when no version lacks an MD5. results[0] is the
				// TemplateInfos and results[1] the service, in the order new TaskResult(paths,
				// templateService) builds them. When the MD5 scan found versions, doTaskWithResult
				// returned null and flow falls through to the null check below.
				if (toLocal && unCalculateMd5Templates.size() == 0)
				{				
					TemplateInfos paths = (TemplateInfos) result.getResults()[0];
					File exportFile = new File(selectedExportingPath);
					
					if (!exportFile.exists())
					{
						// Creates missing parent directories too, so the capacity of the chosen
						// path can be measured next.
						exportFile.mkdirs();
					}
					
					// Compares the summed sizes with the value FileUtil reports for the
					// destination; for example, versions of 3 GB and 2 GB total 5 GB and are
					// refused if the directory reports 4 GB, leaving the dialog open.
					long destPathDirSize = FileUtil.caculateDirectoryCapacity(selectedExportingPath);
					
					long fileTotalSize = 0;
					for(com.solverex.common.dms.template.TemplateInfo info: paths.getTemplateList())
					{
						fileTotalSize += info.getFileSize();
					}
					
					if(fileTotalSize > destPathDirSize)
					{
						SwingUtils.showWarnMessageDialog(
								getDialog(), 
								_RESOURCES.getString("CAPACITY_NOT_ENOUGH"), 
								_RESOURCES.getString("CAPACITY_NOT_ENOUGH_MESSAGE"), 
								new Dimension(250, 140));
						
						return;
					}
					
					// "不指定" means the service chosen by the background task; any other item is an
					// IP mapped back through templateServivceNameAndPathMap.
					String selectedTemplateServivceIp = comBoxTemplateServivce.getSelectedItem().toString();
					TemplateService templateService;
					if (selectedTemplateServivceIp.equals("不指定"))
					{
						templateService = (TemplateService) result.getResults()[1];
					}
					else
					{
						templateService = templateServivceNameAndPathMap.get(selectedTemplateServivceIp);
					}
					// Pre-creates one folder per version under directory/templateName/version, for
					// example exp/web/3 for version 3 of template web.
					for (com.solverex.common.dms.template.TemplateInfo info : paths.getTemplateList())
					{
						File file = new File(selectedExportingPath + File.separator +templateName + File.separator + info.getVersion());
						if (!file.exists())
						{
							file.mkdirs();
						}
					}
					// Hands the file transfer to ExportTemplateTaskExecutor, with to as the upper
					// version, and closes the dialog without setting exported.
					ExportTemplateTaskExecutor exportTask = new ExportTemplateTaskExecutor(templateUuid, templateName, to,
																			templateService, selectedExportingPath, paths);
					exportTask.setService(getService());
					TaskExecutorManager.getManager().execute(exportTask);						
					
					closeDialog();

					return;
				}
				
				// result is null when doTaskWithResult stopped early, for a capacity warning or
				// for MD5 confirmation, so exported keeps its previous value.
				if (result != null)
				{
					exported = (Boolean) result.getResults()[0];
				}
				
				// Only a true result from the server closes the dialog; false leaves it open for
				// another attempt.
				if (exported)
				{
					closeDialog();
				}
			}
			
			@Override
			public TaskResult doTaskWithResult() throws Exception
			{
				// Local branch: audits first. Unless compression is requested, it lists the
				// versions in range without a calculated MD5 and stops with null if there are any,
				// so no export starts.
				if (toLocal)
				{
					service.audit(templateUuid, AUDIT_OPERATION_EXPORT_TEMPLATE_TO_LOCAL, true);
					
					if(!compress.isSelected())
					{
						unCalculateMd5Templates.clear();
						unCompressTemplates.clear();
						
						VirtualMachineTemplates templates = getService().getSpecVersionTemplates(clusterId, null, templateUuid, from, to);
						List<VirtualMachineTemplate> vmTemplates = templates.getTemplates();
						for(VirtualMachineTemplate vmTemplate: vmTemplates)
						{
							if(!vmTemplate.isCalculatedMd5())
								unCalculateMd5Templates.add(vmTemplate);
						}
						if(unCalculateMd5Templates.size() > 0)
						{
							// If the user confirms, excuteCalculateMd5Operate calculates the
							// digests and closes this dialog, so the export has to be started
							// again afterwards.
							calculateMd5ConfDialog();
							
							return null;
						}
					}
					
					TemplateService templateService;
					
					// Both branches ask for the cluster's running master template service, so
					// shared and non-shared storage get the same service.
					if (exportingTemplate.isSharedStorage())
					{
						templateService = getService().getRunningMasterTemplateService(clusterId);
					}
					else
					{
						templateService = getService().getRunningMasterTemplateService(clusterId);
					}
					
					// Returns the export infos for versions from..to, together with the service
					// used, so taskDone can use that service when "不指定" is selected.
					TemplateInfos paths = getService().exportTemplateToLocal(clusterId, templateService.getId(), templateUuid, from, to, exportCompressTemplate);
					return new TaskResult(paths, templateService);
				}
				else
				{
					// Server-side branch: audit, master service, source storage name, host by
					// service IP, a destination storage on that host, size check, then the export
					// itself.
					service.audit(templateUuid, AUDIT_OPERATION_EXPORT_TEMPLATE_TO_TEMP, true);
					
					TemplateService templateService;
					
					if (exportingTemplate.isSharedStorage())
					{
						templateService = getService().getRunningMasterTemplateService(clusterId);
					}
					else
					{
						templateService = getService().getRunningMasterTemplateService(clusterId);
					}
					
					long storageId =  exportingTemplate.getStorageId();			
					String sourceStorageName = StorageUtil.getStorageName(storageId, null, clusterId, false);
					
					VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
					StorageCustomClient proxyStorage = new StorageCustomClient();
					
					Host host = proxyVM.getHostByIp(templateService.getIp());
					
					if(host == null)
					{
						// A host lookup that finds nothing for the service IP aborts the task with
						// an exception carrying that IP.
						throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_HOST", new String[]{templateService.getIp()});
					}
					List<Storage> storages = proxyStorage.getAvailableStorageByHostId(host.getId());
					// getStorage picks one of the host's available storages; null means none fits,
					// and the exception carries the cluster id.
					Storage selectedStorage = StorageUtil.getStorage(null, storages, clusterId, true, 0L);
					if (selectedStorage == null)
					{
						throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_THE_SYSTEM", new String[]{clusterId});
					}
					String destStorageName = selectedStorage.getName();
					String destDirectory = StorageUtil.getStorageFullDir(selectedStorage);
					// Source sizes are measured in the template's work path directory.
					int dirOrder = TempalteDirOrder.WORK_PATH.getIndex();
					
					long sourceFilesTotalSize =  getService().caculateSourceFilesTotalSize(clusterId, templateService.getId(), templateUuid, from, to,exportCompressTemplate, 
							sourceStorageName, dirOrder);
					
					long destDirCapacity = getService().caculateDirCapacity(clusterId, templateService.getId(), destDirectory);
					
					
					// On too little space the warning is shown and null is returned, so taskDone
					// leaves exported unchanged and the dialog open.
					if(sourceFilesTotalSize > destDirCapacity)
					{
						SwingUtils.showWarnMessageDialog(
								getDialog(), 
								_RESOURCES.getString("CAPACITY_NOT_ENOUGH"), 
								_RESOURCES.getString("CAPACITY_NOT_ENOUGH_MESSAGE"), 
								new Dimension(250, 140));
						
						return null;
					}					
					
					// This local variable shadows the field; taskDone copies it into the field
					// from results[0].
					boolean exported = getService().exportTemplateToExportDirectory(clusterId, templateService.getId(), templateUuid, from, to, exportCompressTemplate, destStorageName);
					
					return new TaskResult(exported);
				}
			}
		});
	}

	/**
	 * Resets the flag so export() returns false after a cancel.
	 */
	@Override
	protected void doCancel()
	{
		exported = false;
		closeDialog();
	}

	/**
	 * Starts in the user's home directory the first time and afterwards in the last directory the
	 * chooser was in. Choosing a file uses its parent, so picking /home/a/x.ova fills in /home/a;
	 * cancelling leaves the field unchanged.
	 */
	private void selectExporingPath()
	{
		if(lastOpenPath == null)
		{
			lastOpenPath = System.getProperty("user.home");
		}
		
		CommonFileChooser chooser = CommonFileChooser.getExportChooser(lastOpenPath);
		int operation = chooser.showOpenDialog(ClientUtil.getMainFrame());
		
		String destinationPath;
		
		if (operation == JFileChooser.APPROVE_OPTION)
		{
			File file = chooser.getSelectedFile();
			
			lastOpenPath = chooser.getCurrentDirectory().getAbsolutePath();
			destinationPath = file.isFile() ? file.getParentFile().getAbsolutePath() : file.getAbsolutePath();
			
			exportingPath.setText(destinationPath);
		}
	}
	
	/**
	 * Acts only for a local export with the checkbox ticked. It re-queries the versions in the
	 * current range and offers compression for those not yet compressed. The MD5 list is cleared
	 * too, so stale entries cannot block taskDone's local hand-off. A service error is shown, and
	 * the box stays ticked.
	 */
	private void compressTemplate()
	{
		if(toLocal && compress.isSelected())
		{
			unCompressTemplates.clear();
			unCalculateMd5Templates.clear();
			
			final String templateUuid = exportingTemplate.getUuid();
			int from = (Integer) versionFrom.getSelectedItem();
			int to = (Integer) versionTo.getSelectedItem();
		
			try
			{
				VirtualMachineTemplates templates = getService().getSpecVersionTemplates(clusterId, null, templateUuid, from, to);
				List<VirtualMachineTemplate> vmTemplates = templates.getTemplates();
				for(VirtualMachineTemplate vmTemplate: vmTemplates)
				{
					if(!vmTemplate.isCompressed())
					{
						unCompressTemplates.add(vmTemplate);
					}
				}
				if(unCompressTemplates.size() > 0)
					compressTemplateConfDialog();
			}
			catch(GenericException e)
			{
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			}
		}
	}
	
	/**
	 * The message uses the first template's name and a comma list of versions, for example 2,3,5
	 * once the trailing comma is deleted; this needs a non-empty list, which the caller's size
	 * check ensures. Confirm starts compression, while any other button unticks the checkbox, so
	 * the export continues uncompressed.
	 */
	private void compressTemplateConfDialog()
	{
		StringBuffer templateName = new StringBuffer(unCompressTemplates.get(0).getName());
		StringBuffer templateVersions = new StringBuffer();
		
		for(VirtualMachineTemplate unCompressTemplate: unCompressTemplates)
		{
			templateVersions.append(unCompressTemplate.getVersion());
			templateVersions.append(",");
		}
		templateVersions.deleteCharAt(templateVersions.length()-1);
		
		Object[] templateInfoArgs = {templateName.toString(), templateVersions.toString()};
		String message = MessageFormat.format(_RESOURCES.getString("CONFIRM_COMPRESS_TEMPLATE_MESSAGE_TEXT"), templateInfoArgs);
		
		final Dimension size = new Dimension(400, 250);
		// option type 1: confirm / cancel buttons
		final QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(getDialog(), message, false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener()
		{
			public void buttonSelected(ButtonSelectedEvent event)
			{
				// id 0 is the confirm button
				if(event.getId() == QuasiModalConfirmDialog.YES)
				{
					excuteCompressOperate();
				}
				else
				{
					compress.setSelected(false);
				}
			}
		});
		
		dialog.pack();
		dialog.setVisible(true);
	}
	
	/**
	 * Sends the ids of all uncompressed versions in one call, passing the template service id only
	 * when the first template is not on shared storage. The working window is shown before execute
	 * and hidden in done.
	 */
	private void excuteCompressOperate()
	{
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				
				try
				{
					get();
					closeDialog();
				}
				catch (InterruptedException e)
				{
					_LOG.warn("compress template interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception
			{
				if(!unCompressTemplates.isEmpty())
				{
					List<Long> templateIds = new ArrayList<Long>();
					for(VirtualMachineTemplate template: unCompressTemplates)
					{
						templateIds.add(template.getId());
					}
					
					getService().compressTemplates(clusterId, unCompressTemplates.get(0).isSharedStorage() ? null : unCompressTemplates.get(0).getTemplateServiceId(), templateIds, false, "");
				}
				else
				{
					System.err.println("no template to compress");
				}
				
				return null;
			}
		};
		
		_workingWindow.setVisible(true);
		worker.execute();
	}
	
	/**
	 * Builds the same kind of version list with the MD5 message; unlike compression, declining
	 * changes nothing, so a later confirm repeats the check and asks again.
	 */
	private void calculateMd5ConfDialog()
	{
		StringBuffer templateName = new StringBuffer(unCalculateMd5Templates.get(0).getName());
		StringBuffer templateVersions = new StringBuffer();
		
		for(VirtualMachineTemplate unCalculateMd5Template: unCalculateMd5Templates)
		{
			templateVersions.append(unCalculateMd5Template.getVersion());
			templateVersions.append(",");
		}
		templateVersions.deleteCharAt(templateVersions.length()-1);
		
		Object[] templateInfoArgs = {templateName.toString(), templateVersions.toString()};
		String message = MessageFormat.format(_RESOURCES.getString("CONFIRM_CALCULATE_MD5_MESSAGE_TEXT"), templateInfoArgs);
		
		final Dimension size = new Dimension(400, 250);
		// option type 1: confirm / cancel buttons
		final QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(getDialog(), message, false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener()
		{
			public void buttonSelected(ButtonSelectedEvent event)
			{
				// id 0 is the confirm button
				if(event.getId() == QuasiModalConfirmDialog.YES)
				{
					excuteCalculateMd5Operate();
				}
			}
		});
		
		dialog.pack();
		dialog.setVisible(true);
	}
	
	/**
	 * Mirrors excuteCompressOperate: one calculateTemplatesMd5 call for every listed id, and this
	 * dialog closes only when the call succeeds.
	 */
	private void excuteCalculateMd5Operate()
	{
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			@Override
			protected void done()
			{
				_workingWindow.setVisible(false);
				
				try
				{
					get();
					closeDialog();
				}
				catch (InterruptedException e)
				{
					_LOG.warn("calculate md5 interrupted");
				}
				catch (ExecutionException e)
				{
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception
			{
				if(!unCalculateMd5Templates.isEmpty())
				{
					List<Long> templateIds = new ArrayList<Long>();
					for(VirtualMachineTemplate template: unCalculateMd5Templates)
					{
						templateIds.add(template.getId());
					}
					
					getService().calculateTemplatesMd5(clusterId, unCalculateMd5Templates.get(0).isSharedStorage() ? null : unCalculateMd5Templates.get(0).getTemplateServiceId(), templateIds, false);
				}
				else
				{
					System.err.println("No template to calculate digest");
				}
				
				return null;
			}
		};
		
		_workingWindow.setVisible(true);
		worker.execute();
	}
	
	/**
	 * Modal dialog owned by the main frame and returned by getDialog.
	 */
	private JDialog templateSelectionDialog;
	
	/**
	 * Filled by initTemplateService, with the placeholder entry first.
	 */
	private DefaultComboBoxModel _TemplateServivceComboBoxModel = new DefaultComboBoxModel();
	private JTextField templateName;
	private JComboBox versionFrom;
	private JComboBox versionTo;
	private JComboBox comBoxTemplateServivce;
	private JTextField exportingPath;
	private JButton selectExportingPath;
	private JCheckBox compress;
	
	/**
	 * Static and keyed by IP, so all instances share and overwrite the same entries.
	 */
	private static final HashMap<String, TemplateService> templateServivceNameAndPathMap = new HashMap<String, TemplateService>();
	
	private VirtualMachineTemplate exportingTemplate;
	
	private boolean exported;
	
	/**
	 * Remembered per instance, so each browse starts where the previous one ended.
	 */
	private String lastOpenPath;
	
	private ITemplateManageAspect service;
	
	/**
	 * Fixed at construction; it decides the layout, the dialog height and which branch doConfirm's
	 * task takes.
	 */
	private boolean toLocal;
	
	private String clusterId;
	
	/**
	 * Rebuilt by compressTemplate and the MD5 scan, then read by the confirmation dialogs, the
	 * workers and taskDone.
	 */
	List<VirtualMachineTemplate> unCompressTemplates = new ArrayList<VirtualMachineTemplate>();
	List<VirtualMachineTemplate> unCalculateMd5Templates = new ArrayList<VirtualMachineTemplate>();
	
	/**
	 * Shown while a compression or MD5 worker runs, and hidden in its done.
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
	
	protected Log _LOG = LogFactory.getLog(ExportTemplateDialog.class);
	
	/**
	 * Operation names passed to service.audit for the local and server-side exports.
	 */
	private static final String AUDIT_OPERATION_EXPORT_TEMPLATE_TO_LOCAL = "EXPORT_TEMPLATE_TO_LOCAL";

	private static final String AUDIT_OPERATION_EXPORT_TEMPLATE_TO_TEMP = "EXPORT_TEMPLATE_TO_TEMP";
	
	/**
	 * Supplies the capacity warning and the confirmation message texts.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.template.resources.ExportTemplateDialogResources");
}
