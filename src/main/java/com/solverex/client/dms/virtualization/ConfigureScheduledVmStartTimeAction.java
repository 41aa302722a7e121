/*
 * Opens the dialog for setting a pool's scheduled virtual machine start time, taking the pool id
 * from the name property of the first property bag. The dialog is centred and shown only when
 * initialize reports success. A false result is just logged; an exception from it appears in an
 * error dialog over the main frame.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

import javax.swing.JFrame;

public class ConfigureScheduledVmStartTimeAction implements CustomClassInterface {

    public ConfigureScheduledVmStartTimeAction()
    {
    }

    @Override
    public void setProperties(Properties props[]) {

        // A null or empty array is logged and ignored, which also protects the props[0] read
        // below.
        if (null == props || props.length == 0) {
            _LOG.error("Invalid pool: {}", (Object) props);
            return;
        }

        JFrame mainFrame = ClientUtil.getMainFrame();

        VirtualizationCustomClient proxy = new VirtualizationCustomClient();
        
        String poolId = props[0].getProperty("name");

        ConfigureScheduledVmStartTimeDialog scheduledStartTimeDialog = new ConfigureScheduledVmStartTimeDialog(mainFrame, null);

        try {
            if (scheduledStartTimeDialog.initialize(proxy, null, poolId)) {
                scheduledStartTimeDialog.pack();
                SwingUtils.centerOnScreen(scheduledStartTimeDialog);
                scheduledStartTimeDialog.setVisible(true);
            } else {
                _LOG.error("Failed to initialize start vm dialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    /**
     * Static, so one logger serves every instance of this action.
     */
    private static Log _LOG = LogFactory.getLog(ConfigureScheduledVmStartTimeAction.class);

}
