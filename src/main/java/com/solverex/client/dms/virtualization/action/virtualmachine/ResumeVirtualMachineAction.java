/*
 * Resumes one selected virtual machine through the virtualization client, with the remote work
 * kept off the Swing event thread. process() reads the first selected VM id and the host id into
 * fields. When both are present, it shows a working window and starts a SwingWorker. The worker's
 * doInBackground() fetches the VM's state and asks for a resume only when the VM is paused. Its
 * done() hides the window and reports any failure against the main frame. Each process() call
 * overwrites hostId and vmId, which the worker reads later.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.ResumeVmAction;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ResumeVirtualMachineAction extends VirtualizationAction {

  private static final long serialVersionUID = 2156452453715380841L;
  private String hostId;
  private String vmId;

  /**
   * Starts disabled until updateStatus(true) is called.
   */
  public ResumeVirtualMachineAction(String name, Icon icon) {
    super(name, icon);
    setEnabled(false);
  }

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
    // If either id is missing, the action only logs, so the user sees nothing happen.
    if(vmId==null||hostId==null){
      _LOG.error("Invalid hostId {} and vmId {}", hostId, vmId);
    }else{
      final JFrame mainFrame = ClientUtil.getMainFrame();
      final WorkingWindow window = new WorkingWindow(mainFrame);
      SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
        @Override
        protected void done() {
          window.setVisible(false);
          // get() rethrows any exception from doInBackground wrapped in ExecutionException, and
          // the cause is shown in preference so the dialog carries the client's own error.
          try {
            get();
          } catch (InterruptedException e) {
            _LOG.warn("Resuming a vm is interrupted");
          } catch (ExecutionException e) {
            _LOG.error("Resuming a vm failed", e);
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
            _LOG.debug("Get virtual machine information before resuming it.");
            // Resume is sent only for a machine whose state is PAUSED. Any other state shows a
            // message, on the event thread, and returns without calling resumeVirtualMachine.
            if(!isPaused(proxy.getVirtualMachineWithId(vmId).getStatus())){
              SwingUtils.runOnEventThread(() -> SwingUtils.showErrorMessageDialog(mainFrame,
                  _RESOURCES.getString("VM_NOT_PAUSED_MESSAGE_TITLE"),
                  _RESOURCES.getString("VM_NOT_PAUSED_MESSAGE"),
                  new Dimension(250, 120)));
              // Returning null still runs done(), which hides the working window and shows no
              // error.
              return null;
            }
          }
          proxy.resumeVirtualMachine(hostId, vmId);
          return null;
        }
      };
      // The window is shown before execute() so it covers the remote calls, and done() hides it on
      // every outcome.
      window.setVisible(true);
      deleteTask.execute();
      
    }
  }

  /**
   * True only for PAUSED; a null state gives false and so leads to the not-paused message.
   */
  private boolean isPaused(VirtualMachineState state) {
    return state == VirtualMachineState.PAUSED;
  }
  
  /**
   * This is the outer instance, which the anonymous worker uses to reach getService() and
   * getHostId(), since plain this inside the worker means the worker.
   */
  private ResumeVirtualMachineAction action = this;

  /**
   * The logger category comes from ResumeVmAction.class, so entries are filed under that class
   * name.
   */
  private static Log _LOG
  = LogFactory.getLog(ResumeVmAction.class);
  
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.virtualization.resources.ResumeVMActionResources");

}
