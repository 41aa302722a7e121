/*
 * Backs a Swing table of firmware uploads, one ZCFirmwareWrapper per row held in a Vector. It
 * shows the six firmware columns plus an upload status column, all read-only, with headers from a
 * resource bundle. Rows are loaded with setData or addNewFirmware and removed by index, by entry
 * or all at once. A set of selected row indices is filled by setValueAt on column 0 or replaced by
 * setSelectedRows, and each single-row removal shifts it so it keeps naming the same entries.
 */
package com.solverex.client.dms.clientmgmt.firmware.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class UploadFirmwareTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -2080044559960363008L;

	/**
	 * Returns a new list of the rows in display order; the entries themselves are shared with the
	 * model.
	 */
	public Collection<ZCFirmwareWrapper> getData() {
		ArrayList<ZCFirmwareWrapper> newFirmwares = new ArrayList<ZCFirmwareWrapper>();
		newFirmwares.addAll(_data);
		return newFirmwares;
	}

	/**
	 * A null argument is ignored and the current rows stay; otherwise all rows are replaced, while
	 * the selection set is left as it is.
	 */
	public void setData(Collection<ZCFirmwareWrapper> data) {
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
	public Class<?> getColumnClass(int c) {
		// Takes the type from row 0; on an empty table getValueAt yields "", so every column then
		// reports String.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(ZCFirmwareWrapper member) {
		return _data.indexOf(member);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	/**
	 * Column 0 treats the value as a Boolean checkbox state and adds or drops the row index in the
	 * selection set; any other column goes to AbstractTableModel, which ignores it.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// Click the checkbox.
			// Cache the selected row
			boolean value = ((Boolean) aValue).booleanValue();
			if (value) {
				_rowsSelected.add(rowIndex);
			} else {
				_rowsSelected.remove(rowIndex);
			}
			fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	/**
	 * A row at or past the end gives an empty string instead of an exception.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		ZCFirmwareWrapper firmware = null;
		if (rowIndex < _data.size()) {
			firmware = _data.get(rowIndex);
		}
		if (firmware == null) {
			return "";
		}
		switch (columnIndex) {
			case COL_FILE_NAME:
				return firmware.getFileName();
			case COL_MODEL_NUMBER:
				return firmware.getZcModelNumber();
			case COL_VERSION:
				return firmware.getVersion();
			case COL_FIRMWARE_IMAGE_TYPE:
				return firmware.getFirmwareImageType().getDisplayName();
			case COL_SIZE:
				// The size is divided by 1000 as a float, so a size of 2500 is shown as "2.5".
				float size = (float) (firmware.getSize()) / 1000f;
				return String.valueOf(size);
			case COL_UPLOAD_TIME:
				return firmware.getUploadTime() != null ? _DATE_FORMAT.format(firmware.getUploadTime()) : "";
			case COL_STATUS:
				// Shows the upload status by its toString, or a blank cell when it is null.
				return firmware.getUploadStatus() != null ? firmware.getUploadStatus().toString() : "";
			default:
				return "";
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void addNewFirmware(ZCFirmwareWrapper config) {
		_data.add(config);
		fireTableDataChanged();
	}

	/**
	 * Deletes from the last array entry to the first without sorting, so lower indices stay valid
	 * only when rows is in ascending order. For example, {1,4} removes row 4 and then row 1. The
	 * selection is shifted after each deletion.
	 */
	public void removeFirmwares(int[] rows) {
		for (int i = rows.length - 1; i >= 0; i--) {
			int row = rows[i];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		fireTableDataChanged();
	}

	/**
	 * Each firmware must be present in the table, because a missing one gives index -1, which
	 * Vector.remove rejects with an exception.
	 */
	public void removeFirmwares(Collection<ZCFirmwareWrapper> firmwares) {
		for (ZCFirmwareWrapper firmware : firmwares) {
			int row = _data.indexOf(firmware);
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		fireTableDataChanged();
	}
	
	/**
	 * Clears only the rows: no table event is fired and the selection set keeps its indices.
	 */
	public void removeAllFirmwares(){
		_data.clear();
	}

	/**
	 * Drops the deleted index from the selection and moves every selected index above it down by
	 * one. For example, selected {0,2,6} with row 2 deleted becomes {0,5}.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);
		}
		// After the row has been deleted, its content will be
		// replaced by the element below. Therefore, we need to reset the rows' index.
		HashSet<Integer> shifted = new HashSet<Integer>();
		for (Iterator<Integer> it = _rowsSelected.iterator(); it.hasNext();) {
			Integer value = it.next();
			if (value > rowDeleted) {
				value = value - 1;
			}
			shifted.add(value);
		}
		_rowsSelected = shifted;
	}

	/**
	 * Returns null for an index at or past the end or for a null entry; a negative index throws
	 * from Vector.get.
	 */
	public ZCFirmwareWrapper getFirmwareByRowIndex(int rowIndex) {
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
	 * Unlike getFirmwareByRowIndex, an out-of-range index throws here.
	 */
	public Collection<ZCFirmwareWrapper> getFirmwaresByIndex(int[] indices) {
		Collection<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
		for (int i = 0; i < indices.length; i++) {
			ZCFirmwareWrapper firmware = _data.get(indices[i]);
			firmwares.add(firmware);
		}
		return firmwares;
	}

	/**
	 * Skips selected indices that no longer map to a row.
	 */
	public Collection<ZCFirmwareWrapper> getFirmwaresSelected() {
		ArrayList<ZCFirmwareWrapper> firmwares = new ArrayList<ZCFirmwareWrapper>();
		for (Iterator<Integer> it = _rowsSelected.iterator() ;it.hasNext();) {
			Integer row = it.next();
			ZCFirmwareWrapper config = getFirmwareByRowIndex(row);
			if (config != null) {
				firmwares.add(config);
			}
		}
		return firmwares;
	}

	public boolean hasDeviceSelected() {
		return _rowsSelected.size() > 0;
	}

	/**
	 * Keeps nulls for selected indices with no row, so the list is as long as the selection.
	 */
	public Collection<ZCFirmwareWrapper> getDevicesSelected() {
		ArrayList<ZCFirmwareWrapper> list = new ArrayList<ZCFirmwareWrapper>();
		for (Iterator<Integer> it = _rowsSelected.iterator() ;it.hasNext();) {
			Integer row = it.next();
			ZCFirmwareWrapper firmware = getFirmwareByRowIndex(row);
			list.add(firmware);
		}
		return list;
	}

	/**
	 * Replaces the whole selection with the given indices; null or an empty array leaves it empty.
	 * No event is fired, and the indices are not checked against the row count.
	 */
	public void setSelectedRows(int[] rows) {
		_rowsSelected.clear();
		if (rows != null && rows.length > 0) {
			for (int rowIndex : rows) {
				_rowsSelected.add(rowIndex);
			}
		}
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
		"com.solverex.client.dms.clientmgmt.firmware.resources.UploadFirmwareTaskDialogResources");

	/* Columns */
	private static final int COL_FILE_NAME = 0;
	private static final int COL_MODEL_NUMBER = 1;
	private static final int COL_VERSION = 2;
	private static final int COL_FIRMWARE_IMAGE_TYPE = 3;
	private static final int COL_SIZE = 4;
	private static final int COL_UPLOAD_TIME = 5;
	private static final int COL_STATUS = 6;

	// Format used to display time.
	private static final SimpleDateFormat _DATE_FORMAT = SwingUtils.getDateFormat();

	/**
	 * Rows in display order; a row's position here is its table row index.
	 */
	private Vector<ZCFirmwareWrapper> _data = new Vector<ZCFirmwareWrapper>();

	/**
	 * Selected row indices, shifted by refreshAfterRowDeleted and replaced by setSelectedRows.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	/**
	 * Header order must match the COL_ constants, since getColumnName indexes this array and
	 * getColumnCount uses its length.
	 */
	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("NAME"),
		_RESOURCES.getString("ZEROCLIENT_TYPE"),
		_RESOURCES.getString("VERSION"),
		_RESOURCES.getString("FIRMWARE_TYPE"),
		_RESOURCES.getString("FIRMWARE_SIZE"),
		_RESOURCES.getString("UPLOAD_TIME"),
		_RESOURCES.getString("STATUS")
	};
}
