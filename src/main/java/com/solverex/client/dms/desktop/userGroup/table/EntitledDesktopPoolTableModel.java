/*
 * Table model listing desktop pools in five read-only columns: id, display name, type, persistence
 * mode and state, with pool enums shown through their wrapper labels. Rows sit in a Vector in
 * display order. A separate set holds the indices of checked rows, so inserts, removals and
 * reloads must keep those indices in step: setData clears both, and the removal methods renumber
 * the checked set after each deleted row. Pools can be patched in place by id, and checked pools
 * are read back as a collection or tested by display name.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolPersistentWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolTypeWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * EntitledDesktopPoolTableModel implements the table model used in desktop pool source mapping 
 * with the group.
 * </p>
 *
 */
public class EntitledDesktopPoolTableModel extends AbstractTableModel
{

	private static final long serialVersionUID = 7382050224757343032L;

	/**
	 * Sets the data for this model.
	 * @param data the collection of beans for this model.
	 */
	public void setData(Collection<DesktopPool> data)
	{
		if (null == _data)
		{
			return;
		}

		_data.clear();
		rowsSelected.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}
	
	/**
	 * @return number of column of the desktop pool source mapping table.
	 */
	public int getColumnCount()
	{
		return _COLUMN_NAMES.length;
	}

	/**
	 * @return number of row of the desktop pool source mapping table.
	 */
	public int getRowCount()
	{
		return _data.size();
	}

	/**
	 * @return class of the values in the column, taken from the first row
	 */
	public Class<?> getColumnClass(int c)
	{
		// Uses row 0; with an empty table getValueAt returns the empty string, so every column
		// then reports String.
		return getValueAt(0, c).getClass();
	}

	/**
	 * @return row index of the given pool
	 */
	public int getRowIndex(DesktopPool member)
	{
		// Uses DesktopPool.equals and returns -1 when the pool is not in the model.
		return _data.indexOf(member);
	}

