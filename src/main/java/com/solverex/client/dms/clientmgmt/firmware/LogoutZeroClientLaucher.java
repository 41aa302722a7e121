/*
 * Creates the dialog on the frame's parent and initializes it with a firmware proxy built from a
 * null argument; a failure while loading clients propagates out of init.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;

import java.util.Properties;

public class LogoutZeroClientLaucher extends TreeNmsFrame<LogoutZeroClientDialog>{

    public void init(Properties props)throws Exception {
        dialog = new LogoutZeroClientDialog(parentFrame);
        ClientFirmwareCustomClient proxy = new ClientFirmwareCustomClient(null);
        dialog.initialize(proxy);
    }

}
