/*
 * Copies the selected template under a new name using a TemplateEditingTask. Before the task
 * starts, process picks a name that is not yet used in the template model, drawing suffixes from a
 * shared counter that is reset on every copy. The task also collects the template's history
 * versions and passes them, with the opened template, to TemplateEditor.copy. The task's overrides
 * write the opened template into the model, mark it as copying once the editor confirms, and close
 * it again when the result reports an edit.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.exceptions.GenericException;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Icon;

public class CopyTemplateAction extends TemplateAction {
	
	private static final long serialVersionUID = 4608514513090031046L;

	/**
	 * Shared by all instances. process resets it to -1, so the first suffix drawn is for index 0,
	 * which adds no suffix at all.
	 */
	private static AtomicInteger INDEX_COUNTER = new AtomicInteger(1);
	
	
	private List<VirtualMachineTemplate> templateList;

	public CopyTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		setEnabled(status.isNonediting());
	}

	@Override
	protected void process() {
		final TemplateSelection selection = this.getTemplateModel().getTemplateSelection();
		
		long editableTemplateId = selection.getTemplate().getId();
		final int editableTemplateVersion = selection.getTemplate().getVersion();
		// A non-positive id means the selection holds no saved template, so there is nothing to
		// copy.
		if (editableTemplateId <= 0) {
			return;
		}
		final VirtualMachineTemplate template = selection.getTemplate();
		INDEX_COUNTER.set(-1);
		// The source name is the first candidate, so it is kept only if the model has no template
		// by that name; otherwise the recursion tries generated names.
		final String newTemplateName = this.getCopiedTemplateName(template.getName(), template.getName());
		final String templateUuid = template.getUuid();
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), editableTemplateId, editableTemplateVersion) {

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				TaskResult result = super.doTaskWithResult();
				
				// Loads the template's history versions by UUID and appends the selected template,
				// so the list passed to copy includes it. templateList is an instance field and is
				// replaced on each run.
				VirtualMachineTemplates templates = getService().getHistoryVersionTemplates(getClusterId(), null, templateUuid);
				templateList = templates.getTemplates();
				templateList.add(template);
				
				return result;
			}
			
			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				VirtualMachineTemplate openedTemplate = openTemplate(templateId, templateVersion, false);
				if (openedTemplate == null) {
					return null;
				}
				return openedTemplate;
			}

			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate) {
				if (editingTemplate != null) {
					getTemplateModel().updateTemplate(editingTemplate);
				}
				
				TemplateEditor templateEditor = null;
				try {
					templateEditor = new TemplateEditor(getService(), getClusterId(), true);
				}
				catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				TemplateEditResult result = templateEditor.copy(editingTemplate, newTemplateName, templateList);
				// The template is marked COPYING only when the editor was confirmed and the result
				// does not report a confirm failure.
				if (templateEditor.isConfirmed() && !result.isConfirmFailed()) {
					editingTemplate.setEditStatus(TemplateEditStatus.COPYING);
				}
				if (result.isEdited()) {
					closeEditingTemplate(editingTemplate);
				}
				return result;
			}

			@Override
			protected void closeEditingTemplate(VirtualMachineTemplate editingTemplate) {
				getTemplateModel().updateTemplate(closeTemplate(editingTemplate));
			}

			// Empty body, so this hook applies nothing to the model after a copy.
			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
			}
		});
	}
	
	/**
	 * Generates candidates recursively until the model reports no duplicate. Example: for source
	 * "Base" when "Base" and "Copied_of_Base" both exist, index 0 gives "Copied_of_Base", which is
	 * a duplicate, and index 1 gives "Copied_of_Base_1", which is returned.
	 */
	private String getCopiedTemplateName(String sourceTemplateName, String newTemplateName) {

		boolean duplicated = getTemplateModel().isTemplateNameDuplicated(newTemplateName);
		return duplicated ? getCopiedTemplateName(sourceTemplateName, "Copied_of_" + sourceTemplateName + getNameIndexSuffix())
				: newTemplateName;
	}
	
	private static String getNameIndexSuffix() {
		int nameIndex = getNameIndex();
		return nameIndex == 0 ? "" : "_" + nameIndex;
	}
	
	private static int getNameIndex() {
		int index = INDEX_COUNTER.incrementAndGet();
		// On reaching Integer.MAX_VALUE the counter restarts at 1, but this call still returns
		// MAX_VALUE; the next call returns 2.
		if (index == Integer.MAX_VALUE) {
			INDEX_COUNTER.set(1);
		}
		return index;
	}

}
