/*
 * Lets the user change the maintenance flag of the selected host and then refreshes that host's
 * row. A click shows a working window and runs a SwingWorker whose background step creates,
 * initializes and shows SetHostMaintainStatusDialog for the selected host. When the worker
 * completes, done() on the event thread refetches the currently selected host by IP, replaces its
 * row in the model and hides the working window. The action is enabled whenever a row is selected.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.dms.virtualization.hostManage.dialogs.SetHostMaintainStatusDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingWorker;

public class MaintainAction extends ToolbarAction {
	
	private static final long serialVersionUID = -2917403160027359307L;

	public MaintainAction(String name, boolean enabled) {
        super(name, enabled);
    }

    public void actionClicked() {
    	
    	final JFrame mainFrame = ClientUtil.getMainFrame();
    	final WorkingWindow window = new WorkingWindow(mainFrame);
    	
    	SwingWorker<Void, Void> maintainTask = new SwingWorker<Void, Void>() {
    		
    		private JTable currentTable;
    		private HostTableModel currentTableModel;
    		
    		@Override
    		protected void done() {
    			// get() surfaces a failure of the background step; the row is refreshed only when
    			// that step returned normally.
    			try {
    				get();
    				
    				refreshSelectedRow();
    				
    			} catch (InterruptedException e) {
    				_LOG.warn("maintain action is interrupted");
    			} catch (ExecutionException e) {
    				_LOG.error("maintain action failed", e);
    				// Shows the underlying cause when present instead of the ExecutionException
    				// wrapper.
    				if (e.getCause() != null)
    					SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
    				else
    					SwingUtils.showExceptionMessageDialog(mainFrame, e);
    			}
    			   			
    			
    			// Placed after the try so the working window is hidden on success and on either
    			// caught exception.
    			window.setVisible(false);
    		}
    		
    		@Override
    		protected Void doInBackground() throws Exception {
    			
    			currentTable = getCurrentTable();
    			int selectedRow = currentTable.getSelectedRow();
    			// With no selection the step returns at once and no dialog is shown.
    			if (selectedRow == -1) {
    				return null;
    			}
    			currentTableModel = (HostTableModel)currentTable.getModel();
    			
    			Host host = currentTableModel.getRow(currentTable.convertRowIndexToModel(selectedRow));
    			
    			// The main frame is fetched again here to serve as the dialog's owner.
    			JFrame mainFrame = ClientUtil.getMainFrame();
    			final SetHostMaintainStatusDialog setHostMaintainStatusDialog = new SetHostMaintainStatusDialog(mainFrame);
    			// Exceptions from building or showing the dialog are caught and shown here. They
    			// therefore never reach done() as an ExecutionException, and done() still
    			// refreshes the row.
    			try {
    				if (setHostMaintainStatusDialog.initialize(proxy, host.getId(), host.getIp())) {
    					setHostMaintainStatusDialog.pack();
    					SwingUtils.centerOnScreen(setHostMaintainStatusDialog);
    					setHostMaintainStatusDialog.setVisible(true);
    				} else {
    					_LOG.error("Failed to initialize set maintainStatus host dialog");
    				}
    			} catch (Exception e) {
    				SwingUtils.showExceptionMessageDialog(mainFrame, e);
    			}			
    			return null;
    		}
    	};
    	
    	// Shown before execute so it covers the time the worker runs.
    	window.setVisible(true);
    	maintainTask.execute();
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
    /**
     * Reads the selection again at call time rather than reusing the worker's row, so it refreshes
     * whichever row is selected when done() runs. The host is refetched by its IP and put back at
     * the same model index. A GenericException is logged and shown, and the old row stays.
     */
    public void refreshSelectedRow() {
    	JTable currentTable = super.getCurrentTable();
    	HostTableModel currentTableModel = (HostTableModel)currentTable.getModel();
    	
    	int rowIndex = currentTable.getSelectedRow();
    	int selModelIndex = currentTable.convertRowIndexToModel(rowIndex);
    	Host oldHost = currentTableModel.getRow(selModelIndex);
    	
		try {
			Host newHost = proxy.getHostByIp(oldHost.getIp());

			currentTableModel.replaceRow(selModelIndex, newHost);
		} catch (GenericException e) {
			_LOG.error("", e);
			SwingUtils.showExceptionMessageDialog(null, e);
		}
    }

    /**
     * Serves both the dialog's status read and write and the row refresh after it.
     */
    private VirtualizationCustomClient proxy = new VirtualizationCustomClient();
    
    private static Log _LOG = LogFactory.getLog(MaintainAction.class);
}
