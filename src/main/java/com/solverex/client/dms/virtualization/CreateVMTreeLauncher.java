/*
 * Opens the create-VM frame for a cluster taken from the "name" property. It loads the cluster's
 * hosts, drops any whose status is not ONLINE, and throws if none remain or if no storage is
 * available on at least one host. Otherwise the frame from CreateVMFrame.getInstance is shown, or
 * brought to front and restored if already visible and minimized.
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

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

public class CreateVMTreeLauncher extends TreeNmsFrame<CreateVMFrame> {
	
	@Override
	public void init(Properties props) throws Exception {
		String clusterId = (String) props.get("name");
		_proxy = new VirtualizationCustomClient();
		List<Host> hosts = _proxy.getOnlineHostWithAvailableStorage(clusterId);
		Iterator<Host> it = hosts.iterator();
		// Removal goes through the iterator, so the list from the proxy must support removal.
		while (it.hasNext()) {
			Host host = it.next();
			if (host.getStatus() != HostState.ONLINE) {
				it.remove();
			}
		}
		
		if (hosts == null || hosts.size() == 0) {
			throw new VirtualizationMgmtServerException("NO_HOST_ERROR", new String[]{clusterId});
		}
		
		StorageCustomClient storageProxy = new StorageCustomClient();
		List<Storage> storages = storageProxy.getStorageWithAvailableInLeastOneHost(clusterId);
		boolean noStorageInSys = true;
		if (storages.size() > 0) {
			noStorageInSys = false;
		}
		
		if (!noStorageInSys) {
			// Stored in the inherited dialog field; the null argument and DESKTOP type are passed
			// as given.
			dialog = CreateVMFrame.getInstance(_proxy, null, clusterId, hosts, 
					VirtualMachineType.DESKTOP);
			if (dialog.isVisible()) {
				dialog.toFront();
				if (dialog.getExtendedState() == JFrame.ICONIFIED) {
					dialog.setExtendedState(JFrame.NORMAL);
				}
			} else {
				dialog.setVisible(true);
			}
		} else {
			throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
		}
	}
	
	/**
	 * Created anew on each init call and kept for the launcher's lifetime.
	 */
	private VirtualizationCustomClient _proxy = null;

}
