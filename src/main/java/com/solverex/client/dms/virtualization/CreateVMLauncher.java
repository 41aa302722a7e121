/*
 * Opens the desktop virtual machine creation window from the management applet. init stores the
 * applet and its main frame, and setVisible shows a working window and runs a SwingWorker. Off the
 * event thread, the worker reads the pool and cluster ids from the applet parameters and asks the
 * virtualization service for online hosts with available storage. Back on the event thread, done
 * hides the working window, requires at least one host and at least one storage available on some
 * host, then shows the creation window or raises an already visible one. Any failure is shown as a
 * message dialog over the main frame.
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

public class CreateVMLauncher implements NmsFrame {

    /**
     * Must run before setVisible, which reads the applet's parameters and uses its frame as the
     * working window's parent.
     */
    public void init(JApplet applet) {
        _mainApplet = (NmsMainApplet) applet;
        _parentFrame = _mainApplet.getNmsMainFrame();
    }

    public void setVisible(boolean flag) {
        _workingWindow = new WorkingWindow(_parentFrame);
        _workingWindow.setVisible(true);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            // These fields are written in doInBackground and read in done, which SwingWorker runs
            // on the event thread after the background work has finished.
            private String clusterId = null;

            private String poolId = null;

            protected List<Host> hosts;

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                // get rethrows anything doInBackground threw as an ExecutionException, so a
                // missing clusterId parameter or a failed host query is reported below through its
                // cause.
                try {
                    get();

                    // hosts must be exist
                    if ((hosts == null) || (hosts.size() == 0)) {
                        _LOG.error("there's no hosts in cluster:{}", clusterId);
                        // The checks throw inside the try, so these errors reach the general catch
                        // and are shown like any other failure.
                        throw new VirtualizationMgmtServerException(
                                "NO_HOST_ERROR", new String[] { clusterId });
                    }

                    // at least one storage must be available
                    StorageCustomClient storageProxy = new StorageCustomClient();
                    List<Storage> storages = storageProxy.getStorageWithAvailableInLeastOneHost(clusterId);
                    boolean noStorageInSys = true;
                    if (storages.size() > 0) {
                        noStorageInSys = false;
                    }
                    if (noStorageInSys) {
                        _LOG.error("there's no storages in cluster:{}",
                                clusterId);
                        throw new VirtualizationMgmtServerException(
                                "NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
                    }

                    // show create VM frame
                    CreateVMFrame createVmFrame = CreateVMFrame.getInstance(
                            _proxy, poolId, clusterId, hosts,
                            VirtualMachineType.DESKTOP);

                    // An already visible window is brought to the front and restored from the
                    // minimized state instead of being shown again.
                    if (createVmFrame.isVisible()) {
                        createVmFrame.toFront();
                        if (createVmFrame.getExtendedState() == Frame.ICONIFIED) {
                            createVmFrame.setExtendedState(Frame.NORMAL);
                        }
                    } else {
                        createVmFrame.setVisible(true);
                    }
                } catch (InterruptedException e) {
                    _LOG.warn("Getting desktop pool source is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // The cause is shown when present, so the user sees the background failure
                    // rather than its wrapper.
                    if (e.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(
                                ClientUtil.getMainFrame(), e);
                    }
                } catch (Exception e) {
                    SwingUtils.showExceptionMessageDialog(
                            ClientUtil.getMainFrame(), e);
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                _proxy = new VirtualizationCustomClient();

                // get current pool Id, cluster name
                Properties props = _mainApplet.getParameters();
                poolId = (String) props.get("poolId");
                clusterId = (String) props.get("clusterId");
                // Only the part before the first dot is kept, so a clusterId of "c1.example"
                // becomes "c1"; an id without a dot is used as it is.
                int index = clusterId.indexOf(".");
                if (index != -1) {
                    clusterId = clusterId.substring(0, index);
                }

                // hosts which is online and is able to have available storage
                hosts = _proxy.getOnlineHostWithAvailableStorage(clusterId);

                return null;
            }

        };

        _workingWindow.setVisible(true);
        worker.execute();
    }

    private VirtualizationCustomClient _proxy = null;

    private NmsMainFrame _parentFrame;

    private NmsMainApplet _mainApplet;

    private WorkingWindow _workingWindow;

    private static final Log _LOG = LogFactory.getLog(CreateVMLauncher.class);

}
