/*
 * Mounts an image on one selected virtual machine by opening a dialog, after checks that stop
 * early with a log entry and, for every check but the id check, a message. process() takes the
 * first selected VM id and the host id, then looks up the VM and its bound role through a desktop
 * client. It requires that the VM exists, is not running and is bound to a role. Only then does it
 * open the mount dialog with the VM's cluster id, the VM and the role id. All of this runs on the
 * calling thread.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.MountImageDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineBindingInfo;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

public class MountImageAction extends VirtualizationAction {

    private static final long serialVersionUID = 5345382073429134316L;

    public MountImageAction(String name, Icon icon) {
        super(name, icon);
        
        setEnabled(false);
    }

    @Override
    public void updateStatus(boolean isEnable) {
        setEnabled(isEnable);
    }
    
    @Override
    protected void process() {
        // Only the first selected id is used, even when several are selected.
        vmId = getVmIds().get(0);
        hostId = getHostId();
        // Either id missing ends the action with only a log entry and no message to the user.
        if (vmId == null || hostId == null) {
            _LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
            return;
        }
        JFrame mainFrame = ClientUtil.getMainFrame();
        DesktopCustomClient proxy = null;
        VirtualMachine vm = null;
        Role role = null;
        try {
            // This client serves the lookup below and is later passed to the mount dialog.
            proxy = new DesktopCustomClient(null);
            // One call returns both the VM and the role it is bound to; any failure in creating
            // the client or in this lookup shows the exception and stops.
            VirtualMachineBindingInfo vmBandingInfo = proxy.getVirtualMachineBindingInfo(vmId);
            vm = vmBandingInfo.getVirtualMachine();
            role = vmBandingInfo.getRole();
        } catch (Exception e) {
            _LOG.error("fail to get virtual machine binding information by vmId {}", vmId);
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        if (vm == null) {
            _LOG.error("selected vm to start and mount image is null");
            SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("ERROR"),
                _RESOURCES.getString("VM_IS_NULL_CANT_MOUNT_IMAGE"),  new Dimension(250,120));
            return;
        }
        // A running VM is refused with an informational message rather than an error, titled by
        // the WARNING resource.
        if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())) {
            _LOG.info("the selected virtual machine {} is not shutoff, can't start and mount image", vmId);
            SwingUtils.showInfoMessageDialog(mainFrame, _RESOURCES.getString("WARNING"), 
                _RESOURCES.getString("VM_IS_NOT_SHUTOFF_CANT_MOUNT_IMAGE"),  new Dimension(250,120));
            return;
        }
        // The role's id is passed to the dialog below, so a VM not bound to any role cannot go
        // further.
        if (role == null) {
            _LOG.error("the select vm not binding to user, so can't start and mount image");
            SwingUtils.showErrorMessageDialog(mainFrame, _RESOURCES.getString("ERROR"), 
                _RESOURCES.getString("VM_IS_NOT_ASSIGNED_TO_USER_CANT_MOUNT_IMAGE"),  new Dimension(250,120));
            return;
        }
        MountImageDialog mountImageDialog = new MountImageDialog(mainFrame);
        try {
        	mountImageDialog.initialize(proxy, vm.getClusterId(), vm, role.getId());
        	mountImageDialog.pack();
        	SwingUtils.centerOnScreen(mountImageDialog);
            mountImageDialog.setVisible(true);
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    private static Log _LOG = LogFactory.getLog(MountImageAction.class);

    private String hostId;
    
    private String vmId;
    
    /**
     * Supplies the titles and messages for the dialogs above, each of which is shown at 250 by
     * 120.
     */
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.MountImageActionResources");
}
