package com.solverex.client.dms.desktop.pool;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;

import java.util.Collection;

/**
 * Add zero client listener.
 */
public interface IZeroClientAddable
{
    /**
     * Add zero client in zero client table.
     *
     * @param zeroClients Zero clients added to zero client table.
     */
    void addZeroClient(Collection<ZeroClientWrapper> zeroClients);
}
