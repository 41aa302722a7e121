/*
 * Base class for the template toolbar actions. The list assigns each action its TemplateModel,
 * service and cluster id through setters, and passes it a TemplateActionStatus to enable itself. A
 * click goes straight to the subclass's process(). The shared helpers reload a template before
 * editing (openTemplate) and after it (closeTemplate), and build an editor with freshly read
 * CD-ROMs. All three helpers report service errors in a dialog over the main frame.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.manager.TemplateEditor;
import com.solverex.client.dms.template.manager.TemplateServiceParameters;
import com.solverex.client.dms.template.model.TemplateModel;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.client.dms.template.toolbar.ToolBarAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base of the template toolbar actions: each works on the selection of its TemplateModel through
 * the template service of its cluster, and enables itself from the list's TemplateActionStatus.
 */
public abstract class TemplateAction extends AbstractAction implements ToolBarAction, ServiceAction {

	private static final long serialVersionUID = -2620442127384591541L;

	/**
	 * All three fields start as null and are filled by setters. process() and the helpers call
	 * through them, so they must be set before the action can fire.
	 */
	private TemplateModel templateModel;
	private ITemplateManageAspect service;
	private String clusterId;

	public TemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	public abstract void updateStatus(TemplateActionStatus status);

	protected abstract void process();

	@Override
	public void actionPerformed(ActionEvent e) {
		process();
	}

	@Override
	public String getName() {
		return (String) getValue(NAME);
	}

	public TemplateModel getTemplateModel() {
		return templateModel;
	}

	public void setTemplateModel(TemplateModel templateModel) {
		this.templateModel = templateModel;
	}

	@Override
	public ITemplateManageAspect getService() {
		return service;
	}

	@Override
	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@Override
	public String getClusterId() {
		return clusterId;
	}

	@Override
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	/**
	 * Reads the template with its images from the service, for editing; null (after an error
	 * dialog) when it cannot be read.
	 */
	public VirtualMachineTemplate openTemplate(long templateId, int templateVersion) {
		// Always requests the detailed form of the template.
		return openTemplate(templateId, templateVersion, true);
	}

	/**
	 * Passes null as the service id, so the template is looked up by id alone within the cluster.
	 * templateVersion is not sent to the service.
	 */
	public VirtualMachineTemplate openTemplate(long templateId, int templateVersion, boolean detailed) {
		try {
			return getService().getTemplateById(getClusterId(), null, templateId, detailed);
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			return null;
		}
	}

	/**
	 * The template as the service now holds it, once the editing is over; the given one when it
	 * cannot be read.
	 */
	public VirtualMachineTemplate closeTemplate(VirtualMachineTemplate template) {
		try {
			// The non-detailed form is enough to refresh the list entry.
			VirtualMachineTemplate closed = getService().getTemplateById(getClusterId(), null, template.getId(), false);
			// A null reply counts as "cannot be read", so callers always get a template back and
			// never null.
			return closed == null ? template : closed;
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			return template;
		}
	}

	/**
	 * A template editor with the template service's parameters, its CD-ROMs read anew.
	 */
	public TemplateEditor createEditorWithCdrom() throws GenericException {
		TemplateEditor editor = new TemplateEditor(getService(), getClusterId());
		// The parameters come from the model and have their CD-ROM list refreshed before the
		// editor receives them. A GenericException from the refresh or from the editor's
		// constructor reaches the caller.
		TemplateServiceParameters parameters = getTemplateModel().getParameters();
		parameters.refreshCDROMs();
		editor.setTemplateServiceParameters(parameters);
		return editor;
	}
}
