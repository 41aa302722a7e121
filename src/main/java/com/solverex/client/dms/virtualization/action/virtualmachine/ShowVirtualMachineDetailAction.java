/*
 * Opens the detail dialog for the first selected virtual machine, building it in a SwingWorker
 * behind a working window. process() stores the client and VM id in fields, returns early on a
 * null id, and otherwise starts the worker. doInBackground() constructs a ShowVMDetailDialog and
 * initializes it with the client, the id and the flag "N". done() hides the working window, then
 * packs and shows the returned dialog, or logs and shows the failure.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.ShowVMDetailAction;
import com.solverex.client.dms.virtualization.ShowVMDetailDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ShowVirtualMachineDetailAction extends VirtualizationAction {

  private static final long serialVersionUID = -901676025017812653L;
  private String vmId;
  /**
   * Package-private; process() sets it before each run and the worker reads it.
   */
  VirtualizationCustomClient proxy;
  public ShowVirtualMachineDetailAction(String name, Icon icon) {
    super(name, icon);
    setEnabled(false);
  }

  @Override
  public void updateStatus(boolean isEnable) {
    setEnabled(isEnable);
  }
  

  @Override
  protected void process() {

    final JFrame mainFrame = ClientUtil.getMainFrame();
    proxy = action.getService();
    // Only the first selected id is used, and an empty list makes get(0) throw here.
    vmId = action.getVmIds().get(0);
    // A null id is logged and the method returns before any window is created.
    if(vmId==null){
      _LOG.error("Can not obtain vm id");
      return;
    }
    final WorkingWindow window = new WorkingWindow(mainFrame);
    SwingWorker<ShowVMDetailDialog, Void> showDetailDialogTask= new SwingWorker<ShowVMDetailDialog, Void>(){
      
      @Override
      protected void done() {
        window.setVisible(false);
        try {
          // get() returns the dialog built in doInBackground, so pack() runs only after
          // initialize() has completed.
          ShowVMDetailDialog dialog = get();
          dialog.pack();
          dialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("Refreshing a vm is interrupted");
        } catch (ExecutionException e) {
          // The ExecutionException cause is the exception thrown while constructing or
          // initializing the dialog; it is shown when present.
          _LOG.error("Refreshing a vm failed", e);
          if(e.getCause()!=null){
            SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
          }else{
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
          }
        }
      }

      @Override
      protected ShowVMDetailDialog doInBackground() throws Exception {
        ShowVMDetailDialog dialog = new ShowVMDetailDialog(mainFrame);
        dialog.initialize(proxy, vmId,"N");
        return dialog;
      }
    };
    window.setVisible(true);
    showDetailDialogTask.execute();
  }
  
  /**
   * This is the outer instance, used where code inside the worker needs this action rather than
   * the worker.
   */
  private ShowVirtualMachineDetailAction action = this;

  /**
   * The logger category comes from ShowVMDetailAction.class.
   */
  private static final Log _LOG = LogFactory
      .getLog(ShowVMDetailAction.class);

}
