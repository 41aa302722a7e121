/*
 * Handles a setProperties call by reading the source host id and the VM ids from the given
 * property sets, then opening MigrateVmDialog for those VMs. A failure to create the client, or
 * any exception while initializing the dialog, is shown in an error dialog over the main frame.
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

public class MigrateVmAction implements CustomClassInterface {

    private static Log _LOG = LogFactory.getLog(MigrateVmAction.class);
    private String hostId;
    @Override
    public void setProperties(Properties[] props) {

        JFrame mainFrame = ClientUtil.getMainFrame();

        VirtualizationCustomClient proxy;
        try {
            proxy = new VirtualizationCustomClient();
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
            return;
        }

        // Only props[0] supplies the host id, so props needs at least one element; a null id is
        // logged but does not stop the action.
        hostId = (String)props[0].get("hostId");
        if (null == hostId) {
            _LOG.error("migrate source host is null");
        }
        _LOG.debug("migrate source host is {}", hostId);

        // 获取虚机id列表
        List<String> vmIds = new ArrayList<String>();
        // Collection stops at the first missing or empty vmId: ids a, "", c yield just [a].
        for (int i =0;i<props.length;i++) {
			String vmId = (String)props[i].get("vmId");
			if (null ==vmId || vmId.isEmpty()){
				break;
			}
			vmIds.add(vmId);
		}

        MigrateVmDialog migrateVmDialog = new MigrateVmDialog(mainFrame, null);
        try {
            // The dialog is shown only when initialize returns true.
            if (migrateVmDialog.initialize(proxy, null, vmIds)) {
                migrateVmDialog.pack();
                SwingUtils.centerOnScreen(migrateVmDialog);
                migrateVmDialog.setVisible(true);
            } else {
                _LOG.error("Failed to initialize migrate vm dialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

}
