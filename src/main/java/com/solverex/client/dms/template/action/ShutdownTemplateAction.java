/*
 * Stops the virtual machine of the selected template. The two-argument constructor requests a
 * graceful shutdown, and force=true requests a forced power-off. After a successful call the list
 * entry is replaced with the template as the service now reports it.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;

import javax.swing.Icon;

/**
 * Shuts down, or forces off, the virtual machine of the selected running template.
 */
public class ShutdownTemplateAction extends TemplateAction {

	private static final long serialVersionUID = -6010331350290781585L;

	private final boolean force;

	public ShutdownTemplateAction(String name, Icon icon) {
		this(name, icon, false);
	}

	public ShutdownTemplateAction(String name, Icon icon, boolean force) {
		super(name, icon);
		this.force = force;
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only while a template is selected and its virtual machine is running.
		setEnabled(status.isSelected() && status.isRunning());
	}

	@Override
	protected void process() {
		VirtualMachineTemplate template = getTemplateModel().getTemplateSelection().getTemplate();
		// A template on shared storage is addressed with a null service id. Otherwise the call
		// names the template service that holds it.
		String templateServiceId = template.isSharedStorage() ? null : template.getTemplateServiceId();
		try {
			if (force) {
				getService().forceOffTemplateVirtualMachine(getClusterId(), templateServiceId, template.getId());
			} else {
				getService().shutdownTemplateVirtualMachine(getClusterId(), templateServiceId, template.getId());
			}
		} catch (GenericException e) {
			// On failure the error is shown and the list entry is left as it was.
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
			return;
		}
		// closeTemplate re-reads the template, so the list shows its state after the stop. If the
		// re-read fails, the entry keeps the old object.
		getTemplateModel().updateTemplate(closeTemplate(template));
	}
}
