/*
 * Deletes a selected desktop pool after a series of checks, and picks one of two deletion paths
 * from the pool's mode. setProperties reads the pool id and loads the pool through the broker
 * proxy. It refuses the cluster's default pool. NODOMAIN_NONPERSISTENT pools must be disabled with
 * every VM stopped, and other pools must have no sources. It then asks for confirmation. On Yes, a
 * plain pool is deleted by id; a nonpersistent pool goes to a worker that asks for a host, deletes
 * each collected VM and its images, deletes the user disk images with a recycle bin path, and
 * finally deletes the pool's extended record.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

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
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * An action that deletes the selected desktop pool.
 */
public class DeleteDesktopPoolAction implements CustomClassInterface
{

    /**
     * Sets properties.
     * 
     * @param  props data table
     */
    @Override
    public void setProperties( final Properties[] props )
    {
        try
        {

            // The "name" value of the first properties entry is taken as the pool id. A null or
            // empty props array throws here and ends in the outer catch.
            desktopPoolId = (String) props[ 0 ].get( "name" );

            if ( desktopPoolId == null )
            {
                // The helper logs and throws, so control goes straight to the outer catch, which
                // shows its own error dialog.
                showNoPoolSelectedAtLeastOneErrorMessage();
                return;
            }

            // The proxy is kept in a field because the confirmation dialog and both delete workers
            // reuse it after this method returns.
            _proxy = new DesktopCustomClient( null );
            _desktopPool = _proxy.getDesktopPoolById( desktopPoolId );

            _workingWindow = new WorkingWindow( ClientUtil.getMainFrame() );


            // The default pool id is the cluster id, an underscore and the DEFAULT_POOL_ID
            // resource text; for cluster "c7" it is "c7_" followed by that text. That pool cannot
            // be deleted.
            if ( desktopPoolId.equals( _desktopPool.getClusterId() + "_" + _RESOURCES.getString( "DEFAULT_POOL_ID" ) ) )
            {
                SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "OPERATIONFOR_DEFAULTPOOL_ERROR" ), new Dimension( 250, 120 ) );
                return;
            }
            
