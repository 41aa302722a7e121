/*
 * Backs a Swing table of USB devices, with one UsbDevice per row in an internal list and five
 * localized columns: class name, vendor, product, version, and an enabled/disabled status. Rows
 * are replaced whole by setData or appended by addDevice and addDevices. Each method that changes
 * the list fires a table event so attached views repaint. Columns 0 to 3 are editable, and
 * setValueAt writes edits straight into the shared device object. Bulk status changes go through
 * updateSpecificDeviceStatus.
 */
package com.solverex.client.dms.policy.table;

import com.solverex.client.dms.policy.UsbPolicyPanel;
import com.solverex.common.dms.broker.jaxws.UsbDevice;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class UsbPolicyTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 5917268240506564497L;

	/**
	 * Row order is list order, so index n here is table row n.
	 */
	private List<UsbDevice> _data = new ArrayList<UsbDevice>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	/**
	 * Must stay declared above _COLUMN_NAMES, because static fields initialize in text order and
	 * the header array calls getString on this bundle while it is built.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.UsbPolicyPanelResources");

	/**
	 * A null collection leaves the current rows untouched, while an empty one clears the table.
	 * Elements are copied into the model's own list, so later changes to the caller's collection
	 * add or remove no rows.
	 */
	public void setData(Collection<UsbDevice> data) {
		if (data == null)
			return;
		_data.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return _data.size();
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	public Class<?> getColumnClass(int c) {
		// Uses row 0 as a sample. With no rows, getValueAt returns an empty string, so every
		// column reports String.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(UsbDevice member) {
		// Matches by equals and returns -1 when the device is absent.
		return _data.indexOf(member);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		UsbDevice device = null;
		// A row index past the end yields an empty cell instead of an exception.
		if (rowIndex < _data.size())
			device = _data.get(rowIndex);
		if (device == null)
			return "";
		switch (columnIndex) {
		case 0:
			if (device.getUsbClassName() == null)
				return "";
			return device.getUsbClassName();
		case 1: //USB制造商
			if (device.getUsbVendor() == null)
				return "";
			return device.getUsbVendor();
		case 2: //USB产品名称
			if (device.getUsbProduct() == null)
				return "";
			return device.getUsbProduct();
		case 3: //USB版本
			if (device.getUsbVersion() == null)
				return "";
			return device.getUsbVersion();
		case 4: //状态
			if (device.getUsbStatus() == null)
				return "";
			// Only the exact string "1" displays as enabled; any other non-null value, such as
			// "0", displays as disabled.
			if (device.getUsbStatus().equals("1"))
				return _RESOURCES.getString("USB_ENABLE");
			else
				return _RESOURCES.getString("USB_DISABLE");
		default:
			return "";
		}
	}

	/**
	 * Writes into the UsbDevice held by the list and fires no table event itself.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		UsbDevice device = null;
		if (rowIndex < _data.size())
			device = _data.get(rowIndex);
		if (device == null)
			return;

		switch (columnIndex) {
		case 0:
			// Column 0 expects a UsbPolicyPanel.ViewBean and copies both its id and its name, so
			// the stored class id and the shown class name change together; any other value type
			// fails the cast.
			device.setUsbClassId(((UsbPolicyPanel.ViewBean) aValue).getId());
			device.setUsbClassName(((UsbPolicyPanel.ViewBean) aValue).getName());
			break;
		case 1:
			device.setUsbVendor(((String) aValue));
			break;
		case 2:
			device.setUsbProduct(((String) aValue));
			break;
		case 3:
			device.setUsbVersion(((String) aValue));
			break;
		case 4:
			// Reverses the display mapping of getValueAt: the localized enable text stores "1",
			// and anything else stores "0".
			if (aValue.equals(_RESOURCES.getString("USB_ENABLE"))) {
				device.setUsbStatus("1");
			} else {
				device.setUsbStatus("0");
			}
			break;
		default:
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// The status column cannot be edited in a cell; statuses are set in bulk through
		// updateSpecificDeviceStatus.
		if (columnIndex == 4)
			return false;
		else
			return true;
	}

	public List<UsbDevice> getSelectedDevices() {
		ArrayList<UsbDevice> deviceList = new ArrayList<UsbDevice>();

		// Result order follows the HashMap's key iteration, not row order.
		for (Iterator<Integer> it = _rowsSelected.keySet().iterator(); it.hasNext();) {
			Integer row = it.next();
			UsbDevice ip = getDeviceByRowIndex(row.intValue());
			deviceList.add(ip);
		}

		return deviceList;
	}

	public UsbDevice getDeviceByRowIndex(int index) {
		return _data.get(index);
	}

	public void removeSelectedRows() {
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void addDevices(List<UsbDevice> devices) {
		if (devices != null) {
			// Removes from the caller's own list every device equal to one already shown, so
			// duplicates are skipped and the argument is changed as a side effect.
			devices.removeAll(_data);
			_data.addAll(devices);
			fireTableDataChanged();
		}
	}

	public List<UsbDevice> getAllDevices() {
		// Returns the live list, not a copy, so changes made through it fire no table event.
		return _data;
	}

	public Collection<UsbDevice> getDevicesByIndexArray(int[] indexs) {
		Collection<UsbDevice> deviceArray = new ArrayList<UsbDevice>();
		for (int i = 0; i < indexs.length; i++) {
			// Each index must be in range, or get throws before anything is returned.
			UsbDevice ip = _data.get(indexs[i]);
			deviceArray.add(ip);
		}
		return deviceArray;
	}

	public void deleteIpBySelectRow(int rowIndex) {
		_data.remove(rowIndex);
		fireTableDataChanged();
	}

	public void addDevice(UsbDevice newDevice) {
		_data.add(newDevice);
		fireTableDataChanged();
	}

	public void updateSpecificDeviceStatus(boolean readOnly) {
		// With readOnly true, every device gets "1"; with false, every device gets "0". An empty
		// table returns early and fires no event.
		String readOnlyStatus = "0";
		if (_data == null || _data.isEmpty()) {
			return;
		}
		if (readOnly)
			readOnlyStatus = "1";
		for (UsbDevice device : _data) {
			device.setUsbStatus(readOnlyStatus);
		}
		fireTableDataChanged();
	}

	/**
	 * The order of these names fixes the column numbers that getValueAt and setValueAt switch on.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("USB_CLASS"), _RESOURCES.getString("USB_VENDOR"),
			_RESOURCES.getString("USB_PRODUCT"), _RESOURCES.getString("USB_VERSION"), _RESOURCES.getString("USB_STATUS") };
}
