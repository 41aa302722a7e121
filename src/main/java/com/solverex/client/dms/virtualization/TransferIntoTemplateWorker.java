package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.LockMode;
import com.solverex.common.dms.broker.jaxws.LockType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.TransferVmToTemplateSubtasks;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.task.TransferToTemplateTask;
import com.solverex.common.dms.template.task.TransferVmToTemplateSubTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/**
 *the class is sub class for SwingWorker to transfer a VM into a template.
 */
public class TransferIntoTemplateWorker extends SwingWorker<Void, TransferTemplateEvent>
{
    //if retry without user's notice when timeout happen
    private boolean            _retry;
    //the tag of cancel trasfer templating task
    private boolean             _cancel;
    //waiting for the user to handle a raised exception
    private boolean             _paused;
    
    /**
     * Read by done(): while false, the progress dialog is disposed when the worker ends. The
     * dialog's Cancel button sets it true.
     */
    private boolean 			_progressDialogVisable;
    /** storage path*/
    private String                  _storagePath;
    /** transfering VM name*/
    private String                  _vmName;
    /** transfering VM id*/
    private String                  _vmId;
    /** the template to create */
    private VirtualMachineTemplate  _vmTemplate;
    /** the images that the virtual machine depends on */
    private List<VirtualMachineImage>        _images;
    //the template service instance id 
    private String                  _templateServiceId;
    //the task if of transfer template
    private long                    _taskId;
    //whether the server has returned the task id of transfer template
    private boolean                 _taskStarted;
    //transfer template event
    private TransferTemplateEvent event;
    private String _clusterId;
    /**
     * Null until the lock is obtained. done() uses it both to report a lock failure and to decide
     * whether to unlock.
     */
    private Long _lockId;
    
    /**
     * create a transfer into template worker.
     *
     * @param vmIntoTemplateDialog
     *            the vm to template dialog
     * @param progressDialog
     *            the progress dialog
     * @param templateServiceId
     *            the template service instance id
     * @param storagePath
     *            the storage path to store the new template
     * @param vmId
     *            the VM origin Id.
     * @param vmName
     *            the VM origin Name.
     * @param vmTemplate
     *            the template to transfer into.
     * @param images
     *            the images that the virtual machine depends on.
     * @param service the template service instance.
     */
    public TransferIntoTemplateWorker(VmIntoTemplateDialog vmIntoTemplateDialog, 
    		TransferIntoTemplateProgressDialog progressDialog, String templateServiceId,
            String storagePath, String vmId, String vmName, VirtualMachineTemplate vmTemplate, 
            List<VirtualMachineImage> images, ITemplateManageAspect service)
    {
    	_vmIntoTemplateDialog = vmIntoTemplateDialog;
        _progressDialog = progressDialog;
        _templateServiceId = templateServiceId;
        _storagePath = storagePath;
        _vmName = vmName;
        _vmId = vmId;
        _vmTemplate = vmTemplate;
        _images = images;
        _service = service;
    }

    /**
     * do some expensive execution.
     *
     * @throws Exception the exception to throw.
     */
    @Override
    protected Void doInBackground() throws Exception
    {
    	//lock
    	_lockId = _proxy.lock(_vmId, LockType.CONVERT_VM_TO_TEMPLATE, LockMode.SHARED, clientUtil.getParameter("MAX_WAIT_TIME_FOR_VM_TO_TEMPLATE", 60*60L)*1000,
    			_vmTemplate.getName());
    	// A null id means the lock was not obtained. done() then reports OBJECT_IS_LOCKED and
    	// skips the unlock. The wait limit above is the parameter times 1000; the 60*60 second
    	// argument gives 3,600,000.
    	if (_lockId == null)
    	{
    		return null;
    	}

        String templateName = _vmTemplate.getName();
        _clusterId = _vmTemplate.getClusterId();
    	boolean isTemplateExisted = _service.isTemplateExisted(_clusterId, _templateServiceId, templateName);
    	if(!isTemplateExisted){
    		if (_cancel == false)
    		{
    			event = new TransferTemplateEvent();
    			event.setVmName(_vmName);
    			event.setTemplateName(templateName);
    			this.publish(event);
    		}
    	}
    	else
    	{
    		//template existed!
    		GenericException ex = new VirtualizationMgmtServerException("TEMPLATE_EXIST_IN_CURRENT_CLUSTER_ERROR", new String[]{ templateName, _clusterId });
    		// Blocks until the dialog's handler cancels, so the method returns with _cancel set,
    		// and done() shows no result message.
    		processGenericException(ex);
    		return null;
    	}
    	
        // transferTemplate clears _retry first, so the loop repeats only when a retry is requested
        // while processGenericException waits. A cancel ends the loop.
        do
        {
            if (_cancel == false)
            {
                try
                {
                	transferTemplate();
                }
                catch (GenericException ex)
                {
                    processGenericException(ex);
                }
            }
        } while (_retry && (!_cancel));

        // A cancel in the first phase skips this body, and the loop exits at once.
        do
        {
            if (_cancel == false)
            {
                try
                {
                	queryTemplateTransferProgress();
                }
                catch (GenericException ex)
                {
                    processGenericException(ex);
                }
            }
        } while (_retry && (!_cancel));

        return null;
    }

