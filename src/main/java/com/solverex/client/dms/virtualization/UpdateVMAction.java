/*
 * Collects the vmId value of every passed Properties entry and opens the virtual machine update
 * dialog without building it on the Swing event thread. setProperties gathers the ids and then
 * calls launchUpdateTask. That method shows a WorkingWindow while a SwingWorker builds and
 * initializes the UpdateVMDialog in the background. When the work finishes, the window is hidden
 * and either the dialog or an error message is shown.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public final class UpdateVMAction implements CustomClassInterface
{
	private VirtualizationCustomClient proxy;
	private JFrame _parentFrame;
	private List<String> _vmIds;
	
	@Override
	public void setProperties(Properties[] props)
	{
	    this._parentFrame = ClientUtil.getMainFrame();
	    proxy = new VirtualizationCustomClient();
	    // If any entry has no vmId, the error is logged and nothing is launched; an empty array
	    // still launches with an empty id list.
	    _vmIds = new ArrayList<String>(props.length);
		for (Properties properties : props) {
            String vmId = properties.getProperty("vmId");
            if (vmId == null) {
                _LOG.error("Can not obtain vm id.");
                return;
            }
            _vmIds.add(vmId);
        }
		
		launchUpdateTask();
	}

	private void launchUpdateTask()
	{
	    final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);

	    final SwingWorker<UpdateVMDialog, Void> updateTask = new SwingWorker<UpdateVMDialog, Void>()
	    {
	        @Override
	        protected void done()
	        {
	            // Hidden first so the working window goes away on success and on failure alike.
	            workingWindow.setVisible(false);

	            try {
	                // get returns the dialog built in doInBackground; any exception thrown there
	                // comes back wrapped in an ExecutionException.
	                final UpdateVMDialog dialog = get();
	                dialog.setVisible(true); 
	            }
	            catch (final InterruptedException e) {
	                _LOG.warn("Updating virtual machines is interrupted");
	                return;
	            }
	            catch (final ExecutionException e) {
	                _LOG.error("Failed to update virtual machines", e);
	                
	            	// Shows the underlying cause when there is one, and the wrapper itself
	            	// otherwise.
	            	if (e.getCause() != null)
	            		SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
	            	else
	            		SwingUtils.showExceptionMessageDialog(_parentFrame, e);
	            }
	        }

	        @Override
	        protected UpdateVMDialog doInBackground() throws Exception
	        {
	            UpdateVMDialog dialog = new UpdateVMDialog(_parentFrame, null);
	            dialog.initialize(proxy, null, _vmIds);
	            return dialog;
	        }
	    };

	    // Shown before execute so that done, which runs later on the event thread, has a visible
	    // window to hide.
	    workingWindow.setVisible(true);
	    updateTask.execute();
	}
	
	private final static Log _LOG = LogFactory.getLog(UpdateVMDialog.class);
}
