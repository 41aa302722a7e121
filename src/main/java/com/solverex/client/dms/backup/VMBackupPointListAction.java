/*
 * Fetches a virtual machine's local backup points from the backup service and opens them in a list
 * dialog, reporting failures in an error dialog. setProperties takes the VM and pool ids from the
 * first Properties entry, shows a working window and starts a SwingWorker. The worker's background
 * step queries the service and builds the dialog. Its done step, on the Swing event thread, hides
 * the working window and then shows either the dialog or the error.
 */
package com.solverex.client.dms.backup;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class VMBackupPointListAction implements CustomClassInterface {
    private String vmId;
    private String poolId;

    /**
     * Client for the backup service, created only after a VM id is found.
     */
    private VMBackupCustomClient _proxy;

    /**
     * Replaced by the worker with the service's answer to the query.
     */
    private List<VmBackupPoint> backupPoints = new ArrayList<VmBackupPoint>();

    /**
     * Query criteria rebuilt on each run of the worker.
     */
    private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();

    private WorkingWindow _workingWindow;

    @Override
    public void setProperties(Properties[] props) {
        try {
            JFrame mainFrame = ClientUtil.getMainFrame();
            // Only the first Properties entry is read; an empty array or a null entry throws, and
            // the catch at the end of this method reports it.
            this.vmId = (String) props[0].get("vmId");
            this.poolId = (String) props[0].get("poolId");

            // Created before the VM id check, so it exists even when no worker is started.
            this._workingWindow = new WorkingWindow(mainFrame);

            // With no VM id the helper throws, the outer catch shows the error, and no query is
            // made.
            if (null == this.vmId) {
                showNoVMSelectedOneErrorMessage();
                return;
            }

            this._proxy = new VMBackupCustomClient();

            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                VMBackupPointListDialog dialog = null;

                @Override
                protected void done() {
                    // Hidden first so the working window goes away whatever the outcome.
                    _workingWindow.setVisible(false);
                    try {
                        get();
                        dialog.setVisible(true);
                    } catch (InterruptedException e) {
                        _LOG.warn("Failure to get desktop's backup point which the vm id is " + vmId);
                    } catch (ExecutionException e) {
                        _LOG.error(null, e);
                        // Shows the underlying cause when there is one, so the user sees the real
                        // error rather than the wrapper.
                        if (e.getCause() != null) {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                        } else {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                        }
                    }
                }

                @Override
                protected Void doInBackground() throws Exception {
                    QueryAttribute queryAttribute = new QueryAttribute();
                    queryAttribute.setName("type");
                    queryAttribute.setValue(BackupType.LOCAL.toString());
                    // Cleared first so a repeated run does not keep earlier criteria; the query
                    // asks for type LOCAL and the given VM id.
                    queryAttributes.clear();
                    queryAttributes.add(queryAttribute);
                    queryAttribute = new QueryAttribute();
                    queryAttribute.setName("vmId");
                    queryAttribute.setValue(vmId);
                    queryAttributes.add(queryAttribute);
                    VMBackupPointListAction.this.backupPoints = VMBackupPointListAction.this._proxy
                            .getVMBackupPointByCondition(VMBackupPointListAction.this.queryAttributes);

                    // Built here so that done only has to make it visible.
                    dialog = new VMBackupPointListDialog(ClientUtil.getMainFrame());
                    dialog.initialize(vmId, poolId, backupPoints);
                    dialog.pack();
                    SwingUtils.centerOnScreen(dialog);
                    return null;
                }
            };

            // Shown before execute so it is up while the query runs; done hides it.
            this._workingWindow.setVisible(true);
            worker.execute();

        } catch (Exception e) {
            // Only catches failures in the synchronous setup; failures inside the worker are
            // reported in done.
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
    }

    /**
     * Always throws, so callers return at once after it.
     */
    private void showNoVMSelectedOneErrorMessage() throws ConnectionBrokerClientException {
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
    }

    private static Log _LOG = LogFactory.getLog(VMBackupPointListAction.class);

}
