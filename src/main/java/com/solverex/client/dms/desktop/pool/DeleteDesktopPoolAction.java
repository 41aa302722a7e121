/*
 * Deletes the desktop pool selected in the admin list. setProperties reads the pool id, fetches
 * the pool from the broker and runs checks that each show an error and stop. It refuses the
 * cluster's default pool, a non-persistent pool that is not inactive or has a running virtual
 * machine, and any other pool that still has sources. If every check passes, a confirmation dialog
 * appears, and a Yes answer leads to one of two delete paths chosen by pool mode. Fields set in
 * setProperties carry the proxy, the pool and the working window into those later callbacks.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.UserDisk;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * Implementation of <code>CustomClassInterface</code> that can be bound to
 * a NMS <code>Action</code> to do a custom action in this case to show
 * a dialog allowing to delete the selected desktop group toghether with
 * all the desktops that belong to this desktop group. The element selected
 * from the list of desktop groups will be given as parameter to
 * <code>setProperties</code> method. 
 */
public class DeleteDesktopPoolAction implements CustomClassInterface {

    /**
     * Only the first Properties entry is read. An empty array throws, and the catch at the end
     * turns that into an error dialog.
     */
    @Override
    public void setProperties(Properties[] props) {
        try {
            desktopPoolId = (String) props[0].get("name");
            // The helper always throws, so control jumps to the catch at the end instead of
            // reaching the return.
            if (desktopPoolId == null) {
                showNoPoolSelectedAtLeastOneErrorMessage();
                return;
            }
         // Create proxy for calling Broker
            _proxy = new DesktopCustomClient(null);
            _desktopPool = _proxy.getDesktopPoolById(desktopPoolId);
            // Created here so that deleteDeskTopPool and the no-source non-persistent path can
            // show and hide it later.
            _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
            
            // The default pool id is the cluster id, "_" and the DEFAULT_POOL_ID resource value.
            // For example, cluster "c1" with a value of "default" gives "c1_default".
            if(desktopPoolId.equals(_desktopPool.getClusterId() + "_" + _RESOURCES.getString("DEFAULT_POOL_ID"))) {
                //Show DefaultPool can't be operated info
                SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("OPERATIONFOR_DEFAULTPOOL_ERROR"), new Dimension(250, 120));
                return;
            }
            
            if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
                if(_desktopPool == null) return;
                // Active or activating pools must be disabled first, and an inactivating pool is
                // refused with its own message. Any other state goes on to the running-VM check.
                if(_desktopPool.getState() == DesktopPoolState.ACTIVED || _desktopPool.getState() == DesktopPoolState.ACTIVING){
                    SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_MUST_DISABLE_POOL"), new Dimension(250, 120));
                    return;
                }else if (_desktopPool.getState() == DesktopPoolState.INACTIVING){
                    SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("INACTIVING_CANNOT_DELETE"), new Dimension(250, 120));
                    return;                                     
                }else{
                    List<Desktop> desktops = new ArrayList<Desktop>();
                    try {
                        desktops = _proxy.getDesktop(_desktopPool.getId());
                    } catch (GenericException e) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e) ;
                        return;
                    }
                    VirtualMachine vm = null;
                    // The first desktop whose VM status counts as running stops the delete. An
                    // empty desktop list passes the check.
                    for (Desktop desktop : desktops) {
                        vm = new VirtualMachine();
                        vm = desktop.getVirtualMachine();
                        if(com.solverex.common.dms.broker.beans.VirtualMachine.isRunning(vm.getStatus())){
                            SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM"), new Dimension(250, 120));
                            return;
                        }
                    }
                } 
            }else{
                // Null and zero both count as having no sources. For example, a count of 3 shows
                // DESKTOPPOOL_NOT_EMPTY and stops.
                if(!(_desktopPool.getNumOfSources() == null || _desktopPool.getNumOfSources() == 0)){
                    SwingUtils.showErrorMessageDialog(mainFrame, null, _RESOURCES.getString("DESKTOPPOOL_NOT_EMPTY"), new Dimension(350, 180));
                    return;
                }
            }
        
            showDeleteDesktopPoolConfirmationDialog();
        } catch (Exception e) {
            // Every exception from the steps above, including the one for a missing pool id, ends
            // here with a log entry and the BEFORE_DELETE_MUST_DISABLE_POOL dialog.
            _LOG.error(e);
            SwingUtils.showErrorMessageDialog(mainFrame,null, _RESOURCES.getString("BEFORE_DELETE_MUST_DISABLE_POOL") ,new Dimension(250, 120)); 
        }
    }

    /**
     * Shows nothing itself: it logs the id and throws, so the error is displayed by the catch in
     * setProperties.
     */
    private void showNoPoolSelectedAtLeastOneErrorMessage() throws ConnectionBrokerClientException {
        _LOG.error("Invalid pool id {}", desktopPoolId);
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_AT_LEAST_ONE");
    }
    
    /**
     * Builds the prompt by mode. A non-persistent pool with at least one user disk is warned that
     * data images go too, a non-persistent pool without user disks gets the plain delete message,
     * and other modes get the generic confirmation text. If the user disks cannot be read, an
     * error is shown and no confirmation appears.
     */
    private void showDeleteDesktopPoolConfirmationDialog() {
        String message = "";
        if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
            List<UserDisk> userDisks = new ArrayList<UserDisk>();
            try {
                userDisks = _proxy.getUserDisks(_desktopPool.getId());
            } catch (GenericException exception) {
                SwingUtils.showExceptionMessageDialog(mainFrame, exception);
                return;
            }
            if(userDisks.size() > 0){
                message = _RESOURCES.getString("DELETE_DESKTOP_POOL_AND_DATA_IMAGE_MESSAGE");
            }else{
            	message = _RESOURCES.getString("DELETE_DESKTOP_POOL_MESSAGE");
            }
        }else{
        	message = _RESOURCES.getString("DELETE_DESKTOP_POOL_CONFIRMATION_DIALOG_MESSAGE");
        }
        
        Dimension size =  new Dimension(280, 150);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);

        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                // Any answer other than YES leaves the pool untouched.
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
                        deleteDeskTopPoolExtends();
                    }else{
                    	deleteDeskTopPool();
                    }
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    
    }
    
    /**
     * Generic delete path. It shows the working window, calls deleteDesktopPool off the event
     * thread, and in done() hides the window and reports any failure.
     */
    private void deleteDeskTopPool() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected void done() {
                _workingWindow.setVisible(false);

                try {
                    get();
                } catch (InterruptedException ex) {
                    _LOG.warn("Deleting desktop pool is interrupted");
                } catch (ExecutionException ex) {
                    _LOG.error(null, ex);
                    if(ex.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception {
                List<String> poolIds = new ArrayList<String>();
                // The broker call takes a list of ids; here the list holds only the selected pool.
                poolIds.add( _desktopPool.getId());
                _proxy.deleteDesktopPool(poolIds);
                return null;
            }
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
    
    }
    /**
     * Non-persistent delete with two branches. With no sources, the pool is removed by one
     * background call. Otherwise the user picks a host in a SelectHostDialog built from the
     * storages of the pool's virtual machines. A DeleteDesktopPoolWorker then runs the deletion
     * while a progress dialog shows its state.
     */
    private void deleteDeskTopPoolExtends() {
        String clusterId = null;
        String hostId = "";
        Host selectHost = null;
        // Same empty test as in setProperties: null or zero sources.
        if(_desktopPool.getNumOfSources() == null || _desktopPool.getNumOfSources() == 0){
            _pools.add(_desktopPool);
            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                @Override
                protected void done() {
                    _workingWindow.setVisible(false);

                    try {
                        get();
                    } catch (InterruptedException ex) {
                        _LOG.warn("Deleting desktop pool is interrupted");
                    } catch (ExecutionException ex) {
                        _LOG.error(null, ex);
                        if(ex.getCause() != null) {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex.getCause());
                        } else {
                            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex);
                        }
                    }
                }

                @Override
                protected Void doInBackground() throws Exception {
                    _proxy.deleteDesktopPoolExtends(_desktopPool.getId());
                    return null;
                }
            };
            
            _workingWindow.setVisible(true);
            worker.execute();
          
        }else{
            
            DesktopPoolExtends desktopPoolExtends = new DesktopPoolExtends();
            
            try {
                // If the broker returns null, the whole host-selection branch is skipped and
                // nothing is deleted.
                desktopPoolExtends = _proxy.getDesktopPoolExtends(_desktopPool.getId());
                _aspect = new VirtualizationCustomClient();
            } catch (GenericException ex) {
                SwingUtils.showExceptionMessageDialog(mainFrame, ex);
                return;
            }
            
            if(desktopPoolExtends != null){
                    clusterId = desktopPoolExtends.getHostClusterId();
                    // The host dialog is built only on the first pass of this action instance and
                    // reused afterwards, while initialize is called on every pass.
                    if (_selectHostDialog == null) {
                        List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
                        List<Desktop> desktops = null;
                        try {
                            desktops = _proxy.getDesktop(_desktopPool.getId());
                        }catch (GenericException ex) {
                            SwingUtils.showExceptionMessageDialog(mainFrame, ex);
                            return;
                        }
                        
                        for(Desktop desktop : desktops){
                            vms.add(desktop.getVirtualMachine());
                        }
                        // The distinct storage ids of the pool's virtual machines are collected as
                        // a Set and passed to the dialog as a list.
                        Set<Long> storageIds = StorageUtil.getStorageIdList(vms);
                        _selectHostDialog = new SelectHostDialog(mainFrame, _aspect, clusterId, false, new ArrayList<Long>(storageIds));
        
                    }
                    
                    // Gets hosts containing vms storage Ids
                    try {
                        _selectHostDialog.initialize();
                    } catch (GenericException ex) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, ex);
                        return;
                    }
        
                    _selectHostDialog.pack();
                    SwingUtils.centerOnScreen(_selectHostDialog);
                    _selectHostDialog.setVisible(true);
        
                    // The selection is read right after setVisible returns; a null selection ends
                    // the method without deleting anything.
                    selectHost = _selectHostDialog.getSelectedHost();
                    
                    if (selectHost != null) {
                        // Get the selected host, falling back to the first listed host
                        hostId  = selectHost.getId();
                        if (hostId == null) {
                            hostId = _selectHostDialog.getHosts().get(0).getId();
                        }
                        
                        // Process the delete progress
                        DeleteDesktopPoolProgressDialog progressDialog = new DeleteDesktopPoolProgressDialog(mainFrame);
                        progressDialog.setVisible(true);
                        SwingUtils.centerOnScreen(progressDialog);
    
                        // The worker gets the chosen host id and the pool; its last argument is
                        // null.
                        DeleteDesktopPoolWorker deleteWorker = new DeleteDesktopPoolWorker(mainFrame, _proxy, _aspect, progressDialog, hostId, _desktopPool, null);
        
                        // Set worker to cancel process, once cancel button clicked
                        progressDialog.setWorker(deleteWorker);
        
                        // Starts the worker
                        deleteWorker.execute();
        
                    }
            }          
        }
 
    }
    /**
     * Resolved when the action is constructed, so every dialog here uses the main frame that
     * existed at that time as its parent.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    private VirtualizationCustomClient _aspect;
    
    private Collection<DesktopPool> _pools = new ArrayList<DesktopPool>();
    /**
     * Kept across calls so the host dialog built on the first pass is reused.
     */
    private SelectHostDialog _selectHostDialog = null;
    private String desktopPoolId;
    /**
     * Set by setProperties and read by the confirmation listener and both delete paths, so those
     * can only run after setProperties has fetched the pool.
     */
    private DesktopPool _desktopPool;
    private DesktopCustomClient _proxy;
    private WorkingWindow _workingWindow;
    private static final Log _LOG = LogFactory.getLog(DeleteDesktopPoolAction.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources");
}
