/*
 * Client action that gathers the "vmId" property of each selected item and opens a dialog for
 * upgrading those virtual machines. setProperties checks the array, builds the id list, then
 * creates the dialog with a new VirtualizationCustomClient. It packs the dialog, centers it and
 * shows it only when initialize returns true. Any exception from that step is shown in a message
 * dialog over the main frame.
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

/**
 * <p>The custom action class for starting upgrade virtual machine dialog</p>
 */
public class UpgradeVmAction implements CustomClassInterface
{
    /*
     * (non-Javadoc)
     * @see com.adventnet.nms.util.CustomClassInterface#setProperties(java.util.Properties[])
     */
	@Override
	public void setProperties(Properties[] props)
	{
		// A null or empty array is logged and ends the call without opening any dialog.
		if( (props == null) || (props.length == 0))
		{
			_LOG.error("Invalid virtual machine collection: {}", (Object) props);
			return;
		}
		JFrame mainFrame = ClientUtil.getMainFrame();
		
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		List<String> vmIds = new ArrayList<String>(props.length);
	    for(int i=0; i<props.length; i++) 
	    {
	        String vmId = props[i].getProperty("vmId");
	        // One missing or empty id aborts the whole action. For example, with three items whose
	        // second lacks "vmId", the first id is collected, then the method logs and returns,
	        // and no dialog appears.
	        if( (vmId == null) || vmId.isEmpty() ) 
	        {
	            _LOG.error("Can not obtain vm id");
	            return;
	        }
	        vmIds.add(vmId);
	    }
	    
        UpgradeVMDialog upgradeVMDialog = new UpgradeVMDialog(mainFrame, null);
        
        try 
        {
            // The dialog is initialized with null as its second argument; if initialize returns
            // false, the failure is only logged and nothing is shown.
            if (upgradeVMDialog.initialize(proxy, null, vmIds)) 
            {
                upgradeVMDialog.pack();
                SwingUtils.centerOnScreen(upgradeVMDialog);
                upgradeVMDialog.setVisible(true);
            } 
            else 
            {
                _LOG.error("Failed to initialize upgrage vm dialog");
            }
        } 
        catch (Exception e) 
        {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
	}

	/**
	 * The logger is created for UpgradeVMDialog, so this action's messages appear under that
	 * class's logger name.
	 */
	private static Log _LOG = LogFactory.getLog(UpgradeVMDialog.class);
}
