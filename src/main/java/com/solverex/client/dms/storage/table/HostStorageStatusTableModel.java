/*
 * Backs a four-column host storage status table: rows sit in a list, and the selection sits in a
 * map keyed by row index with each key mapped to itself. setData replaces all rows and marks every
 * one selected. Later edits to column 0 add rows to that selection or drop them, and
 * getSelectedHostStorages and removeSelectedRows act on it. getValueAt turns each row's host and
 * storage states into localized text, and the update and add methods keep rows in step with fresh
 * status records.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.HostStorage;
import com.solverex.common.dms.broker.jaxws.HostStorageStatusMO;
import com.solverex.common.dms.broker.jaxws.ReasonEnum;
import com.solverex.common.dms.broker.jaxws.StorageState;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class HostStorageStatusTableModel extends AbstractTableModel  {
	
	private static final long	serialVersionUID = 1L;
	
	public void setData(Collection<HostStorageStatusMO> newData) {
		if (_data == null){
			return;
		}
		_data.clear();
		_rowsSelected.clear();
		if (newData != null)
		{
			_data.addAll(newData);
			
			// Selection keys are the new row indices 0 to size-1, so three records give keys 0, 1
			// and 2.
			for(int i=0;i<newData.size();i++){
				_rowsSelected.put(i, i);
			}
		}
		
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column)
    {
        return _COLUMN_NAMES[column];
    }
	
	public Class<?> getColumnClass(int c)
    {
        // Uses row 0 as a sample; with no rows getValueAt returns the empty string, so every
        // column reports String instead of failing.
        return getValueAt(0, c).getClass();
    }
	
	@Override
	public int getRowCount() {
		return _data.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		HostStorageStatusMO hostStorageMO = null;
		if (rowIndex < _data.size()){
			hostStorageMO = _data.get(rowIndex);
		}
		if (hostStorageMO == null)
			return "";
		
		Host host = hostStorageMO.getHost();
		HostStorage hostStorage = hostStorageMO.getHostStorage();
		// A row missing its host or its storage shows empty text in every column.
		if (host == null || hostStorage == null) return "";
		
		switch (columnIndex)
		{
		case 0:
			if (host.getIp()==null)
				return "";
			return host.getIp();
		
		case 1:
			if ( host.getStatus() == HostState.ONLINE)
				return _RESOURCES.getString("ONLINE"); 
			else if ( host.getStatus() == HostState.OFFLINE )
				return  _RESOURCES.getString("OFFLINE"); 
			else
				return  _RESOURCES.getString("UNKNOWN"); 
		
		case 2:
			// An offline host makes the storage status unknown whatever the storage itself
			// reports.
			if ( host.getStatus() == HostState.OFFLINE )
				return  _RESOURCES.getString("UNKNOWN"); 
			else if (  hostStorage.getStatus() == StorageState.AVAILABLE) 
				return _RESOURCES.getString("AVAILABLE"); 
			else if (hostStorage.getStatus() == StorageState.DISABLE )
				return _RESOURCES.getString("DISABLE"); 
			else
				return  _RESOURCES.getString("CHECKING"); 
				
		case 3:
			// A reason is shown only when the host is not offline and the storage is not
			// available; NULL_REASON and any unlisted reason give empty text.
			if ( host.getStatus() == HostState.OFFLINE || hostStorage.getStatus() == StorageState.AVAILABLE  )
				return "";
			if ( hostStorage.getReason()== ReasonEnum.MOUNT_FAILED)
				return  _RESOURCES.getString("STORAGE_FAIL_TO_MOUNT"); 
			if (hostStorage.getReason()==ReasonEnum.UMOUNT )
				return _RESOURCES.getString("STORAGE_UNMOUNT"); 
			if (hostStorage.getReason()==ReasonEnum.STORAGE_PATH_NOT_EXIST )
				return _RESOURCES.getString("STORAGE_PATH_NOT_EXIST"); 
			if (hostStorage.getReason()==ReasonEnum.NULL_REASON )
				return "";
			else
				return "";
				
		default:
			break;
		}
		
		return "";
	}
	
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		
		if (columnIndex == 0) {
			// The value must be a Boolean; true adds the row to the selection without clearing
			// others, and false removes it.
			boolean selected = ((Boolean)aValue).booleanValue();
			if (selected) {
				int oldSelectedRow ;
				if(_rowsSelected.size()>0){
					// Repaints one earlier selected row, the first key in the map's iteration,
					// before the new row is added.
					oldSelectedRow = _rowsSelected.keySet().iterator().next();
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				_rowsSelected.put(rowIndex, rowIndex);
			}
			else {
				_rowsSelected.remove(new Integer(rowIndex));
			}
			
			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else
			super.setValueAt(aValue, rowIndex, columnIndex);
	}
	

	public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (columnIndex == 0)
        	return true;
        return false;
    }
	
	public List<HostStorageStatusMO> getSelectedHostStorages() {
		ArrayList<HostStorageStatusMO> list = new ArrayList<HostStorageStatusMO>();
		Integer row;
		HostStorageStatusMO hostStorage;
		// Rows come out in the HashMap's key iteration order, not in the order they were selected.
		Iterator<Integer> rows = _rowsSelected.keySet().iterator();
		while (rows.hasNext()) {
			row = rows.next();
			hostStorage = getHostStorageByRowIndex(row.intValue());
			list.add(hostStorage);
		}
		return list;
	}
	
	/*
	 * Remove the selected rows from '_data' and clear the selection.
	 */
	public void removeSelectedRows() {
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		// Cleared after removal because the stored indices no longer match the shifted rows.
		_rowsSelected.clear();
		fireTableDataChanged();
	}
	
	public void addHostStorageStatus(HostStorageStatusMO newHostStorageStatusMO) {
		int size = _data.size();
		_data.add(newHostStorageStatusMO);
		// The new row is appended at the old size and is not added to the selection.
		fireTableRowsInserted(size, size);
	}
	
	public void updateHostStorageStatus(HostStorageStatusMO newHostStorageStatusMO) {
		String newHostId = newHostStorageStatusMO.getId();
		// Scans from the end, so with duplicate ids the last matching row is updated; a null id on
		// the new record throws NullPointerException.
		for (int i = _data.size()-1; i >= 0; i--)
		{
			HostStorageStatusMO oldHostStorageStatusMO = _data.get(i);
			String oldHostId = oldHostStorageStatusMO.getId();
			if (newHostId.equals(oldHostId))
			{
				// Copies into the existing object, so the row keeps its position and the same
				// object stays in the list.
				oldHostStorageStatusMO.setHost(newHostStorageStatusMO.getHost());
				oldHostStorageStatusMO.setHostStorage(newHostStorageStatusMO.getHostStorage());
				
				fireTableRowsUpdated(i, i);
				return;
			}
		}
		
		addHostStorageStatus(newHostStorageStatusMO);
	}
	
	public HostStorageStatusMO getHostStorageByRowIndex(int index) {
		return _data.get(index);
	}

	public List<HostStorageStatusMO> getAllHostStorages() {
		// Returns the model's own list, not a copy; changes made through it fire no table events.
		return _data;
	}
	
	public Collection<HostStorageStatusMO> getHostStorageByIndex(int[] indices) {
		Collection<HostStorageStatusMO> hostStorageStatusMOs = new ArrayList<HostStorageStatusMO>();
		for (int i = 0; i < indices.length; i++)
		{
			HostStorageStatusMO hostStorageStatusMO = _data.get(indices[i]);
			hostStorageStatusMOs.add(hostStorageStatusMO);
		}
		
		return hostStorageStatusMOs;
	}
	
	public HashMap<Integer, Integer> getRowsSelected() {
		return _rowsSelected;
	}
	
	private List<HostStorageStatusMO> _data = new ArrayList<HostStorageStatusMO>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();	
	/**
	 * Declared before the column names because static fields initialize in textual order and the
	 * names are looked up through it.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.HostStorageStatusTableModelResources");
	
	private static final String[] _COLUMN_NAMES = { 
		_RESOURCES.getString("Host Name"),
		_RESOURCES.getString("Host Status"),
		_RESOURCES.getString("Storage Status"),
		_RESOURCES.getString("Reason"),
	};

	

}
