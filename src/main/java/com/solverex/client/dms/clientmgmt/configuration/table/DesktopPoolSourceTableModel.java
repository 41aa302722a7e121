/*
 * Keeps the desktop pool sources shown in a Swing table in a Vector, along with a HashSet of
 * checked row indices that only setValueAt on column 0 fills. getData returns a copy of the rows,
 * while setData, addNewSource, init and removeSources replace or change them and fire a full
 * data-changed event. removeSources shifts the checked indices for each deleted row before
 * removing the rows, which keeps the index set aligned with the Vector. The checked-row queries
 * then map indices back to sources through getSourceByRowIndex.
 */
package com.solverex.client.dms.clientmgmt.configuration.table;

import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The table model for showing desktop pool sources.
 */
public class DesktopPoolSourceTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = 7382050224757343032L;

	public void init() {
		// Clears the rows only; the checked-index set keeps whatever indices it held.
		_data.clear();
		this.fireTableDataChanged();
	}

	/**
	 * Get all the sources in the table
	 */
	public Collection<DesktopPoolSource> getData() {
		ArrayList<DesktopPoolSource> newSources = new ArrayList<>();
		newSources.addAll(_data);
        return newSources;
    }

    public void setData(Collection<DesktopPoolSource> data) {
        // A null collection is ignored and fires nothing; an empty one clears the table.
        if (data  == null) {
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
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// A non-Boolean value fails the cast, and unchecking a row that was never checked
			// leaves the set unchanged.
			boolean value = ((Boolean) aValue).booleanValue();
			if (value) {
				_rowsSelected.add(new Integer(rowIndex));
			} else {
				_rowsSelected.remove(new Integer(rowIndex));
			}
			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		DesktopPoolSource desktopPoolSource = null;
		// Out-of-range rows and null entries show as empty strings.
		if (rowIndex < _data.size()) {
			desktopPoolSource = _data.get(rowIndex);
		}

		if (desktopPoolSource == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			return desktopPoolSource.getName();
		case 1:
			return desktopPoolSource.getIpAddress();
		case 2:
			return desktopPoolSource.getOs();
		case 3:
			return desktopPoolSource.getStatus();
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Fixed at String for every column, so an empty table needs no row to probe.
		return String.class;
	}

	public int getRowIndex(DesktopPoolSource member) {
		return _data.indexOf(member);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Add a new source
	 */
	public void addNewSource(DesktopPoolSource config) {
		_data.add(config);
		this.fireTableDataChanged();
	}

	/**
	 * Remove one or more sources
	 */
	public void removeSources(int[] rows) {
		// Indices are sorted on a copy and refreshed from the highest down, so each shift only
		// touches indices above the row being handled. Example: checked {1, 3, 5} with rows {3,
		// 1}: deleting 3 gives {1, 4}, then deleting 1 gives {3}, the old row 5 after both
		// removals.
		int[] sortedRows = rows.clone();
		Arrays.sort(sortedRows);
		for (int i = sortedRows.length - 1; i >= 0; i--) {
			refreshAfterRowDeleted(sortedRows[i]);
		}
		
		// The selection is already adjusted at this point, and CommonUtil.remove receives the
		// sorted copy rather than the caller's array.
		CommonUtil.remove(_data, sortedRows);
		
		this.fireTableDataChanged();
	}

	/**
	 * Drops the deleted row's index and shifts the later selected indices down.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		_rowsSelected.remove(rowDeleted);
		HashSet<Integer> shifted = new HashSet<>();
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()) {
			Integer value = it.next();
			if (value > rowDeleted) {
				value--;
			}
			shifted.add(value);
		}
		// The field is replaced by the new set rather than refilled, so any reference still held
		// to the old set no longer follows the model.
		_rowsSelected = shifted;
	}

	/**
	 * Get the source by row index
	 */
	public DesktopPoolSource getSourceByRowIndex(int rowIndex) {
		// Null for an index past the end or a null entry; a negative index throws from the Vector.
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
	 * Get selected sources
	 */
	public Collection<DesktopPoolSource> getSourcesSelected() {
		ArrayList<DesktopPoolSource> ports = new ArrayList<>();
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			DesktopPoolSource config = getSourceByRowIndex(row);

			// Null lookups are skipped here, whereas getSourcesChecked keeps them in its list.
			if (config != null) {
				ports.add(config);
			}
		}
		return ports;
	}

	public boolean hasSourceChecked() {
		return _rowsSelected.size() > 0;
	}

	public boolean isChecked(String poolName) {
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			DesktopPoolSource source = getSourceByRowIndex(row);
			// Matches by name over the checked rows and returns at the first hit; poolName must
			// not be null.
			if (poolName.equals(source.getName())) {
				return true;
			}
		}
		return false;
	}

	public Collection<DesktopPoolSource> getSourcesChecked() {
		ArrayList<DesktopPoolSource> list = new ArrayList<>();
		Iterator<Integer> it = _rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			DesktopPoolSource source = getSourceByRowIndex(row);
			list.add(source);
		}
		return list;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.AddDesktopPoolSourceTableModelResources");
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("VM_NAME_COLUMN_NAME"),
			_RESOURCES.getString("GUEST_ADDRESS_COLUMN_NAME"),
			_RESOURCES.getString("GUEST_TYPE_COLUMN_NAME"),
			_RESOURCES.getString("STATE_COLUMN_NAME")};

	/**
	 * Row storage; a source's position here is its table row index.
	 */
	private Vector<DesktopPoolSource> _data = new Vector<>();
	private HashSet<Integer> _rowsSelected = new HashSet<>();// set designed only for storing (adding/deleting) unique values

}
