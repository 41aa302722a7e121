/*
 * Reloads the host table with the hosts of the cluster set through setClusterId, and is always
 * enabled.
 */
package com.solverex.client.dms.virtualization.hostManage.toolbarActions;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.hostManage.HostInfoTableCellRender;
import com.solverex.client.dms.virtualization.hostManage.HostTableModel;
import com.solverex.client.dms.virtualization.hostManage.ToolbarAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.exceptions.GenericException;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

public class FreshAction extends ToolbarAction {
	
	private static final long serialVersionUID = -7134418241452627603L;
	
	private String clusterId;

    public FreshAction(String name, boolean enabled) {
        super(name, enabled);
    }

    /**
     * Runs synchronously on the calling thread: it shows the working window, queries the server,
     * replaces the table rows, reinstalls the host renderer and hides the window. A
     * GenericException is shown in an unparented dialog and the table keeps its old rows. The
     * window is hidden in both cases because the catch does not return.
     */
    public void actionClicked() {
    	final JFrame mainFrame = ClientUtil.getMainFrame();
    	final WorkingWindow window = new WorkingWindow(mainFrame);
    	window.setVisible(true);
    	
    	JTable currentTable = super.getCurrentTable();
    	HostTableModel currentTableModel = (HostTableModel)currentTable.getModel();
    	
		try {
			List<Host> hostList = _proxy.getHostsInClusterFromBroker(clusterId);

			currentTableModel.setData(hostList);

			currentTable.setDefaultRenderer(Object.class, new HostInfoTableCellRender(currentTable));
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(null, e);
		}
		
		window.setVisible(false);
    }

    /**
     * Does not depend on the table selection, unlike the host-specific actions.
     */
    public void updateStatus() {
        setEnabled(true);
    }
    
    /**
     * Must be set before a click; the value is passed to the server query as is.
     */
    public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	private VirtualizationCustomClient _proxy = new VirtualizationCustomClient();
}
