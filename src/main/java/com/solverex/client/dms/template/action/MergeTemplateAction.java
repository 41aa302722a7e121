/*
 * Asks the template service to merge the template selected in the template model. When the service
 * reports that a merge has begun, the template is marked MERGEING and refreshed in the model. The
 * call runs on the thread that fires the action, not through TaskExecutor.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.exceptions.GenericException;

import javax.swing.Icon;

/**
 * Template merge action.
 */
public class MergeTemplateAction extends TemplateAction {

    private static final long serialVersionUID = -6862063813776620213L;

    /**
     * @param name
     * @param icon
     */
    public MergeTemplateAction(String name, Icon icon) {
        super(name, icon);
    }

    /**
     * @see com.solverex.client.dms.template.action.TemplateAction#updateStatus(TemplateActionStatus)
     */
    @Override
    public void updateStatus(TemplateActionStatus status) {
        // The action needs both flags: no editing in progress and a mergable template.
        setEnabled(status.isNonediting() && status.isMergable());
    }

    @Override
    protected void process() {
        TemplateSelection selection = getTemplateModel().getTemplateSelection();
        // With no selection or no selected template the action ends silently.
        if (selection == null) {
            return;
        }
        VirtualMachineTemplate mergingTemplate = selection.getTemplate();
        if (mergingTemplate == null) {
            return;
        }
        try {
            // On shared storage the template service id is passed as null.
            boolean merging = getService().mergeTemplate(getClusterId(), mergingTemplate.isSharedStorage() ? null : mergingTemplate.getTemplateServiceId(),
                    mergingTemplate.getId());
            // A false reply leaves the template and the model unchanged and shows nothing.
            if (merging) {
                mergingTemplate.setEditStatus(TemplateEditStatus.MERGEING);
                getTemplateModel().updateTemplate(mergingTemplate);
            }
        } catch (GenericException e) {
            // On a GenericException the error is shown and the template's status is not touched.
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
    }

}
