/*
 * Opens the policy dialog for the pool named in the first Properties entry. setProperties reads
 * the pool id, fetches the pool through a new DesktopCustomClient and, if the pool exists, shows a
 * working window. A SwingWorker then builds and initializes the PolicyDialog, including the remote
 * policy lookup. done() hides the working window and either shows the dialog or reports the
 * failure. A missing pool raises a ConnectionBrokerClientException, which the method's own catch
 * shows to the user.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.group.DeleteGroupAction;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class PoolPolicyAction implements CustomClassInterface{

    private String poolId;
    private DesktopCustomClient _proxy;
    private DesktopPool pool;
    private WorkingWindow _workingWindow;

    @Override
    public void setProperties(final Properties[] props){
        try{
            final JFrame mainFrame= ClientUtil.getMainFrame();
            // The pool id is read from the "name" key of the first Properties object.
            poolId = (String) props[0].get("name");
            _proxy = new DesktopCustomClient(null);
            pool = _proxy.getDesktopPoolById(poolId);
            _workingWindow = new WorkingWindow(mainFrame);
            // The thrown exception is caught by the catch below and shown as a message dialog.
            if(null == pool){
                showNoPoolSelectedOneErrorMessage();
            }else{
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){

                    // Assigned in doInBackground and read in done(), which runs only after
                    // doInBackground has finished.
                    PolicyDialog dialog = null;

                    @Override
                    protected void done(){

                        // Hidden first, on every path, so it does not sit over the policy dialog
                        // or the error dialog.
                        _workingWindow.setVisible(false);
                        try{
                            get();
                            dialog.setVisible(true);
                        }catch(InterruptedException e){
                            _LOG.warn("Failure to get policy assoicated with the desktop pool whose id is " + pool.getId());
                        }catch(ExecutionException e){
                            _LOG.error(null, e);
                            // The cause is the exception actually thrown by the background work,
                            // so it is preferred when present.
                            if(e.getCause() != null){
                                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                            }else{
                                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                            }
                        }

                    }

                    @Override
                    protected Void doInBackground() throws Exception{

                        dialog = new PolicyDialog(ClientUtil.getMainFrame());
                        // Runs in the worker because initialize fetches the pool's policy through
                        // the proxy.
                        dialog.initialize(_proxy, pool);
                        dialog.pack();
                        SwingUtils.centerOnScreen(dialog);
                        return null;

                    }
                };

                _workingWindow.setVisible(true);
                worker.execute();
            }
        }catch (Exception e){
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
    }


    private void showNoPoolSelectedOneErrorMessage() throws ConnectionBrokerClientException{
        // The exception carries a resource key rather than readable text.
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
    }

    private static Log _LOG = LogFactory.getLog(DeleteGroupAction.class);

}
