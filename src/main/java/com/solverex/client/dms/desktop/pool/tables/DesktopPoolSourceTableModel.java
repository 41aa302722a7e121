/*
 * Backs a Swing table of desktops where column 0 is an editable check box and the other columns
 * show a position number and virtual machine details. Rows are kept in an ArrayList, alongside a
 * map of checked model row indexes. setValueAt keeps at most one row checked by unchecking the old
 * one before recording the new one. setData and init clear the checks along with the rows, and
 * removeSelectedRows and removeSourcesChecked delete checked rows and then clear the map.
 * addVirtualMachines appends only desktops not already present.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DesktopPoolSourceTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;
	
	public void init(){
		_data.clear();
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public Collection<Desktop> getData ()
	{
		// Returns a new list of the current rows, so changing that list does not change the table.
		ArrayList<Desktop> newSources = new ArrayList<Desktop>();
		newSources.addAll(_data);
		
		return newSources;
	}
		
	public void setData(List<Desktop> data) {
		// Null input keeps the current rows and checks; otherwise both are reset, because stored
		// indexes would point at rows of the new data.
		if(data == null)
			return;

		_data.clear();
		_rowsSelected.clear();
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

    public int getRowIndex(Desktop member) {
    	return  _data.indexOf(member);
    } 
    
	@Override
    public String getColumnName(int columnIndex){
    	return _COLUMN_NAMES[columnIndex];
    }
	
	@Override
	//now DesktopPoolSourceTableModel has only check box column editable
	public boolean isCellEditable(int rowIndex, int columnIndex){
		if(columnIndex == 0){
			return true;
		}
		else{
			return false;
		}
	}
	
	@Override
	//set value to check box
	public void setValueAt(Object aValue,int rowIndex,int columnIndex){
		if(columnIndex == 0){
			// The value must be a Boolean; the cast unboxes it.
			boolean selected = (Boolean)aValue;
			if(selected){
				// Ticking a row while another is ticked first removes the old one and repaints its
				// cell, so only one box stays ticked; e.g. with row 2 ticked, ticking row 5 leaves
				// only row 5.
				if(_rowsSelected.size() > 0){
					//only allow one checked.
					//fire update event for old checked row.
					int oldSelectedRow = _rowsSelected.keySet().iterator().next();
					_rowsSelected.remove(oldSelectedRow);
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				// Key and value are both the row index.
				_rowsSelected.put(rowIndex, rowIndex);
			}
			else{
				// Unticking a row that is not in the map changes nothing there, but the cell is
				// still repainted.
				_rowsSelected.remove(new Integer(rowIndex));
			}
			
			fireTableCellUpdated(rowIndex, columnIndex);
		}
		else{
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}
	
	@Override
	//row index is model index, not view index
	public Object getValueAt(int rowIndex,int columnIndex){
		Desktop desktop = null;
		if(rowIndex<_data.size())
			desktop = _data.get(rowIndex);
		if(desktop == null)
			return "";
		
		switch (columnIndex){
		case 0:
			if(_rowsSelected.containsKey(new Integer(rowIndex))){
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		case 1:
			// A 1-based position computed from the row index, e.g. model row 0 shows "1", so
			// numbers close up after removals.
			return String.valueOf(rowIndex + 1);
		case 2:
			// Uses the virtual machine's display name unless it is null or empty, in which case
			// its name.
			return desktop.getVirtualMachine().getDisplayName() != null && !desktop.getVirtualMachine().getDisplayName().isEmpty() ? desktop.getVirtualMachine().getDisplayName() : 
				desktop.getVirtualMachine().getName();
		case 3:
			// The guest address is returned as stored, with no null-to-empty mapping, unlike the
			// OS and status columns.
			return desktop.getVirtualMachine().getGuestIP();
		case 4:
			String os = desktop.getVirtualMachine().getGuestType();
			return os == null ? "" : os;
		case 5:
			Object status = desktop.getVirtualMachine().getOsStatus();
			return status == null ? "" : status.toString();
		}
		return "";
	}
	
	@Override
    public Class<?> getColumnClass(int c){
		// Reporting Boolean for column 0 makes a JTable draw and edit it as a check box.
		if(c == 0){
			return Boolean.class;
		}
		else{
			return Object.class;
		}
	}
	
	public void addNewSource(Desktop config){
		// A full data-changed event is fired rather than a row insert; the new desktop takes the
		// last index.
		_data.add(config);

		fireTableDataChanged();
	}
	
	public Desktop getSourceByRowIndex(int rowIndex){
		// Returns null for an index at or past the end or for a null row.
		if(rowIndex>=_data.size()){
			return null;
		}
		
		Object obj = _data.get(rowIndex);
		if(obj == null)
			return null;
		
		return _data.get(rowIndex);
	}
	
	public Collection<Desktop> getSourcesSelected(){
		ArrayList<Desktop> ports = new ArrayList<Desktop>();
		Desktop config;
		
		// A checked index with no row adds null, and map key order is not row order.
		for(Integer row : _rowsSelected.keySet()){
			config = getSourceByRowIndex(row);
			ports.add(config);
		}
		
		return ports;
	}	
	
	public HashMap<Integer, Integer> getRowsSelected() {
		// Returns the live map, so a caller's changes alter which rows report as checked.
		return _rowsSelected;
	}

	public boolean hasSourceChecked()
	{
		return _rowsSelected.size() > 0;
	}
	
	public void removeSelectedRows(){
		// The checked indexes are copied to an array before removal; the map is then cleared
		// because removal shifts the remaining rows.
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}
	
	//get config list selected
	public Collection<Desktop> getSourcesChecked(){
		// Same result as getSourcesSelected: one entry per checked index, nulls included.
		ArrayList<Desktop> ports = new ArrayList<Desktop>();
		Desktop config;
		for(Integer row : _rowsSelected.keySet()){
			config = getSourceByRowIndex(row);
			ports.add(config);
		}

		return ports;
	}
	
	//remove config list selected
	public List<Desktop> removeSourcesChecked() {
		List<Desktop> sourcesRemoved = new ArrayList<Desktop>();
		
		// Checked rows are first collected as objects and then removed by equality, so index
		// shifts cannot pick the wrong row; desktops equal to them elsewhere in the list go too.
		for(Integer row : _rowsSelected.keySet()){
			sourcesRemoved.add(_data.get(row));
		}
		
		_data.removeAll(sourcesRemoved);
		_rowsSelected.clear();
		
		fireTableDataChanged();
		
		return sourcesRemoved;
	}
	
	//This method truncates duplicate machines
	public void addVirtualMachines(List<Desktop> desktops) {
		if (desktops != null){
			// The caller's list is changed: desktops equal to existing rows are removed from it
			// before appending, so only new ones are added, while duplicates within the input
			// itself remain.
			desktops.removeAll(_data);
			_data.addAll(desktops);
			fireTableDataChanged();
		}
	}
	
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolSourceTableModelResources");
	/**
	 * The first header is a single space, giving the check-box column a blank title.
	 */
	private final static String[] _COLUMN_NAMES = {" ", _RESOURCES.getString("INDEX_COLUMN_NAME"), 
		_RESOURCES.getString("VM_NAME_COLUMN_NAME"), _RESOURCES.getString("GUEST_ADDRESS_COLUMN_NAME"), _RESOURCES.getString("GUEST_TYPE_COLUMN_NAME"),
		_RESOURCES.getString("STATE_COLUMN_NAME")}; 
		
	
	private List<Desktop> _data = new ArrayList<Desktop>();
	
	//row index here is row index of whole table data, not view index of a row
	// the key is index of selected row, value is model row index of selected row(may set value twice for convenience)
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
