/*
 * Deletes a list of virtual machines and each one's disk images on a background thread, publishing
 * events that process() passes to the progress dialog on the Swing thread. A failed image delete
 * publishes the exception and blocks the worker until the dialog calls resume(), after possibly
 * setting retry or skip flags, or stop(). The flags are read inside the loops, so stop() makes all
 * remaining steps no-ops. done() closes or keeps the dialogs depending on how the work was
 * stopped, and reports any exception thrown out of doInBackground.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.desktop.NonpersistentPool.NonPersistentDesktopPoolDetailDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class DeleteVMWorker extends SwingWorker<Void, DeleteVMImageEvent>{
	public DeleteVMWorker(JDialog deleteVMDialog,DeleteVMProgressDialog progressDialog,String hostId, List<String> vmIds, VirtualizationCustomClient proxy, boolean isNeedEnableDesktopPool){
		_deleteVMDialog=deleteVMDialog;
		_hostId = hostId;
		_progressDialog = progressDialog;
		_vmIds = vmIds;
		_proxy = proxy;
		_isNeedEnableDesktopPool = isNeedEnableDesktopPool;
	}
	
	final JFrame mainFrame =  ClientUtil.getMainFrame();
	private boolean _retry;
	private boolean _stop;
	private boolean _skipStatus;
	private boolean _paused;
	/**
	 * Set by stop(); false makes done() hide and dispose the progress dialog and hide the deletion
	 * dialog, true leaves both visible.
	 */
	private boolean _dialogVisible;
	private boolean _isNeedEnableDesktopPool;
	List<String> _vmIds;
	private String _hostId;
	private final JDialog _deleteVMDialog;
	private final DeleteVMProgressDialog _progressDialog;
	private DeleteVMImageEvent event;
	private VirtualizationCustomClient _proxy;
	protected static final Log _LOG = LogFactory.getLog(DeleteVMWorker.class);
	static int FORMAT=2;
	
	@Override
	protected Void doInBackground() throws Exception {
		int deleteVms = 0;
		VirtualMachine vm  = null;
		// Each id goes through the same steps: announce the machine, delete it, delete each of its
		// images with a status step, then publish the running count and audit it. After a stop,
		// each remaining step is skipped.
		for(String vmId:_vmIds){
			if(!_stop){
				vm = _proxy.getVirtualMachineWithId(vmId);
				event = new DeleteVMImageEvent();
				event.setDeleteVirtualMachine(vm);
				publish(event);
			}
		      // An exception from deleteVirtualMachine is not caught here, so it ends the whole
		      // task and reaches done() as an ExecutionException.
		      do {
		    	if(!_stop){
		        _retry = false;	
		        _proxy.deleteVirtualMachine(vmId);									
		    	}
		      } while (_retry && !_stop);
		      
		      if (vm != null) {
		    	for (VirtualMachineImage image : vm.getImages()) {
		  		    event = new DeleteVMImageEvent();
	  			    event.setDeleteImage(image);
	  			    publish(event);
	  			    do {
					   if(!_stop){
				         try {							
	  						deleteVirtualMachineImage(image);							
	  					 } catch (GenericException ex) {
	  						processGenericException(ex);						
	  					 }
					    }
	  			    } while (_retry && !_stop);
	  			    
	  			    // queryDeleteImageProgress clears _retry, so this runs once per image unless
	  			    // stopped or the skip flag was set by a missing-file error.
	  			    do{
	  			       if(!_stop && !_skipStatus){
	  			    	  queryDeleteImageProgress(image);	  			    	  
	  			       }
	  			    }while(_retry && !_stop);
		    	  }
	      
		      }
		      if(!_stop){
		          event = new DeleteVMImageEvent();
		          // The count starts at 1 for the first machine deleted; the dialog compares it
		          // with its total to enable Close.
		          event.setDeletedVirtualMachineProgress(++deleteVms);
		          publish(event);
		          _proxy.audit(vm.getName(), "DELETE_VIRTUAL_MACHINE", true);
		      }
		    }
		// After a stop, the pool's count is reduced by the machines not deleted; for example, 5
		// ids with 2 deleted passes 3.
		if(_stop && _deleteVMDialog instanceof NonPersistentDesktopPoolDetailDialog){
 		    ((NonPersistentDesktopPoolDetailDialog) _deleteVMDialog).updateDesktopPoolExtendsCount(_vmIds.size()-deleteVms);
 		    if(_isNeedEnableDesktopPool){
 		        ((NonPersistentDesktopPoolDetailDialog) _deleteVMDialog).enableDesktopPool(DesktopPoolState.ACTIVED);
 		    }
		}
		return null;
	}
	
	private void processGenericException(GenericException ex) {
		event = new DeleteVMImageEvent();
		event.setException(ex);
		publish(event);
		_paused = true;
		// Waits until resume() clears _paused or stop() sets _stop; both notify under this same
		// monitor. An interrupt just ends the wait.
		synchronized (this) {
			try {
				while (_paused && !_stop){
					wait();
				}									
			} catch (InterruptedException e) {
			}
		}
	}

	private void deleteVirtualMachineImage(VirtualMachineImage image)
			 throws GenericException, InterruptedException{
		// Clears _retry first, so a retry requested by the dialog repeats the delete only once
		// unless another error asks again.
		_retry = false;
		event = new DeleteVMImageEvent();
		event.setDeleteImageProgress(0);
		publish(event);		
		_proxy.deleteImage(_hostId, image.getPath());	
		Thread.sleep(5000);
	}
	
	private void queryDeleteImageProgress(VirtualMachineImage image) {
		_retry = false;
		event = new DeleteVMImageEvent();
		// Publishes completion straight away, without asking the server.
		event.setDeleteImageProgress(100);
		publish(event);
	}
	
	@Override
	public void done(){
		// Runs on the Swing thread after doInBackground ends.
		if(!_dialogVisible){
			_progressDialog.setVisible(false);
			_progressDialog.dispose();
			_deleteVMDialog.setVisible(false);			
		}
		try{
			get();
			// The cast requires that the flag is only true when the deletion dialog is a
			// NonPersistentDesktopPoolDetailDialog.
			if(_isNeedEnableDesktopPool){
				((NonPersistentDesktopPoolDetailDialog) _deleteVMDialog).enableDesktopPool(DesktopPoolState.ACTIVED);
			}
		}catch(InterruptedException e){
			  _LOG.warn("deleting images interrupted");
		}catch(ExecutionException e){
               _LOG.error(e);
               if (e.getCause() != null) {
  				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e.getCause());
  			}else {
  				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e);
  			}				
		}catch(GenericException e){
			_LOG.error(e);
			if (e.getCause() != null) {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e.getCause());
			}else {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),e);
			}
		}
	}

	/**
	 * Setting _stop and notifying under the monitor releases a worker blocked in
	 * processGenericException.
	 */
	public void stop(boolean dialogVisible){
		synchronized (this) {
			_stop = true;
			_dialogVisible = dialogVisible;
			notifyAll();
		}
	}
	
	/**
	 * Clears the pause only; callers set retry or skip-status before calling this so the loops see
	 * the new flags when the worker wakes.
	 */
	public void resume() {
		synchronized (this) {
			_paused = false;
			notifyAll();
		}
	}

	public void setRetry(boolean retry) {
		_retry = retry;
	}

	public void setSkipStatusCheck(boolean slipStatus) {
		_skipStatus = slipStatus;
	}
	
	@Override
	protected void process(List<DeleteVMImageEvent> delteVMEvetList) {
		for(DeleteVMImageEvent deleteVMEvent : delteVMEvetList){
		  _progressDialog.update(deleteVMEvent);
		}
	}
}
