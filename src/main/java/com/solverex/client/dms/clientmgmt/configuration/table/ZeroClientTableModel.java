/*
 * Backs a read-only Swing table that lists ZeroClient records in six text columns. Rows live in
 * _data. A separate map, _rowsSelected, holds chosen row indices as keys and is shown in no
 * column. To delete a row, a caller uses deleteZCBySelectRow to drop it from _data and
 * refreshAfterRowDeleted to renumber the chosen indices; neither method calls the other.
 */
package com.solverex.client.dms.clientmgmt.configuration.table;

import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZeroClientTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = -4155206120039772443L;

	public void setZeroClient(Collection<ZeroClient> ZeroClients)
	{
		if (ZeroClients == null)
			return;
		_data.clear();
		_data.addAll(ZeroClients);
		fireTableDataChanged();
	}

	public int getColumnCount()
	{
		return _COLUMN_NAMES.length;
	}

	public int getRowCount()
	{
		return _data.size();
	}

	public String getColumnName(int column)
	{
		return _COLUMN_NAMES[column];
	}

	@SuppressWarnings("unchecked")
	public Class getColumnClass(int c)
	{
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(ZeroClient member)
	{
		return _data.indexOf(member);
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		ZeroClient zeroClient = null;

		if (rowIndex < _data.size())
		{
			zeroClient = _data.get(rowIndex);
		}

		if (zeroClient == null)
		{
			return "";
		}

		switch (columnIndex)
		{
			case 0:
				return zeroClient.getName() == null ? "" : zeroClient.getName();
			case 1:
				return zeroClient.getModelNumber() == null ? "" : zeroClient.getModelNumber();
			case 2:
				return zeroClient.getId() == null ? "" : zeroClient.getId();
			case 3:
				return zeroClient.getPublicIp() == null ? "" : zeroClient.getPublicIp();
			case 4:
                String groupName = zeroClient.getGroupName();
                // A null group, or "ZCDefaultGroup" in any letter case, shows as "Default Group".
                if (groupName != null && (!groupName.equalsIgnoreCase("ZCDefaultGroup")) )
                	return groupName;
                return "Default Group";
			case 5:
				return zeroClient.getStatus() == null ? "" : zeroClient.getStatus().toString();
			default:
				return "";
		}
	}

	/**
	 * No cell is editable, so a JTable never calls this. _rowsSelected changes only through direct
	 * calls, and column 0 here holds the name rather than a checkbox.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		if (columnIndex == 0)
		{
			boolean selected = (Boolean) aValue;
			if (selected)
			{
				// This fires a repaint for one earlier key, chosen in HashMap order, and leaves
				// that key in the map, so chosen rows accumulate.
				if (_rowsSelected.size() > 0)
				{
					int oldSelectedRow = _rowsSelected.keySet().iterator().next();
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				_rowsSelected.put(rowIndex, rowIndex);
			}
			else
			{
				_rowsSelected.remove(new Integer(rowIndex));
			}
			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else
		{
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public List<ZeroClient> getSelectedZeroClients()
	{
		ArrayList<ZeroClient> list = new ArrayList<ZeroClient>();
		// Order follows HashMap keys, not row order.
		for (Integer row : _rowsSelected.keySet())
		{
			ZeroClient zeroClient = getZeroClientByRowIndex(row);
			list.add(zeroClient);
		}
		return list;
	}

	public ZeroClient getZeroClientByRowIndex(int index)
	{
		return _data.get(index);
	}

	public void removeSelectedRows()
	{
		// The map is cleared after removal because its keys are row positions that shift once rows
		// go.
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	/**
	 * removeAll changes the caller's list. With _data [A, B] and an argument [B, C], the argument
	 * becomes [C] and _data becomes [A, B, C]. Repeats inside the argument itself are kept.
	 */
	public void addZeroClients(List<ZeroClient> ZeroClients)
	{
		if (ZeroClients != null)
		{
			ZeroClients.removeAll(_data);
			_data.addAll(ZeroClients);
			fireTableDataChanged();
		}
	}

	/**
	 * Returns the live list, so edits made through it send no event until refreshTable is called.
	 */
	public List<ZeroClient> getAllZeroClients()
	{
		return _data;
	}

	public Collection<ZeroClient> getZeroClientsByIndex(int[] indices)
	{
		Collection<ZeroClient> zeroClients = new ArrayList<ZeroClient>();
		for (int i = 0; i < indices.length; i++)
		{
			ZeroClient zeroClient = _data.get(indices[i]);
			zeroClients.add(zeroClient);
		}
		return zeroClients;
	}

	/**
	 * This acts only when the deleted row was chosen. In that case its key is removed and every
	 * higher key drops by one: with keys {1, 3, 5} and row 3 deleted, the map becomes {1, 4}. If
	 * row 2 were deleted instead, the keys stay {1, 3, 5}.
	 */
	public void refreshAfterRowDeleted(int rowDeleted)
	{
		if (_rowsSelected.containsKey(rowDeleted))
		{
			_rowsSelected.remove(rowDeleted);
			// A fresh map is built because changing the original's keys while iterating it would
			// make HashMap throw ConcurrentModificationException.
			HashMap<Integer, Integer> shifted = new HashMap<Integer, Integer>();
			for (Integer row : _rowsSelected.keySet())
			{
				int value = row;
				if (value > rowDeleted)
				{
					value = value - 1;
				}
				shifted.put(value, value);
			}
			_rowsSelected.clear();
			_rowsSelected.putAll(shifted);
		}
	}

	public void deleteZCBySelectRow(int rowIndex)
	{
		_data.remove(rowIndex);
		fireTableDataChanged();
	}

	/**
	 * True when _rowsSelected holds any row index.
	 */
	public boolean hasSourceChecked()
	{
		return (_rowsSelected.size() > 0);
	}

	public void refreshTable()
	{
		this.fireTableDataChanged();
	}

	private List<ZeroClient> _data = new ArrayList<ZeroClient>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.configuration.resources.ZeroClientTableModelResources");

	/**
	 * Header order must match getValueAt cases 0 to 5, so the MAC_ADDRESS column shows getId.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME"), _RESOURCES.getString("MODEL"),
			_RESOURCES.getString("MAC_ADDRESS"), _RESOURCES.getString("IP_ADDRESS"),
			_RESOURCES.getString("ZEROCLIENT_GROUP"), _RESOURCES.getString("STATUS") };
}
