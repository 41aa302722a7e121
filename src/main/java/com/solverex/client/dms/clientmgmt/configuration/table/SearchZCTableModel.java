/*
 * Backs a Swing table of ZeroClient records: a checkbox in column 0, then seven text columns. Rows
 * live in _data. Checked rows are kept apart in _rowsSelected, keyed by row index, so any step
 * that drops or reorders rows must also clear or rebuild that map. setZeroClient loads a list with
 * every row checked, and getSelectedZeroClients and removeSelectedRows then act on the checked
 * rows.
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

public class SearchZCTableModel extends AbstractTableModel
{
	public SearchZCTableModel()
	{

	}

	private static final long serialVersionUID = 3708760694175792560L;

	public int getColumnCount()
	{
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column)
	{
		return _COLUMN_NAMES[column];
	}

	/**
	 * JTable picks a renderer by this class, so column 0 reports Boolean and shows a checkbox. On
	 * an empty table getValueAt returns "", so every column reports String.
	 */
	@SuppressWarnings("unchecked")
	public Class getColumnClass(int c)
	{
		return getValueAt(0, c).getClass();
	}

	public int getRowCount()
	{
		return _data.size();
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
				if (_rowsSelected.containsKey(new Integer(rowIndex)))
				{
					return Boolean.TRUE;
				}
				else
				{
					return Boolean.FALSE;
				}
			case 1:
				return zeroClient.getName() == null ? "" : zeroClient.getName();
			case 2:
				return zeroClient.getId() == null ? "" : zeroClient.getId();
			case 3:
				return zeroClient.getPublicIp() == null ? "" : zeroClient.getPublicIp();
			case 4:
				return zeroClient.getModelNumber() == null ? "" : zeroClient.getModelNumber();
			case 5:
				// A null group, or "ZCDefaultGroup" in any letter case, shows as "Default Group".
				// For example "zcdefaultgroup" becomes "Default Group", while "Lab" stays "Lab".
				String groupName = zeroClient.getGroupName();
                if (groupName != null && (!groupName.equalsIgnoreCase("ZCDefaultGroup")) )
                	return groupName;
                return "Default Group";
			case 6:
				return zeroClient.getStatus() == null ? "" : zeroClient.getStatus();
			case 7:
				return zeroClient.getSystemVersion() == null ? "" : zeroClient.getSystemVersion();				
			default:
				return zeroClient;
		}
	}

	/**
	 * Only the checkbox column is handled here. Other columns go to AbstractTableModel, whose
	 * setValueAt does nothing.
	 */
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		if (columnIndex == 0)
		{
			boolean selected = (Boolean) aValue;
			if (selected)
			{
				// The event only repaints one earlier checked cell, chosen in HashMap order. That
				// key stays in the map, so checked rows accumulate.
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
		if (columnIndex == 0)
			return true;
		return false;
	}

	/**
	 * Clients come back in HashMap key order, which need not match row order.
	 */
	public List<ZeroClient> getSelectedZeroClients()
	{
		ArrayList<ZeroClient> list = new ArrayList<ZeroClient>();
		for (Integer row : _rowsSelected.keySet())
		{
			ZeroClient zeroClient = getZeroClientByRowIndex(row);
			list.add(zeroClient);
		}
		return list;
	}

	public void removeSelectedRows()
	{
		// The map is cleared after removal because its keys are row positions, and those no longer
		// point at the same clients once rows are gone.
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void setZeroClient(List<ZeroClient> zeroClients)
	{
		if (zeroClients == null)
			return;
		
		_data.clear();
		_rowsSelected.clear();
		_data.addAll(zeroClients);
		
		// every loaded client starts out selected
		for(int i=0; i<_data.size();i++)
		{
			// Keys match values, so three clients give keys 0, 1 and 2.
			_rowsSelected.put(i, i);
		}
		
		fireTableDataChanged();
	}

	/**
	 * Appended rows start unchecked, and a client already listed is added again.
	 */
	public void addZeroClients(Collection<ZeroClient> zeroClients)
	{
		_data.addAll(zeroClients);
		fireTableDataChanged();
	}

	public ZeroClient getZeroClientByRowIndex(int index)
	{
		return _data.get(index);
	}

	/**
	 * Returns the live list, so edits made through it send no table event until refreshTable is
	 * called.
	 */
	public Collection<ZeroClient> getAllZeroClients()
	{
		return _data;
	}

	public Collection<ZeroClient> getZeroClientByIndex(int[] indices)
	{
		Collection<ZeroClient> ZeroClients = new ArrayList<ZeroClient>();
		for (int i = 0; i < indices.length; i++)
		{
			ZeroClient ZeroClient = _data.get(indices[i]);
			ZeroClients.add(ZeroClient);
		}
		return ZeroClients;
	}

	public HashMap<Integer, Integer> getRowsSelected()
	{
		return _rowsSelected;
	}

	private List<ZeroClient> _data = new ArrayList<ZeroClient>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.clientmgmt.configuration.resources.ZeroClientTableModelResources");

	/**
	 * The empty first header sits over the checkbox column. The rest follow getValueAt cases 1 to
	 * 7, so the MAC_ADDRESS column shows getId.
	 */
	private static final String[] _COLUMN_NAMES = { "", _RESOURCES.getString("NAME"),
			_RESOURCES.getString("MAC_ADDRESS"), _RESOURCES.getString("IP_ADDRESS"),			
			_RESOURCES.getString("MODEL"), _RESOURCES.getString("ZEROCLIENT_GROUP"),_RESOURCES.getString("STATUS"), 
			_RESOURCES.getString("SYSTEM_VERSION") };

	public void refreshTable() {
		fireTableDataChanged();
	}
}
