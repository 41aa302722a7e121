/*
 * A SwingWorker loop that tracks a pool's state. The background thread queries the state and waits
 * up to five seconds between queries. After publishing the first final state it stops. publish
 * delivers that pool to process on the event thread, which wraps it in a one-element list for each
 * listener. stop() and the timed wait share the worker's monitor, so stop wakes a waiting loop at
 * once.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

/* Polls the broker until the pool is ACTIVED or INACTIVED, then passes the new state to the listeners. */
public class DesktopPoolStatePollingWorker extends SwingWorker<Void, DesktopPool> {

    private DesktopCustomClient _proxy;
    private ArrayList<IDesktopPoolTableListener> _listeners;
    private DesktopPool _pool;
    private DesktopPoolState _poolState;
    private boolean _stop;

    /**
     * Keeps the given references; the pool object is updated in place when a final state arrives.
     */
    public DesktopPoolStatePollingWorker(DesktopCustomClient proxy, ArrayList<IDesktopPoolTableListener> listeners,
            DesktopPool pool) {

        _proxy = proxy;
        _listeners = listeners;
        _pool = pool;
    }

    public void stop() {
        // The flag is set before notifyAll, so the woken loop sees it and exits. A poll already in
        // progress finishes first.
        _stop = true;
        synchronized (this) {
            notifyAll();
        }
    }

    @Override
    protected Void doInBackground() throws Exception {

        while (!_stop) {

            _poolState = _proxy.getDesktopPoolByIdFromBroker(_pool.getId()).getState();

            _LOG.info("desktopPool state is " + _poolState);
            if (_poolState == DesktopPoolState.ACTIVED || _poolState == DesktopPoolState.INACTIVED) {
                // Setting _stop makes this the last round: the state is copied into the pool and
                // published once, and continue then leaves the loop.
                _stop = true;

                _pool.setState(_poolState);
                this.publish(_pool);
                continue;
            }  

            try {
                synchronized (this) {
                    // stop() can cut this wait short through notifyAll on the same monitor.
                    wait(5000);
                }
            } catch (InterruptedException e) {
                // An interrupt only ends the wait; the loop rechecks _stop and keeps polling if
                // the flag is unset.
                continue;
            }

        }

        return null;
    }

    @Override
    protected void process(List<DesktopPool> chunks) {
        for (DesktopPool pool : chunks) {
            updateDesktopPoolState(pool);
        }
        super.process(chunks);
    }

    private void updateDesktopPoolState(DesktopPool pool) {

        // A failing listener is logged and ends notification for this pool, so the listeners after
        // it miss the update.
        try {
                ArrayList<DesktopPool> pools = new ArrayList<DesktopPool>();
                pools.add(pool);
                _LOG.info("update desktopPool display state to " + pool.getState());
                for (IDesktopPoolTableListener ls : _listeners) {
                    ls.updateDesktopPool(pools);
                }

        } catch (Exception e) {
            _LOG.error("update desktopPool display state to " + pool.getState() + " faild.");
            e.printStackTrace();
        }

    }


    private static final Log _LOG = LogFactory.getLog(DesktopPoolStatePollingWorker.class);

}