            // Nonpersistent pools must be inactive with their VMs stopped, because this action
            // deletes those VMs itself; other modes only need to be empty.
            if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){
            	
            	if ( _desktopPool == null )
                {
                    _LOG.error( "select desktopPol is not exist" );
                    return;
                }
                
                // ACTIVED and ACTIVING go to the else branch and are refused. Any other state
                // continues, except INACTIVING, which is refused just below.
                if ( ( _desktopPool.getState() != DesktopPoolState.ACTIVED )
                        && ( _desktopPool.getState() != DesktopPoolState.ACTIVING ) )
                {
                	
                	if(_desktopPool.getState() == DesktopPoolState.INACTIVING)
                		{
			                SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "INACTIVING_CANNOT_DELETE" ), new Dimension( 250, 120 ) );
			                return;
                		}

                    // collect the pool's virtual machines; all of them must be stopped before delete
                    List<Desktop> desktops = new ArrayList<Desktop>();

                    try
                    {
                        // A broker failure here is shown to the user and cancels the delete before
                        // any VM is collected.
                        desktops = _proxy.getDesktop( _desktopPool.getId() );
                    }
                    catch ( final GenericException exception )
                    {
                        _LOG.error( exception );
                        SwingUtils.showExceptionMessageDialog( mainFrame, exception );
                        return;
                    }

                    for ( Desktop desktop : desktops )
                    {
                        VirtualMachine vm = new VirtualMachine();
                        vm = desktop.getVirtualMachine();

                        // A single running VM aborts the whole action.
                        if ( com.solverex.common.dms.broker.beans.VirtualMachine.isRunning( vm.getStatus() ) )
                        {
                            SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "BEFORE_DELETE_AND_UPDATE_BASE_IMAGE_MUST_STOP_VM" ), new Dimension( 250,
                                    120 ) );
                            return;
                        }
                        // The worker later deletes the collected VMs, and setHostId uses their
                        // storage ids.
                        _needDeleteVmIds.add( vm.getId() );
                        _needDeleteVms.add( vm );
                    }
                }
                else
                {
                    SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "BEFORE_DELETE_MUST_DISABLE_POOL" ), new Dimension( 250, 120 ) );
                    return;
                }
            	
            	
            }
            else{
            	
            // A null source count is treated as empty; any nonzero count, such as 3, refuses the
            // delete.
            if ( ( _desktopPool.getNumOfSources() != null ) && ( _desktopPool.getNumOfSources() != 0 ) )
            {
                SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "DESKTOPPOOL_NOT_EMPTY" ), new Dimension( 350, 180 ) );
                return;
            }

            }

            // Reached only when every check for the pool's mode has passed.
            showDeleteDesktopPoolConfirmationDialog();

        }
        catch ( Exception e )
        {
            _LOG.error(e);
            // Any exception in the checks, including a missing pool id or a failed lookup, is
            // logged and reported with the disable-the-pool message.
            SwingUtils.showErrorMessageDialog( mainFrame, null, _RESOURCES.getString( "BEFORE_DELETE_MUST_DISABLE_POOL" ), new Dimension( 250, 120 ) );
        }

    }

    /**
     * Logs the id and throws; the dialog the user sees comes from the catch in setProperties.
     */
    private void showNoPoolSelectedAtLeastOneErrorMessage() throws ConnectionBrokerClientException
    {
        _LOG.error( "Invalid pool id {}", desktopPoolId );

        throw new ConnectionBrokerClientException( "NO_POOL_SELECTED_AT_LEAST_ONE" );
    }

    private void showDeleteDesktopPoolConfirmationDialog()
    {
        String message = "";

        if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){

            try
            {
            	// The disks fetched here stay in _userDisks, and excuteDeleteUserDiskOperate later
            	// walks this same list.
            	_userDisks = _proxy.getUserDisks( _desktopPool.getId() );
            } 
            catch ( final GenericException exception )
            {
                _LOG.error(exception);
                SwingUtils.showExceptionMessageDialog( mainFrame, exception );
                return;
            }

			// With at least one user disk, the message also covers data images; with none, the
			// plain pool message is used.
			if (_userDisks.size() > 0) {
				message = _RESOURCES.getString("DELETE_DESKTOP_POOL_AND_DATA_IMAGE_MESSAGE");
			} else {
				message = _RESOURCES.getString("DELETE_DESKTOP_POOL_MESSAGE");
			}            
        } 
        else {
		    message = _RESOURCES.getString( "DELETE_DESKTOP_POOL_CONFIRMATION_DIALOG_MESSAGE" );
		}

		Dimension size = new Dimension( 280, 150 );
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog( ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size );

		dialog.addButtonSelectedListener( new ButtonSelectedListener()
		{

			@Override
			public void buttonSelected( final ButtonSelectedEvent event )
			{
				// Only YES starts a deletion; any other button leaves the pool untouched.
				if ( event.getId() == QuasiModalConfirmDialog.YES )
				{
					// The mode picks the path that matches the checks done in setProperties, since
					// nonpersistent pools also need their VMs and disks removed.
					if(_desktopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT){

	                	deleteDeskTopPoolExtends();
		            } else {
		            	deleteDeskTopPool();
		            }
				}
			}
		} );

		dialog.pack();
		dialog.setVisible( true );
    }

    /**
     * Sends a message to delete the desktopPool.
     */
    private void deleteDeskTopPool()
	{
			
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            @Override
            protected void done()
            {
                _workingWindow.setVisible( false );
                try
                {
                    // get() rethrows anything doInBackground threw, wrapped in ExecutionException;
                    // this call is what brings a broker error to the user.
                    this.get();
                }
                catch ( final InterruptedException exception )
                {
                    _LOG.warn( "Deleting desktop pool is interrupted" );
                }
                catch ( final ExecutionException exception )
                {
                    _LOG.error( null, exception );
                    // The wrapped cause is shown when present, so the user sees the broker's own
                    // error rather than the wrapper.
                    if ( exception != null && exception.getCause() != null )
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception.getCause() );
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception );
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {

            	List<String> poolIds = new ArrayList<String>();
            	// deleteDesktopPool takes a list of ids; here it always gets a one-element list.
            	poolIds.add( _desktopPool.getId() );
            	
                _proxy.deleteDesktopPool( poolIds );

                return null;
            }

        };

        // Shown before execute so it covers the whole background call; done() hides it again.
        _workingWindow.setVisible( true );
        worker.execute();
    }
    
    private void deleteDeskTopPoolExtends()
        {
            
        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            @Override
            protected void done()
            {
                _workingWindow.setVisible( false );
                try
                {
                    this.get();
                }
                catch ( final InterruptedException exception )
                {
                    _LOG.warn( "Deleting desktop pool is interrupted" );
                }
                catch ( final ExecutionException exception )
                {
                    _LOG.error( null, exception );
                    if ( exception != null && exception.getCause() != null )
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception.getCause() );
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception );
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {

 				// Created on the worker thread before setHostId runs, because the host dialog is
 				// given this client.
 				_proxyVm = new VirtualizationCustomClient();

                // The extended record supplies the host cluster for the host dialog and is
                // required for the user disk step below.
                DesktopPoolExtends desktopPoolExtends = _proxy.getDesktopPoolExtends( _desktopPool.getId() );         

                // The host dialog is built and shown on the event thread; this worker waits for it.
                SwingUtils.runOnEventThread(() -> setHostId(desktopPoolExtends));
                // _hostId stays null on first use when the host dialog fails to initialize or
                // returns no host. The worker then returns with nothing deleted, and no error is
                // shown.
                if (_hostId == null){
                    _LOG.warn( "There are no available host." );
                    return null;
                }
                       
                if ( _needDeleteVms != null && !_needDeleteVms.isEmpty() )
                {
                    for ( VirtualMachine vm : _needDeleteVms )
                    {
                        // Each VM is deleted first, then its image files through the chosen host.
                        // A failure throws out of the worker and done() reports it, so the
                        // remaining VMs and the pool record are left as they are.
                        _proxyVm.deleteVirtualMachine( vm.getId() );
                        
						for ( VirtualMachineImage img : vm.getImages() ) {
							_proxyVm.deleteImage(_hostId, img.getPath());
						}
                    }
                }
                
				List<UserDisk> userDisks = new ArrayList<UserDisk>();
              	// This fresh list decides only whether the disk step runs; the disks actually
              	// handled are the ones in _userDisks.
              	userDisks=_proxy.getUserDisks( _desktopPool.getId() );
				
				if (userDisks.size() > 0 && desktopPoolExtends != null) {
				
					boolean directoryIsExist = false;			
				    // The recycle bin path is read through ClientUtil under RECYCLE_DEFAULT_PATH
				    // and is also used by excuteDeleteUserDiskOperate.
				    _recyclebin = clientUtil.getString("RECYCLE_DEFAULT_PATH");				    
				    try
				    {
				        // If the check throws, the error is shown and directoryIsExist stays
				        // false, so the user is then asked whether to create the directory.
				        directoryIsExist = _proxyVm.checkAvailableRecyclebin(_hostId, _recyclebin);
				    }
				    catch (final GenericException exception )
				    {
				        SwingUtils.runOnEventThread(() -> SwingUtils.showExceptionMessageDialog( mainFrame, exception ));
				    }
								
				    if (directoryIsExist)
				    {
				    	// Here the disks are handled on the worker thread; in the Yes handler
				    	// below, the same method runs on the event thread.
				    	excuteDeleteUserDiskOperate();
				    }
				    else
				    {
				        Object[] messageArgs = new String[]{ _recyclebin };
				        // The recycle bin path fills the first placeholder of the
				        // RECYCLE_BIN_IS_NOT_EXISTED text.
				        String message = MessageFormat.format( _RESOURCES.getString("RECYCLE_BIN_IS_NOT_EXISTED"), messageArgs );
				        Dimension size = new Dimension( 320, 145 );
				        
				        // Built and shown, modal, on the event thread; this worker waits for the answer.
				        SwingUtils.runOnEventThread(() -> {
				            QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog( ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size );
				            dialog.addButtonSelectedListener( new ButtonSelectedListener()
				            {
				
				                @Override
				                public void buttonSelected( final ButtonSelectedEvent event )
				                {
				                    if ( event.getId() == QuasiModalConfirmDialog.YES )
				                    {
				                        try
				                        {
				                            // If creating the directory fails, the disks stay, as on No.
				                            _proxyVm.createDirectory(_hostId, _recyclebin);
				                        }
				                        catch (final GenericException exception )
				                        {
				                            SwingUtils.showExceptionMessageDialog( mainFrame, exception );            
				                            // The worker still deletes the pool record once the
				                            // dialog closes.
				                            return;
				                        }
				                    
				                    
				                        excuteDeleteUserDiskOperate();
				                    }
				
				                }
				            
				            } );
				        
				            dialog.pack();
				            dialog.setModal( true );
				            dialog.setVisible( true );
				        });
				        
				    }
				}
					  
				// Reached whether the disks were handled, skipped or declined. Only a missing host
				// or an earlier exception prevents it.
				_proxy.deleteDesktopPoolExtends(_desktopPool.getId());
				return null;
            }
            
        };

        _workingWindow.setVisible( true );
        worker.execute();
    }
    
	/**
	 * Runs on the event thread. It leaves _hostId unchanged when initialization fails or no host
	 * is chosen, and the worker reads that as no host.
	 */
	private void setHostId(DesktopPoolExtends desktopPoolExtends) {

		String clusterId = desktopPoolExtends.getHostClusterId();

		// The dialog is built once per action and reused, so its storage filter comes from the VMs
		// known at first use.
		if (_selectHostDialog == null) {
			Set<Long> storageIds = StorageUtil.getStorageIdList(_needDeleteVms);
			_selectHostDialog = new SelectHostDialog(mainFrame, _proxyVm, clusterId, false, new ArrayList<Long>(storageIds));
		}

		try {
			_selectHostDialog.initialize();
		} catch (final GenericException exception) {
			_LOG.error(exception);
			SwingUtils.showExceptionMessageDialog(mainFrame, exception);
			return;
		}
		_selectHostDialog.pack();
		SwingUtils.centerOnScreen(_selectHostDialog);
		_selectHostDialog.setVisible(true);
		
        Host selectHost = _selectHostDialog.getSelectedHost();
        
        if ( selectHost != null )
        {
            _hostId = selectHost.getId();
        
            // If the chosen host has no id, the first host in the dialog's list is used. With
            // hosts [h1, h2], a selection with a null id yields h1's id.
            if ( _hostId == null )
                _hostId = _selectHostDialog.getHosts().get( 0 ).getId();
        }	
	}

	/**
	 * Calls deleteImage with the chosen host and the recycle bin path for each user disk. A
	 * failure on one disk is printed and the loop goes on with the next.
	 */
	private void excuteDeleteUserDiskOperate() {             

		for (UserDisk userDisk : _userDisks) { 
			try {
				_proxyVm.deleteImage(_hostId, userDisk.getImagePath(), _recyclebin); 				 
			} catch (GenericException e) {
				e.printStackTrace();
			}  
		}      
	}

    /**
     * The desktop pool to delete.
     */
    private DesktopPool _desktopPool;

    /**
     * Captured once, at construction, as the owner window for the error dialogs.
     */
    private final JFrame mainFrame = ClientUtil.getMainFrame();

    /**
     * A null value stops the action before any broker call.
     */
    private String desktopPoolId;

    private DesktopCustomClient _proxy;

    /**
     * Created only inside the nonpersistent delete worker; setHostId and
     * excuteDeleteUserDiskOperate depend on it being set there.
     */
    private VirtualizationCustomClient _proxyVm;

    /**
     * Filled by the confirmation dialog for nonpersistent pools; otherwise it stays empty and the
     * disk loop does nothing.
     */
    private List<UserDisk> _userDisks = new ArrayList<UserDisk>();
    
    private String _recyclebin;

    /**
     * Null until a host is chosen; the worker stops if it is still null after the host dialog.
     */
    private String _hostId;

	/**
	 * Created lazily by setHostId and reused on later calls.
	 */
	private SelectHostDialog _selectHostDialog = null;

    private WorkingWindow _workingWindow;

    private ClientUtil clientUtil = new ClientUtil();

    /**
     * Filled alongside _needDeleteVms, one id per collected VM.
     */
    private List<String> _needDeleteVmIds = new ArrayList<String>();

    /**
     * VMs of a nonpersistent pool that passed the stopped check; the worker deletes them, and they
     * supply the host dialog's storage ids.
     */
    private List<VirtualMachine> _needDeleteVms = new ArrayList<VirtualMachine>();

    private static final Log _LOG = LogFactory.getLog( DeleteDesktopPoolAction.class );

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.DesktopPoolAdminPanelResources" );
}
