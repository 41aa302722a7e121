/*
 * Opens the event list for the host selected in the current host table; the action is enabled only
 * while a row is selected.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.dms.virtualization.ListHostEventsAction;
import com.solverex.common.dms.broker.jaxws.Host;

import javax.swing.JTable;

public class EventAction extends ToolbarAction {

    public EventAction(String name, boolean enabled) {
        super(name, enabled);
    }

    /**
     * Returns silently when nothing is selected. Otherwise it maps the view row to the model row
     * and passes that host's id to a new ListHostEventsAction, which is not kept.
     */
    public void actionClicked() {
        JTable currentTable = super.getCurrentTable();

        int selectedRow = currentTable.getSelectedRow();
        if (selectedRow == -1) {
            return;
        }

        // Get selected host from table
        HostTableModel currentTableModel = (HostTableModel) currentTable.getModel();

        Host host = currentTableModel.getRow(currentTable.convertRowIndexToModel(selectedRow));

        // Now open event list
        @SuppressWarnings("unused")
		ListHostEventsAction actionListHostEvents = new ListHostEventsAction(host.getId());

    }

    /**
     * Enabled exactly when the table reports a selected row, meaning any index other than -1.
     */
    public void updateStatus() {
        JTable currentTable = super.getCurrentTable();

        int selectedRow = currentTable.getSelectedRow();
        if (selectedRow == -1) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }
}
