/*
 * Turns a stopped, persistent virtual machine into a template. setProperties reads vmId from the
 * supplied property sets and fetches the VM through VirtualizationCustomClient. It then checks, in
 * order, that the VM exists, is not running, is persistent, and holds no exclusive
 * START_VM_AND_MOUNT_IMAGE lock. The first failed check shows a dialog on the main frame and
 * returns. Only when all checks pass is a VmIntoTemplateDialog initialised with the proxy, the
 * VM's cluster id and the VM, then packed, centred and shown.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.JFrame;

public class VmIntoTemplateAction implements CustomClassInterface {

    private static Log _LOG = LogFactory.getLog(VmIntoTemplateAction.class);
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VmIntoTemplateActionResources");

    @Override
    public void setProperties(Properties[] props) {
        JFrame mainFrame = ClientUtil.getMainFrame();
        VirtualizationCustomClient proxy = new VirtualizationCustomClient();

        String vmId = null;
        for (int i = 0; i < props.length; i++) {
            vmId = props[i].getProperty("vmId");
            if (vmId == null || vmId.isEmpty()) {
                break;
            }
        }

        VirtualMachine vm = null;

        try {
            // A GenericException from the lookup is shown to the user and ends the action, so no
            // template dialog is opened.
            vm = proxy.getVirtualMachineWithId(vmId);
        } catch (GenericException e) {
            _LOG.error("fail to get virtual machine by vmId {}", vmId);
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }

        if (vm == null) {
            _LOG.error("selected vm to transfer into template is null");
            SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("ERROR"),
                _RESOURCES.getString("VM_IS_NULL_CANT_TRANSFER"), new Dimension(250, 120));
            return;
        }

        // A VM in any running state blocks the transfer; this is reported as a warning, not an
        // error.
        if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
            _LOG.info("the selected virtual machine {} is not shutoff, can't transfer into template", vmId);
            SwingUtils.showInfoMessageDialog(mainFrame, _RESOURCES.getString("WARNING"),
                _RESOURCES.getString("VM_ISNOT_SHUTOFF_CANT_TRANSFER"), new Dimension(250, 120));
            return;
        }

        // Non-persistent VMs are refused before any lock query reaches the server.
        if (!vm.isPersistent()) {
            _LOG.info("the selected virtual machine {} is nonPersistent, can't transfer into template", vmId);
            SwingUtils.showInfoMessageDialog(mainFrame, _RESOURCES.getString("WARNING"),
                _RESOURCES.getString("VM_IS_NONPERSISTENT_CANT_TRANSFER"), new Dimension(250, 120));
            return;
        }

        try {
            // The transfer is refused while an exclusive START_VM_AND_MOUNT_IMAGE lock exists on
            // the VM id. If querying the lock fails, the action stops rather than assuming there
            // is no lock.
            boolean lockExisted = proxy.lockExisted(vmId, LockType.START_VM_AND_MOUNT_IMAGE, LockMode.EXCLUSIVE);
            if (lockExisted) {
                SwingUtils.showInfoMessageDialog(mainFrame, _RESOURCES.getString("WARNING"), _RESOURCES
                    .getString("VM_IMAGE_IS_MOUNTED_WITH_READ_AND_WRITE_WAY_CANT_TRANSFER"), new Dimension(250, 120));
                return;
            }
        } catch (RemoteException | GenericException e) {
            _LOG.error("Failed to check lock existed by objectId {} lockType {} lockMode {}", vmId,
                LockType.START_VM_AND_MOUNT_IMAGE, LockMode.EXCLUSIVE);
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }

        VmIntoTemplateDialog vmIntoTemplateDialog = new VmIntoTemplateDialog(mainFrame);
        // Any exception from initialising or showing the dialog is reported through the exception
        // dialog instead of reaching the caller.
        try {
            vmIntoTemplateDialog.initialize(proxy, vm.getClusterId(), vm);
            vmIntoTemplateDialog.pack();
            SwingUtils.centerOnScreen(vmIntoTemplateDialog);
            vmIntoTemplateDialog.setVisible(true);
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
    }
}
