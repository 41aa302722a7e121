/*
 * Resumes a paused virtual machine. setProperties reads "vmId" and "hostId" from the first
 * Properties entry. If both are present, it starts a SwingWorker that fetches the machine, checks
 * that its status is PAUSED, and only then asks the server to resume it on that host. A working
 * window covers the call, and done() hides it and shows any failure. If the machine is not paused,
 * an error message appears and no resume request is sent.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ResumeVmAction implements CustomClassInterface {

    /**
     * Returns true only for PAUSED. Every other state, including null, returns false.
     */
    private boolean isPaused(VirtualMachineState virtualMachineState) {
        if (virtualMachineState != VirtualMachineState.PAUSED) {

            return false;
        }

        return true;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.adventnet.nms.util.CustomClassInterface#setProperties(java.util.Properties[])
     */
    @Override
    public void setProperties(Properties[] props) {

        // Only the first element is read, so props must have at least one entry.
        vmId = (String) props[0].get("vmId");
        hostId = (String) props[0].get("hostId");

        // Both IDs are required. Without them the method logs and returns before any window is
        // shown.
        if (vmId == null || hostId == null) {
            _LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
            return;
        }

        final JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);

        SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {

                window.setVisible(false);

                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Resuming a vm is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Resuming a vm failed", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {

                VirtualizationCustomClient proxy = new VirtualizationCustomClient();
                if (vmId != null) {
                    _LOG.debug("Get virtual machine information before resuming it.");
                    // The status is fetched from the server at this point, so a state change since
                    // the tree was drawn is still seen.
                    VirtualMachineState virtualMachineState = proxy.getVirtualMachineWithId(vmId).getStatus();
                    if (!isPaused(virtualMachineState)) {
                        SwingUtils.showErrorMessageDialog(
                                mainFrame,
                                _RESOURCES.getString("VM_NOT_PAUSED_MESSAGE_TITLE"),
                                _RESOURCES.getString("VM_NOT_PAUSED_MESSAGE"),
                                new Dimension(250, 120));
                        // Returning normally means done() shows no exception dialog after the
                        // not-paused message.
                        return null;
                    }

                }
                // The host ID and VM ID are sent together.
                proxy.resumeVirtualMachine(hostId, vmId);
                return null;
            }
        };

        // The window is shown before execute() so that it is already visible if the worker
        // finishes quickly.
        window.setVisible(true);
        deleteTask.execute();
    }

    /**
     * Set on each setProperties call and read later by the worker.
     */
    private String hostId;
    private String vmId;
    private static Log _LOG = LogFactory.getLog(ResumeVmAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.ResumeVMActionResources");
}
