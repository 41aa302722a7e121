/*
 * Toolbar action for the host table that opens a summary information dialog for the selected host.
 * Clicking needs a selected row, and updateStatus ensures that by disabling the action whenever
 * the table has no selection.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.dms.virtualization.HostSummaryInformationDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;

import javax.swing.JFrame;
import javax.swing.JTable;

public class SummaryAction extends ToolbarAction {
	
    public SummaryAction(final String name, final boolean enabled) {
    	super(name, enabled);
    }

    @Override
    public void actionClicked() {
        final JTable currentTable = super.getCurrentTable();
        int selectRow = currentTable.getSelectedRow();
        final HostTableModel model = (HostTableModel)currentTable.getModel();
        // convertRowIndexToModel turns the view position into the model position, so the correct
        // Host is fetched even when the table is sorted differently from the model order.
        Host host = model.getRow(currentTable.convertRowIndexToModel(selectRow));
        
        JFrame mainFrame = ClientUtil.getMainFrame();
        VirtualizationCustomClient client = new VirtualizationCustomClient();
        final HostSummaryInformationDialog dialog = new HostSummaryInformationDialog(mainFrame);
        try {
        	// The host's id and IP select what the dialog shows, and a loading exception is shown
        	// to the user rather than thrown to the caller.
        	dialog.initialize(host.getId(), host.getIp());
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
        dialog.setVisible(true);
    }
    
	@Override
	public void updateStatus() {
        final JTable currentTable = super.getCurrentTable();
        int selectedRow = currentTable.getSelectedRow();
        // The action is enabled only when a row is selected.
        if (selectedRow == -1) {
            setEnabled(false);
        } else {
        	setEnabled(true);
        }
	}

}
