/*
 * Backs a Swing table of attached devices: a Vector holds the rows and a HashSet holds the row
 * indices whose first-column check has been set. setData, addNewAttachedDevice and both
 * removeAttachedDevices overloads change the rows and fire a full data-changed event. Removals
 * also call refreshAfterRowDeleted, so each stored index keeps pointing at the same device after
 * later rows shift up. The checked-row queries turn stored indices back into devices through
 * getAttachedDeviceByRowIndex, so they rely on the index set staying in step with the Vector.
 */
package com.solverex.client.dms.clientmgmt.configuration.table;

import com.solverex.common.dms.clientmgmt.configuration.AttachedDevice;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AttachedDeviceTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;

	public void setData(Collection<AttachedDevice> data) {
		// A null collection leaves the rows untouched and fires nothing, while an empty one clears
		// the table; the checked-index set is not reset here.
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

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// The class is taken from row 0's value; with no rows getValueAt returns "", so every
		// column then reports String.
		return getValueAt(0, columnIndex).getClass();
	}

	public int getRowIndex(AttachedDevice member) {
		return _data.indexOf(member);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Only column 0 records anything: true adds the row index to the checked set and false
		// removes it, and the HashSet makes a repeated check of one row harmless. A non-Boolean
		// value fails the cast.
		if (columnIndex == 0) {
			boolean value = ((Boolean) aValue).booleanValue();
			if (value) {
				rowsSelected.add(rowIndex);
			} else {
				rowsSelected.remove(rowIndex);
			}
			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		AttachedDevice attachedDevice = null;
		// Rows past the end and null entries both show as an empty string instead of throwing.
		if (rowIndex < _data.size()) {
			attachedDevice = _data.get(rowIndex);
		}

		if (attachedDevice == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			return attachedDevice.getPort();
		case 1:
			return attachedDevice.getName();
		case 2:
			return attachedDevice.getSerialName();
		case 3:
			return attachedDevice.getVid();
		case 4:
			return attachedDevice.getPid();
		case 5:
			return attachedDevice.getBaseClass();
		case 6:
			return attachedDevice.getSubClass();
		case 7:
			return attachedDevice.getProtocol();
		case 8:
			// getStatus() must not be null here, since value() is called on it directly.
			return attachedDevice.getStatus().value();
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			return true;
		}
		return false;
	}

	public void addNewAttachedDevice(AttachedDevice config) {
		_data.add(config);
		this.fireTableDataChanged();
	}
	
	public void removeAttachedDevices(int[] rows) {
		// Works on a sorted copy so the caller's array keeps its order, then deletes from the
		// highest index down so lower indices still to be deleted stay valid: for rows {4, 1} it
		// removes 4 then 1, whereas removing 1 first would move the device at 4 to 3.
		int[] sorted = rows.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--) {
			int row = sorted[i];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		this.fireTableDataChanged();
	}
	
	public void removeAttachedDevices(Collection<AttachedDevice> devices) {
		for (AttachedDevice device : devices) {
			// Each device is found by indexOf, i.e. equals(), at the moment of its own removal, so
			// earlier removals in the loop do not throw off the lookup.
			int row = _data.indexOf(device);
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		this.fireTableDataChanged();
	}
	
	/**
	 * Drops the deleted row's index from rowsSelected and shifts checked indices after it down by one.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		// Example: with checked {1, 3, 5} and row 3 deleted, 3 is dropped and 5 becomes 4, giving
		// {1, 4}.
		rowsSelected.remove(rowDeleted);
		HashSet<Integer> shifted = new HashSet<>();
		Iterator<Integer> it = rowsSelected.iterator();
		while(it.hasNext()) {
			Integer value = it.next();
			if (value > rowDeleted) {
				value--;
			}
			shifted.add(value);
		}
		rowsSelected.clear();
		rowsSelected.addAll(shifted);
	}
	
	public AttachedDevice getAttachedDeviceByRowIndex(int rowIndex) {
		// Returns null for an index past the end or a null entry; a negative index still throws
		// from the Vector.
		if (rowIndex >= _data.size()) {
			return null;
		}
		Object obj = _data.get(rowIndex);
		if (obj == null) {
			return null;
		}
		return _data.elementAt(rowIndex);
	}
	
	public Collection<AttachedDevice> getAttachedDevicesByIndex(int[] indices) {
		Collection<AttachedDevice> devices = new ArrayList<>();
		for (int i = 0; i < indices.length; ++i) {
			// Indices are not range-checked, so an out-of-range one throws.
			AttachedDevice device = _data.get(indices[i]);
			devices.add(device);
		}
		return devices;
	}

	public Collection<AttachedDevice> getAttachedDevicesSelected() {
		ArrayList<AttachedDevice> ports = new ArrayList<>();
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			AttachedDevice config = getAttachedDeviceByRowIndex(row);
			// Indices with no device are skipped here, whereas getDevicesChecked adds the null to
			// its list.
			if (config != null) {
				ports.add(config);
			}
		}
		return ports;
	}

	public boolean hasDeviceChecked() {
		return rowsSelected.size() > 0;
	}

	public boolean isChecked(String deviceName) {
		Iterator<?> it = rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = (Integer) it.next();
			AttachedDevice device = getAttachedDeviceByRowIndex(row);
			// Compares the name against each checked row in the set's iteration order and stops at
			// the first match; deviceName must not be null.
			if (deviceName.equals(device.getName())) {
				return true;
			}
		}
		return false;
	}

	public Collection<AttachedDevice> getDevicesChecked() {
		ArrayList<AttachedDevice> list = new ArrayList<>();
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			AttachedDevice device = getAttachedDeviceByRowIndex(row);
			list.add(device);
		}
		return list;
	}

	/**
	 * Row storage; a device's position in this Vector is the table row index every method uses.
	 */
	private Vector<AttachedDevice> _data = new Vector<>();
	// set designed only for storing (adding/deleting) unique values
	private HashSet<Integer> rowsSelected = new HashSet<>();
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.AttachedDeviceTableModelResources");

	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("PORT_HEAD"),
			_RESOURCES.getString("NAME_HEAD"),
			_RESOURCES.getString("SERIAL_NUMBER_HEAD"),
			_RESOURCES.getString("VID_HEAD"),
			_RESOURCES.getString("PID_HEAD"),
			_RESOURCES.getString("BASE_CLASS_HEAD"),
			_RESOURCES.getString("SUB_CLASS_HEAD"),
			_RESOURCES.getString("PROTOCOL_HEAD"),
			_RESOURCES.getString("STATUS_HEAD")};
}
