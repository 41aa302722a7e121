/*
 * Opens a binding dialog for the first selected virtual machine. The machine's display name goes
 * in as "label" and its id as "name" in a Properties object. Everything runs on the caller's
 * thread, with no worker, and the action starts disabled.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.VirtualMachineBindingDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;

import java.util.Properties;

import javax.swing.Icon;

public class BindingVirtualMachineAction extends VirtualizationAction {
	private static final long serialVersionUID = 3073181296232847644L;

	public BindingVirtualMachineAction(String name, Icon icon) {
		super(name, icon);
		setEnabled(false);
	}

	@Override
	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}

	@Override
	protected void process() {
		Properties p = new Properties();
		final VirtualizationCustomClient proxy = getService();
		try {

			// Only the first selected id is used, both here and for the "name" property.
			vm = proxy
					.getVirtualMachineWithId(getVmIds().get(0));

		} catch (GenericException e1) {
			// When the lookup fails, the stack trace is printed and the method returns without a
			// dialog or any message to the user.
			e1.printStackTrace();
			return;
		}
		p.setProperty("label", vm.getDisplayName());
		p.setProperty("name", getVmIds().get(0));
		VirtualMachineBindingDialog dialog = new VirtualMachineBindingDialog(
				ClientUtil.getMainFrame());

		// Failures while initializing or showing the dialog are reported on the main frame.
		try {
			dialog.initialize(p);
			dialog.setVisible(true);
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

	/**
	 * Overwritten on each successful lookup in process().
	 */
	private VirtualMachine vm;

}
