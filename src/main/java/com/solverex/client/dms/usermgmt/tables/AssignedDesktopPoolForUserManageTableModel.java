/*
 * Swing table model that lists desktop pools, each a DesktopPoolAndSource held in a Vector, with
 * three read-only columns: name, mode and state. setData and init replace or clear the rows, while
 * addNewPool, updatePool, updatePools and removePools change them in place and fire the matching
 * table events. A separate set of row indices records checked rows. The remove methods adjust that
 * set through refreshAfterRowDeleted, and getPoolsSelected, getPoolsChecked and isChecked map
 * those indices back to pools.
 */
package com.solverex.client.dms.usermgmt.tables;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AssignedDesktopPoolForUserManageTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;

	/**
	 * Always empties the table, whereas setData(null) returns without touching the rows.
	 */
	public void init() {
		_data.clear();
		fireTableDataChanged();
	}

	public void setData(Collection<DesktopPoolAndSource> data) {
		if (data == null) {
			return;
		}
		_data.clear();
		_data.addAll(data);
		fireTableDataChanged();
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
	 * The class is taken from whatever row 0 shows, so it can change as rows change; with no rows
	 * getValueAt returns an empty string and every column reports String.
	 */
	@Override
	public Class<?> getColumnClass(int c) {
		return getValueAt(0, c).getClass();
	}

	/**
	 * Finds the row by equals and returns -1 when no stored row matches.
	 */
	public int getRowIndex(DesktopPool member) {
		return _data.indexOf(member);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row past the end or a null row shows as an empty string in every column.
		DesktopPoolAndSource desktopPool = null;
		if (rowIndex < _data.size()) {
			desktopPool = _data.get(rowIndex);
		}

		if (desktopPool == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			// Falls back to the id when the display name is null or empty, so a pool with display
			// name "" and id p1 shows p1.
			return desktopPool.getDisplayName() == null || desktopPool.getDisplayName().equals("") ? desktopPool.getId() : desktopPool.getDisplayName();
		case 1:
			// Shows empty when the type is null, otherwise the wrapper for the pool's mode.
			return desktopPool.getType() == null ? "" : DesktopPoolModeWrapper.fromValue(desktopPool.getMode());
		case 2:
			return desktopPool.getState() == null ? "" : DesktopPoolStatusWrapper.fromValue(desktopPool.getState());
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * The new row lands at index size, so the single insert event covers exactly the new last row;
	 * a null config is stored and shows as empty cells.
	 */
	public void addNewPool(DesktopPoolAndSource config) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Add desktop pool " + (config == null ? null : config.getId()));
		}

		int size = _data.size();
		_data.add(config);
		fireTableRowsInserted(size, size);
	}

	/**
	 * Scans from the last row back and updates only the first match found, which is the last row
	 * with that id, copying six fields onto it in place. Every row id must be non-null, and an id
	 * with no match changes nothing.
	 */
	public void updatePool(DesktopPool config) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			DesktopPoolAndSource child = _data.elementAt(i);
			if (child.getId().equals(config.getId())) {
				child.setDisplayName(config.getDisplayName());
				child.setDescription(config.getDescription());
				child.setMode(config.getMode());
				child.setState(config.getState());
				child.setType(config.getType());
				child.setNumOfSources(config.getNumOfSources());
				fireTableRowsUpdated(i, i);
				return;
			}
		}
	}

	/**
	 * For each row, working from the last back, the configs list is also searched from its end, so
	 * when two configs share an id the later one wins. One update event fires per matched row.
	 */
	public void updatePools(ArrayList<DesktopPoolAndSource> configs) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			DesktopPoolAndSource child = _data.elementAt(i);
			for (int j = configs.size() - 1; j >= 0; j--) {
				DesktopPoolAndSource config = configs.get(j);
				if (child.getId().equals(config.getId())) {
					child.setDisplayName(config.getDisplayName());
					child.setDescription(config.getDescription());
					child.setMode(config.getMode());
					child.setState(config.getState());
					child.setType(config.getType());
					child.setNumOfSources(config.getNumOfSources());
					fireTableRowsUpdated(i, i);
					break;
				}
			}

		}
	}

	public void removePools(int[] rows) {
		// Clones the array before sorting so the caller's array keeps its order, then removes from
		// the highest index down. For rows {3, 1} it removes 3 and then 1; removing 1 first would
		// have shifted the old row 3 to index 2.
		int[] sortedRows = rows.clone();
		Arrays.sort(sortedRows);
		for (int k = sortedRows.length - 1; k >= 0; k--) {
			int row = sortedRows[k];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		fireTableDataChanged();
	}

	public void removePools(Collection<DesktopPool> pools) {
		// Indices are looked up before the pools are removed, so refreshAfterRowDeleted sees the
		// positions they held; a pool not present gives -1.
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();

		for (DesktopPool pool : pools) {
			int row = _data.indexOf(pool);
			rowIndicsDeleted.add(row);
		}

		for (int row : rowIndicsDeleted) {
			refreshAfterRowDeleted(row);
		}
		// removeAll matches by equals and drops every equal row, not only the first.
		_data.removeAll(pools);

		fireTableDataChanged();
	}

	/**
	 * Drops a deleted row from the checked set; an index that is not in the set leaves the set
	 * unchanged.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);

			for (int row : _rowsSelected) {
				if (row > rowDeleted) {
					row--;
				}
			}
		}
	}

	/**
	 * Returns null past the end of the list, while a negative index makes elementAt throw.
	 */
	public DesktopPool getPoolByRowIndex(int rowIndex) {
		if (rowIndex >= _data.size()) {
			return null;
		}
		Object obj = _data.elementAt(rowIndex);
		if (obj == null) {
			return null;
		}
		return (DesktopPool) obj;
	}
	
	/**
	 * Unlike getPoolByRowIndex, an out-of-range index throws instead of returning null.
	 */
	public DesktopPoolAndSource getPoolAndSourceByIndex(int index) {
		return _data.get(index);
	}
	
	public Collection<DesktopPoolAndSource> getPoolsByIndex(int[] indices) {
		Collection<DesktopPoolAndSource> pools = new ArrayList<DesktopPoolAndSource>();
		
		for (int i = 0; i < indices.length; i++) {
			DesktopPoolAndSource pool = _data.get(indices[i]);
			pools.add(pool);
		}
		
		return pools;
	}

	/**
	 * Turns checked row indices into pools and skips rows with no pool; the order follows HashSet
	 * iteration, not row order.
	 */
	public Collection<DesktopPool> getPoolsSelected() {
		ArrayList<DesktopPool> ports = new ArrayList<DesktopPool>();
		for (int row : _rowsSelected) {
			DesktopPool config = getPoolByRowIndex(row);
			if (config != null) {
				ports.add(config);
			}
		}
		return ports;
	}

	public boolean hasPoolChecked() {
		return _rowsSelected.size() > 0;
	}

	/**
	 * Matches on display name rather than id, and poolName must be non-null.
	 */
	public boolean isChecked(String poolName) {
		for (int row : _rowsSelected) {
			DesktopPool pool = getPoolByRowIndex(row);
			if (poolName.equals(pool.getDisplayName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike getPoolsSelected, keeps a null entry for each checked row that has no pool.
	 */
	public Collection<DesktopPool> getPoolsChecked() {
		ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();
		for (int row : _rowsSelected) {
			DesktopPool pool = getPoolByRowIndex(row);
			list.add(pool);
		}
		return list;
	}

	/**
	 * Must stay above _COLUMN_NAMES, because static fields initialize in textual order and the
	 * column names are read from this bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.usermgmt.resources.AssignedDesktopPoolForUserManageTableModelResources");
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NONPERSISTENT_POOL_ID_COLUMN_NAME"),
			_RESOURCES.getString("TYPE_COLUMN_NAME"), _RESOURCES.getString("STATE_COLUMN_NAME") };
	private Vector<DesktopPoolAndSource> _data = new Vector<DesktopPoolAndSource>();
	/**
	 * Holds checked rows as indices into _data rather than as pools, so entries must be dropped or
	 * shifted when rows are removed.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	private Log _LOG = LogFactory.getLog(AssignedDesktopPoolForUserManageTableModel.class);
}
