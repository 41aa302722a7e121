/*
 * Backs a JTable that lists desktop pool sources with a checkbox in the first column. The sources
 * live in the _data vector. Checked state is kept separately as a set of row indices in
 * _rowsSelected. setValueAt fills that set from checkbox edits, and the getters map the indices
 * back to sources through getSourceByRowIndex. Removing rows shifts the stored indices down past
 * each deleted row.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AddDesktopPoolSourceTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 7382050224757343032L;

	public void init() {
		_data.clear();
		this.fireTableDataChanged();
	}

	/**
	 * Returns a new list, so callers can change it without touching the table, though the source
	 * objects themselves are shared.
	 */
	public Collection<DesktopPoolSource> getData() {
		ArrayList<DesktopPoolSource> newSources = new ArrayList<>();
		newSources.addAll(_data);
		return newSources;
	}

	/**
	 * A null argument leaves the table unchanged and fires no event.
	 */
	public void setData(Collection<DesktopPoolSource> data) {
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

	/**
	 * Only column 0 stores anything: a Boolean adds the row index to the checked set or removes
	 * it. Other columns fall through to AbstractTableModel, which ignores the value.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			boolean value = ((Boolean) aValue).booleanValue();
			if (value)
				_rowsSelected.add(new Integer(rowIndex));
			else
				_rowsSelected.remove(new Integer(rowIndex));

			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else
			super.setValueAt(aValue, rowIndex, columnIndex);
	}

	/**
	 * Rows past the end of _data, or rows holding null, show an empty string in every column.
	 * Column order matches _COLUMN_NAMES.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

		DesktopPoolSource desktopPoolSource = null;

		if (rowIndex < _data.size())
			desktopPoolSource = (_data).get(rowIndex);
		if (desktopPoolSource == null)
			return "";
		switch (columnIndex) {
		case 0:
			if (_rowsSelected.contains(new Integer(rowIndex)))
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
		case 1:
			return desktopPoolSource.getName();
		case 2:
			return desktopPoolSource.getIpAddress();
		case 3:
			return desktopPoolSource.getOs();
		case 4:
			return desktopPoolSource.getStatus();
		default:
			return "";
		}
	}

	/**
	 * Returning Boolean for column 0 makes JTable draw and edit that column as a checkbox.
	 */
	public Class<?> getColumnClass(int c) {
		if (c == 0)
			return Boolean.class;
		else
			return String.class;
	}

	public int getRowIndex(DesktopPoolSource member) {
		return _data.indexOf(member);
	}

	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0)
			return true;
		else
			return false;
	}

	public void addNewSource(DesktopPoolSource config) {
		_data.add(config);
		this.fireTableDataChanged();

	}

	/**
	 * Every index is first applied to the checked set, then each is removed from _data in the
	 * order given, and a single data-changed event follows.
	 */
	public void removeSources(int[] rows) {
		for (int row : rows) {
			refreshAfterRowDeleted(row);
		}
		for (int row : rows) {
			_data.remove(row);
		}

		this.fireTableDataChanged();
	}

	/**
	 * Drops the deleted row's index from the checked set when it was checked. Indices of later
	 * checked rows are shifted down by one.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);
		}

		// Example: checked {1, 3, 5} with row 3 deleted becomes {1, 5}, then {1, 4}, so the check
		// that was on row 5 moves up one place with its source.
		HashSet<Integer> shifted = new HashSet<Integer>();
		Iterator<Integer> it = _rowsSelected.iterator();
		Integer value = null;
		while (it.hasNext()) {
			value = it.next();
			if (value > rowDeleted)
				value--;
			shifted.add(value);
		}
		_rowsSelected = shifted;

	}

	/**
	 * Returns null for an index at or past the end, or for a null element. A negative index makes
	 * the Vector throw.
	 */
	public DesktopPoolSource getSourceByRowIndex(int rowIndex) {

		if (rowIndex >= _data.size())
			return null;

		Object obj = _data.get(rowIndex);
		if (obj == null)
			return null;

		return (_data).elementAt(rowIndex);
	}

	public Collection<DesktopPoolSource> getSourcesSelected() {
		ArrayList<DesktopPoolSource> ports = new ArrayList<DesktopPoolSource>();
		DesktopPoolSource config = null;
		Iterator<Integer> it = _rowsSelected.iterator();
		Integer row = null;
		while (it.hasNext()) {
			row = it.next();
			config = getSourceByRowIndex(row);
			if (config == null)
				continue;
			ports.add(config);
		}
		return ports;
	}

	public boolean hasSourceChecked() {
		if (_rowsSelected.size() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Compares by name. A checked index with no row is skipped.
	 */
	public boolean isChecked(String poolName) {
		Iterator<Integer> it = _rowsSelected.iterator();
		Integer row = null;
		DesktopPoolSource source = null;

		while (it.hasNext()) {
			row = it.next();
			source = getSourceByRowIndex(row);
			if (source == null)
				continue;
			// poolName must not be null once any checked index maps to a row, since equals is
			// called on it.
			if (poolName.equals(source.getName()))
				return true;
		}
		return false;
	}

	/**
	 * Unlike getSourcesSelected, an index with no row adds a null entry instead of being skipped.
	 * Order follows the hash set, not the row order.
	 */
	public Collection<DesktopPoolSource> getSourcesChecked() {

		ArrayList<DesktopPoolSource> list = new ArrayList<>();

		Iterator<Integer> it = _rowsSelected.iterator();
		Integer row = null;
		DesktopPoolSource source = null;

		while (it.hasNext()) {
			row = it.next();
			source = getSourceByRowIndex(row);
			list.add(source);
		}
		return list;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolSourceTableModelResources");

	/**
	 * The single-space header sits over the checkbox column, and the other headers line up with
	 * columns 1 to 4 in getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = { " ", _RESOURCES.getString("VM_NAME_COLUMN_NAME"), _RESOURCES.getString("GUEST_ADDRESS_COLUMN_NAME"), _RESOURCES.getString("GUEST_TYPE_COLUMN_NAME"), _RESOURCES.getString("STATE_COLUMN_NAME") };

	private Vector<DesktopPoolSource> _data = new Vector<DesktopPoolSource>();

	/**
	 * Holds indices into _data rather than source objects, so any change to the order of _data
	 * must be mirrored here.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

}
