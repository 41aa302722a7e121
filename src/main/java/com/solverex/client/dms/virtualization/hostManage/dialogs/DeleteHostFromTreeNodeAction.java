/*
 * Deletes one host in stages. Building the object starts a background read of the host's stored
 * status. When that read finishes, an online host gets an error dialog, a null status stops
 * quietly, and any other status opens a confirmation dialog. A Yes answer starts a second
 * background task that deletes the host. Each task shows a working window while it runs and hides
 * it when done, and failures are logged and shown to the user.
 */
package com.solverex.client.dms.virtualization.hostManage.dialogs;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.virtualization.management.VirtualHostState;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteHostFromTreeNodeAction {
    /**
     * The constructor starts the whole flow, so no other call is needed. It builds and shows Swing
     * windows, so by the usual Swing rule it is meant to run on the event dispatch thread.
     */
    public DeleteHostFromTreeNodeAction(String hostId, String hostIp) {
        this._hostId = hostId;
        this._hostIp = hostIp;
        getHostStatus();
    }

    private void getHostStatus() {
        WorkingWindow window = new WorkingWindow(_mainFrame);

        SwingWorker<VirtualHostState, Void> deleteTask = new SwingWorker<VirtualHostState, Void>() {

            // Holds the result only for use inside done(); the worker is not reused.
            VirtualHostState hostState = null;


            @Override
            protected void done() {
                // The window is hidden before the result is checked, so it closes on success, on a
                // null status and on failure alike.
                window.setVisible(false);

                try {
                    hostState = get();
                    // A null status ends the flow with no message and no dialog.
                    if(hostState == null)
                        return;

                    // An ONLINE host may not be deleted; the error key is formatted with the host
                    // IP as its argument.
                    if(hostState == VirtualHostState.ONLINE) {
                        ConnectionBrokerServerException e = new ConnectionBrokerServerException("DELETE_RUNNING_HOST_ERROR", new String[] {_hostIp});
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                        return;
                    }

                    // The IP, not the id, is what the confirmation message shows.
                    deleteConfirmationDialog(_hostIp);

                } catch (InterruptedException e) {
                    _LOG.warn("Getting the status of host " + _hostId + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Getting the status of host " + _hostId + " failed", e);
                    // ExecutionException wraps whatever doInBackground threw, so the cause is
                    // shown when present because it carries the real error.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                    }
                }
            }

            @Override
            protected VirtualHostState doInBackground() throws Exception {
                VirtualizationCustomClient proxy = new VirtualizationCustomClient();
                // Runs off the event thread, so the network call does not freeze the UI.
                return proxy.getHostStatusFromDB(_hostId);
            }
        };

        // Shown before execute so that it is already visible while the worker runs.
        window.setVisible(true);
        deleteTask.execute();
    }


    private void handleDeleteAction() {
        WorkingWindow window = new WorkingWindow(_mainFrame);

        SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                window.setVisible(false);

                // get() is called only to raise a failure; a successful delete shows nothing
                // further.
                try {
                    get();
                } catch (InterruptedException e) {
                    _LOG.warn("Deleteing the host " + _hostId + " is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Deleteing the host " + _hostId + " failed", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_mainFrame, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                VirtualizationCustomClient proxy = new VirtualizationCustomClient();
                proxy.deleteHost(_hostId);
                return null;
            }
        };

        window.setVisible(true);
        deleteTask.execute();
    }

    private void deleteConfirmationDialog(String hostName) {
        //Construct the message with the host name
        StringBuffer mappingsNames = new StringBuffer("<CENTER>");
        mappingsNames.append(hostName).append("</CENTER><CENTER>");

        Object [ ] messageArgs = new String[] {mappingsNames.toString()};
        String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);
        Dimension size = new Dimension(400, 250);
        // The dialog's owner is the main frame, the same frame the working windows use, and its
        // size is 400 by 250.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(),
                message, false, QuasiModalConfirmDialog.NO, size);

        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                // Only the YES button starts the delete; any other button closes the flow with no
                // action.
                if(event.getId() == QuasiModalConfirmDialog.YES) {
                    handleDeleteAction();
                }
            }
        });

        dialog.pack();
        dialog.setVisible(true);
    }


    private static Log _LOG = LogFactory.getLog(DeleteHostFromTreeNodeAction.class);

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.DeleteHostActionResources");
    /**
     * Instance field initializers run before the constructor body, so this is already set when
     * getHostStatus uses it.
     */
    private JFrame _mainFrame = ClientUtil.getMainFrame();

    private String _hostId;
    private String _hostIp;

}
