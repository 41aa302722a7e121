/*
 * Activates or deactivates one desktop pool. The pool id and the enable flag come from the first
 * Properties object; a flag of "y" in any letter case means activate, and any other value means
 * deactivate. The pool is fetched first, and the cluster's default pool is rejected. The request
 * is skipped when the pool is already in, or moving into, the requested state, and a warning is
 * shown when it is moving toward the opposite state. Otherwise enableDesktopPool runs in a
 * SwingWorker while a working window is shown, and any failure is reported in a message dialog.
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
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * Action to set desktop pool inactive or active
 *
 */
public class SetDesktopPoolStateAction implements CustomClassInterface {

    private String poolId;
    private DesktopCustomClient _proxy;
    private DesktopPool desktopPool;
    private DesktopPoolState state;
    private WorkingWindow _workingWindow;

    @Override
    public void setProperties(Properties[] props) {

        Properties property = props[0];
        poolId = (String) property.get("name");
        String enableFlag = (String) property.get("enable");
        state = null;
        // For example, "Y" or "y" gives ACTIVED, while "n" or "yes" gives INACTIVED.
        if(enableFlag.equalsIgnoreCase("y")){
            state = DesktopPoolState.ACTIVED;
        }else{
            state = DesktopPoolState.INACTIVED;
        }
        try{
            final JFrame mainFrame = ClientUtil.getMainFrame();
            _proxy = new DesktopCustomClient(null);
            desktopPool = _proxy.getDesktopPoolById(poolId);
            // The default pool id is built per cluster: the cluster id, an underscore, then the
            // resource value. The thrown exception is shown by the catch below.
            if (poolId.equals(desktopPool.getClusterId() + "_" + DEFAULT_POOL_ID)) {
                throw new ConnectionBrokerClientException("OPERATIONFOR_DEFAULTPOOL_ERROR");
            }
            // When activating: an INACTIVING pool gets a warning and no request, an ACTIVED or
            // ACTIVING pool is left alone silently, and any other state goes on to the request.
            if(state == DesktopPoolState.ACTIVED){
                if(desktopPool.getState() == DesktopPoolState.INACTIVING){
                    SwingUtils.showWarnMessageDialog(mainFrame,"",
                            _RESOURCES.getString("ACTIVING_CANNOT_INACTIVE"),new Dimension(200,150));
                    return;
                }
                if(desktopPool.getState() == DesktopPoolState.ACTIVED || desktopPool.getState() == DesktopPoolState.ACTIVING){
                    return;
                }
            }else{
                // Mirror of the activate case: an ACTIVING pool gets a warning, an INACTIVED or
                // INACTIVING pool is skipped silently, and any other state proceeds.
                if(desktopPool.getState() == DesktopPoolState.ACTIVING){
                    SwingUtils.showWarnMessageDialog(mainFrame,"",
                            _RESOURCES.getString("INACTIVING_CANNOT_ACTIVE"),new Dimension(200,150));
                    return;
                }
                if(desktopPool.getState() == DesktopPoolState.INACTIVED || desktopPool.getState() == DesktopPoolState.INACTIVING){
                    return;
                }
            }
            // Created only after the checks pass, so early returns never show a working window.
            _workingWindow = new WorkingWindow(mainFrame);
            SwingWorker<ArrayList<DesktopPool>, Void> worker = new SwingWorker<ArrayList<DesktopPool>, Void>(){

                @Override
                protected void done(){
                    try{
                        get();
                    }catch(InterruptedException e){
                        _LOG.warn("Get desktop pool is interrupted");
                    }catch(ExecutionException e){
                        _LOG.error(null, e);
                        if(e.getCause() != null){
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                        }else{
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                        }
                    }
                    // Hidden after any error dialog has been requested, on both the success and
                    // failure paths.
                    _workingWindow.setVisible(false);
                }

                @Override
                protected ArrayList<DesktopPool> doInBackground() throws Exception{
                    // The proxy takes a list of ids, so a one-element list is built for this pool.
                    List<String> ids = new ArrayList<String>();
                    ids.add(desktopPool.getId());
                    _proxy.enableDesktopPool(ids, state);
                    // The return value is unused; done() only checks for exceptions.
                    return null;
                }
            };
            _workingWindow.setVisible(true);
            worker.execute();

        }catch(Exception e){
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e);
        }
    }

    private static Log _LOG = LogFactory.getLog(DeleteGroupAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");
    /**
     * Static fields initialize in textual order, so this must stay below _RESOURCES, which it
     * reads.
     */
    private static final String DEFAULT_POOL_ID = _RESOURCES.getString("DEFAULT_POOL_ID");

}
