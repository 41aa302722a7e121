/*
 * Deletes the host selected in the host table and then reloads the table from the server. A click
 * shows a working window and runs a SwingWorker. Its background step reads the selection and hands
 * the host id and IP to DeleteHostFromTreeNodeAction. Its completion step, on the event thread,
 * reloads the hosts of the cluster set through setClusterId and hides the window. The worker's
 * table and model fields carry the selection from the background step to the completion step.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.HostInfoTableCellRender;
import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.dms.virtualization.hostManage.dialogs.DeleteHostFromTreeNodeAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingWorker;

public class DeleteAction extends ToolbarAction {

	private static final long serialVersionUID = 8954806042679646480L;
	
	/**
	 * Cluster whose hosts are reloaded after a deletion. It is passed to the server as given, so
	 * setClusterId needs to be called before the first click.
	 */
	private String clusterId;

    public DeleteAction(String name, boolean enabled) {
        super(name, enabled);
    }
    
    /**
     * Replaces the model's rows with the server's host list and reinstalls the host cell renderer.
     * A GenericException is shown in an unparented dialog and leaves the table's rows unchanged.
     */
    private void refresh(JTable currentTable, HostTableModel currentTableModel) {
    	try {
			List<Host> hostList = _proxy.getHostsInClusterFromBroker(clusterId);

			currentTableModel.setData(hostList);

			currentTable.setDefaultRenderer(Object.class, new HostInfoTableCellRender(currentTable));
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(null, e);
		}
    }

    public void actionClicked() {
    	final JFrame mainFrame = ClientUtil.getMainFrame();
    	final WorkingWindow window = new WorkingWindow(mainFrame);
    	
    	SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {

    		JTable currentTable;
    		HostTableModel currentTableModel;
    		
    		@Override
    		protected void done() {
    			// get() rethrows a failure of the background step wrapped in an
    			// ExecutionException, so the table is reloaded only when that step finished
    			// normally.
    			try {
    				get();
    				
    				refresh(currentTable, currentTableModel);
    				
    			} catch (InterruptedException e) {
    				_LOG.warn("delete action is interrupted");
    			} catch (ExecutionException e) {
    				_LOG.error("delete action failed", e);
    				// Shows the underlying cause when there is one, so the user sees the original
    				// error rather than the wrapper.
    				if (e.getCause() != null)
    					SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
    				else
    					SwingUtils.showExceptionMessageDialog(mainFrame, e);
    			}   			
    			
    			// Placed after the try so the working window is hidden whether the task succeeded
    			// or failed with either caught exception.
    			window.setVisible(false);
    		}
    		
    		@Override
    		protected Void doInBackground() throws Exception {
    			// Read on the worker thread and kept in the worker field so done() can reuse the
    			// same table.
    			currentTable = getCurrentTable();
    			int selectedRow = currentTable.getSelectedRow();
    			// With no selected row the step ends without deleting anything.
    			if (selectedRow == -1) {
    				return null;
    			}
    			currentTableModel = (HostTableModel)currentTable.getModel();

    			// The view index is converted to the model index so the host matches the row the
    			// user sees, even when the table is sorted or filtered.
    			Host host = currentTableModel.getRow(currentTable.convertRowIndexToModel(selectedRow));
    			
    			@SuppressWarnings("unused")
				DeleteHostFromTreeNodeAction actionDeleteHostFromTreeNode = new DeleteHostFromTreeNodeAction(host.getId(), host.getIp());
    			
    			return null;
    		}
    		
    		
		};
    	
    	// Shown before execute so the window is up while the background step runs; done() hides it
    	// again.
    	window.setVisible(true);
    	deleteTask.execute();
    }

    public void updateStatus() {
        JTable currentTable = super.getCurrentTable();

        int selectedRow = currentTable.getSelectedRow();
        if (selectedRow == -1) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	private VirtualizationCustomClient _proxy = new VirtualizationCustomClient();
	
	private static Log _LOG = LogFactory.getLog(DeleteAction.class);
	
}
