/*
 * Handles a request to enable or disable one desktop pool, taking the pool id and the target state
 * from the first Properties object it is given. It fetches the pool from the broker and shows a
 * warning dialog instead of acting when the pool is already in that state or is still activating
 * or inactivating. Otherwise it shows a working window and runs a SwingWorker that sends the
 * change, re-reads the pool and marks it as changing state. On the event thread the result goes to
 * every registered table listener, and a DesktopPoolStatePollingWorker then takes over with the
 * same client and listeners.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.exceptions.GenericException;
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

public class ControlDesktopPoolEnableAction implements CustomClassInterface {
    /**
     * These four fields are set in setProperties before the worker starts and are then read by the
     * worker, including from its background thread.
     */
    private String desktopPoolId;
    private DesktopPoolState state;
    private JFrame mainFrame;

    private DesktopCustomClient proxy;

    @Override
    public void setProperties(Properties[] props) {
        // props[0] must hold the pool id under "name" and a flag under "enable"; only the exact
        // string "Y" selects ACTIVED and any other value selects INACTIVED, while a missing
        // "enable" entry throws NullPointerException before the id check.
        desktopPoolId = (String) props[0].get("name");
        if (props[0].get("enable").equals("Y")) {
            state = DesktopPoolState.ACTIVED;
        } else {
            state = DesktopPoolState.INACTIVED;
        }

        // The id check runs after the state lookup, and a null id ends the call with only a log
        // entry and no dialog.
        if (desktopPoolId == null) {
            _LOG.error(
                    "Invalid pool id {}", desktopPoolId);

            return;
        }

        NmsPanel panel = NmsUiAPI.getNmsPanelInstance("DesktopPoolAdminPanel");
        // The panel registered as DesktopPoolAdminPanel must implement IDesktopPoolTableListener,
        // or this cast throws ClassCastException.
        IDesktopPoolTableListener listener = (IDesktopPoolTableListener)panel;
        _listeners.add(listener);
        mainFrame = ClientUtil.getMainFrame();

        // Created here so that done() can capture it, but shown only just before the worker
        // starts, so every early return leaves it hidden.
        final WorkingWindow window = new WorkingWindow(mainFrame);

        try {
            proxy = new DesktopCustomClient(null);

            /*
             * If the selected pool is already in the requested state, show a warning message dialog.
             */
            DesktopPool pool = proxy.getDesktopPoolByIdFromBroker(desktopPoolId);
            // Example: requesting ACTIVED for a pool that is already ACTIVED shows the
            // already-enabled warning and sends nothing to the broker.
            if (pool.getState() == state) {
                _LOG.error("desktopPool state is " + state + " at this time");
                showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(state);
                return;
            }
            // Reject the request while the pool is still changing state
            if (state == DesktopPoolState.ACTIVED) {
                // Example: an ACTIVED request for a pool in INACTIVING shows the
                // INACTIVING_CANNOT_ACTIVE text and returns without a broker call.
                if (pool.getState() == DesktopPoolState.INACTIVING) {
                    _LOG.error("Inactiving desktopPool can not excute actived command");
                    SwingUtils.showWarnMessageDialog(mainFrame, 
                            "",
                            _RESOURCES.getString("INACTIVING_CANNOT_ACTIVE"),
                            new Dimension(300,200));
                    return;
                }
                if (pool.getState() == DesktopPoolState.ACTIVING) {
                      _LOG.error("Activing desktopPool command is excuting");
                      SwingUtils.showWarnMessageDialog(mainFrame, 
                              "",
                              _RESOURCES.getString("ACTIVING_CANNOT_ACTIVE"),
                              new Dimension(300,200)); 
                      return;
                }
            } else {
                if (pool.getState() == DesktopPoolState.ACTIVING) {
                    _LOG.error("Activing desktopPool can not excute inactived command");
                    SwingUtils.showWarnMessageDialog(mainFrame, 
                            "",
                            _RESOURCES.getString("ACTIVING_CANNOT_INACTIVE"),
                            new Dimension(300,200)); 
                    return;
                }
                if (pool.getState() == DesktopPoolState.INACTIVING) {
                    _LOG.error("Inactiving desktopPool command is excuting");
                    SwingUtils.showWarnMessageDialog(mainFrame, 
                            "",
                            _RESOURCES.getString("INACTIVING_CANNOT_INACTIVE"),
                            new Dimension(300,200));
                    return;
                }
            }
        } catch (GenericException e) {
            // Failures from creating the client or from fetching the pool land here; the dialog
            // shows the wrapped cause when there is one, and the exception itself otherwise.
            _LOG.error("init DesktopCustomClient faild");

            if (e.getCause() != null) {
                SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
            } else {
                SwingUtils.showExceptionMessageDialog(mainFrame, e);
            }
            
            return;
        }

        SwingWorker<DesktopPool, Void> setPoolStateTask =
                new SwingWorker<DesktopPool, Void>() {
                    @Override
                    protected void done() {
                        // Hidden before get() so that the working window closes on both success
                        // and failure.
                        window.setVisible(false);

                        try {
                            // The listeners get the pool with its in-between state; the polling
                            // worker passes them its state once the change is done.
                            DesktopPool pool = get();
                            ArrayList<DesktopPool> pools = new ArrayList<DesktopPool>();
                            pools.add(pool);
                            for (IDesktopPoolTableListener listener : _listeners) {
                                listener.updateDesktopPool(pools);
                            }
                            // Started on the event thread, and only after every listener has
                            // received the in-between state.
                            new DesktopPoolStatePollingWorker(proxy, _listeners, pool).execute();
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, so no dialog appears and no polling
                            // starts.
                            _LOG.warn("Enable {} to pool {}  is interrupted",
                                    state,
                                    desktopPoolId);
                        } catch (ExecutionException e) {
                            // ExecutionException wraps whatever doInBackground threw, from either
                            // enableDesktopPool or the second fetch, so the dialog prefers its
                            // cause.
                            _LOG.error("Enable {} to pool {}  is failed",
                                    state,
                                    desktopPoolId, 
                                    e);

                            if (e.getCause() != null) {
                                SwingUtils.showExceptionMessageDialog(mainFrame,
                                        e.getCause());
                            } else {
                                SwingUtils.showExceptionMessageDialog(mainFrame, e);
                            }
                        }
                    }

                    @Override
                    protected DesktopPool doInBackground() throws Exception {
                        // Runs off the event thread; the broker call takes a list, which here
                        // holds only this pool's id.
                        List<String> poolIds = new ArrayList<String>();
                        poolIds.add(desktopPoolId);
                        proxy.enableDesktopPool(poolIds, state);

                        //set pool state change
                        DesktopPool pool = proxy.getDesktopPoolByIdFromBroker(desktopPoolId);
                        // The freshly fetched pool's state is overwritten locally with ACTIVING or
                        // INACTIVING, so the table shows the change as in progress whatever state
                        // the broker reported.
                        if(state == DesktopPoolState.ACTIVED) {
                            pool.setState(DesktopPoolState.ACTIVING);
                        } else {
                            pool.setState(DesktopPoolState.INACTIVING);
                        }

                        return pool;
                    }
                };
        window.setVisible(true);
        setPoolStateTask.execute();
    }

    /**
     * Picks the warning text from the requested state: ACTIVED means the pool is already enabled,
     * and any other state means it is already disabled.
     */
    private void showSelectedPoolAlreadyEnabledOrDisabledErrorMessage(DesktopPoolState enabled) throws ConnectionBrokerClientException {
        if (enabled == DesktopPoolState.ACTIVED) {
            SwingUtils.showWarnMessageDialog(mainFrame, 
                    "",
                    _RESOURCES.getString("SELECTED_POOL_ALREADY_ENABLED"), 
                    new Dimension(300, 200));
        } else {
            SwingUtils.showWarnMessageDialog(mainFrame,
                    "",
                    _RESOURCES.getString("SELECTED_POOL_ALREADY_DISABLED"),
                    new Dimension(300, 200));
        }
    }
    
    /**
     * Filled by setProperties; this same list instance is handed to the polling worker as well as
     * used in done().
     */
    private ArrayList<IDesktopPoolTableListener> _listeners =
            new ArrayList<IDesktopPoolTableListener>();

    private static final Log _LOG = LogFactory
            .getLog(ControlDesktopPoolEnableAction.class);
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
                    "com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");

}
