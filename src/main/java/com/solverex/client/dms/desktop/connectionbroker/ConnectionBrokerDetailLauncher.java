/*
 * Launcher that builds a ConnectionBrokerDetailDialog on the inherited parentFrame and fills it
 * from the given properties, whose "name" entry selects the broker.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

public class ConnectionBrokerDetailLauncher 
                    extends MapNmsFrame<ConnectionBrokerDetailDialog> {

    /** 
     * {@inheritDoc}
     */
    @Override
    public void init(Properties properties) throws Exception {
        dialog = new ConnectionBrokerDetailDialog(parentFrame);
        dialog.initialize(properties);
    }   
}
