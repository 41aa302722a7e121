/*
 * Opens the selected template for editing inside a TemplateEditingTask. The opened template is
 * written into the template model before the editor from createEditorWithCdrom edits it. The
 * edited template is written back through updateTemplateModel. closeEditingTemplate replaces the
 * model entry with what closeTemplate returns.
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

public class EditTemplateAction extends TemplateAction {

	private static final long serialVersionUID = -4926936013852168369L;

	public EditTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only while status reports that the selection is editable.
		setEnabled(status.isEditable());
	}

	@Override
	protected void process() {
		final TemplateSelection selection =  getTemplateModel().getTemplateSelection();
		long editableTemplateId = selection.getTemplate().getId();
		final int editableTemplateVersion = selection.getTemplate().getVersion();
		// A non-positive id means no saved template is selected, so no task is started.
		if (editableTemplateId <= 0) {
			return;
		}
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), editableTemplateId, editableTemplateVersion) {

			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				// A null from openTemplate is passed on to the task unchanged.
				VirtualMachineTemplate openedTemplate = openTemplate(templateId, templateVersion);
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
					// If building the editor throws, the exception is shown and the task gets a
					// null result; a null editor also yields null.
					templateEditor = createEditorWithCdrom();
				}
				catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				if (templateEditor == null) {
					return null;
				}
				return templateEditor.edit(editingTemplate);
			}

			@Override
			protected void closeEditingTemplate(VirtualMachineTemplate editingTemplate) {
				getTemplateModel().updateTemplate(closeTemplate(editingTemplate));
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
				getTemplateModel().updateTemplate(editedTemplate);
			}
			
		});
	}

}
