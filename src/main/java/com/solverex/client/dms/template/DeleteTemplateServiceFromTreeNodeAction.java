/*
 * Deletes a cluster's template services when the action fires on the selected management tree
 * node. setProperties reads the node's CLUSTER-ID attribute and the remote ITemplateManageAspect
 * proxy. It then fetches the cluster's template services in the background while a WorkingWindow
 * is shown. If any fetched service is ONLINE, an error naming its IP is shown and nothing is
 * deleted; otherwise a confirmation dialog appears, and only its YES button starts a second
 * background task that asks for removal. clusterId and proxy are set in setProperties and read by
 * both SwingWorkers, so every later step depends on that call.
 */
package com.solverex.client.dms.template;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteTemplateServiceFromTreeNodeAction implements CustomClassInterface {

    @Override
    public void setProperties(Properties[] props) {

        // The attribute is read from the XML node of whichever tree node is current when the
        // action fires.
        clusterId = (String) NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("CLUSTER-ID");
        ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
        proxy = service;

        // Without a cluster id nothing is fetched or shown, although proxy has already been
        // assigned above.
        if (clusterId == null) {
            return;
        }
        getTemplateServicesStatus();
    }

    /**
     * 获取TemplateService的状态
     */
    private void getTemplateServicesStatus() {
        final WorkingWindow window = new WorkingWindow(_mainFrame);

        SwingWorker<List<TemplateService>, Void> deleteTask = new SwingWorker<List<TemplateService>, Void>() {

            @Override
            protected void done() {
                // done runs on the event dispatch thread. The working window is hidden first so
                // that any following dialog is not covered by it.
                window.setVisible(false);
                try {
                    // get rethrows a failure from doInBackground wrapped in an ExecutionException,
                    // which is handled below.
                    List<TemplateService> templateServices = get();
                    // A null or empty list skips the status check and goes straight to
                    // confirmation.
                    if (null != templateServices && !templateServices.isEmpty()) {
                        for (TemplateService ts : templateServices) {
                            // The first ONLINE service ends the method, so at most one error
                            // dialog appears and no confirmation is offered.
                            if (ts.getStatus() == TemplateServiceState.ONLINE) {
                                ConnectionBrokerServerException e = new ConnectionBrokerServerException(
                                        "DELETE_RUNNING_TEMPLATESERVICE_ERROR",
                                        new String[] { ts.getIp() });
                                SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                                return;
                            }
                        }
                    }
                    // The confirmation message shows the cluster id, which is passed in as the
                    // hostName argument.
                    deleteConfirmationDialog(clusterId);
                } catch (InterruptedException e) {
                    _LOG.warn("Getting the status of TemplateService " + _hostName
                            + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Getting the status of TemplateService " + _hostName + " failed", e);
                    // Shows the underlying remote error when there is one, rather than the
                    // ExecutionException wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                    }
                }
            }

            @Override
            protected List<TemplateService> doInBackground() throws Exception {

                // Runs off the event dispatch thread, so the remote call does not freeze the UI
                // while the working window is up.
                return proxy.getTemplateServicesInCluster(clusterId);
            }
        };

        // Show window while the status of the TemplateServices is being fetched.
        window.setVisible(true);
        // Execute the task in background.
        deleteTask.execute();
    }

    private void handleDeleteAction() {
        final WorkingWindow window = new WorkingWindow(_mainFrame);

        SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                window.setVisible(false);

                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Deleteing Template Services in cluster:{}" + clusterId
                            + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Deleteing the TemplateService " + _hostName + " failed", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                // Asks the server to remove the cluster's template services in one call. No status
                // check is repeated here.
                proxy.removeTemplateServicesInCluster(clusterId);
                return null;
            }
        };

        // Show window while TemplateService is being deleted.
        window.setVisible(true);
        // Execute the task in background.
        deleteTask.execute();
    }

    /**
     * The name is wrapped in CENTER tags and substituted as argument {0} into the MESSAGE_TEXT
     * pattern. For example, c1 becomes <CENTER>c1</CENTER><CENTER> inside that pattern.
     */
    private void deleteConfirmationDialog(String hostName) {
        StringBuffer mappingsNames = new StringBuffer("<CENTER>");
        mappingsNames.append(hostName).append("</CENTER><CENTER>");
        Object[] messageArgs = new String[] { mappingsNames.toString() };
        String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);

        Dimension size = new Dimension(400, 250);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(),
                message, false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {

            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                // Any button other than YES leaves everything unchanged.
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    handleDeleteAction();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    private static Log _LOG = LogFactory.getLog(DeleteTemplateServiceFromTreeNodeAction.class);

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.template.resources.DeleteTemplateServiceActionResources");

    /**
     * The remote service used by both background tasks, assigned in setProperties.
     */
    private ITemplateManageAspect proxy;
    // 获取主窗口
    private JFrame _mainFrame = ClientUtil.getMainFrame();
    private String _hostName;

    /**
     * Set in setProperties from the tree node; a null value stops the action before any fetch.
     */
    private String clusterId;

}
