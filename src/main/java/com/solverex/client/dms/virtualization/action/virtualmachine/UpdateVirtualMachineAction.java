/*
 * Opens the VM update dialog for all selected virtual machines from a SwingWorker, behind a
 * working window. process() stores the main frame, the client and the selected id list in fields,
 * then calls launchUpdateTask(). launchUpdateTask() shows the working window and starts the
 * worker. doInBackground() passes dialog creation, initialization and display to the event thread,
 * and rethrows any exception caught there. done() hides the window, then refreshes the parent
 * panel on success, or logs and shows the error on failure.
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

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class UpdateVirtualMachineAction extends  VirtualizationAction{

  private static final long serialVersionUID = 6327440654529842921L;
  /**
   * These fields are set by each process() call before the worker starts, and the worker reads
   * them later.
   */
  private VirtualizationCustomClient proxy;
  private JFrame _parentFrame;
  private List<String> _vmIds;
  public UpdateVirtualMachineAction(String name, Icon icon) {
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
    final WorkingWindow workingWindow = new WorkingWindow(this._parentFrame);
    SwingWorker<UpdateVMDialog, Void> updateTask = new SwingWorker<UpdateVMDialog, Void>() {

      @Override
      protected void done() {
        workingWindow.setVisible(false);
        try {
          get();
          // The panel is refreshed only when get() returns normally, so a failed update leaves it
          // as it was.
          getParentPanel().refresh();
        } catch (Exception e) {
          // The catch covers both InterruptedException and ExecutionException; for the latter, the
          // cause is the exception rethrown from doInBackground.
          _LOG.error("Failed to update virtual machines", e);
          if(e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(
                _parentFrame, e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(_parentFrame, e);
          }
        }
      }

      @Override
      protected UpdateVMDialog doInBackground() throws Exception {
        // The dialog is built and shown on the event thread, the working window hidden before it
        // shows; this worker waits for it, and a failure there still reaches done().
        final Exception[] failure = new Exception[1];
        // The one-element array lets the lambda hand an exception back, because a lambda cannot
        // assign to a local variable.
        SwingUtils.runOnEventThread(() -> {
          try {
            UpdateVMDialog dialog = new UpdateVMDialog(
                _parentFrame, action.getVmType());
            dialog.initialize(
                UpdateVirtualMachineAction.this.proxy, null, _vmIds);

            workingWindow.setVisible(false);
            dialog.setVisible(true);
          } catch (Exception e) {
            failure[0] = e;
          }
        });
        // Checked after runOnEventThread returns; a recorded exception is rethrown so that done()
        // receives it through get().
        if (failure[0] != null) {
          throw failure[0];
        }
        return null;
      }
    };
    workingWindow.setVisible(true);
    updateTask.execute();
  }

  /**
   * This is the outer instance, used inside the worker for getVmType().
   */
  private UpdateVirtualMachineAction action = this;
  
  /**
   * The logger category comes from UpdateVMDialog.class.
   */
  private static final Log _LOG = LogFactory.getLog(UpdateVMDialog.class);
}
