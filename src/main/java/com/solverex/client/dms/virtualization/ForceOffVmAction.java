/*
 * Opens the force-off dialog for virtual machines picked by id. setProperties collects the "vmId"
 * values from the Properties array in order and creates a client. It passes both to
 * ForceOffVmDialog.initialize and shows the dialog only when that returns true.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

public class ForceOffVmAction implements CustomClassInterface {

    @Override
    public void setProperties(Properties[] props) {
        JFrame mainFrame = ClientUtil.getMainFrame();

        VirtualizationCustomClient proxy;
        // If the client cannot be created, the error is shown and nothing else happens.
        try {
            proxy = new VirtualizationCustomClient();
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }
        List<String> vmIds = new ArrayList<>();

        for (int i = 0; i < props.length; i++) {

            String vmId = props[i].getProperty("vmId");
            // Collection stops at the first entry whose vmId is missing or empty, so any ids after
            // it are ignored.
            if (vmId == null || vmId.isEmpty()) {

                break;
            } else
                vmIds.add(vmId);
        }
        // A null VM type is passed on, so the dialog's DesktopPanel is built without a type.
        ForceOffVmDialog forceOffVmDialog = new ForceOffVmDialog(mainFrame, null);

        try {
            // A false result means the loaded desktops failed the status check. The dialog is then
            // not shown and only a warning is logged.
            if (forceOffVmDialog.initialize(proxy, null, vmIds)) {
                forceOffVmDialog.pack();
                SwingUtils.centerOnScreen(forceOffVmDialog);
                forceOffVmDialog.setVisible(true);
            } else {
                _LOG.warn("Failed to initialize force off dialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    private static Log _LOG = LogFactory.getLog(ForceOffVmAction.class);

}
