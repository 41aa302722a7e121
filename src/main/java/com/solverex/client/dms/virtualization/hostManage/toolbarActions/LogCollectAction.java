/*
 * Opens the log-fetching dialog for the selected host; the action is enabled only while that
 * host's status is ONLINE. A click builds the dialog and passes it this action's client together
 * with the host id and IP. The dialog is packed, centered and shown only when its initialization
 * reports success.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.dms.virtualization.hostManage.dialogs.FetchHostLogsDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import javax.swing.JFrame;
import javax.swing.JTable;

public class LogCollectAction extends ToolbarAction {
    public LogCollectAction(String name, boolean enabled) {
        super(name, enabled);
    }

    /**
     * Returns when nothing is selected; otherwise the view row is mapped to the model row before
     * the host is looked up.
     */
    public void actionClicked() {
        JFrame mainFrame = ClientUtil.getMainFrame();
        JTable currentTable = super.getCurrentTable();
        int selectedRow = currentTable.getSelectedRow();
        if (selectedRow == -1) {
            return;
        }
        // Get selected host
        HostTableModel currentTableModel = (HostTableModel) currentTable.getModel();
        Host host = currentTableModel.getRow(currentTable.convertRowIndexToModel(selectedRow));

        // fetch host's log
        final FetchHostLogsDialog fetchHostLogsDialog = new FetchHostLogsDialog(mainFrame);
        try {
            // A false result only logs an error and the dialog is not shown. Any exception thrown
            // during initialization or display is shown in a dialog over the main frame.
            if (fetchHostLogsDialog.initialize(proxy, host.getId(), host.getIp())) {
                fetchHostLogsDialog.pack();
                SwingUtils.centerOnScreen(fetchHostLogsDialog);
                fetchHostLogsDialog.setVisible(true);
            } else {
                _LOG.error("Failed to initialize fetchHostLogsDialog");
            }
        } catch (Exception e) {
            SwingUtils.showExceptionMessageDialog(mainFrame, e);
        }
    }

    /**
     * Enables the action only when a row is selected and that host's status equals
     * HostState.ONLINE. With no selection it disables and returns before reading the model. Any
     * other state also disables it.
     */
    public void updateStatus() {
        JTable currentTable = super.getCurrentTable();
        HostTableModel currentTableModel = (HostTableModel) currentTable.getModel();
        int rowIndex = currentTable.getSelectedRow();
        if (rowIndex == -1) {
            setEnabled(false);
            return;
        }
        int selModelIndex = currentTable.convertRowIndexToModel(rowIndex);
        Host selHost = currentTableModel.getRow(selModelIndex);
        if (selHost.getStatus().equals(HostState.ONLINE)) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    /**
     * Client handed to each dialog this action opens.
     */
    private VirtualizationCustomClient proxy = new VirtualizationCustomClient();

    private static Log _LOG = LogFactory.getLog(LogCollectAction.class);

}
