/*
 * Opens the snapshot management dialog for the first selected virtual machine, but only after
 * checking that the machine can take snapshots. process() loads the VM record from the client and
 * refuses with a message in four cases: the lookup throws GenericException, it returns null, the
 * VM counts as running, or the VM is not persistent. These checks run in that order, and the first
 * one that matches ends the call. A VM that passes all four reaches VmSnapshotManageDialog, which
 * gets the fetched record and is packed, centered and shown. Everything, including the remote
 * lookup, runs on the calling thread.
 */
package com.solverex.client.dms.virtualization.action.virtualmachine;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.VmSnapshotManageDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

public class SnapshotVirtualMachineAction extends VirtualizationAction {

  private static final long serialVersionUID = 1920727354209576475L;

  public SnapshotVirtualMachineAction(String name, Icon icon) {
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
    VirtualizationCustomClient proxy = null;
    // Not inside a try, so anything getService() throws leaves process().
    proxy = getService();
    // Only the first selected id is used, and an empty list makes get(0) throw.
    String vmId = getVmIds().get(0);
    VirtualMachine vm = null;
    try {
      vm = proxy.getVirtualMachineWithId(vmId);
    } catch (GenericException e) {
      _LOG.error("fail to get virtual machine by vmId {}",vmId);
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
      return;
    }
    if(vm==null){
      _LOG.error("selected vm which to manage the snapshot is null");
      SwingUtils.showErrorMessageDialog(mainFrame,_RESOURCES.getString("ERROR"),
          _RESOURCES.getString("VM_IS_NULL_CANT_MANAGE_SNAPSHOT"),
          new Dimension(250, 120));
      return;
    }
    // The running test uses the broker beans VirtualMachine.isRunning, written with its full name
    // because the imported VirtualMachine is the jaxws type.
    if(com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())){
      _LOG.info("the selected virtual machine {} is not shutoff, can't create and revert snapshot",vmId);
      SwingUtils.showInfoMessageDialog(mainFrame, 
          _RESOURCES.getString("WARNING"),
          _RESOURCES.getString("VM_IS_NOT_SHUTOFF_CANT_MANAGE_SNAPSHOT"), new Dimension(250, 120));
      return;
    }
    // A VM that is shut off but not persistent is refused as well.
    if(!vm.isPersistent()){
      _LOG.info("the selected virtual machine {} is nonPersistent, can't create and revert snapshot",vmId);
      SwingUtils.showInfoMessageDialog(mainFrame,
          _RESOURCES.getString("WARNING"),
          _RESOURCES.getString("VM_IS_NONPERSISTENT_CANT_MANAGE_SNAPSHOT"), new Dimension(250, 120));
      return;
    }
    VmSnapshotManageDialog vmIntoTemplateDialog = new VmSnapshotManageDialog(mainFrame);
    // Only failures from initialize(), pack() or show are caught here; they are shown on the main
    // frame.
    try {
      vmIntoTemplateDialog.initialize(proxy,vm);
      vmIntoTemplateDialog.pack();
      SwingUtils.centerOnScreen(vmIntoTemplateDialog );
      vmIntoTemplateDialog.setVisible(true);
    } catch (Exception e) {
      SwingUtils.showExceptionMessageDialog(mainFrame, e);
    }
  }
  private static Log _LOG
  = LogFactory.getLog(SnapshotVirtualMachineAction.class);
  
  /**
   * Every message key used above is looked up in the snapshot dialog's bundle.
   */
  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
      "com.solverex.client.dms.virtualization.resources.VmSnapshotManageDialogResources");
}
