/*
 * Opens the dialog for assigning desktops to the selected pool, loading the pool in a SwingWorker
 * behind a working window. For NODOMAIN_NONPERSISTENT pools it builds NonpersisdentUpdateDialog
 * and sets only its refresh panel. For other modes it builds AddDesktopPoolDialog initialized with
 * the pool, true and "AssignAction". done hides the working window, then shows the dialog or the
 * error.
 */
package com.solverex.client.dms.virtualization.action.group;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.AddDesktopPoolDialog;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.SwingWorker;

public class AssignDesktopsAction extends VirtualizationAction {

  private static final long serialVersionUID = 787624408932509185L;
  private WorkingWindow _workingWindow;
  

  public AssignDesktopsAction(final String name, final Icon icon) {
    super(name, icon);
    setEnabled(false);
  }
  

  @Override public void updateStatus(boolean isEnable) {
    setEnabled(isEnable);
  }

  @Override protected void process() {
  	_workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
	 	_workingWindow.setVisible(true);
  	SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
    	// Written in doInBackground and shown in done. It stays null only when doInBackground
    	// threw, so get fails first.
    	JDialog desktopPoolDialog = null;
    	private DesktopPool pool;
    	
      @Override protected void done() {
      	_workingWindow.setVisible(false);
        try {
          get();
          desktopPoolDialog.setVisible(true);
        } catch (InterruptedException e) {
          // An interrupted wait is only logged, and no dialog appears.
          _LOG.warn("Getting desktop pool source is interrupted");
        } catch (ExecutionException e) {
          _LOG.error(null, e);
          // The wrapped cause is preferred so the broker's own message is displayed.
          if (e.getCause() != null) {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
          } else {
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
          }
        }
      }
      
      @Override protected Void doInBackground() throws Exception {
      	String poolId = action.getPoolId();
        DesktopCustomClient _proxy = new DesktopCustomClient(null);
        pool = _proxy.getDesktopPoolById(poolId);
        if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
          // For this mode the dialog gets only the refresh panel from this action.
          desktopPoolDialog = new NonpersisdentUpdateDialog(ClientUtil.getMainFrame());
          ((NonpersisdentUpdateDialog) desktopPoolDialog).setRefreshPanel(getParentPanel());
        } else {
          desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
          ((AddDesktopPoolDialog) desktopPoolDialog).setRefreshPanel(getParentPanel());
          ((AddDesktopPoolDialog) desktopPoolDialog).initialize(_proxy, pool, true, "AssignAction");
        }
        // Sizing and centering happen here, so done only needs setVisible.
        desktopPoolDialog.pack();
        SwingUtils.centerOnScreen(desktopPoolDialog);
        return null;
      }
    };
    _workingWindow.setVisible(true);
    worker.execute();  	
  }
  
  private AssignDesktopsAction action = this;
  private static final Log _LOG = LogFactory.getLog(AssignDesktopsAction.class);
}
