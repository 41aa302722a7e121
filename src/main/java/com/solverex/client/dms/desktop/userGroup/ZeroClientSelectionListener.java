package com.solverex.client.dms.desktop.userGroup;

import com.solverex.common.dms.broker.jaxws.ZeroThinClient;

import java.util.List;

/**
 * <code>ZeroClientSelectionListener</code> will be notified when zero clients are selected.
 * 
 */
public interface ZeroClientSelectionListener
{
    /**
     * Call back method which will be called when zero clients have been selected.
     * @param zeroClients the selected zero clients.
     */
    void zeroClientSelected(List<ZeroThinClient> zeroClients);
}
