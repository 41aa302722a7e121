/*
 * Backs a Swing table of desktop pools with a check box in column 0, keeping the pools in a list
 * and the checked rows as indices in a map. Callers load rows with setDesktopPools or
 * addDesktopPools and read the checked pools back by index. The table edits only column 0, through
 * setValueAt. Because the selection is stored by row index, methods that remove rows either clear
 * it or renumber it.
 */
package com.solverex.client.dms.backup.table;

import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMonitoredStatus;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class BackupDesktopPoolTableModel extends AbstractTableModel {
	private static final long serialVersionUID = -8053766629389773717L;

	public void setDesktopPools(Collection<DesktopPool> desktopPools) {
        
        // A null collection leaves both the rows and the checked set as they were.
        if(desktopPools==null)
        	return;
        
        _data.clear();
        // Checked indices refer to the old rows, so they are dropped before the new pools are
        // loaded.
        _rowsSelected.clear();
        _data.addAll(desktopPools);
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

    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }
    
	public Class<?> getColumnClass(int c) {
		// The class comes from the cell in row 0, so column 0 reports Boolean and shows as a check
		// box only when rows exist. With no rows, getValueAt returns an empty string and every
		// column reports String.
		return getValueAt(0, c).getClass();
	}

    public int getRowIndex(VirtualMachine member) {
        return _data.indexOf(member);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        DesktopPool desktopPool = null;
        if (rowIndex < _data.size()) {
        	desktopPool = _data.get(rowIndex);
        }

        if (desktopPool == null) {
            return "";
        }

        switch (columnIndex) {
			case 0:
				if(_rowsSelected.containsKey(new Integer(rowIndex)))
					return Boolean.TRUE;
				else
					return Boolean.FALSE;
			case 1:
				return desktopPool.getId();
			case 2:
				// Falls back to the id when the display name is null or empty, so a pool without a
				// display name still shows its id.
				if(desktopPool.getDisplayName()!=null && !desktopPool.getDisplayName().equals(""))
					return desktopPool.getDisplayName();
				else
					return desktopPool.getId();
			case 3:
				// The enum's value string is used as the resource key for the shown text.
				return _RESOURCES.getString(desktopPool.getMode().value());
			case 4:
				return _RESOURCES.getString(desktopPool.getState().value());
			case 5:
				if(desktopPool.getMonitoredStatus() == DesktopPoolMonitoredStatus.MONITORED)
					return _RESOURCES.getString("DESKTOP_POOL_DISK_YES");
				else
					return _RESOURCES.getString("DESKTOP_POOL_DISK_NO");
			case 6:
				return desktopPool.getNumOfSources().toString();
			default:
				return "";
		}
    }
    
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		if(columnIndex == 0)
		{
			boolean selected = ((Boolean)aValue).booleanValue();
			if(selected)
			{
				// Before the new row is added, one already-checked row, the first the key iterator
				// yields, gets a cell-updated event so its box is repainted.
				if(_rowsSelected.size()>0)
				{	
					Iterator<Integer> it = _rowsSelected.keySet().iterator();
					int oldSelectedRow = it.next();
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				_rowsSelected.put(rowIndex, rowIndex);
			}
			else
				_rowsSelected.remove(new Integer(rowIndex));
			
			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else
			super.setValueAt(aValue, rowIndex, columnIndex);
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		if(columnIndex == 0)
			return true;
		else
			return false;
	}
	
	public List<DesktopPool> getSelectedDesktopPools() {
		ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();
		// Pools come back in the map's key iteration order, which need not match row order.
		for (Integer row : _rowsSelected.keySet()) {
			DesktopPool desktopPool = getDesktopPoolByRowIndex(row);
			list.add(desktopPool);
		}
		return list;
	}
	
	public DesktopPool getDesktopPoolByRowIndex(int index)
	{
		return _data.get(index);
	}
	
	public void removeSelectedRows()
	{
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void addDesktopPools(List<DesktopPool> desktopPools) {
		
		if(desktopPools!=null)
		{
			// Removes from the caller's own list every pool already present by equals, so the
			// argument is modified and no pool is added twice.
			desktopPools.removeAll(_data);
			_data.addAll(desktopPools);
			fireTableDataChanged();
		}
		
	}

	public List<DesktopPool> getAllDesktopPools() {
		// Returns the live list; changes made through it fire no table events.
		return _data;
	}

	public Collection<DesktopPool> getDesktopPoolsByIndex(int[] indices) {
		Collection<DesktopPool> desktopPools=new ArrayList<DesktopPool>();
		for(int i=0;i<indices.length;i++){
			DesktopPool desktopPool=_data.get(indices[i]);
			desktopPools.add(desktopPool);
		}
		return desktopPools;
	}

	public void deleteDesktopPoolBySelectRow(int rowIndex) {
		_data.remove(rowIndex);
		// Rebuilds the checked set for the shorter list. Rows below the deleted one keep their
		// index, the deleted row is dropped, and rows above move down one. For example, {1, 3, 5}
		// with row 3 deleted becomes {1, 4}.
		HashMap<Integer, Integer> shifted = new HashMap<Integer, Integer>();
		for (Integer row : _rowsSelected.keySet()) {
			if (row < rowIndex)
				shifted.put(row, row);
			else if (row > rowIndex)
				shifted.put(row - 1, row - 1);
		}
		_rowsSelected = shifted;
		this.fireTableDataChanged();
	}
	
	public void setSelectedDesktopPools(List<String> desktopPoolIds) 
	{
		if(desktopPoolIds == null) 
		{
			return;
		}
		
		// Adds to the current selection without clearing it. Each id checks only the first row
		// with that id, and ids with no matching row are ignored.
		for(int i=0; i<desktopPoolIds.size(); i++) {
			
			for(int j = 0; j<_data.size(); j++) {
				if(desktopPoolIds.get(i).equals(_data.get(j).getId())) {
					_rowsSelected.put(j, j);
					break;
				}
			}
		}
		
		this.fireTableDataChanged();
	}
	
	public void setSelectedAll()
	{
		
		if(_data == null || _data.isEmpty()) {
			return;
		}
		
		for(int i=0;i<_data.size();i++) {
			
			_rowsSelected.put(i, i);
		}
		
		this.fireTableDataChanged();
	}
	
	public void setUnSelectedAll()
	{
		
		if(_data == null || _data.isEmpty()) {
			return;
		}
		
		for(int i=0;i<_data.size();i++) {
			
			_rowsSelected.remove(i);
		}
		
		this.fireTableDataChanged();
	}
	
	private List<DesktopPool> _data =  new ArrayList<DesktopPool>();
	/**
	 * Used as a set of checked row indices; key and value are always the same index.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.BackupDesktopPoolPanelResources");
    private static final String[] _COLUMN_NAMES = new String[] {"", 
    															_RESOURCES.getString("DESKTOP_POOL_NAME"), 
    															_RESOURCES.getString("DESKTOP_POOL_DISPLAY_NAME"), 
    															_RESOURCES.getString("DESKTOP_POOL_TYPE"), 
    															_RESOURCES.getString("DESKTOP_POOL_STATE"),
    															_RESOURCES.getString("DESKTOP_POOL_HAS_DISK"),
    															_RESOURCES.getString("DESKTOP_COUNT")
															};

}
