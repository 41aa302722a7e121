/*
 * Suspends one selected virtual machine from a SwingWorker, so the remote calls run off the event
 * thread. process() reads the first selected VM id and the host id into fields. If either is null
 * it only logs; otherwise it shows a working window and starts the worker. doInBackground()
 * fetches the VM's state and calls suspendVirtualMachine only when that state counts as running;
 * otherwise it shows a not-running message and returns. done() hides the window and shows any
 * failure.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class SuspendVirtualMachineAction extends VirtualizationAction {
  public SuspendVirtualMachineAction(String name, Icon icon) {
    super(name, icon);
    setEnabled(false);
  }

  private static final long serialVersionUID = -142609441420092723L;
  private String hostId;
  private String vmId;

  @Override
  public void updateStatus(boolean isEnable) {
    setEnabled(isEnable);
  }

  @Override
  protected void process() {
    // Only the first selected id is used, and an empty selection makes get(0) throw before the
    // null check.
    this.vmId = action.getVmIds().get(0);
    this.hostId = action.getHostId();
    // If either id is missing, nothing is shown to the user beyond the log entry.
    if (vmId == null || hostId == null) {
      _LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
    } else{
      final JFrame mainFrame = ClientUtil.getMainFrame();
      final WorkingWindow window = new WorkingWindow(mainFrame);
      SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
        @Override
        protected void done() {
          window.setVisible(false);
          // get() rethrows any exception from doInBackground wrapped in ExecutionException; its
          // cause is shown in preference.
          try {
            get();
          } catch (InterruptedException e) {
            _LOG.warn("Suspending a vm is interrupted");
          } catch (ExecutionException e) {
            _LOG.error("Suspending a vm failed", e);
            if(e.getCause()!=null){
              SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
            }else{
              SwingUtils.showExceptionMessageDialog(mainFrame, e);
            }
          }

        }
  
        @Override
        protected Void doInBackground() throws Exception {
          VirtualizationCustomClient proxy = action.getService();
          if(vmId!=null){
            // A failed lookup or a null VM record throws here, and the error reaches done()
            // through get().
            if(!isRunning(proxy.getVirtualMachineWithId(vmId).getStatus())){
              SwingUtils.showErrorMessageDialog(mainFrame,
                  _RESOURCES.getString("VM_NOT_RUNNING_MESSAGE_TITLE"),
                  _RESOURCES.getString("VM_NOT_RUNNING_MESSAGE"),
                  new Dimension(250, 120));
              // Returning null still lets done() hide the working window, with no error dialog.
              return null;
            }
          }
          proxy.suspendVirtualMachine(hostId, vmId);
          return null;
        }
      };
      // The window is shown before execute() so it stays up through the remote calls, and done()
      // hides it on every outcome.
      window.setVisible(true);
      deleteTask.execute();
    }
    
  }

  /**
   * Delegates to the broker beans VirtualMachine.isRunning, the same test the snapshot action
   * uses.
   */
  private boolean isRunning(VirtualMachineState state) {
    return VirtualMachine.isRunning(state);
  }

  /**
   * This is the outer instance, which the anonymous worker uses to reach getService().
   */
  private SuspendVirtualMachineAction action = this;

  private static Log _LOG = LogFactory
      .getLog(SuspendVirtualMachineAction.class);

  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.virtualization.resources.SuspendVMActionResources");
}
