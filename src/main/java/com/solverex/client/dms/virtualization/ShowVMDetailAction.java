/*
 * Shows a virtual machine's detail dialog while keeping the interface responsive. setProperties
 * reads the "vmId" and optional "enable" values from the first Properties entry, shows a
 * WorkingWindow and starts a SwingWorker. On the worker thread, doInBackground builds and
 * initializes the ShowVMDetailDialog with the proxy and both values. On the event thread, done
 * hides the working window and either shows the dialog or reports the failure. The fields are
 * written before the worker starts and are read by it.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ShowVMDetailAction implements CustomClassInterface {

    @Override
    public void setProperties(Properties[] props) {
        final JFrame mainFrame = ClientUtil.getMainFrame();
        proxy = new VirtualizationCustomClient();
        vmId = (String) props[0].get("vmId");
        // Equivalent to a plain cast: enable is null when the key is absent and is passed to
        // initialize unchanged.
        enable = props[0].get("enable") == null? null : (String) props[0].get("enable");
        // A missing id returns before any window is shown; the proxy has already been created by
        // then.
        if (vmId == null) {
            _LOG.error("Can not obtain vm id");
            return;
        }
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<ShowVMDetailDialog,Void> showDetailDialogTask = new SwingWorker<ShowVMDetailDialog,Void>(){

            @Override
            protected void done() {
                // Hidden first so the working window disappears on both success and failure.
                window.setVisible(false);
                try {
                    ShowVMDetailDialog dialog = get();
                    dialog.pack();
                    dialog.setVisible(true);
                } catch (InterruptedException e) {
                    _LOG.warn("Refreshing a vm is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error("Refreshing a vm failed", e);
                    // Unwraps the exception thrown inside doInBackground so the dialog shows the
                    // underlying error rather than the ExecutionException wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }

            }

            @Override
            protected ShowVMDetailDialog doInBackground() throws Exception {
                // Dialog construction and initialize both run on the worker thread, so the remote
                // lookup does not block the event thread.
                ShowVMDetailDialog dialog = new ShowVMDetailDialog(mainFrame);
                dialog.initialize(proxy, vmId, enable);
                return dialog;
            }
        };
        // Shown before execute, so the window is already visible when done later hides it.
        window.setVisible(true);
        showDetailDialogTask.execute();
    }

    private String vmId, enable;
    private static final Log _LOG = LogFactory.getLog(ShowVMDetailAction.class);
    VirtualizationCustomClient proxy;
}
