package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * An Action class for starting one or more virtual machines.
 * 
 */
public class StartVmAction implements CustomClassInterface {

	/**
	 * {@inheritDoc} It opens a {@link StartVMDialog} for the virtual machines whose IDs are given by the 'vmId' property of each row.
	 */
	@Override
	public void setProperties(Properties[] selectedRows) {
		// A null or empty selection is logged and no dialog is opened.
		if (null == selectedRows || selectedRows.length == 0) {
			_LOG.error("Invalid virtual machine collection: {}", (Object) selectedRows);
			return;
		}

		// get parent frame
		final JFrame mainFrame = ClientUtil.getMainFrame();
		// create proxy
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		List<String> vmIds = new ArrayList<String>(selectedRows.length);
		for (int i = 0; i < selectedRows.length; i ++) {
			// A row without a vmId cancels the whole action, so no partial start happens.
			String vmId = selectedRows[i].getProperty("vmId");
			if (vmId == null || vmId.isEmpty()) {
				_LOG.error("Can not obtain vm id");
				return;
			}
			vmIds.add(vmId);
		}
		// A null VM type is passed on to the DesktopPanel.
		StartVMDialog startVMDialog = new StartVMDialog(mainFrame, null);
		try {
			// On false, initialize has already handled the user message where it had one, so only
			// a log entry is written here.
			if (startVMDialog.initialize(proxy, null, vmIds)) {
				// The dialog is packed again because initialize changed its contents.
				startVMDialog.pack();
				SwingUtils.centerOnScreen(startVMDialog);
				startVMDialog.setVisible(true);					
			} else {
				_LOG.error("Failed to initialize start vm dialog");
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
		
	}

	/** The {@link Log} used for logging messages. */
	private static Log _LOG = LogFactory.getLog(StartVmAction.class);
}
