/*
 * Opens the dialog for adding a non-persistent desktop pool to the cluster named by the "name"
 * property, but only after confirming that the cluster has at least one storage. It then registers
 * the DesktopPoolAdminPanel as a listener on the dialog so the panel is told when a pool is added.
 * Every failure surfaces as an exception thrown from init.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.desktop.NonpersistentPool.AddNonPersistentDesktopPoolDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.Properties;

public class AddNonPersistentPoolDesktopPoolLauncher extends TreeNmsFrame<AddNonPersistentDesktopPoolDialog>  {

    @Override
    public void init(Properties props) throws Exception {
        String clusterId = (String) props.get("name");
        
     // Create proxy for calling Broker
        DesktopCustomClient proxy = new DesktopCustomClient(null);
        StorageCustomClient storageProxy = new StorageCustomClient();
        boolean noStorageInSys = true;
        List<Storage> storages = null;
 
        storages = storageProxy.getStorages(clusterId, true);
        
        // An empty list leaves noStorageInSys true, which aborts the call before any dialog is
        // created.
        if (storages.size() > 0) {
        	noStorageInSys = false;
        }
        
        if (noStorageInSys) {
        	_LOG.error("there's no storages in cluster:{}", clusterId);
        	// The exception carries a message key rather than display text.
        	throw new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION");
        }   
        
        // getInstance may return null; in that case no listener is registered and init returns
        // without error.
        dialog = AddNonPersistentDesktopPoolDialog.getInstance(parentFrame, proxy, clusterId);
        
        if(dialog != null){
        	// We need an instance of the listener to notify
            NmsPanel panel = NmsUiAPI.getNmsPanelInstance("DesktopPoolAdminPanel");
            
            // This test fails both when no panel has that name and when the panel does not
            // implement IDesktopPoolTableListener.
            if (panel != null && panel instanceof IDesktopPoolTableListener) {

                IDesktopPoolTableListener listener = (IDesktopPoolTableListener) panel;
                dialog.register(listener);

            } else {
                _LOG.error("Failure to get DesktopPoolAdminPanel to register listener.");
                throw new RuntimeException("Failure to get listener to notify desktop pool addition.");
            }
        }
    }
    
    private static final Log _LOG = LogFactory.getLog(AddNonPersistentPoolDesktopPoolLauncher.class);
}
