/*
 * Creates the next version of the selected template. It runs a TemplateEditingTask whose hooks
 * load the template in detailed form, open an upgrading TemplateEditor, and afterwards refresh the
 * list.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;

import javax.swing.Icon;

/**
 * Makes the next version of the selected template in the template base editor.
 */
public class UpgradeTemplateAction extends TemplateAction {

	private static final long serialVersionUID = 6546413236424437711L;

	public UpgradeTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled whenever the status reports no template under editing. The guard in process()
		// handles the missing-selection case.
		setEnabled(status.isNonediting());
	}

	@Override
	protected void process() {
		final TemplateSelection selection = getTemplateModel().getTemplateSelection();
		long templateId = selection.getTemplate().getId();
		// A selection with an id of zero or less is ignored, and no task starts.
		if (templateId <= 0) {
			return;
		}
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), templateId, selection.getTemplate().getVersion()) {

			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				return openTemplate(templateId, templateVersion);
			}

			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate) {
				TemplateEditor templateEditor = null;
				try {
					// The third argument true builds the editor in the mode used for upgrading. If
					// construction fails, the error is shown and null is returned as the edit
					// result.
					templateEditor = new TemplateEditor(getService(), getClusterId(), true);
				} catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				return templateEditor.upgrade(editingTemplate);
			}

			@Override
			protected void closeEditingTemplate(VirtualMachineTemplate editingTemplate) {
				// Replaces the source template's list entry with its current server state, so
				// changes made while editing show up.
				getTemplateModel().updateTemplate(closeTemplate(editingTemplate));
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
				// Reloads the whole list instead of updating one entry, so the new version appears
				// as its own row.
				getTemplateModel().refreshTemplates();
			}
		});
	}
}
