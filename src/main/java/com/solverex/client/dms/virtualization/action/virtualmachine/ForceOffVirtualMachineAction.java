/*
 * Opens the force-off dialog for the selected virtual machines directly on the calling thread,
 * with no background worker. process() builds a client, creates and initializes the dialog, and
 * centres and shows it only if initialization succeeds. Any exception along the way is shown in a
 * message dialog.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.ForceOffVmAction;
import com.solverex.client.dms.virtualization.ForceOffVmDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class ForceOffVirtualMachineAction extends VirtualizationAction {
    
    private static final long serialVersionUID = -4223998527476905790L;
    
    public ForceOffVirtualMachineAction(String name, Icon icon) {
        super(name, icon);
        
        setEnabled(false);
    }
    
    @Override
    public void updateStatus(boolean isEnable) {
        setEnabled(isEnable);
    }
    
    @Override
    protected void process() {
        JFrame mainFrame = ClientUtil.getMainFrame();
        VirtualizationCustomClient proxy = getService(); 
        try {
            // The client passed to the dialog is this newly constructed one, replacing the value
            // from getService(); if construction throws, the error is shown and nothing else
            // happens.
            proxy = new VirtualizationCustomClient();
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        List<String> vmIds = getVmIds();
        ForceOffVmDialog forceOffVmDialog = new ForceOffVmDialog(mainFrame,super.getVmType());
        try {
            // A false result leaves the dialog unshown and only logs a warning, with no message to
            // the user.
            if (forceOffVmDialog.initialize(proxy, null, vmIds)) {
                forceOffVmDialog.pack();
                SwingUtils.centerOnScreen(forceOffVmDialog);
                forceOffVmDialog.setVisible(true);
            } else {
                _LOG.warn("Failed to initialize force off dialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }
    
    private static Log _LOG = LogFactory.getLog(ForceOffVmAction.class);
}
