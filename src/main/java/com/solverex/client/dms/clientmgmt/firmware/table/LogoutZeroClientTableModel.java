/*
 * Backs a Swing table of zero clients, one ZeroClientWrapper per row held in a Vector, with seven
 * read-only string columns labelled from a resource bundle. Rows come in through setData and
 * addNewClient, init empties the table, and each change fires a table event. A map keyed by row
 * index records checked rows. The query methods turn those keys back into clients through
 * getClientByRowIndex.
 */
package com.solverex.client.dms.clientmgmt.firmware.table;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class LogoutZeroClientTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 7382050224757343032L;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
		"com.solverex.client.dms.clientmgmt.firmware.resources.ZeroClientTableModelResources");

	/* Columns */
	private static final int COL_DEVICE_NAME = 0;
	private static final int COL_IP_ADDRESS = 1;
	private static final int COL_GROUP_DISPLAY_NAME = 2;
	private static final int COL_MODEL_NUMBER = 3;
	private static final int COL_MAC = 4;
	private static final int COL_CLIENT_STATUS = 5;
	private static final int COL_STATUS_CHANGE_TIME = 6;

	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("DEVICE_NAME_COLUMN_NAME"),
		_RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"),
		_RESOURCES.getString("GROUP_NAME_COLUMN_NAME"),
		_RESOURCES.getString("ZEROCLIENT_TYPE"),
		_RESOURCES.getString("ZEROCLIENT_MAC"),
		_RESOURCES.getString("ZEROCLIENT_STATUS"),
		_RESOURCES.getString("STATUS_CHANGE_TIME")
	};

	/**
	 * Shared by all instances; writes status change times as year-month-day with a 24-hour clock.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Empties the rows and fires a data-changed event so views show an empty table; the
	 * checked-row map is left as it is.
	 */
	public void init() {
		this._data.clear();
		this.fireTableDataChanged();
	}

	/**
	 * Returns a new list of the rows, so changes to it do not reach the model.
	 */
	public Collection<ZeroClientWrapper> getData() {
		ArrayList<ZeroClientWrapper> newClients = new ArrayList<ZeroClientWrapper>();
		newClients.addAll(_data);
		return newClients;
	}

	/**
	 * A null argument is ignored and the current rows stay; otherwise all rows are replaced.
	 */
	public void setData(Collection<ZeroClientWrapper> data) {
		if (data == null) {
			return;
		}
		_data.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return _data.size();
	}

	/**
	 * Passes the value to AbstractTableModel, whose setValueAt does nothing; synchronized only
	 * takes this model's lock.
	 */
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	/**
	 * A row at or past the end gives an empty string, and each null field below also shows as an
	 * empty string, so a cell never holds null.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		ZeroClientWrapper zeroClientWrapper = null;
		if (rowIndex < _data.size()) {
			zeroClientWrapper = _data.get(rowIndex);
		}
		if (zeroClientWrapper == null) {
			return "";
		}
		switch (columnIndex) {
			case COL_DEVICE_NAME:
				return zeroClientWrapper.getDisplayName() == null ? "" : zeroClientWrapper.getDisplayName();
			case COL_IP_ADDRESS:
				return zeroClientWrapper.getIpAddress() == null ? "" : zeroClientWrapper.getIpAddress();
			case COL_GROUP_DISPLAY_NAME:
				return zeroClientWrapper.getGroupDisplayName() == null ? "" : zeroClientWrapper.getGroupDisplayName();
			case COL_MODEL_NUMBER:
				return zeroClientWrapper.getModelNumber() == null ? "" : zeroClientWrapper.getModelNumber();
			case COL_MAC:
				return zeroClientWrapper.getMacAddress() == null ? "" : zeroClientWrapper.getMacAddress();
			case COL_CLIENT_STATUS:
				return zeroClientWrapper.getClientStatus() == null ? "" : zeroClientWrapper.getClientStatus();
			case COL_STATUS_CHANGE_TIME:
				// A change time of 0 counts as unset and shows blank; any other value is read as
				// milliseconds since the epoch.
				return zeroClientWrapper.getStatusChangeTime() == 0 ? "" : formatter.format(new Date(zeroClientWrapper.getStatusChangeTime()));
			default:
				return "";
		}
	}

	/**
	 * Always reports String, so no row lookup is needed and an empty table is fine.
	 */
	@Override
	public Class<?> getColumnClass(int c) {
		return String.class;
	}

	public int getRowIndex(ZeroClientWrapper member) {
		return _data.indexOf(member);
	}

	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void addNewClient(ZeroClientWrapper config) {
		_data.add(config);
		this.fireTableDataChanged();
	}

	/**
	 * Re-indexes the checked map for each row first, then removes all the given indices from _data
	 * in one call to CommonUtil.remove, then fires a single event.
	 */
	public void removeClients(int[] rows) {
		for (int row : rows) {
			refreshAfterRowDeleted(row);
		}
		// remove rows from _data
		CommonUtil.remove(_data, rows);
		fireTableDataChanged();
	}

	/**
	 * Removes the deleted row's key from the checked map when it is present.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.containsKey(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);
			// After the row has been deleted, its content will be
			// replaced by the element below. Therefore, we need to reset the rows' index.
			for (Integer row : _rowsSelected.keySet()) {
				Integer value = row;
				if (value > rowDeleted) {
					value = value - 1;
				}
			}
		}
	}

	/**
	 * Returns null for an index at or past the end or for a null entry; a negative index throws
	 * from Vector.get.
	 */
	public ZeroClientWrapper getClientByRowIndex(int rowIndex) {
		if (rowIndex >= _data.size()) {
			return null;
		}
		Object obj = _data.get(rowIndex);
		if (obj == null) {
			return null;
		}
		return _data.elementAt(rowIndex);
	}

	/**
	 * Skips checked keys that no longer map to a row.
	 */
	public Collection<ZeroClientWrapper> getClientsSelected() {
		ArrayList<ZeroClientWrapper> ports = new ArrayList<ZeroClientWrapper>();
		for (Integer row : _rowsSelected.keySet()) {
			ZeroClientWrapper config = getClientByRowIndex(row);
			if (config != null) {
				ports.add(config);
			}
		}
		return ports;
	}

	public boolean hasClientChecked() {
		return _rowsSelected.size() > 0;
	}

	/**
	 * Returns true when any checked row's client has this name. The name must be non-null since
	 * equals is called on it, and a checked key past the end gives a null client and throws.
	 */
	public boolean isChecked(String name) {
		for (Integer row : _rowsSelected.keySet()) {
			ZeroClientWrapper client = getClientByRowIndex(row);
			if (name.equals(client.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike getClientsSelected, keeps nulls for checked keys with no row.
	 */
	public List<ZeroClientWrapper> getClientsChecked() {
		ArrayList<ZeroClientWrapper> list = new ArrayList<ZeroClientWrapper>();
		for (Integer row : _rowsSelected.keySet()) {
			ZeroClientWrapper Client = getClientByRowIndex(row);
			list.add(Client);
		}
		return list;
	}

	/**
	 * Rows in display order; a row's position here is its table row index.
	 */
	private Vector<ZeroClientWrapper> _data = new Vector<ZeroClientWrapper>();

	/**
	 * Checked rows, keyed by row index; only the keys are read in this class.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

}
