/*
 * Loads a template by id and version, then drives the edit step and its outcome through subclass
 * hooks. doTaskWithResult wraps the loaded template in a TaskResult. taskDone takes the first
 * result and passes it to doEditTemplate. It then either closes the template when nothing was
 * edited or hands the edited template to updateTemplateModel.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Window;

public abstract class TemplateEditingTask extends LoadingResultTask {

	private long editableTemplateId;
	private int editableTemplateVersion;

	public TemplateEditingTask(Window parent, long editableTemplateId, int editableTemplateVersion) {
		super(parent);
		this.editableTemplateId = editableTemplateId;
		this.editableTemplateVersion = editableTemplateVersion;
	}

	@Override
	public TaskResult doTaskWithResult() throws Exception {
		VirtualMachineTemplate editingTemplate = getEditingTemplate(editableTemplateId, editableTemplateVersion);
		// A missing template yields a null result, which makes taskDone return before any edit.
		return (editingTemplate == null ? null : new TaskResult(editingTemplate));
	}

	@Override
	public void taskDone(TaskResult taskResult) {
		if (taskResult == null) {
			return;
		}

		if (taskResult.getResults() == null) {
			return;
		}

		if (taskResult.getResults().length == 0) {
			return;
		}

		VirtualMachineTemplate editingTemplate = (VirtualMachineTemplate) taskResult.getResults()[0];
		TemplateEditResult result = doEditTemplate(editingTemplate);

		// A null edit result skips both the close hook and the update hook.
		if (result == null) {
			return;
		}

		if (!result.isEdited()) {
			closeEditingTemplate(editingTemplate);
		} else {
			VirtualMachineTemplate editedTemplate = result.getEditedTemplate();
			updateTemplateModel(editedTemplate);
		}

	}

	protected abstract VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion);

	protected abstract TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate);

	/**
	 * Default no-op, called only when the edit result reports no change.
	 */
	protected void closeEditingTemplate(VirtualMachineTemplate editingTemplate) {
		// does nothing by default; subclasses may override
	}

	protected abstract void updateTemplateModel(VirtualMachineTemplate editedTemplate);

}
