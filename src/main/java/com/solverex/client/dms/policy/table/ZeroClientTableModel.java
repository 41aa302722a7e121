/*
 * Read-only Swing table model listing zero clients, one ZeroClient per row, with four localized
 * columns filled from the name, id, public IP and policy-set id. Rows are replaced by setClients,
 * appended by addClients, and removed singly, by selection, or all at once by deleteAllClients.
 * Each change fires a full data-changed event. No cell is editable, and setValueAt defers to
 * AbstractTableModel, which ignores the value.
 */
package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZeroClientTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 6281946935514975232L;

	private List<ZeroClient> _data = new ArrayList<ZeroClient>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	/**
	 * Must precede _COLUMN_NAMES, because the header array reads this bundle during static
	 * initialization.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.ZeroClientResources");

	public void setClients(Collection<ZeroClient> data) {
		if (data == null)
			return;
		_data.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}

	public int getRowCount() {
		return _data.size();
	}

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	public Class<?> getColumnClass(int c) {
		// Samples row 0; an empty table makes every column report String.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(ZeroClient member) {
		return _data.indexOf(member);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		ZeroClient zeroClient = null;
		// A row index past the end returns an empty cell instead of throwing.
		if (rowIndex < _data.size())
			zeroClient = _data.get(rowIndex);
		if (zeroClient == null)
			return "";
		switch (columnIndex) {
		case 0:
			if (zeroClient.getName() == null)
				return "";
			return zeroClient.getName();

		case 1:

			// Column 1 shows getId, and its header text comes from the ZEROCLIENT_MACADDRESS
			// resource key.
			if (zeroClient.getId() == null)
				return "";
			return zeroClient.getId();
		case 2:

			if (zeroClient.getPublicIp() == null)
				return "";
			return zeroClient.getPublicIp();

		case 3:
			if (zeroClient.getPolicySetId() == null)
				return "";
			// Shows the stored policy-set id as is, not a looked-up name.
			return zeroClient.getPolicySetId();

		default:
			return "";
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// AbstractTableModel's version has an empty body, so nothing is stored.
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List<ZeroClient> getSelectedClients() {
		ArrayList<ZeroClient> clientList = new ArrayList<ZeroClient>();
		for (Iterator<Integer> it = _rowsSelected.keySet().iterator(); it.hasNext();) {
			Integer row = it.next();
			ZeroClient client = getZeroClientByRowIndex(row.intValue());
			clientList.add(client);
		}
		return clientList;
	}

	public ZeroClient getZeroClientByRowIndex(int index) {
		return _data.get(index);
	}

	public void removeSelectedRows() {
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void addClients(List<ZeroClient> zeroClients) {
		if (zeroClients != null) {
			// Drops clients equal to existing rows from the caller's list before appending, so the
			// argument is changed.
			zeroClients.removeAll(_data);
			_data.addAll(zeroClients);
			fireTableDataChanged();
		}
	}

	public List<ZeroClient> getAllClients() {
		// Returns the live list, not a copy.
		return _data;
	}

	public Collection<ZeroClient> getClientsByIndex(int[] indexs) {
		Collection<ZeroClient> clientArray = new ArrayList<ZeroClient>();
		for (int i = 0; i < indexs.length; i++) {
			ZeroClient client = _data.get(indexs[i]);
			clientArray.add(client);
		}
		return clientArray;
	}

	public void deleteClientBySelectRow(int rowIndex) {
		// The index must be in range. Later rows shift up by one, so indices held for those rows
		// go stale.
		_data.remove(rowIndex);
		fireTableDataChanged();
	}

	public void deleteAllClients() {
		// Clears every row; unlike setClients with an empty collection, it needs no argument.
		_data.clear();
		fireTableDataChanged();
	}

	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("ZEROCLIENT_NAME"), _RESOURCES.getString("ZEROCLIENT_MACADDRESS"), _RESOURCES.getString("ZEROCLIENT_IPADDRESS"), _RESOURCES.getString("USED_POLICY_SET") };
}
