/*
 * Opens the property dialog for the selected desktop pool. The dialog is built off the event
 * thread in doInBackground: it fetches the pool by id, then picks
 * NonPersistentDesktopPoolDetailDialog for NODOMAIN_NONPERSISTENT mode and AddDesktopPoolDialog
 * otherwise, opened with false and "PropertyAction". done runs on the event thread, hides the
 * working window and shows the dialog, or reports the failure. The worker's desktopPoolDialog
 * field is how the built dialog passes from the background step to done.
 */
package com.solverex.client.dms.virtualization.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.AddDesktopPoolDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.SwingWorker;

public class ShowDesktopPoolDetailAction extends VirtualizationAction {

  private static final long serialVersionUID = 787624408932509185L;
  private WorkingWindow _workingWindow;

  public ShowDesktopPoolDetailAction(final String name, final Icon icon) {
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
      // Set by doInBackground and read by done. It stays null only when doInBackground threw, and
      // then get throws before setVisible is reached.
      JDialog desktopPoolDialog = null;
      private DesktopPool pool;

      @Override protected void done() {
        // Hidden before get so the window also closes when the load failed.
        _workingWindow.setVisible(false);
        try {
          get();
          desktopPoolDialog.setVisible(true);
        } catch (InterruptedException e) {
          _LOG.warn("present properties interrupted");
        } catch (ExecutionException e) {
          _LOG.error(null, e);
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
        // The pool mode decides the dialog class. Both kinds receive the parent refresh panel so
        // they can refresh the view after changes.
        if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
          desktopPoolDialog = new NonPersistentDesktopPoolDetailDialog(ClientUtil.getMainFrame(), false);
          ((NonPersistentDesktopPoolDetailDialog) desktopPoolDialog).initialize(_proxy, pool);
          ((NonPersistentDesktopPoolDetailDialog) desktopPoolDialog).setRefreshPanel(getParentPanel());
        } else {
          desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
          ((AddDesktopPoolDialog) desktopPoolDialog).initialize(_proxy, pool, false, "PropertyAction");
          ((AddDesktopPoolDialog) desktopPoolDialog).setRefreshPanel(getParentPanel());
        }
        // Packing and centering happen here, so done only has to make the dialog visible at its
        // final size and place.
        desktopPoolDialog.pack();
        SwingUtils.centerOnScreen(desktopPoolDialog);
        return null;
      }
    };
    _workingWindow.setVisible(true);
    worker.execute();
  }

  private ShowDesktopPoolDetailAction action = this;
  private static final Log _LOG = LogFactory.getLog(ShowDesktopPoolDetailAction.class);
}
