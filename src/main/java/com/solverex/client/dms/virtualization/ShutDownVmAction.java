/*
 * Opens the shutdown dialog for machines picked in the client: it collects vmId values from the
 * given properties, initializes a ShutDownVmDialog with them and shows it centered, or logs an
 * error when initialization returns false.
 */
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

public class ShutDownVmAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {

		JFrame mainFrame = ClientUtil.getMainFrame();

		VirtualizationCustomClient proxy;
		try {
			// If the client cannot be created, the error is shown and no dialog opens.
			proxy = new VirtualizationCustomClient();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}

		List<String> vmIds = new ArrayList<String>();
		for (int i = 0; i < props.length; i++) {
			Properties property = props[i];
			String vmId = (String) property.get("vmId");
			// Collection stops at the first entry without a vmId, so any entries after it are
			// ignored.
			if (vmId == null || vmId.isEmpty())
				break;
			vmIds.add(vmId);
		}
		// show shutdown dialog
		ShutDownVmDialog shutDownVmDialog = new ShutDownVmDialog(mainFrame, null);
		try {
			if (shutDownVmDialog.initialize(proxy, null, vmIds)) {
				shutDownVmDialog.pack();
				SwingUtils.centerOnScreen(shutDownVmDialog);
				shutDownVmDialog.setVisible(true);
			} else {
				_LOG.error("Failed to initialize shutdonw vm dialog");
			}
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
	}

	private static Log _LOG = LogFactory.getLog(ShutDownVmAction.class);
}
