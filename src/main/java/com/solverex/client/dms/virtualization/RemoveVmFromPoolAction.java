/*
 * Opens the remove-from-pool dialog for the virtual machines passed as properties. It reads "vmId"
 * from each Properties entry and initializes the dialog with no VM type and no cluster ID, so the
 * cluster comes from the first desktop. It then centres and shows the dialog. Any exception from
 * initialization is shown as an error dialog on the main frame.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

public class RemoveVmFromPoolAction implements CustomClassInterface {

    /*
     * (non-Javadoc)
     * 
     * @see com.adventnet.nms.util.CustomClassInterface#setProperties(java.util.Properties[])
     */
    @Override
    public void setProperties(Properties[] props) {

        final JFrame mainFrame = ClientUtil.getMainFrame();

        List<String> vmIds = new ArrayList<String>();

        // The loop stops at the first missing or empty ID, dropping any later ones. Example: "a",
        // "", "b" yields only ["a"].
        for (int i = 0; i < props.length; i++) {
            String vmId = props[i].getProperty("vmId");
            if (vmId == null || vmId.isEmpty()) {
                break;
            } else {
                vmIds.add(vmId);
            }
        }

        RemoveVMFromPoolDialog removeVMFromPoolDialog = new RemoveVMFromPoolDialog(mainFrame, null);

        try {
            // pack() must follow initialize, because the dialog's components are created there.
            if (removeVMFromPoolDialog.initialize(null, vmIds)) {
                removeVMFromPoolDialog.pack();
                SwingUtils.centerOnScreen(removeVMFromPoolDialog);
                removeVMFromPoolDialog.setVisible(true);
            } else {
                _LOG.warn("Failed to initialize remove vm dialog");
            }
        } catch (Exception e) {
            // This covers the DefaultClientException thrown when no cluster ID can be found.
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }

    }

    private static Log _LOG = LogFactory.getLog(RemoveVmFromPoolAction.class);

}
