/*
 * Opens the base-image update dialog for a non-persistent desktop pool when the client framework
 * calls setProperties with the pool id under "name" in the first Properties. A background worker
 * first refuses pools in the ACTIVED state and pools with any running VM, throwing exceptions
 * whose messages are resource keys. On success it builds and centres the update dialog; done then
 * hides the working window, fills the version combo box and shows the dialog. Any failure is
 * logged and shown against the main frame instead.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class UpdateBaseImageAction
        implements CustomClassInterface
{
    @Override
    public void setProperties(final Properties[] props)
    {
        // The pool id is read from the "name" entry of the first Properties; the remaining array
        // entries are ignored.
        desktopPoolId = (String) props[0].get("name");
        JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {

            // Set by doInBackground and read in done, which uses it only after get succeeds.
            NonpersisdentUpdateDialog nonpersisdentUpdateDialog = null;

            protected Void doInBackground()
                    throws Exception
            {
                DesktopCustomClient proxy = new DesktopCustomClient(null);
                DesktopPool pool = proxy.getDesktopPoolById(desktopPoolId);
                // A pool in the ACTIVED state is rejected before any VM lookup is made.
                if (pool.getState() == DesktopPoolState.ACTIVED)
                {
                    throw new ConnectionBrokerClientException("SHOULD_FORBIDDEN_DESKTOP_POOL_FIRST_ERROR");
                }

                VirtualizationCustomClient proxyVm = new VirtualizationCustomClient();
                List<VirtualMachine> vms = proxyVm.getVirtualMachinesByPoolId(desktopPoolId);
                // The first running VM aborts the whole check, so the dialog is never built while
                // any pool VM runs.
                for (VirtualMachine vm : vms)
                {
                    if (com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus()))
                    {
                        throw new VirtualizationMgmtServerException("VM_RUNNING_UPGRADE_ERROR");
                    }
                }
                // The dialog is built and packed on the worker thread; it is only shown later,
                // from done.
                nonpersisdentUpdateDialog = new NonpersisdentUpdateDialog(ClientUtil.getMainFrame());
                nonpersisdentUpdateDialog.initialize(proxy, pool, null);
                nonpersisdentUpdateDialog.pack();

                SwingUtils.centerOnScreen(nonpersisdentUpdateDialog);
                return null;
            }

            // Runs on the event thread; get rethrows any check failure as an ExecutionException.
            protected void done()
            {
                window.setVisible(false);
                try
                {
                    get();
                    // The version combo box is filled on the event thread just before the dialog
                    // is shown.
                    nonpersisdentUpdateDialog.initVersionComboBox();
                    nonpersisdentUpdateDialog.setVisible(true);
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Open update base image dialog is interrupted.");
                }
                catch (ExecutionException e)
                {
                    _LOG.error("Open update base image dialog", e);
                    // The original exception is shown when there is a cause, rather than the
                    // ExecutionException wrapper.
                    if (e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        // The working window is made visible before the worker starts, and done hides it whatever
        // the result.
        window.setVisible(true);
        worker.execute();
    }

    private String desktopPoolId;

    private static final Log _LOG = LogFactory.getLog(UpdateBaseImageAction.class);
}
