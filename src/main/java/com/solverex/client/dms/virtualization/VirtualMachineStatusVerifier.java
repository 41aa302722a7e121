/*
 * Checks a selection of desktops against the rules for delete, start, shutdown, force-off and
 * migrate. On the first broken rule it shows an error dialog on the main frame and returns false;
 * otherwise it returns true. Each check collects the display names of offending VMs into a buffer
 * that starts with one space and adds a comma after every name, then drops the last character. An
 * empty result means nothing failed. Otherwise the remaining text fills placeholder {0} of a
 * message from the CheckVirtualMachineStatusResources bundle.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class VirtualMachineStatusVerifier {

    /**
     * A null or empty list passes at once without contacting the server. Otherwise one
     * isDeletableVm remote call is made per desktop, and a GenericException from it propagates to
     * the caller.
     */
    public boolean canDelete(List<Desktop> desktops) throws GenericException {
        if (desktops == null || desktops.isEmpty()) {
            return true;
        }

        StringBuffer distributedVMNames = new StringBuffer(" ");
        StringBuffer runningVMNames = new StringBuffer(" ");
        VirtualizationCustomClient _proxy = new VirtualizationCustomClient();

        // A desktop can land in both lists: one name list collects VMs that cannot be deleted, the
        // other collects VMs that are running.
        for (Desktop desktop : desktops) {
            VirtualMachine vm = desktop.getVirtualMachine();
            boolean isDeletable = _proxy.isDeletableVm(desktop.getId());

            if (!isDeletable) {
                distributedVMNames.append(vm.getDisplayName()).append(",");
            }

            if (isRunning(vm.getStatus())) {
                runningVMNames.append(vm.getDisplayName()).append(",");
            }
        }

        // Worked example: if vm1 and vm2 cannot be deleted, the buffer holds " vm1,vm2," and the
        // substring gives " vm1,vm2". With no names the buffer is " ", which becomes "".
        Object[] distributedMessages = new String[]{distributedVMNames.toString().substring(0, distributedVMNames.length() - 1)};
        Object[] runningMessages = new String[]{runningVMNames.toString().substring(0, runningVMNames.length() - 1)};

        // The not-deletable check comes first, so when both lists have names only this dialog is
        // shown.
        if (!distributedMessages[0].toString().equals("")) {
            SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("DELETE_VIRTUAL_MACHINE_FAILURE_TITLE"),
                MessageFormat.format(_RESOURCES.getString("DELETE_VIRTUAL_MACHINE_FAILURE_FOR_DISTRIBUTE"), distributedMessages),
                new Dimension(250, 120));
            return false;
        }

        if (!runningMessages[0].toString().equals("")) {
            SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("DELETE_VIRTUAL_MACHINE_FAILURE_TITLE"),
                MessageFormat.format(_RESOURCES.getString("DELETE_VIRTUAL_MACHINE_FAILURE_FOR_RUNNING"), runningMessages),
                new Dimension(250, 120));
            return false;
        }

        return true;
    }

    /**
     * Fails when any desktop is already running. forUpgrade only chooses between the upgrade
     * message and the plain start message.
     */
    public boolean canStart(List<Desktop> desktops, boolean forUpgrade) {
        StringBuffer startedVmIds = new StringBuffer(" ");
        for (Desktop desktop : desktops) {
            if (isRunning(desktop.getVirtualMachine().getStatus())) {
                startedVmIds.append(desktop.getVirtualMachine().getDisplayName()).append(",");
            }
        }
        Object[] vmStartedMessages = new String[]{startedVmIds.toString().substring(0, startedVmIds.length() - 1)};
        if (!vmStartedMessages[0].toString().equals("")) {
            if (forUpgrade) {
                SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VM_RUNNING_MESSAGE_TITLE"),
                    MessageFormat.format(_RESOURCES.getString("VM_UPGRADE_ERROR_MESSAGE"), vmStartedMessages),
                    new Dimension(250, 120));
            } else {
                SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VM_RUNNING_MESSAGE_TITLE"),
                    MessageFormat.format(_RESOURCES.getString("VM_RUNNING_MESSAGE"), vmStartedMessages),
                    new Dimension(250, 120));
            }
            return false;
        }
        return true;
    }

    /**
     * Force-off uses the same rule as shutdown: every selected VM must currently be running.
     */
    public boolean canForceOff(List<Desktop> desktops) {
        return canShutDown(desktops);
    }

    public boolean canShutDown(List<Desktop> desktops) {
        // Collects the VMs that are not running; any single one of them blocks the shutdown.
        StringBuffer shutdownedVmNames = new StringBuffer(" ");
        for (Desktop desktop : desktops) {
            if (!isRunning(desktop.getVirtualMachine().getStatus())) {
                shutdownedVmNames.append(desktop.getVirtualMachine().getDisplayName()).append(",");
            }
        }
        Object[] vmShuttedDowndMessages = new String[]{shutdownedVmNames.substring(0, shutdownedVmNames.length() - 1)};
        if (!vmShuttedDowndMessages[0].equals("")) {
            SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VM_SHUTOFF_MESSAGE_TITLE"),
                MessageFormat.format(_RESOURCES.getString("VM_SHUTOFF_MESSAGE"), vmShuttedDowndMessages),
                new Dimension(250, 120));
            return false;
        }
        return true;
    }

    /**
     * Checks three rules in order, each ending the method with its own dialog: every VM is of type
     * SERVER, every VM is running, and all VMs share one host.
     */
    public boolean canMigrate(List<Desktop> desktops) {

        StringBuffer vmNames = new StringBuffer(" ");
        for (Desktop desktop : desktops) {
            if (!desktop.getVirtualMachine().getVmType().equals(VirtualMachineType.SERVER)) {
                vmNames.append(desktop.getVirtualMachine().getDisplayName()).append(",");
            }
        }
        Object[] vmNotServerMessages = new String[]{vmNames.substring(0, vmNames.length() - 1)};
        if (!vmNotServerMessages[0].equals("")) {
            SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VMTYPE_DESKTOP_NOT_SUPPORT_MIGRATE"),
                MessageFormat.format(_RESOURCES.getString("MIGRATE_FAILED_DUE_TO_DESKTOP_TYPE"), vmNotServerMessages),
                new Dimension(250, 120));
            return false;
        }

        StringBuffer migrateVmNames = new StringBuffer(" ");
        for (Desktop desktop : desktops) {
            if (!isRunning(desktop.getVirtualMachine().getStatus())) {
                migrateVmNames.append(desktop.getVirtualMachine().getDisplayName()).append(",");
            }
        }
        Object[] vmShuttedDowndMessages = new String[]{migrateVmNames.substring(0, migrateVmNames.length() - 1)};
        if (!vmShuttedDowndMessages[0].equals("")) {
            SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VM_SHUTOFF_NOT_SUPPORT_MIGRATE"),
                MessageFormat.format(_RESOURCES.getString("MIGRATE_FAILED_DUE_TO_SHUTOFF"), vmShuttedDowndMessages),
                new Dimension(250, 120));
            return false;
        }

        boolean isSameHost = true;
        ArrayList<String> hostList = new ArrayList<String>();
        // Each host id is compared with the one before it, so equality is checked pairwise down
        // the list. For example, hosts A, A, B fail at the third entry, and the loop stops after
        // that single dialog.
        for (Desktop desktop : desktops) {
            String hostId = desktop.getVirtualMachine().getHostId();
            hostList.add(hostId);
            if (hostList.size() > 1 && !hostId.equals(hostList.get(hostList.size() - 2))) {
                isSameHost = false;
                SwingUtils.showErrorMessageDialog(_mainFrame, _RESOURCES.getString("VM_NOT_IN_SAME_HOST_NOT_SUPPORT_MIGRATE"),
                    _RESOURCES.getString("VM_NOT_IN_SAME_HOST_NOT_SUPPORT_MIGRATE"), new Dimension(300, 120));
                break;
            }
        }

        if (!isSameHost) {
            return false;
        }

        return true;
    }

    /**
     * Delegates to the broker bean's static isRunning, so every check in this class uses one
     * definition of running.
     */
    private boolean isRunning(VirtualMachineState state) {
        return com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(state);
    }

    /**
     * Looked up once when the class is initialised and reused as the owner of every dialog.
     */
    private static final JFrame _mainFrame = ClientUtil.getMainFrame();
    private static final SolveRexResourceBundle _RESOURCES =
        new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.CheckVirtualMachineStatusResources");
}
