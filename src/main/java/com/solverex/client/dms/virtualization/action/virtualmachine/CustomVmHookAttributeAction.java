/*
 * Opens the virtual machine update dialog for the current selection without blocking the event
 * thread. process() copies the main frame, the service client and the selected VM ids into fields,
 * then launchUpdateTask() shows a working window and starts a SwingWorker that builds and
 * initializes the dialog in the background. When the worker finishes, done() hides the working
 * window and either shows the dialog or reports the failure.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.UpdateVMDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class CustomVmHookAttributeAction extends VirtualizationAction {

    private static final long serialVersionUID = 6327440654529842921L;
    /**
     * Set by process() before each launch and read later from the worker thread; they are not
     * captured per task.
     */
    private VirtualizationCustomClient   proxy;
    private JFrame           _parentFrame;
    private List<String>     _vmIds;
    
    public CustomVmHookAttributeAction(String name, Icon icon) {
        super(name, icon);
        
        setEnabled(false);
    }
    
    @Override
    public void updateStatus(boolean isEnable) {
        setEnabled(isEnable);
    }
    
    @Override
    protected void process() {
          _parentFrame = ClientUtil.getMainFrame();
          proxy = action.getService();
          _vmIds = action.getVmIds();
          launchUpdateTask();
    }
    private void launchUpdateTask() {
        final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        SwingWorker<UpdateVMDialog, Void> updateTask = new SwingWorker<UpdateVMDialog, Void>() {
            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    // get() returns the dialog built in doInBackground, or rethrows its failure
                    // wrapped in ExecutionException; done() runs on the event thread, so the
                    // dialog is shown from that thread.
                    UpdateVMDialog dialog = get();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Updating virtual machines is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to update virtual machines", e);
                    // The cause is the exception thrown by doInBackground, such as a failure in
                    // initialize(), and it is shown in preference to the wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                    }
                }
            }
            @Override
            protected UpdateVMDialog doInBackground() throws Exception {
                UpdateVMDialog dialog = new UpdateVMDialog(_parentFrame,action.getVmType());
                dialog.initialize(proxy, null, _vmIds);
                return dialog;
            }
        };
        // The working window is shown before the worker starts, so it is up before done() can hide
        // it.
        workingWindow.setVisible(true);
        updateTask.execute();
    }
    /**
     * Reference to this action for the anonymous worker, whose own this is the SwingWorker.
     */
    private  CustomVmHookAttributeAction action = this;
    private static final Log _LOG = LogFactory.getLog(UpdateVMDialog.class);
}