	/**
	 * @return name of column
	 */
	public String getColumnName(int columnIndex)
	{
		return _COLUMN_NAMES[columnIndex];
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{

		if (columnIndex == 0)
		{
			// A true value adds the row index to the checked set and false removes it; the pool
			// list itself is not touched.
			boolean value = (Boolean) aValue;
			if (value)
				rowsSelected.add(rowIndex);
			else
				rowsSelected.remove(rowIndex);

			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else
		{
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	/**
	 * return the value at the position of rowIndex, columnIndex
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		DesktopPool desktopPool = null;
		// Indices at or past the end give the empty string instead of an exception.
		if (rowIndex < _data.size())
		{
			desktopPool = _data.get(rowIndex);
		}
		if (desktopPool == null)
			return "";

		switch (columnIndex)
		{
		case 0:
			return desktopPool.getId();
		case 1:
			return desktopPool.getDisplayName();
		case 2:
			if (desktopPool.getType().equals(DesktopPoolTypeWrapper.INDIVIDUAL_DESKTOP.value()))
			{
				return DesktopPoolTypeWrapper.INDIVIDUAL_DESKTOP.toString();
			}

			if (desktopPool.getType().equals(DesktopPoolTypeWrapper.MANUAL_POOL.value()))
			{
				return DesktopPoolTypeWrapper.MANUAL_POOL.toString();
			}

		case 3:
			if (desktopPool.getMode() == DesktopPoolMode.USER_BINDING)
			{
				return DesktopPoolPersistentWrapper.PERSISTENT.toString();
			}

			if (desktopPool.getMode() == DesktopPoolMode.OPEN)
			{
				return DesktopPoolPersistentWrapper.NONPERSISTENT.toString();
			}
		case 4:
			if (desktopPool.getState() == DesktopPoolState.ACTIVED)
			{
				return DesktopPoolStatusWrapper.ACTIVED.toString();
			}
			else
			{
				return DesktopPoolStatusWrapper.INACTIVED.toString();
			}

		default:
			return "";
		}
	}

	/**
	 * set the table unmodifiable
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public void refreshPools(Collection<DesktopPool> members)
	{
		Iterator<DesktopPool> it = members.iterator();
		while (it.hasNext())
		{
			DesktopPool config = it.next();

			for (int i = 0; i < _data.size(); i++)
			{
				DesktopPool member = _data.elementAt(i);
				if (config.equals(member))
				{
				}
			}
		}

		fireTableDataChanged();
	}

	public void addNewPool(DesktopPool config)
	{
		// The new pool is appended, so existing checked indices stay valid.
		_data.add(config);
		fireTableDataChanged();
	}

	public void updatePool(DesktopPool config)
	{
		// Matches on id, not equals, and copies the fields onto the existing object so that other
		// references to it see the change. The scan runs from the end and stops at the first
		// match.
		for (int i = _data.size() - 1; i >= 0; i--)
		{
			DesktopPool child = _data.elementAt(i);
			if (child.getId().equals(config.getId()))
			{
				child.setDisplayName(config.getDisplayName());
				child.setDescription(config.getDescription());
				child.setMode(config.getMode());
				child.setState(config.getState());
				child.setType(config.getType());
				fireTableRowsUpdated(i, i);
				break;
			}
		}
	}

	public void updatePools(ArrayList<DesktopPool> configs)
	{
		// For each row, the last matching config in the list wins because the inner loop runs
		// backwards and breaks; rows with no match stay as they are.
		for (int i = _data.size() - 1; i >= 0; i--)
		{
			DesktopPool child = _data.elementAt(i);
			for (int j = configs.size() - 1; j >= 0; j--)
			{
				DesktopPool config = configs.get(j);
				if (child.getId().equals(config.getId()))
				{
					child.setDisplayName(config.getDisplayName());
					child.setDescription(config.getDescription());
					child.setMode(config.getMode());
					child.setState(config.getState());
					child.setType(config.getType());
					fireTableRowsUpdated(i, i);
					break;
				}
			}
		}
	}

	public void removePools(int[] rows)
	{
		// Rows come in ascending order; removing from the highest down keeps each index on its
		// original row, so [A,B,C,D] with {1,2} removes C, then B.
		for (int k = rows.length - 1; k >= 0; k--)
		{
			int row = rows[k];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}

		fireTableDataChanged();
	}

	public void removePools(Collection<DesktopPool> pools)
	{
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();

		for (DesktopPool pool : pools)
		{
			int row = _data.indexOf(pool);
			rowIndicsDeleted.add(row);
		}

		for (int row : rowIndicsDeleted)
		{
			refreshAfterRowDeleted(row);
		}

		_data.removeAll(pools);
		fireTableDataChanged();
	}

	/**
	 * Renumbers the checked set only when the deleted row was checked: that index is dropped and
	 * every index above it goes down by one. Example: checked {1,3,5}, row 3 deleted, leaves
	 * {1,4}.
	 */
	private void refreshAfterRowDeleted(int rowDeleted)
	{
		if (rowsSelected.contains(rowDeleted))
		{
			rowsSelected.remove(rowDeleted);

			HashSet<Integer> shifted = new HashSet<Integer>();
			Iterator<Integer> it = rowsSelected.iterator();

			while (it.hasNext())
			{
				Integer i = it.next();
				if (i > rowDeleted)
					i = i - 1;
				shifted.add(i);
			}
			rowsSelected = shifted;
		}
	}

	public DesktopPool getPoolByRowIndex(int rowIndex)
	{
		// Returns null for indices at or past the end, which lets callers that test for null skip
		// stale checked indices.
		if (rowIndex >= _data.size())
			return null;

		Object obj = _data.get(rowIndex);
		if (obj == null)
			return null;

		return _data.elementAt(rowIndex);
	}

	public Collection<DesktopPool> getPoolsByIndex(int[] indices)
	{
		Collection<DesktopPool> pools = new ArrayList<DesktopPool>();

		for (int i = 0; i < indices.length; i++)
		{
			// Every index must be in range, because Vector.get throws otherwise.
			DesktopPool pool = _data.get(indices[i]);
			pools.add(pool);
		}

		return pools;
	}

	public Collection<DesktopPool> getPoolsSelected()
	{
		// Order follows HashSet iteration, not row order.
		ArrayList<DesktopPool> ports = new ArrayList<DesktopPool>();

		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext())
		{
			Integer row = it.next();
			DesktopPool config = getPoolByRowIndex(row);
			if (config != null)
			{
				ports.add(config);
			}
		}

		return ports;
	}

	public boolean hasPoolChecked()
	{
		return rowsSelected.size() > 0;
	}

	/**
	 * Matches on display name, so pools that share a name cannot be told apart here.
	 */
	public boolean isChecked(String poolName)
	{
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext())
		{
			Integer row = it.next();
			DesktopPool pool = getPoolByRowIndex(row);
			if (pool != null && poolName.equals(pool.getDisplayName()))
			{
				return true;
			}
		}

		return false;
	}

	public Collection<DesktopPool> getPoolsChecked()
	{
		ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext())
		{
			Integer row = it.next();
			DesktopPool pool = getPoolByRowIndex(row);
			// Unlike getPoolsSelected, a null from an out-of-range index is added to the list.
			list.add(pool);
		}

		return list;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.PersistentSourceTableModelResources");

	/**
	 * column name
	 */
	private static final String[] _COLUMN_NAMES =
	{ _RESOURCES.getString("POOL_ID_COLUMN_NAME"), _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),
	_RESOURCES.getString("TYPE_COLUMN_NAME"), _RESOURCES.getString("PERSISTENT_COLUMN_NAME"),
	_RESOURCES.getString("STATE_COLUMN_NAME") };

	private Vector<DesktopPool> _data = new Vector<DesktopPool>();

	/**
	 * Indices of checked rows; they refer to positions in _data and are only correct while those
	 * rows stay where they are.
	 */
	private HashSet<Integer> rowsSelected = new HashSet<Integer>();
}
