/*
 * Uploads the currently selected virtual machine template after letting the user choose which
 * stored version to use and how. The action loads the template's history versions from the
 * service, adds the selected template to that list, and shows an option dialog for a version and
 * options. A TemplateEditingTask then opens the chosen version for editing and refreshes the
 * model. If compression is requested for an uncompressed version, the task asks the service to
 * compress it and the action stops there; otherwise the upload wizard is started.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.TemplateOptionDialog;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateOptions;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.dms.template.upload.TemplateUploadWizardDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.exceptions.GenericException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class UploadTemplateAction extends TemplateAction
{
	private static final long serialVersionUID = -2123398159878383520L;

	public UploadTemplateAction(String text, Icon icon)
	{
		super(text, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status)
	{
		// Only enabled while the status reports that no edit is in progress.
		setEnabled(status.isNonediting());
	}

	@Override
	protected void process()
	{
		TemplateSelection templateSelection = getTemplateModel().getTemplateSelection();

		if (templateSelection == null) // no selection
		{
			return;
		}
		
		final VirtualMachineTemplate template = templateSelection.getTemplate();
		
		VirtualMachineTemplates histories;
		
		try
		{
			// History versions are looked up by cluster and template UUID; a service failure is
			// shown to the user and aborts the upload.
			histories = getService().getHistoryVersionTemplates(getClusterId(), null, template.getUuid());
		}
		catch (GenericException ge)
		{
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ge);
			return;
		}
		
		// A null result or a null list becomes an empty list, so the dialog always gets at least
		// the selected template as an entry.
		List<VirtualMachineTemplate> history = histories==null?null : histories.getTemplates();
		
		if(history==null)
			history = new ArrayList<VirtualMachineTemplate>();
		
		// add one more: the selected template
		history.add(template);
		
		
		TemplateOptionDialog optionDialog = new TemplateOptionDialog(history);
		// choose options
		TemplateOptions options = optionDialog.chooseTemplateOptions();
		
		final boolean isUploadCompressTemplate = optionDialog.isUploadCompressTemplate();
		
		// get template to edit
		final VirtualMachineTemplate uploadTemplate = optionDialog.getSelectedTemplate();
		
		// Either no chosen version or no options, for example after the dialog is dismissed, ends
		// the action with nothing opened.
		if(uploadTemplate==null)
			return;
		
		if (options == null)
		{
			return;
		}
		
		// compression
		// step 1: if not compressed by selected template and compression option is true
		final boolean compressTemplate = (!uploadTemplate.isCompressed()) && options.isCompress();
		 
		
		// open the selected template for editing
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), uploadTemplate.getId(), uploadTemplate.getVersion())
		{
			@Override
			protected VirtualMachineTemplate getEditingTemplate(final long templateId, final int templateVersion)
			{
				VirtualMachineTemplate openedTemplate = openTemplate(templateId, templateVersion);
					
				return openedTemplate;
			}

			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate)
			{
				try
				{
					// A null template means it could not be opened; the task then gets a null
					// result.
					if (editingTemplate == null)
					{
						return null;
					}

					// update model
					getTemplateModel().updateTemplate(editingTemplate);

					long templateId = editingTemplate.getId();

					TemplateEditStatus editStatus = editingTemplate.getEditStatus();

					// check if compress
					if (compressTemplate)
					{
						// call to compress
						getService().compressTemplate(getClusterId(),
								editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(), templateId,
								true, "");

						// mark template with compressing
						editStatus = TemplateEditStatus.COMPRESSING;
					}

					// Without compression the status read above is written back unchanged; with
					// compression it becomes COMPRESSING so the model shows the template as busy.
					editingTemplate.setEditStatus(editStatus);
				}
				catch (Exception e)
				{
					// Any failure, including from the compress call, is shown in a dialog and
					// yields a null result instead of an edit result.
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);

					return null;
				}

				return new TemplateEditResult(true, editingTemplate);
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate)
			{
				getTemplateModel().updateTemplate(editedTemplate);
			}
		});
		
		// if need compression
		// return here
		if(compressTemplate)
			{
				return;
			}
		
		// step 2: no compression needed, begin to upload
		final TemplateUploadWizardDialog upload = new TemplateUploadWizardDialog(isUploadCompressTemplate, uploadTemplate.isCompressed(), getClusterId());
		upload.setService(getService());
		boolean init = upload.init(uploadTemplate);
		if(!init)
			return;
		upload.begin();
	}
	

}
