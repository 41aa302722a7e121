/*
 * Collects machine ids from the given property sets and opens the deletion dialog for them,
 * centred on screen. If initialization fails, a warning is logged; if it throws, an error dialog
 * is shown.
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

public class DeleteVmAction implements CustomClassInterface{

	@Override
	public void setProperties(Properties[] props) {
		JFrame mainFrame = ClientUtil.getMainFrame();
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		List<String> vmIds = new ArrayList<String>();
		String vmId;
		// Reading stops at the first set with a missing or empty id; for example, ids "a", "", "c"
		// give only "a".
		for (int i=0; i<props.length;i++){
			vmId = props[i].getProperty("vmId");
			if (vmId!=null && !vmId.isEmpty()){
				vmIds.add(vmId);
			}else {
				break;
			}
		}
		DeleteVMDialog deleteVMDialog = new DeleteVMDialog(mainFrame, null);
		try{
			// The dialog is shown only when initialize returns true.
			if(deleteVMDialog.initialize(proxy, null, vmIds)){
				deleteVMDialog.pack();
				SwingUtils.centerOnScreen(deleteVMDialog);
				deleteVMDialog.setVisible(true);									
			}else{				
				_LOG.warn("Failed to initialize delete vm dialog");									
			}			
		} catch (Exception e) {							
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
	}

	private static Log _LOG = LogFactory.getLog(ForceOffVmAction.class);
}