    /**
     * process priodele whn exception raise back.
     *
     * @param ex the raised exception.
     */
    private void processGenericException(final GenericException ex)
    {
        // performs on the UI thread.
        event = new TransferTemplateEvent();
        event.setException(ex);
        publish(event);
        //waiting for the user to process the exception 
        _paused = true;
        synchronized (this)
        {
            try
            {
                while (_paused && (_cancel == false))
                {
                    wait();
                }
            }
            catch (InterruptedException ignored)
            {
            }
        }
    }

    /**
     * call WebService to start transfer templat.
     *
     * @throws GenericException excpetion.
     */
    private void transferTemplate() throws GenericException
    {
        // Cleared on every attempt, so each failure needs its own retry request.
        _retry = false;
        event = new TransferTemplateEvent();
        event.setTransferVmProgress(0);
        event.setTransferImageProgress(0);
        publish(event);
        
        long taskId = _service.transferIntoTemplate(_clusterId, _templateServiceId, _storagePath, _vmTemplate, _images);
        boolean cancelled;
        synchronized (this)
        {
            _taskId = taskId;
            _taskStarted = true;
            cancelled = _cancel;
        }
        if (cancelled)
        {
            try
            {
                _service.cancelTemplateTask(_clusterId, _templateServiceId, taskId);
            }
            catch (GenericException ex)
            {
                _LOG.error("fail to cancel the transfer template task {}", taskId, ex);
            }
        }
    }

    /**
     * call WebService to query transter template progress.
     *
     * @throws GenericException excpetion.
     * @throws InterruptedException excpetion.
     */
    private void queryTemplateTransferProgress() throws GenericException, InterruptedException
    {
        _retry = false;
        while (!_cancel)
        {
            TransferToTemplateTask tranferTemplateTask = _service.getTransferTemplateTaskById(
                _clusterId, _templateServiceId, _taskId);
            TransferVmToTemplateSubtasks transferTemplateSubTasks = _service.getTransferTemplateSubTasks(
                _clusterId, _templateServiceId, _taskId);
            
            List<TransferVmToTemplateSubTask> subTaskList = transferTemplateSubTasks.getSubTasks();
            event = new TransferTemplateEvent();
            event.setVmName(_vmName);
            event.setTemplateName(_vmTemplate.getName());
            event.setStatus(tranferTemplateTask.getStatus());
            event.setTransferVmProgress(tranferTemplateTask.getProgress());
            
            // Only the first RUNNING subtask feeds the image bar. With none running, the image
            // fields stay null and the dialog keeps its last image display.
            for (TransferVmToTemplateSubTask subTask : subTaskList)
            {
                if (subTask.getStatus() == TaskStatus.RUNNING)
                {
                    event.setImageName(subTask.getName());
                    event.setSubTaskType(subTask.getTaskType());
                    event.setTransferImageProgress(subTask.getProgress());
                    break;
                }
            }
            
            publish(event);
            // Any of these three statuses is final. The last event published carries only the
            // status, plus both bars at 100 on success, and done() reads that status from event to
            // choose its message.
            if (tranferTemplateTask.getStatus() == TaskStatus.SUCCESSED
                || tranferTemplateTask.getStatus() == TaskStatus.FAILED
                || tranferTemplateTask.getStatus() == TaskStatus.CANCELLED)
            {
                if (tranferTemplateTask.getStatus() == TaskStatus.SUCCESSED)
                {
                	event = new TransferTemplateEvent();
                	event.setStatus(TaskStatus.SUCCESSED);
                	event.setTransferVmProgress(100);
                    event.setTransferImageProgress(100);
                }
                else if (tranferTemplateTask.getStatus() == TaskStatus.CANCELLED)
                {
                    event = new TransferTemplateEvent();
                    event.setStatus(TaskStatus.CANCELLED);
                }
                else
                {
                	event = new TransferTemplateEvent();
                	event.setStatus(TaskStatus.FAILED);
                }
                publish(event);
                return;
            }
            // Waits on the worker's monitor rather than sleeping, so the notifyAll in cancel()
            // ends the 5000 ms pause at once.
            synchronized (this)
            {
                try
                {
                    if (!_cancel)
                    {
                        this.wait(_POLLING_INTERVAL);
                    }
                }
                catch (InterruptedException ignored)
                {
                }
            }
        }
    }

