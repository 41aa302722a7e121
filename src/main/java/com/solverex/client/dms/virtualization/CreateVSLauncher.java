/*
 * Opens the server-type virtual machine creation frame from the applet client once the target
 * cluster is shown to have usable hosts and storage. init must run before setVisible, because
 * setVisible needs the applet and main frame that init stores. setVisible shows a working window
 * and starts a SwingWorker. Its background step reads the poolId and clusterId parameters and
 * fetches the cluster's online hosts with available storage. done then hides the window, checks
 * the hosts and storage, and either shows or raises the frame or reports the error in a dialog.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Frame;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public class CreateVSLauncher implements NmsFrame {

    /**
     * Created in the worker's background step on each setVisible call and passed to
     * CreateVMFrame.getInstance, so the frame gets the same client that fetched the hosts.
     */
    private VirtualizationCustomClient _proxy = null;

    private WorkingWindow _workingWindow;

    public CreateVSLauncher() {
        super();
    }

    @Override
    public void init(JApplet applet) {
        _mainApplet = (NmsMainApplet) applet;
        _parentFrame = _mainApplet.getNmsMainFrame();
    }

    @Override
    public void setVisible(boolean visible) {

        // The flag is not read: each call builds a new working window over the main frame and
        // starts a new lookup.
        _workingWindow = new WorkingWindow(_parentFrame);
        _workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            // Written by doInBackground and read by done, which SwingWorker runs on the event
            // thread after the background step has finished.
            private String clusterId = null;
            private String poolId = null;
            protected List<Host> hosts;

            @Override
            protected void done() {

                _workingWindow.setVisible(false);
                try {
                    get();

                    if (hosts == null || hosts.size() == 0) {

                        _LOG.error("there's no hosts in cluster:{}", clusterId);
                        // This is not an ExecutionException, so it lands in the last catch and is
                        // shown in a dialog; the no-storage error below takes the same path.
                        throw new VirtualizationMgmtServerException("NO_HOST_ERROR",
                                new String[] { clusterId });
                    }

                    StorageCustomClient storageProxy = new StorageCustomClient();
                    List<Storage> storages = storageProxy.getStorageWithAvailableInLeastOneHost(clusterId);
                    boolean noStorageInSys = true;
                    if (storages.size() > 0) {// there is at least one storage in cluster
                        noStorageInSys = false;
                    }

                    // there is no storage in cluster
                    if (noStorageInSys) {

                        _LOG.error("there's no storages in cluster:{}", clusterId);
                        throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
                    }

                    // getInstance may hand back a frame that is already showing, which is why its
                    // visibility is checked before deciding whether to raise it or show it.
                    CreateVMFrame createVmFrame = CreateVMFrame.getInstance(_proxy, poolId, clusterId, hosts,
                            VirtualMachineType.SERVER);

                    if (createVmFrame.isVisible()) {
                        // Frame is already visible.
                        // Move it to front
                        createVmFrame.toFront();
                        if (createVmFrame.getExtendedState() == Frame.ICONIFIED) {
                            createVmFrame.setExtendedState(Frame.NORMAL);
                        }
                    } else {
                        // Frame is not visible. Let's make it visible
                        createVmFrame.setVisible(true);
                    }

                } catch (InterruptedException e) {
                    _LOG.warn("Getting desktop pool source is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The wrapped cause is shown when present, so the user sees the service's own
                    // error rather than the wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                } catch (Exception e) {
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                _proxy = new VirtualizationCustomClient();
                Properties props = _mainApplet.getParameters();
                poolId = (String) props.get("poolId");
                clusterId = (String) props.get("clusterId");
                // Only the part before the first dot is kept as the cluster id, so "c1.zone"
                // becomes "c1"; an id without a dot is used unchanged.
                int index = clusterId.indexOf(".");
                if (index != -1) {
                    clusterId = clusterId.substring(0, index);
                }

                // get the hosts that with available storage
                hosts = _proxy.getOnlineHostWithAvailableStorage(clusterId);
                return null;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }

    private NmsMainFrame _parentFrame;

    private NmsMainApplet _mainApplet;

    private static final Log _LOG = LogFactory.getLog(CreateVSLauncher.class);
}
