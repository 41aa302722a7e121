/*
 * Starts a background MD5 digest calculation for the template that is currently selected in the
 * template model. process reads the selected template's id and version and hands them to a
 * TemplateEditingTask run by TaskExecutor. The task opens that template version and pushes it into
 * the model. It then asks the service to calculate the digest and marks the template
 * CALCULATING_DIGEST, and the finished result is written back to the model. A template set through
 * setTemplate takes the place of the opened template's id in the service call.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.dms.template.model.TemplateEditResult;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.task.TemplateEditingTask;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import javax.swing.Icon;

/**
 * The MD5GenerateAction generate MD5 for the specify template.
 */
public class MD5GenerateAction extends TemplateAction {

	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = -7227090362594546209L;
	
	/**
     * the template
     */
    private VirtualMachineTemplate template;

    /**
	 * Constructor
	 */
	public MD5GenerateAction(String name, Icon icon){
		super(name,icon);
	}

    public VirtualMachineTemplate getTemplate() {
        return template;
    }

    public void setTemplate(VirtualMachineTemplate template) {
        this.template = template;
    }

    /**
	 * @see com.solverex.client.dms.template.action.TemplateAction#updateStatus(TemplateActionStatus)
	 */
	@Override
	public void updateStatus(TemplateActionStatus status) {
		// The action is usable only while the status reports that no editing is in progress.
		setEnabled(status.isNonediting());
	}

	/**
	 * @see com.solverex.client.dms.template.action.TemplateAction#process()
	 */
	@Override
	protected void process() {
		TemplateSelection selection = getTemplateModel().getTemplateSelection();
		long editableTemplateId = selection.getTemplate().getId();
		int editableTemplateVersion = selection.getTemplate().getVersion();
		// An id of zero or less means there is no stored template to digest, so no task is
		// started.
		if (editableTemplateId <= 0)
			return;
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
						// The opened copy goes into the model before the service call, so the view
						// reflects it even if the digest request fails.
						getTemplateModel().updateTemplate(editingTemplate);
					}
					long templateId;
					// A template given through setTemplate takes precedence; otherwise the id of
					// the template opened by the task is used.
					if(getTemplate()!=null){
					    templateId = getTemplate().getId();
					}else {
	                    templateId = editingTemplate.getId();
					}
					// On shared storage the template service id is passed as null instead of the
					// template's own service id.
					getService().calculateTemplateMd5(getClusterId(),editingTemplate.isSharedStorage()?null:editingTemplate.getTemplateServiceId(), templateId, false);
					// The status is set only after the service call returns without an exception,
					// and it reaches the model through the returned result.
					editingTemplate.setEditStatus(TemplateEditStatus.CALCULATING_DIGEST);

				} catch (Exception e) {
					// Any failure is reported in a dialog and gives a null result instead of a
					// TemplateEditResult.
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					return null;
				}
				return new TemplateEditResult(true,editingTemplate);
			}

			@Override
			protected void updateTemplateModel(VirtualMachineTemplate editedTemplate) {
				getTemplateModel().updateTemplate(editedTemplate);				
			}

		});
	}

}