    /**
     * override the dont method.when transfer template successfully or
     * raise execution exception back, this method will be invoked.
     */
    @Override
    public void done()
    {
    	try
    	{
	        try
	        {
	            get();
	            if (_lockId == null)
	            {
	                SwingUtils.showExceptionMessageDialog(_progressDialog, new VirtualizationMgmtServerException("OBJECT_IS_LOCKED"));
	            }
	            // event is the last one the worker built. Only a final SUCCESSED status gives the
	            // success message; any other status gives the failure one.
	            if(!_cancel && event != null){
	            	if(event.getStatus() == TaskStatus.SUCCESSED){
	            		SwingUtils.showInfoMessageDialog(_progressDialog, _RESOURCES
	                            .getString("TRANSFE_TEMPLATE_INFORMATION"), _RESOURCES
	                            .getString("TRANSFE_TEMPLATE_SUCCESS"), new Dimension(200, 60));
	            		
	            	}else{
	            		SwingUtils.showErrorMessageDialog(_progressDialog, _RESOURCES
	                            .getString("TRANSFE_TEMPLATE_INFORMATION"), _RESOURCES
	                            .getString("TRANSFE_TEMPLATE_FAILURE"), new Dimension(200, 60));
	            	}
	            }
	
	            // False unless the user pressed Cancel in the progress dialog; in that case the
	            // dialog stays open for Close.
	            if (!_progressDialogVisable)
	            {
		            _progressDialog.setVisible(false);
		            _progressDialog.dispose();
	            }
	            
	            // After a cancel, the originating dialog is left open.
	            if (!_cancel)
	            {
	            	_vmIntoTemplateDialog.setVisible(false);
		            _vmIntoTemplateDialog.dispose();
	            } 
	        }
	        catch (InterruptedException ex)
	        {
	            _LOG.warn("transfering template interrupted");
	        }
	        catch (ExecutionException ex)
	        {
	            _LOG.error(ex);
	            if (ex.getCause() != null)
	            {
	                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex.getCause());
	            }
	            else
	            {
	                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ex);
	            }
	
	            if (!_progressDialogVisable)
	            {
	            	_progressDialog.setVisible(false);
		            _progressDialog.dispose();
	            }
	            
	            if (!_cancel)
	            {
	            	_vmIntoTemplateDialog.setVisible(false);
	            	_vmIntoTemplateDialog.dispose();
	            }
	        }
    	}
    	finally
    	{
    		// Runs after every outcome, including a failure rethrown by get(), so an unlock is
    		// always attempted for a lock obtained in doInBackground.
    		if (_lockId != null)
            {
                try
                {
                    _proxy.unlock(_lockId);
                }
                catch (GenericException e)
                {
                    e.printStackTrace();
                }
            }
    	}
    }

    /**
     * when cancel button is pressed, the method will be invoked.
     */
    public void cancel()
    {
        // The flag is set and waiters woken under the monitor so both the prompt wait and the
        // polling wait see it. The server call is made outside the monitor, and its failure is
        // only logged. Before the task id is known, the worker cancels the task once it starts.
        boolean started;
        long taskId;
        synchronized (this)
        {
            _cancel = true;
            started = _taskStarted;
            taskId = _taskId;
            this.notifyAll();
        }
        
        if (!started)
        {
            return;
        }
        try
        {
            _service.cancelTemplateTask(_clusterId, _templateServiceId, taskId);
        }
        catch (GenericException ex)
        {
            _LOG.error("fail to cancel the transfer template task {}", _taskId, ex);
        }
    }

    /**
     * when retry button in error dialog ois pressed, the method will be invoked.
     */
    public void resume()
    {
        synchronized (this)
        {
            // Only clears the pause. Whether the step repeats depends on _retry being set
            // beforehand.
            _paused = false;
            this.notifyAll();
        }
    }

    /**
     * set tag of retry.
     * @param retry the tag of constroller's retry.
     */
    public void setRetry(boolean retry)
    {
        this._retry = retry;
    }
    
    
    public void setProgressDialogVisable(boolean progressDialogVisable)
    {
        this._progressDialogVisable = progressDialogVisable;
    }

    /**
     * update the transfer template task event.
     *
     * @param   transferTemplateEvetList The transfer template event list.
     */
    @Override
    protected void process(List<TransferTemplateEvent> transferTemplateEvetList)
    {
        // Published events may arrive in batches. Applying them in order lets later ones overwrite
        // earlier bar values.
        for (TransferTemplateEvent transferTemplateEvet : transferTemplateEvetList)
        {
            _progressDialog.update(transferTemplateEvet);
        }
    }

    /** the proxy client */
	private final VirtualizationCustomClient _proxy = new VirtualizationCustomClient();
	private final ClientUtil clientUtil = new ClientUtil();
    
    //he progress dialog whci show progresses
    private final TransferIntoTemplateProgressDialog _progressDialog;

    /** the Vm To Template dialog*/
    private VmIntoTemplateDialog _vmIntoTemplateDialog;
    
    /** the template service instance object */
    private ITemplateManageAspect          _service;
    
    /** the interval that query the task progress */
    private static final long             _POLLING_INTERVAL = 5 * 1000;
    
  /** logger */
	protected static final Log _LOG = LogFactory.getLog(CreateVMWorker.class);
	
	/** resources */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.VmIntoTemplateDialogResources");
}
