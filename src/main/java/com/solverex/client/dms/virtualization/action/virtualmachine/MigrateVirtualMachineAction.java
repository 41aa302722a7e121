/*
 * Opens the migration dialog for the selected virtual machines on the calling thread. process()
 * fetches the service client, reads and logs the source host id, then creates and initializes the
 * dialog, showing it centred only if initialization reports success. A failure to get the client
 * stops the action with an error dialog.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.MigrateVmDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class MigrateVirtualMachineAction extends VirtualizationAction {

    
    private static final long serialVersionUID = 1795415007695947292L;

    public MigrateVirtualMachineAction(String name, Icon icon) {
        super(name, icon);
        setEnabled(false);
    }
    
    @Override
    public void updateStatus(boolean isEnable) {
        setEnabled(isEnable);
    }
    
    @Override
    protected  void process() {
        JFrame mainFrame = ClientUtil.getMainFrame();
        VirtualizationCustomClient proxy;
        try {
            proxy = getService();
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        
        // The host id is kept in a field and only logged here; a null id is logged as an error but
        // does not stop the dialog from opening.
        hostId = getHostId();
        if (hostId == null) {
            _LOG.error("migrate source host is null");
        }
        _LOG.debug("migrate source host is {}", hostId);
        List<String> vmIds = getVmIds();
        MigrateVmDialog migrateVmDialog = new MigrateVmDialog(mainFrame,super.getVmType());
        try {
            // The dialog receives the VM ids but not the host id; a false return logs an error and
            // shows nothing to the user.
            if (migrateVmDialog.initialize(proxy, null, vmIds)) {
                migrateVmDialog.pack();
                SwingUtils.centerOnScreen(migrateVmDialog);
                migrateVmDialog.setVisible(true);
            } else {
                _LOG.error("Failed to initialize migrate vm dialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    private static Log _LOG = LogFactory.getLog(MigrateVirtualMachineAction.class);

    private String hostId;
}
