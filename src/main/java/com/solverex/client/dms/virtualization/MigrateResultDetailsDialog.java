/*
 * Shows the outcome of a VM migration batch in a read-only table, with one row per key of the
 * result map: the VM name, the migration result, the failure cause and the VM's current host. The
 * constructor lays out the table and the close button, then installs a table model that reads the
 * map on every cell request. The host column is not stored in the map. It is looked up by the VM's
 * uuid through a static client each time that cell is fetched.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

public class MigrateResultDetailsDialog extends JDialog implements
		ActionListener {

	private static final long serialVersionUID = -8915688728082305945L;
	private JTable migrateResultTable;
	private JButton closeButton;
	/**
	 * The outer keys define the rows. Each inner map is read for the keys vmName, migrateResult,
	 * failCause and vmUuid.
	 */
	private HashMap<String, HashMap<String, String>> resultMapList;
	
	public MigrateResultDetailsDialog(final Window parent,
			final HashMap<String, HashMap<String, String>> resultMapList) {
		// Document-modal, so it blocks input only to windows of the same document as the parent.
		super(parent, Dialog.ModalityType.DOCUMENT_MODAL);
		this.resultMapList = resultMapList;
		setTitle(_RESOURCES.getString("DIALOG_TITLE"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		initComponents();
		initButtonListener();
		contributeResultData();
	}

	private void initButtonListener() {
		closeButton.setEnabled(true);
		closeButton.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == closeButton) {
			closeButtonSelected();
		}
	}

	private void closeButtonSelected() {
		dispose();
	}

	private void initComponents() {
        BoxLayout dialogLayout = new BoxLayout(getContentPane(), BoxLayout.Y_AXIS);
        getContentPane().setLayout(dialogLayout);
        JPanel contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout contentPanelLayout = new BoxLayout(contentPanel, BoxLayout.Y_AXIS);
        contentPanel.setLayout(contentPanelLayout);
        migrateResultTable = new JTable();
        JScrollPane scrollpane = new JScrollPane(migrateResultTable);
        contentPanel.add(scrollpane);
		JPanel btnPanel = new JPanel();
		btnPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
        BoxLayout btnPanelLayout = new BoxLayout(btnPanel, BoxLayout.X_AXIS);
        btnPanel.setLayout(btnPanelLayout);
        closeButton = new JButton(_RESOURCES.getString("BUTTON_CLOSE_VALUE"));
        btnPanel.add(Box.createHorizontalGlue());
        btnPanel.add(closeButton);
        getContentPane().add(contentPanel);
        getContentPane().add(btnPanel);
	}

	public void contributeResultData() {
		MigrateResultTableModel dataModel = new MigrateResultTableModel();
		migrateResultTable.setModel(dataModel);
	}

	private class MigrateResultTableModel extends AbstractTableModel {

		public int getRowCount() {
			return resultMapList.keySet().size();
		}

		public int getColumnCount() {
			return columnName.length;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			String value = null;
			// The key array is rebuilt on every call. Row i is the i-th key in HashMap iteration
			// order, which stays the same as long as the map is not changed.
			Object[] vmNameList = resultMapList.keySet().toArray();
			HashMap<String, String> resultMap = resultMapList
					.get((String) vmNameList[rowIndex]);
			switch (columnIndex) {
			case 0:
				value = resultMap.get("vmName");
				break;
			case 1:
				value = resultMap.get("migrateResult");
				break;
			case 2:
				value = resultMap.get("failCause");
				break;
			// Each fetch of this cell makes two client lookups. Any lookup failure shows the
			// resource message instead of an address.
			case 3:
				String vmUuid = resultMap.get("vmUuid");
				String hostIp = getVmHostIp(vmUuid);
				if (hostIp == null) {
					value = _RESOURCES.getString("CANNOT_FIND_VM_CURRENT_HOST");
				} else {
					value = hostIp;
				}
				break;
			}
			// A column index outside 0 to 3 leaves the value null.
			return value;
		}

		/**
		 * The order must match the switch cases in getValueAt: 0 name, 1 result, 2 failure cause,
		 * 3 current host.
		 */
		public final String[] columnName = {
				_RESOURCES.getString("COLUMN_VM_NAME"), 
				_RESOURCES.getString("COLUMN_MIGRATE_RESULT"),
				_RESOURCES.getString("COLUMN_MIGRATE_FAILCAUSE"),
				_RESOURCES.getString("COLUMN_CURRENT_HOST") };

		public String getColumnName(int column) {
			return columnName[column];
		}
	}

	/**
	 * Resolves the uuid to a VM, then the VM's host id to a host, and returns that host's IP.
	 * Returns null when either lookup returns null (each case logged) or when the client throws
	 * GenericException.
	 */
	public static String getVmHostIp(String vmUuid) {
		try {
			VirtualMachine vm = proxyVM.getVirtualMachineWithId(vmUuid);
			if(vm != null) {
				String hostId = vm.getHostId();
				Host host = proxyVM.getHost(hostId);
				if(host != null) {
					return host.getIp();
				} else {
					_LOG.error("cannot find host with hostId {} from broker", hostId);
					return null;
				}
			} else {
				_LOG.error("cannot find vm with vmId {} from broker", vmUuid);
				return null;
			}
		} catch (GenericException e) {
			_LOG.error("", e);
		}
		return null;
	}

	/**
	 * One client, created when the class loads, is shared by every dialog and every host lookup.
	 */
	private static final VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
	private static final Log _LOG = LogFactory.getLog(MigrateResultDetailsDialog.class);	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.MigrateResultDetailsDialogResources");
}
