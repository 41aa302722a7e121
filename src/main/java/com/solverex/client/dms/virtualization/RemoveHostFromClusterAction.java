/*
 * Removes a host from its cluster when the action is invoked on a host node in the client's tree.
 * setProperties reads the node's ID, its parent's ID and its tree label, strips a ".netmap"
 * suffix, and stores the host name, cluster name and label in fields. It then opens a confirmation
 * dialog that reads those fields. Choosing Yes runs the server call in a SwingWorker while a
 * working window is shown. The worker's completion handler hides the window and reports any
 * failure.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class RemoveHostFromClusterAction implements CustomClassInterface {

    /*
     * (non-Javadoc)
     * 
     * @see com.adventnet.nms.util.CustomClassInterface#setProperties(java.util.Properties[])
     */
    @Override
    public void setProperties(Properties[] props) {

        // The selected node is the host. Its parent in the XML tree is the cluster node, whose
        // "ID" attribute gives the cluster identifier.
        String currentNodeNameObj = NmsUiAPI.getCurrentNodeId();
        String parentNodeNameObj = (String) ((NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getParentNode())
                .getAttribute("ID"));
        // TREE-NAME is the node's display label and is used only in the confirmation text.
        String labelObj = (String) (NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("TREE-NAME"));

        // The method returns silently only when all three values are null.
        if (currentNodeNameObj == null && parentNodeNameObj == null && labelObj == null) {
            return;
        } else {
            // get host name from host node ID and cluster name from cluster node ID, dropping the '.netmap'
            // postfix
            int indexOfCurrentNodeName = currentNodeNameObj.indexOf(".netmap");
            int indexOfParentNodeName = parentNodeNameObj.indexOf(".netmap");

            // The suffix test is made on the host ID only, and each ID is cut at its own index.
            // Example: "esx1.netmap" under "clusterA.netmap" gives host "esx1" and cluster
            // "clusterA". An ID without the suffix is kept as it is.
            if (indexOfCurrentNodeName == -1) {
                _hostName = currentNodeNameObj;
                _clusterName = parentNodeNameObj;
            } else {
                _hostName = currentNodeNameObj.substring(0, indexOfCurrentNodeName);
                _clusterName = parentNodeNameObj.substring(0, indexOfParentNodeName);
            }

            _label = labelObj;
            // The fields must be set before this call, because the dialog message and the later
            // removal both read them.
            deleteConfirmationDialog();
        }
    }

    /**
     * Runs only after Yes is chosen. Only the host name goes to the server; the cluster name
     * appears only in log messages.
     */
    private void handleRemoveAction() {

        final JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);

        SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {

                // done() runs on the event dispatch thread, and the window is hidden first so it
                // closes on success and on failure alike.
                window.setVisible(false);

                // get() rethrows a failure from doInBackground wrapped in ExecutionException. The
                // cause is shown when present, so the user sees the server's error rather than the
                // wrapper.
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Removing the host " + _hostName + " from cluster " + _clusterName
                            + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Removing the host " + _hostName + " from cluster " + _clusterName + " failed", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {

                VirtualizationCustomClient proxy = new VirtualizationCustomClient();
                proxy.removeHostFromCluster(_hostName);
                return null;
            }
        };

        // The window is shown before execute() so that it is already visible if the worker
        // finishes quickly.
        window.setVisible(true);
        deleteTask.execute();
    }

    /**
     * Formats MESSAGE_TEXT with the label, wrapped in CENTER tags, as argument {0} and the cluster
     * name as {1}. The dialog's default button is No.
     */
    private void deleteConfirmationDialog() {
        StringBuffer mappingsNames = new StringBuffer();
        mappingsNames.append("<CENTER>");
        mappingsNames.append(_label).append("</CENTER><CENTER>");
        Object[] messageArgs = {mappingsNames.toString(), _clusterName };
        String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);
        Dimension size = new Dimension(400, 250);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message,
                false,
                QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {

            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                // Any button other than Yes closes the dialog without removing anything.
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    handleRemoveAction();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * These are set on each setProperties call and read later by the dialog, the worker and the
     * log messages.
     */
    private String _hostName;
    private String _clusterName;
    private String _label;
    private static Log _LOG = LogFactory.getLog(RemoveHostFromClusterAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.RemoveHostFromClusterActionResources");

}
