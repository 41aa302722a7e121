/*
 * Loads the desktop pool named by the applet's "name" parameter away from the event thread, then
 * shows the dialog that matches the pool's mode. init must run before setVisible, because
 * setVisible relies on the applet and parent frame that init stores. setVisible shows a working
 * window and builds the dialog in a SwingWorker's background step. done() then hides the working
 * window and either shows the dialog or reports the failure.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.NonpersistentPool.NonpersisdentUpdateDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.SwingWorker;

/**
 * Implements a launcher that loads the selected desktop pool and shows
 * the dialog to assign desktops to it.
 */
public class AssignDesktopsLauncher implements NmsFrame  {

    /**
     * Parent for the working window and for the non-persistent update dialog; both are set by
     * init.
     */
    private NmsMainFrame _parentFrame;
    private WorkingWindow _workingWindow;
    private NmsMainApplet _mainApplet;

    @Override
    public void init(JApplet nmsMainApplet) {
        _mainApplet = (NmsMainApplet)nmsMainApplet;
        _parentFrame = _mainApplet.getNmsMainFrame();
    }
    
    @Override
    public void setVisible(boolean visible) {
        
        _workingWindow = new WorkingWindow(_parentFrame);

        _workingWindow.setVisible(true);

        // desktopPoolDialog is written in doInBackground and read in done. SwingWorker runs done
        // only after doInBackground has finished, so done sees the assigned dialog.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            JDialog desktopPoolDialog = null;
            private DesktopPool pool;

            @Override
            protected void done() {

                _workingWindow.setVisible(false);

                // get() rethrows any exception from doInBackground wrapped in ExecutionException,
                // so the dialog is shown only after a successful load.
                try {
                    get();
                    desktopPoolDialog.setVisible(true);  
                } catch (InterruptedException ex) {
                    _LOG.warn("Getting desktop pool source is interrupted");
                } catch (ExecutionException ex) {
                    _LOG.error(null, ex);
                    // The cause is the exception raised in the background step and is shown when
                    // present; otherwise the wrapper itself is shown.
                    if(ex.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // The pool id is read from the applet parameters when the worker runs, not when
                // init ran.
                String poolId = _mainApplet.getParameters().getProperty("name");
                // Create proxy for calling Broker
                DesktopCustomClient _proxy = new DesktopCustomClient(null);
                pool = _proxy.getDesktopPoolById(poolId);
                // NODOMAIN_NONPERSISTENT pools get NonpersisdentUpdateDialog. Every other mode
                // gets AddDesktopPoolDialog, initialized with the proxy, the loaded pool, true and
                // "AssignAction".
                if(pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
                    desktopPoolDialog = new NonpersisdentUpdateDialog(_parentFrame);
                }else{
                    desktopPoolDialog = new AddDesktopPoolDialog(ClientUtil.getMainFrame());
                    ((AddDesktopPoolDialog)desktopPoolDialog).initialize(_proxy, pool,true,"AssignAction");
                }

                // The dialog is sized to its contents before centering, so centering uses its
                // final size.
                desktopPoolDialog.pack();
                SwingUtils.centerOnScreen(desktopPoolDialog);
                return null;

            }
        };

        _workingWindow.setVisible(true);
        worker.execute();
    } 
    private static final Log _LOG = LogFactory.getLog(AssignDesktopsLauncher.class);
}
