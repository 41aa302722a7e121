/*
 * Opens the server-type virtual machine creation frame for a cluster picked in a tree, and does
 * the whole check-and-show sequence synchronously in init. The cluster id comes from the name
 * property, and the host list is narrowed to online hosts. A missing host or a missing storage
 * raises VirtualizationMgmtServerException before any frame is touched. The frame obtained is kept
 * in the inherited dialog field.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;

import java.awt.Frame;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class CreateVSTreeLauncher extends TreeNmsFrame<CreateVMFrame> {

    private VirtualizationCustomClient _proxy = null;

    @Override
    public void init(Properties p) throws Exception {

        String clusterId = (String) p.get("name");

        _proxy = new VirtualizationCustomClient();

        // get the hosts that with available storage
        List<Host> hosts = _proxy.getOnlineHostWithAvailableStorage(clusterId);
        // Removing through the iterator avoids a ConcurrentModificationException; every host whose
        // status is not ONLINE is dropped, so the emptiness check below counts online hosts only.
        Iterator<Host> it = hosts.iterator();
        while (it.hasNext()) {
            Host host = it.next();
            if (host.getStatus() != HostState.ONLINE) {
                it.remove();
            }
        }

        if (hosts == null || hosts.size() == 0) {

            throw new VirtualizationMgmtServerException("NO_HOST_ERROR", new String[] { clusterId });
        }

        StorageCustomClient storageProxy = new StorageCustomClient();
        List<Storage> storages = storageProxy.getStorageWithAvailableInLeastOneHost(clusterId);
        boolean noStorageInSys = true;
        if (storages.size() > 0) {// there is at least one storage in cluster
            noStorageInSys = false;
        }

        // there is no storage in cluster
        if (noStorageInSys) {

            throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
        }

        // No pool id is supplied here, unlike the applet launcher, which passes its poolId
        // parameter.
        dialog = CreateVMFrame.getInstance(_proxy, null, clusterId, hosts, VirtualMachineType.SERVER);

        if (dialog.isVisible()) {
            // Frame is already visible.
            // Move it to front
            dialog.toFront();
            if (dialog.getExtendedState() == Frame.ICONIFIED) {
                dialog.setExtendedState(Frame.NORMAL);
            }
        } else {
            // Frame is not visible. Let's make it visible
            dialog.setVisible(true);
        }
    }
}
