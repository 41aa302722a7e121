/*
 * Collects the vmId property of each selected virtual machine and opens a BatchCustomSettingDialog
 * for them. The dialog is built and initialized on a SwingWorker background thread while a working
 * window is shown. done then hides that window and either shows the dialog or reports the failure.
 */
package com.solverex.client.dms.customsetting;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public final class UpdateVmHookAttributeAction implements CustomClassInterface {

    @Override
    public void setProperties(Properties[] props) {
        _parentFrame = ClientUtil.getMainFrame();
        proxy = new VirtualizationCustomClient();
        // If any entry lacks a vmId, the error is logged and the method returns before launching,
        // so no dialog opens, even for ids already collected.
        _vmIds = new ArrayList<String>(props.length);
        for (Properties properties : props) {
            String vmId = properties.getProperty("vmId");
            if (vmId == null) {
                _LOG.error("Can not obtain vm id.");
                return;
            }

            _vmIds.add(vmId);
        }

        launchUpdateTask();

    }

    private void launchUpdateTask() {
        final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);

        SwingWorker<BatchCustomSettingDialog, Void> updateTask = new SwingWorker<BatchCustomSettingDialog, Void>() {

            @Override
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    // get returns the dialog built in doInBackground, or rethrows its failure
                    // wrapped in an ExecutionException. When the wrapped cause is present, the
                    // cause is what gets shown.
                    BatchCustomSettingDialog dialog = get();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Updating virtual machines hook attributes is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Failed to update virtual machines hook attributes", e);
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                    }
                }
            }

            @Override
            protected BatchCustomSettingDialog doInBackground() throws Exception {
                BatchCustomSettingDialog dialog = new BatchCustomSettingDialog(_parentFrame);
                // This call runs on the background thread, so the event thread stays free while it
                // runs.
                dialog.initialize(proxy, null, _vmIds);
                return dialog;
            }
        };

        // Shown before execute, so it is visible before done can hide it.
        workingWindow.setVisible(true);

        updateTask.execute();
    }

    private VirtualizationCustomClient proxy;
    private JFrame _parentFrame;
    private List<String> _vmIds;
    private static final Log _LOG = LogFactory.getLog(BatchCustomSettingDialog.class);
}
