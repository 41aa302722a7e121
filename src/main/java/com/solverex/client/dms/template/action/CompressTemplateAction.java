/*
 * Lets the user compress one version of the selected template. process() opens the template in a
 * TemplateEditingTask. Its doEditTemplate lists the template's history versions plus the current
 * one in a choice dialog and sends the compress request. updateTemplateModel then pushes the
 * template, now marked COMPRESSING, back into the model.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.CompressOptionDialog;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import java.util.List;

import javax.swing.Icon;

public class CompressTemplateAction extends TemplateAction{
	
	private static final long serialVersionUID = -3583337981410830581L;
	private VirtualMachineTemplate template;
	
	public CompressTemplateAction(String name, Icon icon) {
		super(name, icon);
	}
	
	public VirtualMachineTemplate getTemplate() {
		return template;
	}
	public void setTemplate(VirtualMachineTemplate template) {
		this.template = template;
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only when the template is not being edited and is reported as compressible.
		setEnabled(status.isNonediting() && status.isCompressible());
	}

	@Override
	protected void process() {
		final TemplateSelection selection = getTemplateModel().getTemplateSelection();
		final long editableTemplateId = selection.getTemplate().getId();
		final int editableTemplateVersion = selection.getTemplate().getVersion();
		// A selection with an id of zero or below is ignored, and no task is started.
		if (editableTemplateId <= 0) {
			return;
		}
		TaskExecutor.execute(new TemplateEditingTask(ClientUtil.getMainFrame(), editableTemplateId, editableTemplateVersion) {

			@Override
			protected VirtualMachineTemplate getEditingTemplate(long templateId, int templateVersion) {
				VirtualMachineTemplate openedTemplate = openTemplate(templateId, templateVersion);
				if (openedTemplate == null) {
					return null;
				}
				return openedTemplate;	
			}
				
			@Override
			protected TemplateEditResult doEditTemplate(VirtualMachineTemplate editingTemplate) {
				try {
					if (editingTemplate != null) {
						getTemplateModel().updateTemplate(editingTemplate);
					}
					// History versions are looked up by the template's uuid, and the current
					// version is appended so the dialog offers every version; for example, two
					// history entries plus the current one give three choices.
					VirtualMachineTemplates templates = getService().getHistoryVersionTemplates(getClusterId(), null, editingTemplate.getUuid());
					List<VirtualMachineTemplate> templateList = templates.getTemplates();
					templateList.add(editingTemplate);
					long compressingTemplateId  = new CompressOptionDialog(templateList).chooseCompressingTempate();
					// A negative id from the dialog means no version was chosen, so the edit ends
					// with a null result and no request is sent.
					if(compressingTemplateId < 0) {
						return null;
					}
					getService().compressTemplate(getClusterId(), editingTemplate.isSharedStorage() ? null : editingTemplate.getTemplateServiceId(), compressingTemplateId, false, "");
					// Marks the local copy so that the state shown in the model changes once the
					// result is applied.
					editingTemplate.setEditStatus(TemplateEditStatus.COMPRESSING);
				} catch (Exception e) {
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				return new TemplateEditResult(true, editingTemplate);
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
				getTemplateModel().updateTemplate(editedTemplate);
			}
		});
	}
}
