/*
 * Creates a new template. The editing task starts with id -1 and version -1, supplies a blank
 * VirtualMachineTemplate, and opens the editor from createEditorWithCdrom in create mode. When a
 * created template comes back, it is selected in the template model by its id.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;

import javax.swing.Icon;

public class CreateTemplateAction extends TemplateAction {
	
	private static final long serialVersionUID = 22516381563178047L;

	public CreateTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only when status reports that creation is allowed.
		setEnabled(status.isCreatable());
	}

	@Override
	protected void process() {
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), -1L, -1) {

			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				return new VirtualMachineTemplate();
			}

			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate) {
				TemplateEditor templateEditor = null;
				try {
					templateEditor = createEditorWithCdrom();
				}
				catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				if (templateEditor == null) {
					return null;
				}
				return templateEditor.create();
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
				// Null when nothing was created, in which case the current selection is left
				// unchanged.
				if (editedTemplate != null) {
					getTemplateModel().selectTemplate(editedTemplate.getId());
				}
			}
			
		});
	}

}
