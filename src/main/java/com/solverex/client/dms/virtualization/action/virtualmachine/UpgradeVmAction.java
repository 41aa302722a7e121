/*
 * Opens the upgrade dialog for all selected virtual machines, synchronously on the calling thread.
 * process() creates its own VirtualizationCustomClient with the no-argument constructor and builds
 * an UpgradeVMDialog for this action's VM type. The dialog is packed, centered and shown only when
 * initialize() returns true. A false result is logged, and any exception is shown on the main
 * frame.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.UpgradeVMDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class UpgradeVmAction extends VirtualizationAction{
	
  private static final long serialVersionUID = 6327440654529842921L;

  public UpgradeVmAction(String name, Icon icon) {
			super(name, icon);
			setEnabled(false);
		}

	public void updateStatus(boolean isEnable) {
		setEnabled(isEnable);
	}
	
	@Override
	protected void process() {
		final JFrame mainFrame = ClientUtil.getMainFrame();
		// The client comes from the constructor, not from getService().
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		List<String> vmIds = getVmIds();
		UpgradeVMDialog upgradeVMDialog = new UpgradeVMDialog(mainFrame, super.getVmType());
		try {
			// The whole id list is passed, with null as the second argument.
			if(upgradeVMDialog.initialize(proxy, null,vmIds)){
				upgradeVMDialog.pack();
				SwingUtils.centerOnScreen(upgradeVMDialog);
				upgradeVMDialog.setVisible(true);
			}
			else{
				_LOG.error("Failed to initialize upgrage vm dialog");
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}

	}
	
	private static Log _LOG = LogFactory.getLog(UpgradeVmAction.class);
}
