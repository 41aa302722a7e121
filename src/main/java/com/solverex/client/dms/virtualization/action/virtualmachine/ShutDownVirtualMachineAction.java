/*
 * Opens the shutdown dialog for every selected virtual machine, synchronously on the calling
 * thread. process() first obtains the client; if that throws, it shows the exception and stops.
 * Otherwise it builds a ShutDownVmDialog for this action's VM type. The dialog is packed, centered
 * and shown only when initialize() returns true, and a false result is only logged.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.ShutDownVmDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class ShutDownVirtualMachineAction extends VirtualizationAction {
	
  private static final long serialVersionUID = -5259325721971016925L;

  public  ShutDownVirtualMachineAction(String name, Icon icon) {
			super(name, icon);
			setEnabled(false);
		}

	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}
	
	@Override
	protected void process() {
		final JFrame mainFrame = ClientUtil.getMainFrame();
		VirtualizationCustomClient proxy = null;
		// Catching here means a failed getService() stops the action before any dialog is built.
		try{
			proxy = getService();
		}
		catch (Exception e){
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}
		List<String> vmIds = getVmIds();
		ShutDownVmDialog shutDownVmDialog = new ShutDownVmDialog(mainFrame, super.getVmType());
		try {
			// The whole id list goes to the dialog, with null as the second argument.
			if(shutDownVmDialog.initialize(proxy, null,vmIds)){
				shutDownVmDialog.pack();
				SwingUtils.centerOnScreen(shutDownVmDialog);
				shutDownVmDialog.setVisible(true);
			}
			else{
				_LOG.error("Failed to initialize shutdonw vm dialog");
			}
		} catch (Exception e) {
			// This catches exceptions from initialize(), pack() or show, and shows them on the
			// main frame.
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}

	}
	
	private static Log _LOG = LogFactory.getLog(ShutDownVirtualMachineAction.class);
}
