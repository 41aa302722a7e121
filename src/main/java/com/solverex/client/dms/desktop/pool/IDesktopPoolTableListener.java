package com.solverex.client.dms.desktop.pool;

import com.solverex.common.dms.broker.jaxws.DesktopPool;

import java.util.ArrayList;

/**
 * Listener for changes to the desktop pool table.
 */
public interface IDesktopPoolTableListener
{
    /**
     * Inform adding a new desktop pool.
     *
     * @param pool added desktop pool
     * @param statusIndex status index
     */
    void addDesktopPool(DesktopPool pool, int statusIndex);

    /**
     * Inform update a desktop pool.
     *
     * @param pool updated desktop pool
     * @param statusIndex status index
     */
    void updateDesktopPool(DesktopPool pool, int statusIndex);

    /**
     * Inform update desktop pools
     *
     * @param pools updated desktop pools.
     */
    void updateDesktopPool(ArrayList<DesktopPool> pools);
}
