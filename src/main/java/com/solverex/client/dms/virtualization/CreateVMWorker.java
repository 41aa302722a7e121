/*
 * Creates a batch of virtual machines on one host in the background and reports progress to a
 * Swing dialog through published CreateVMEvent objects. For each VM it checks that the name is
 * free in the cluster, starts and polls one host-agent image task per disk image, and may start a
 * rename task on the linked-copy "hda" image of non-Linux guests. It then defines the VM, making
 * its "hda" disk transient for non-persistent pools. Each failed step publishes the exception and
 * pauses on this object's monitor until the dialog calls resume or stop; setRetry decides whether
 * the step runs again. When a desktop pool is given, done() either deletes it or writes back the
 * real VM count.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.AddVirtualMachineTempleteFrame;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.hostagent.HostAgentTaskStatus;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevices;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class CreateVMWorker extends SwingWorker<Void, CreateVMEvent>
{

    /**
     * Used from CreateVMFrame with no desktop pool, so _deskTopPool stays null and done() closes
     * or re-enables _createVMDialog; isPersistent chooses whether definitions keep their disks
     * unchanged.
     */
    public CreateVMWorker( CreateVMFrame createVMDialog, CreateVMProgressDialog progressDialog,
            String hostId, List<VirtualMachine> createVMs, String poolId,
            boolean isPersistent )
    {
        this._hostId = hostId;
        this._progressDialog = progressDialog;
        this._vms = createVMs;
        this._createVMDialog = createVMDialog;
        this._poolId = poolId;
        this._persistent = isPersistent;
    }
    
    /**
     * Used for a desktop pool; _persistent stays false, so every definition gets a transient "hda"
     * disk. The pool and its extends and settings are kept so done() can rewrite the VM count or
     * delete the pool.
     */
    public CreateVMWorker( AddVirtualMachineTempleteFrame addVirtualMachineTemplete,
            CreateVMProgressDialog progressDialog, List<VirtualMachine> vms, DesktopPool desktopPool,
            String hostId, DesktopPoolSetting poolSetting, DesktopPoolExtends poolExtends, DesktopCustomClient deskTopPool, String hostClusterId)
    {
        this._progressDialog = progressDialog;
        this._vms = vms;
        this._addVirtualMachineTemplete = addVirtualMachineTemplete;
        this._poolId = desktopPool.getId();
        this._hostId = hostId;
        this._deskTopPool = desktopPool;
        this._desktopPoolExtends = poolExtends;
        this._poolSetting = poolSetting;
        this._proxyDeskTopPool = deskTopPool;
        this._clusterId = hostClusterId;
    }

    @Override
    protected Void doInBackground() throws Exception
    {
        // The pool is switched to INACTIVED on the local object only when it was ACTIVED, and
        // enable remembers that done() must reactivate it through the server.
        if (this._deskTopPool != null) {
            enable = false;
            orgPoolState = _deskTopPool.getState();
            if (orgPoolState == DesktopPoolState.ACTIVED) {
                enable = true;
                _deskTopPool.setState(DesktopPoolState.INACTIVED);
            }

            // Only this mode creates the pool extends record before any VM exists; done() later
            // updates or deletes it.
            if (_deskTopPool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
                this._deskTopPool.setClusterId(_clusterId);
                this._proxyDeskTopPool.createDesktopPoolExtends(this._deskTopPool, this._poolSetting,
                        this._desktopPoolExtends);
            }
        }
        this._proxy = new VirtualizationCustomClient();
        //VM
        for ( VirtualMachine vm : _vms )
        {
            boolean isFirstModifyVMName = true;
            // A VM with the same name already in the cluster stops the whole batch: the error is
            // shown, _failed makes succeeded() false, and no later VM is processed.
            VirtualMachine virtualMachine = this._proxy.getVirtualMachineWithNameAndClusterId(vm.getName(), vm.getClusterId());
            if(virtualMachine != null)
            {
                GenericException ex = new VirtualizationMgmtServerException("VM_AlREADY_EXIST_IN_CURRENT_CLUSTER_ERROR", new String[]{ vm.getName(), vm.getClusterId() });
                processGenericException( ex );
                _failed = true;
                break;
            }
            
            if ( !_stop )
            {
                event = new CreateVMEvent();                
                event.setCreateVritualMachine( vm );
                this.publish( event );
            }
            // Cleared per VM so a rename task from an earlier VM is not polled or cancelled again.
            this._vmModifyNameTask = null;
            
            //Image
            for ( VirtualMachineImage image : vm.getImages() )
            {
                
                if ( !_stop )
                {
                    event = new CreateVMEvent();
                    event.setCreateImage( image );
                    this.publish( event );
                }

                // Each phase is a do-while on _retry: the step clears _retry when it starts, and a
                // failure pauses in processGenericException, so a retry happens only when the
                // dialog sets it before resuming.
                do
                {
                    if ( !_stop )
                    {
                        try
                        {
                            // The directory check comes first, so the image is never written into
                            // a VM directory that is missing on the host.
                            checkVmAndImageDirectory(image.getPath());
                            createVirtualMachineImage( image );
                        }
                        catch ( GenericException ex )
                        {
                            processGenericException( ex );
                        }
                    }
                }
                while ( _retry && !_stop );
                
                do
                {
                    // With status checking skipped, the loop body does nothing and the image task
                    // is not polled, so _taskId and _creatingImage stay set.
                    if ( !_stop && !_skipStatus )
                    {
                        try
                        {
                            queryImageCreateProgress( image );
                        }
                        catch ( GenericException ex )
                        {
                            processGenericException( ex );
                        }
                    }
                }
                while ( _retry && !_stop );

                // Only non-Linux guests get the rename step, and only for a linked copy whose
                // target is "hda".
                if(!OsType.LINUX_DESKTOP.toString().equals(vm.getGuestType())
                        && !OsType.LINUX_SERVER.toString().equals(vm.getGuestType()))
                 {
                     do
                     {
                         if ( !_stop 
                                 && image.getCreateType().equals(ImageCreateType.LINKCOPY)
                                 && "hda".equals(image.getTarget()))
                         {
                            try
                             {
                            	 // The cleanup flag is true only for the first successful rename
                            	 // call of this VM; a failed call leaves it true for the retry.
                            	 _vmModifyNameTask = modifyImage(image,vm.getName(),isFirstModifyVMName);
                                 isFirstModifyVMName = false;
                             }
                             catch ( GenericException ex )
                             {
                                 processGenericException( ex );
                             }
                         }
                     }
                     while ( _retry && !_stop );
                 }
            }
            
            // Only the last rename task started for this VM is polled; this block has no stop
            // guard of its own because the polling loop checks _stop itself.
            if (_vmModifyNameTask != null)
            {
                do
                {

                    try
                    {
                        queryModifyVMNameProgress(_vmModifyNameTask);
                    }
                    catch ( GenericException ex )
                    {
                        processGenericException( ex );
                    }
                }
                while ( _retry && !_stop );
            }
            
            do
            {
                //create vm in library
                if ( !_stop )
                {
                    try
                    {
                        // The retry flag is cleared here rather than in
                        // createVirtualMachineDefinition, and createdVms counts only VMs whose
                        // definition succeeded. With three VMs defined, the dialog receives 1, 2
                        // and 3.
                        _retry = false;
                        createVirtualMachineDefinition( vm, this._poolId );
                        event = new CreateVMEvent();
                        event.setCreateVirtualMachineProgress( ++createdVms );
                        this.publish( event );
                    }
                    catch ( GenericException ex )
                    {
                        processGenericException( ex );
                    }
                }
            }
            while ( _retry && !_stop );
            
            // After stop, the pool's original state is put back on the local object and any image
            // or rename task still recorded is cancelled. Later loop iterations still look each
            // name up but skip every step.
            if ( _stop )
            {
                if (this._deskTopPool != null) {
                    this._deskTopPool.setState(this.orgPoolState);
                }
                stopRunningTask();
            }
        }
        return null;
    }
    
    /**
     * Polls every _POLLING_INTERVAL until SUCCESS, or FAILURE, which ends it with an error; any
     * other status keeps polling until stop(). Clearing the task id on success keeps
     * stopRunningTask from cancelling a finished task.
     */
    private void queryModifyVMNameProgress(String vmModifyNameTask) throws GenericException, InterruptedException {
        // Cleared so the surrounding retry loop ends unless a failure leads the dialog to request
        // another attempt.
        this._retry = false;
        while (!_stop )
        {
        	HostAgentTaskStatus status = _proxy.queryModifyVMNameTaskStatus(this._hostId, vmModifyNameTask);
            if ( status == HostAgentTaskStatus.FAILURE )
            {
                throw new VirtualizationMgmtServerException( VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED );
            }
            if ( status != HostAgentTaskStatus.SUCCESS  )
            {
                synchronized ( this )
                {
                    try
                    {
                        if ( !_stop )
                        {
                            // A timed wait rather than sleep, so stop() can wake it at once
                            // through notifyAll.
                            this.wait( _POLLING_INTERVAL );
                        }
                    }
                    catch ( InterruptedException ex )
                    {
                    	
                    }
                }
            }
            else
            {
                _vmModifyNameTask = null;
                break;
            }
        }
        
    }

	/**
	 * Clears the retry flag and returns the host task id of the rename; cleanup is passed through
	 * unchanged to the host call.
	 */
	private String modifyImage(VirtualMachineImage image, String vmName, boolean cleanup) throws GenericException {
        this._retry = false;
        return this._proxy.modifyImage(this._hostId, image.getPath(), vmName, cleanup);
    }

    /**
     * Derives two parent directories by splitting on "/". For "/d/vm1/img/a.qcow2" the segments
     * are "", d, vm1, img, a.qcow2, so the image directory is "/d/vm1/img" and the VM directory is
     * "/d/vm1". The VM directory must already exist, or DIRECTION_NOT_EXIST is thrown; the image
     * directory is created when missing. A path with fewer than three segments leaves a buffer
     * empty, and deleteCharAt(-1) then throws StringIndexOutOfBoundsException.
     */
    private void checkVmAndImageDirectory(String tempImagePath) throws GenericException {
        
        String[] pathSegments = tempImagePath.split("/");
        StringBuffer imageDirBuffer = new StringBuffer();
        for (int i = 0; i < pathSegments.length-1;i++) {
            imageDirBuffer.append(pathSegments[i] + "/");
        }
        imageDirBuffer.deleteCharAt(imageDirBuffer.length() - 1);
        String imageDirPath = imageDirBuffer.toString();

        StringBuffer vmDirBuffer = new StringBuffer();
        for (int i = 0; i < pathSegments.length-2;i++) {
            vmDirBuffer.append(pathSegments[i] + "/");
        }
        vmDirBuffer.deleteCharAt(vmDirBuffer.length() - 1);
        String vmDirPath = vmDirBuffer.toString();
        
        boolean directoryIsExist =false;
        // The boolean from checkAvailableRecyclebin is treated here as whether the directory
        // exists on the host.
        directoryIsExist = this._proxy.checkAvailableRecyclebin(this._hostId, vmDirPath);
        
        if (directoryIsExist) {
            if (!this._proxy.checkAvailableRecyclebin(this._hostId, imageDirPath)) {
                this._proxy.createDirectory(this._hostId, imageDirPath);
            }
        } else {
            throw new VirtualizationMgmtServerException("DIRECTION_NOT_EXIST");
        }
        
    }

    /**
     * Cancels whatever host tasks are still recorded; the polling methods clear the ids on
     * completion, so finished tasks are not cancelled. A cancel failure is only logged, so the
     * second task is still attempted.
     */
    private void stopRunningTask()
    {
        if ( this._taskId != null )
        {
            try
            {
                this._proxy.stopImageCopy( this._hostId, this._taskId );
            }
            catch ( GenericException e )
            {
                _LOG.error( "Failed to stop task {} of creating image {} on host {}", _taskId, this._creatingImage,
                        this._hostId, e );
            }
        }

        if ( this._vmModifyNameTask != null )
        {
            try
            {
                // The rename task is cancelled with the same stopImageCopy call used for image
                // tasks.
                this._proxy.stopImageCopy( this._hostId, this._vmModifyNameTask );
            }
            catch ( GenericException e )
            {
                _LOG.error( "Failed to stop task {} of modifing vm name on host {}", this._vmModifyNameTask, this._hostId, e );
            }
        }
    }

    /**
     * Publishes the error to the dialog and blocks the background thread until resume() clears
     * _paused or stop() sets _stop. When "always do not overwrite" is chosen, an existing
     * destination file is ignored with no pause, and _retry stays false, so the step is skipped.
     */
    private void processGenericException( GenericException ex )
    {
        if ( "DEST_FILE_EXIST_ERROR".equals( ex.getReasonString() ) && this._alwaysNotOverwrite )
        {
            return;
        }

        event = new CreateVMEvent();
        event.setException( ex );
        this.publish( event );

        _paused = true;

        synchronized ( this )
        {
            try
            {
                // A loop rather than a single wait, so a spurious wakeup does not resume the
                // worker early.
                while ( _paused && !_stop )
                {
                    this.wait();
                }
            }
            catch ( InterruptedException e )
            {
            }
        }
    }

    /**
     * Resets the dialog's image bar to 0, then starts one host task according to the create type
     * and records its id for polling and cancelling. A one-time overwrite and the always-overwrite
     * choice both allow replacing an existing file.
     */
    private void createVirtualMachineImage( VirtualMachineImage image ) throws GenericException
    {
        this._retry = false;
        event = new CreateVMEvent();
        event.setCreateImageProgress( 0 );
        this.publish( event );

        switch ( image.getCreateType() )
        {
            case LINKCOPY:
                this._taskId = this._proxy.linkCopyImage( this._hostId, image.getBaseImagePath(), image.getPath(),
                        FORMAT, this._overwrite || this._alwaysOverwrite );
                this._creatingImage = image;
                break;
            case COPY:
                this._taskId = this._proxy.copyImage( this._hostId, image.getBaseImagePath(), image.getPath(),
                        this._overwrite || this._alwaysOverwrite );
                this._creatingImage = image;
                break;
            case CREATE:
                this._taskId = this._proxy.createImage( this._hostId, image.getPath(), image.getType(),
                        (int) image.getSize(), this._overwrite || this._alwaysOverwrite );
                this._creatingImage = image;
                break;
        }

        // The single overwrite answer applies to one attempt only; _alwaysOverwrite keeps
        // applying.
        this._overwrite = false;
    }

	/**
	 * Non-persistent VMs have their definition XML rewritten in place before the server defines
	 * them in the given pool.
	 */
	private final void createVirtualMachineDefinition( VirtualMachine vm,
			String desktopPoolId) throws GenericException,
			IOException, SAXException, ParserConfigurationException {
		if (!this._persistent) {
			TransientVmDefineXml(vm);
		}
		this._proxy.defineVirtualMachine(vm, desktopPoolId);
	}
	
	
	
	/**
	 * Replaces the VM definition's XML with the transient version, changing the VirtualMachine
	 * object passed in.
	 */
	private void TransientVmDefineXml(VirtualMachine vm) throws IOException, SAXException, ParserConfigurationException {
		   String transientDefineXml = modifyDiskToTransient(vm.getDefinition().getXml());
		   vm.getDefinition().setXml(transientDefineXml);
	}

	/**
	 * Parses the domain XML, marks the first disk whose target dev is "hda" as transient and
	 * serializes the domain again. When no such disk exists, the reserialized XML carries no
	 * transient mark.
	 */
	public static final String modifyDiskToTransient( String translatedDefinitionXml )
    throws IOException, SAXException, ParserConfigurationException
    {
       Domain domain = null;
       domain = new Domain( translatedDefinitionXml );
       DomainDevices devices  = domain.getDomainDevices();
       DomainDevicesChoice[] domainDevicesChoices = devices.getDomainDevicesChoice();
       for ( int j = 0; j < domainDevicesChoices.length; j++ )
       {
          DomainDevicesChoice deviceChoice = domainDevicesChoices[j];
          if ( deviceChoice.getDomainDevices() instanceof DomainDeviceDisk )
          {
             DomainDeviceDisk domainDisk = (DomainDeviceDisk) deviceChoice.getDomainDevices() ;
             if ( "hda".equals( domainDisk.getDomainDeviceDiskTarget().getDev() ) )
             {
                 domainDisk.setTransient("<transient/>");
                 break;
             }
          }
       }
       return domain.toString();
    }

    /**
     * Chooses the polling method that matches the create type used in createVirtualMachineImage.
     */
    private void queryImageCreateProgress( VirtualMachineImage image ) throws Exception
    {
        this._retry = false;
        switch ( image.getCreateType() )
        {
            case LINKCOPY:
                queryLinkCopyImageProgress( image );
                break;
            case COPY:
                queryCopyImageProgress( image );
                break;
            case CREATE:
                queryCreateImageProgress( image );
                break;
        }
    }

    /**
     * SUCCESS ends polling, and FAILURE ends it with an error. The 100% event is followed by a
     * one-second pause so the dialog can show completion, and the task fields are then cleared for
     * stopRunningTask.
     */
    private void queryCreateImageProgress( VirtualMachineImage image ) throws GenericException, InterruptedException
    {
        while ( !_stop )
        {
            HostAgentTaskStatus status = _proxy.queryImageCopyTaskStatus( this._hostId, this._taskId );
            if ( status == HostAgentTaskStatus.FAILURE )
            {
                throw new VirtualizationMgmtServerException( VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED );
            }
            if ( status != HostAgentTaskStatus.SUCCESS )
            {
                synchronized ( this )
                {
                    try
                    {
                        if ( !_stop )
                        {
                            this.wait( _POLLING_INTERVAL );
                        }
                    }
                    catch ( InterruptedException ex )
                    {
                    }
                }
            }
            else
            {
                event = new CreateVMEvent();
                event.setCreateImageProgress( 100 );
                this.publish( event );
                Thread.sleep( 1000 );
                this._creatingImage = null;
                this._taskId = null;
                break;
            }
        }
    }

    /**
     * Polls by percentage rather than status and publishes each reading. A value of 100 or more
     * ends polling and clears the task fields; FAILURE cannot be detected here.
     */
    private void queryCopyImageProgress( VirtualMachineImage image ) throws GenericException
    {
        while ( !_stop )
        {
            int progress = this._proxy.queryImageCopyTaskProgress( this._hostId, _taskId );
            event = new CreateVMEvent();
            event.setCreateImageProgress( progress );
            this.publish( event );

            if ( progress < 100 )
            {
                synchronized ( this )
                {
                    try
                    {
                        if ( !_stop )
                        {
                            this.wait( _POLLING_INTERVAL );
                        }
                    }
                    catch ( InterruptedException ex )
                    {
                    }
                }
            }
            else
            {
                this._creatingImage = null;
                this._taskId = null;
                break;
            }
        }
    }
    
    /**
     * Sends only this worker's pool id with the requested state; it needs the pool constructor,
     * because _deskTopPool is null otherwise.
     */
    public void enableDesktopPool(DesktopPoolState state) throws GenericException {
        List<String> poolIds = new ArrayList<String>();
        poolIds.add(this._deskTopPool.getId());
        this._proxyDeskTopPool.enableDesktopPool(poolIds, state);
    }

    /**
     * Same status polling as queryCreateImageProgress: FAILURE throws, SUCCESS publishes 100%,
     * pauses one second and clears the task fields.
     */
    private void queryLinkCopyImageProgress( VirtualMachineImage image ) throws GenericException, InterruptedException
    {
        while ( !_stop )
        {
            HostAgentTaskStatus status = _proxy.queryImageCopyTaskStatus( this._hostId, this._taskId );
            if ( status == HostAgentTaskStatus.FAILURE )
            {
                throw new VirtualizationMgmtServerException( VirtualizationMgmtServerException.VM_ERR_OPERATION_FAILED );
            }
            if ( status != HostAgentTaskStatus.SUCCESS )
            {
                synchronized ( this )
                {
                    try
                    {
                        if ( !_stop )
                        {
                            this.wait( _POLLING_INTERVAL );
                        }
                    }
                    catch ( InterruptedException ex )
                    {
                    }
                }
            }
            else
            {
                event = new CreateVMEvent();
                event.setCreateImageProgress( 100 );
                this.publish( event );
                Thread.sleep( 1000 );
                this._creatingImage = null;
                this._taskId = null;
                break;
            }
        }
    }

    @Override
    public void done()
    {
    	// Each requested VM is audited as a successful creation, including after failure or stop;
    	// an audit error skips the rest and is only logged.
    	try {
    		for (int i = 0; this._proxy != null && i < this._vms.size(); i ++) {
    			this._proxy.audit(this._vms.get(i).getName(), "CREATE_VIRTUAL_MACHINE", true);
    		}
		} catch (GenericException e) {
			_LOG.info("failed to audit create vm operation");
		}
        
        if (this._deskTopPool != null) {
            try {
                // With no VM defined the pool and its extends are deleted. Otherwise the counts
                // become the real number; for example 5 requested, 3 created and a free count of 4
                // gives a VM count of 3 and a free count of 3.
                if (this.createdVms == 0) {
                    List<String> desktopPoolIds = new ArrayList<String>();
                    desktopPoolIds.add(this._deskTopPool.getId());
                    this._proxyDeskTopPool.deleteDesktopPoolExtends(this._deskTopPool.getId());
                    this._proxyDeskTopPool.deleteDesktopPool(desktopPoolIds);
                } else {
                    this._deskTopPool.setNumOfSources(this.createdVms);
                    this._desktopPoolExtends.setVmCount(this.createdVms);
                    if (this._desktopPoolExtends.getVmFreeCount() > this.createdVms) {
                        this._desktopPoolExtends.setVmFreeCount(this.createdVms);
                    }
                    this._proxyDeskTopPool.updateDesktopPoolExtends(this._deskTopPool, this._poolSetting, this._desktopPoolExtends);
                    _LOG.info("actual create vm count is {}", this.createdVms);
                }

                // Reactivation happens only when the pool was ACTIVED before doInBackground, and
                // errors from this block are only logged.
                if (enable) {
                    enableDesktopPool(DesktopPoolState.ACTIVED);
                }
            } catch (Exception e) {
                _LOG.error(e);
            }
        }

        if ( succeeded() )
        {
            SwingUtils.showInfoMessageDialog( _progressDialog,
                    _RESOURCES.getString( "CREATE_VIRTUAL_MACHINE_INFORMATION" ),
                    _RESOURCES.getString( "CREATE_VIRTUAL_MACHINE_SUCCESS" ), new Dimension( 200, 60 ) );
            if (_hostPrioritySettingListener != null)
            {
                this._hostPrioritySettingListener.setHostPriority();
            }
            
        }

        // The progress dialog stays open only when the dialog has asked for it through
        // setProgressDialogVisable.
        if ( !_progressDialogVisable )
        {
            _progressDialog.setVisible( false );
            _progressDialog.dispose();
        }

        // On success the originating frame is closed. Otherwise its buttons are re-enabled
        // instead.
        if ( succeeded() )
        {
            if (this._deskTopPool != null) {
                this._addVirtualMachineTemplete.setVisible(false);
                this._addVirtualMachineTemplete.dispose();
            } else {
                this._createVMDialog.setVisible(false);
                this._createVMDialog.dispose();
            }
        }
        else
        {
        	if (this._deskTopPool != null) {
        		this._addVirtualMachineTemplete.changeButtonEnableAfterCreate();
        	} else {
        		this._createVMDialog.changeButtonEnableAfterCreate();
        	}
        }
        

        // done() runs after doInBackground has finished, so get() returns at once and only reports
        // an exception thrown in the background.
        try
        {
            get();
        }
        catch ( InterruptedException e )
        {
            _LOG.warn( "creating virtual machines interrupted" );
        }
        catch ( ExecutionException e )
        {
            _LOG.error( e );
            if ( e.getCause() != null )
            {
                // The cause is shown when present, since it is the exception thrown by
                // doInBackground itself.
                SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e.getCause() );
            }
            else
            {
                SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), e );
            }
        }
    }

    /**
     * False after stop or a duplicate name; otherwise true only when the background computation
     * ended without an exception.
     */
    private boolean succeeded()
    {
        if ( _stop || _failed )
        {
            return false;
        }
        try
        {
            get();
            return true;
        }
        catch ( Exception e )
        {
            return false;
        }
    }

    /**
     * notifyAll wakes both the polling waits and the error pause, so the worker reaches the stop
     * handling promptly.
     */
    public void stop()
    {
        synchronized ( this )
        {
            this._stop = true;
            this.notifyAll();
        }

    }

    /**
     * Ends the pause in processGenericException; retry and overwrite setters should be called
     * before this so the worker reads the choice after waking.
     */
    public void resume()
    {
        synchronized ( this )
        {
            this._paused = false;
            this.notifyAll();
        }
    }

    /**
     * Read after resume to decide whether the failed step runs again.
     */
    public void setRetry( boolean retry )
    {
        this._retry = retry;
    }

    public void setOverwrite( boolean overwrite )
    {
        this._overwrite = overwrite;
    }

    public void setAlwaysOverwrite( boolean alwaysOverwrite )
    {
        this._alwaysOverwrite = alwaysOverwrite;
    }

    public void setAlwaysNoOverwrite( boolean alwaysNoOverwrite )
    {
        this._alwaysNotOverwrite = alwaysNoOverwrite;
    }
    
    /**
     * Lets the background thread skip the image status polling for later images.
     */
    public void setSkipStatusCheck(boolean slipStatus)
    {
        this._skipStatus = slipStatus;
    }

    public void setProgressDialogVisable( boolean progressDialogVisable )
    {
        this._progressDialogVisable = progressDialogVisable;
    }
    
    public void addHostPrioritySettingListener(IHostPrioritySettingListener hostPrioritySettingListener)
    {
        _hostPrioritySettingListener = hostPrioritySettingListener;
    }

    /**
     * Runs on the event dispatch thread and passes each published event to the progress dialog in
     * order.
     */
    @Override
    protected void process( List<CreateVMEvent> createVMEvetList )
    {
        for ( CreateVMEvent createVMEvent : createVMEvetList )
        {
            _progressDialog.update( createVMEvent );
        }
    }

    /**
     * Written by the dialog through setRetry and cleared by each step before it runs.
     */
    private boolean _retry;
    /**
     * Set by stop(); checked before every step and inside every polling loop.
     */
    private boolean _stop;
    /**
     * Set only for a duplicate VM name; makes succeeded() false.
     */
    private boolean _failed;
    private boolean _overwrite;
    private boolean _alwaysOverwrite;
    private boolean _alwaysNotOverwrite;
    private boolean _skipStatus;
    private boolean _persistent;

    private List<VirtualMachine> _vms = new ArrayList<VirtualMachine>();

    private final CreateVMProgressDialog _progressDialog;

    private boolean _progressDialogVisable;

    private VirtualizationCustomClient _proxy;

    private String _hostId;

    private String _poolId;

    /**
     * Id of the image task in progress; null when none is running or after polling completes.
     */
    private String _taskId;

    /**
     * Five seconds between host task status queries.
     */
    private static final long _POLLING_INTERVAL = 5000;

    /**
     * True while the worker waits for the dialog after an error.
     */
    private boolean _paused;

    private VirtualMachineImage _creatingImage;

    /**
     * Reused field, but each publish uses a newly created event object.
     */
    private CreateVMEvent event;

    protected static final Log _LOG = LogFactory.getLog( CreateVMWorker.class );

    static int FORMAT = 2;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.CreateVMDialogResources" );

    private CreateVMFrame _createVMDialog;

    private DesktopPool _deskTopPool;
    
    private DesktopPoolSetting _poolSetting;
    
    /**
     * True when the pool was ACTIVED before the run, so done() must reactivate it.
     */
    private boolean enable;
    
    private DesktopPoolState orgPoolState;
    
    private AddVirtualMachineTempleteFrame _addVirtualMachineTemplete;

    private DesktopCustomClient _proxyDeskTopPool;

    private String _clusterId;
    
    private DesktopPoolExtends _desktopPoolExtends;
    
    private IHostPrioritySettingListener _hostPrioritySettingListener;

    /**
     * Id of the rename task; cleared on success so stopRunningTask does not cancel it.
     */
    private String _vmModifyNameTask = null;
    
    /**
     * Number of VMs defined so far; done() uses it to delete the pool or set its counts.
     */
    int createdVms = 0;

}
