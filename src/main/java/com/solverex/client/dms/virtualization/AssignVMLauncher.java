/*
 * Opens the assign dialog from the property bags passed to setProperties. The cluster id comes
 * from the first bag and machine ids from consecutive bags. No machine type or refresh panel is
 * supplied, so the dialog queries with a null group type and refreshes nothing after assigning. A
 * failure while creating the desktop client or loading pools appears in an error dialog over the
 * main frame.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

public class AssignVMLauncher extends CustomBaseNmsPanel implements CustomClassInterface {

    @Override
    public void setProperties(Properties[] props) {
        JFrame mainFrame = ClientUtil.getMainFrame();

        VirtualizationCustomClient proxy = null;

        // props needs at least one element, since the first is read without a check.
        String clusterId = props[0].getProperty("clusterId");
        proxy = new VirtualizationCustomClient();

        List<String> vmIds = new ArrayList<String>();

        for (int i = 0; i < props.length; i++) {
            String vmId = props[i].getProperty("vmId");

            // Collection stops at the first bag without a vmId, dropping any later ones; for
            // example, ids a, empty, c give the list [a].
            if (vmId == null || vmId.isEmpty()) {
                break;
            }
            vmIds.add(vmId);
        }
        DesktopCustomClient pro = null;
        AssignVMDialog assignVMDialog = new AssignVMDialog(mainFrame, null);
        try {
            pro = new DesktopCustomClient(null);
            assignVMDialog.initialize(proxy, vmIds, clusterId, pro);
            assignVMDialog.pack();
            assignVMDialog.setVisible(true);
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }

    }

}
