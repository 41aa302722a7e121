package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.desktop.NonpersistentPool.AddDesktopGroupDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

/**
 * Implements a launcher that shows a <code>AddDesktopGroupDialog</code> to
 * add a desktop group.
 */
public class AddDesktopPoolLauncher extends TreeNmsFrame<AddDesktopGroupDialog> {

    /**
     * The "name" property is read as the cluster id. The dialog is built first, but it is
     * initialized only after a listener has been registered.
     */
    @Override
    public void init(Properties props) throws Exception {
        this.dialog = new AddDesktopGroupDialog(parentFrame);

        String clusterId = (String) props.get("name");

        // Create proxy for calling Broker
        DesktopCustomClient proxy = new DesktopCustomClient(null);

        // We need an instance of the listener to notify
        NmsPanel panel = NmsUiAPI.getNmsPanelInstance("DesktopPoolAdminPanel");
        
        // If the pool admin panel is not open or does not implement the listener interface, this
        // throws, and the dialog is left uninitialized.
        if (panel != null && panel instanceof IDesktopPoolTableListener) {

            IDesktopPoolTableListener listener = (IDesktopPoolTableListener) panel;
            dialog.register(listener);

            // The dialog is ready to be shown (form initialized)
            dialog.initialize(proxy, clusterId, null);

        } else {
            _LOG.error("Failure to get DesktopPoolAdminPanel to register listener.");
            throw new RuntimeException("Failure to get listener to notify desktop pool addition.");
        }

    }
    private static final Log _LOG = LogFactory.getLog(AddDesktopPoolLauncher.class);
}
