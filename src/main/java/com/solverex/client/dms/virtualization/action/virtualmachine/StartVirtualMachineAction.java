/*
 * Opens the start dialog for all selected virtual machines, synchronously on the calling thread.
 * process() gets the client and the id list, then builds a StartVMDialog for this action's VM
 * type. The dialog is packed, centered and shown only when initialize() returns true. A false
 * result is only logged, and any exception is shown against the main frame.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.StartVMDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class StartVirtualMachineAction extends VirtualizationAction {

  private static final long serialVersionUID = 1180259669717061003L;

  public StartVirtualMachineAction(String name, Icon icon) {
			super(name, icon);
			setEnabled(false);
		}

	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}
	
	@Override
	protected void process() {
		final JFrame mainFrame = ClientUtil.getMainFrame();
		// This call sits outside the try, so a failure here propagates out of process() instead of
		// being shown.
		final VirtualizationCustomClient proxy = getService();
		List<String> vmIds = getVmIds();
		StartVMDialog startVMDialog = new StartVMDialog(mainFrame, super.getVmType());
		try {
			// The whole id list is passed, with null as the second argument.
			if(startVMDialog.initialize(proxy, null,vmIds)){
				startVMDialog.pack();
				SwingUtils.centerOnScreen(startVMDialog);
				startVMDialog.setVisible(true);
			}
			else{
				_LOG.error("Failed to initialize start vm dialog");
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}

	}
	
	private static Log _LOG = LogFactory.getLog(StartVirtualMachineAction.class);
}
