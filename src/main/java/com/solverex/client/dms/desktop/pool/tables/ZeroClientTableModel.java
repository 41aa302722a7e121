/*
 * Table model for zero thin clients, with a checkbox column followed by id, name, private IP and
 * public IP. The checkbox column is the only editable one, and setValueAt keeps at most one row
 * checked: checking a row unchecks any previous one. Checked rows are stored as indexes in a map.
 * removeSources shifts them down to match the rows that remain, while setData and init clear them
 * along with the rows.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ZeroClientTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 7382050224757343032L;

	public void init(){
		this._data.clear();
		this._rowsSelected.clear();
		this.fireTableDataChanged();
	}
	
	/**
	 * Returns a new list, so callers that change it do not change the table's rows.
	 */
	public Collection<ZeroThinClient> getData(){
		ArrayList<ZeroThinClient> newSources = new ArrayList<ZeroThinClient>();
		newSources.addAll(this._data);
		
		return newSources;
	}

	public void setData(Collection<ZeroThinClient> data){
		if(data == null){
			return;
		}

		this._data.clear();
		this._rowsSelected.clear();
		this._data.addAll(data);

		this.fireTableDataChanged();
	}

	public int getColumnCount(){
		return _COLUMN_NAMES.length;
	}

	public int getRowCount(){
		return this._data.size();
	}

	public synchronized void setValueAt(Object aValue, int rowIndex,
			int columnIndex) {
		
		if(columnIndex == 0){
			boolean selected = ((Boolean)aValue).booleanValue();
			if(selected){
				// Enforces single selection: the previous row is cleared and repainted before the
				// new row is stored. For example, with row 2 checked, checking row 5 repaints 2 as
				// unchecked, then 5 as checked.
				if(_rowsSelected.size() > 0){
					int oldSelectedRow = this._rowsSelected.keySet().iterator().next();
					this._rowsSelected.clear();
					
					fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				
				this._rowsSelected.put(rowIndex, rowIndex);
			}else{
				// Unchecking a row that is not checked leaves the map unchanged.
				this._rowsSelected.remove(new Integer(rowIndex));
			}

			fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			// Other columns go to AbstractTableModel, whose setValueAt does nothing.
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex){
		ZeroThinClient zeroThinClient = null;

		if(rowIndex < this._data.size())
			zeroThinClient = this._data.get(rowIndex);

		if(zeroThinClient == null)
			return "";

		switch(columnIndex){
		case 0:
			//selected
			if(this._rowsSelected.containsKey(new Integer(rowIndex))){
				return Boolean.TRUE;
			}else{
				return Boolean.FALSE;
			}
		case 1:
			//ID
			return zeroThinClient.getId();

		case 2:
			//Name
			return zeroThinClient.getName();
		case 3:
			// Private Network Card IP
			return zeroThinClient.getIp();
		case 4:
			// Public Network Card IP
			return zeroThinClient.getPublicIp();
		}

		return "";
	}

	/**
	 * Reporting Boolean for column 0 lets a JTable render and edit it as a checkbox.
	 */
	public Class<?> getColumnClass(int c){
		if(c == 0)
			return Boolean.class;

		return String.class;
	}

	public int getRowIndex(ZeroThinClient member){
		return this._data.indexOf(member);
	}

	public String getColumnName(int columnIndex){
		return _COLUMN_NAMES[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex){
		if(columnIndex == 0)
			return true;

		return false;
	}

	public void addNewSource(ZeroThinClient config){
		// Fires a full data-changed event rather than a row-inserted event.
		this._data.add(config);

		this.fireTableDataChanged();
	}

	/**
	 * The selection is adjusted for every row before any removal, highest index first. The rows
	 * are then removed at once.
	 */
	public void removeSources(int[] rows){
		// Sorts a copy, so the caller's array keeps its order.
		int[] sorted = rows.clone();
		Arrays.sort(sorted);
		// Example: rows 1 and 4 checked, removing {1, 3}. Row 3 is handled first, shifting 4 to 3
		// and giving {1, 3}. Row 1 then drops 1 and shifts 3 to 2, giving {2}, which is where old
		// row 4 lands. Lower rows are handled later, so their indexes are still unshifted when
		// processed.
		for(int i = sorted.length - 1; i >= 0; i--){
			refreshAfterRowDeleted(sorted[i]);
		}
		
		CommonUtil.remove(_data, sorted);
		
		this.fireTableDataChanged();
	}

	private void refreshAfterRowDeleted(int rowDeleted){
		// Drops the deleted row, then rebuilds the map with every index above it lowered by one. A
		// new map is built because keys cannot be changed in place.
		_rowsSelected.remove (rowDeleted);
		HashMap<Integer, Integer> shifted = new HashMap<Integer, Integer>();
		for(Integer row: _rowsSelected.keySet()){
			Integer value;

			value = row.intValue ();
			if (value > rowDeleted)
				value = value - 1;
			shifted.put(value, value);
		}
		_rowsSelected.clear();
		_rowsSelected.putAll(shifted);
	}
	
	public ZeroThinClient getSourceByRowIndex(int rowIndex){
		// A row index past the end gives null.
		if(rowIndex >= this._data.size())
			return null;

		Object obj = this._data.get(rowIndex);
		if(obj == null)
			return null;

		return this._data.elementAt(rowIndex);
	}

	public Collection<ZeroThinClient> getSourcesSelected(){
		ArrayList<ZeroThinClient> ports = new ArrayList<ZeroThinClient>();
		// setValueAt is the only method that adds keys, and it clears the map first, so this loop
		// sees at most one row.
		for(Integer row: this._rowsSelected.keySet()){
			ZeroThinClient config = getSourceByRowIndex(row);
			
			if(config != null)
				ports.add(config);
		}

		return ports;
	}
	
	public boolean hasSourceChecked(){
		return this._rowsSelected.size() > 0;
	}	
	
	public boolean isChecked(String ip){
		for(Integer row: this._rowsSelected.keySet()){
			ZeroThinClient source = getSourceByRowIndex(row);

			// Matches the private IP from getIp, not the public one.
			if(source != null && ip.equals(source.getIp()))
				return true;
		}
		
		return false;
	}
	public List<ZeroThinClient> getSourcesChecked(){
		ArrayList<ZeroThinClient> list = new ArrayList<ZeroThinClient>();
		for(Integer row : this._rowsSelected.keySet()){
			ZeroThinClient source = getSourceByRowIndex(row);
			// Unlike getSourcesSelected, a null lookup is kept in the list.
			list.add(source);
		}
		
		return list;
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.ZeroClientTableModelResources");
	private static final String[] _COLUMN_NAMES = {
		" ",
		_RESOURCES.getString("ID_COLUMN_NAME"),
		_RESOURCES.getString("NAME_COLUMN_NAME"),
		_RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"),
		_RESOURCES.getString("PUBLIC_IP_ADDRESS_COLUMN_NAME"),
	};

	private Vector<ZeroThinClient> _data = new Vector<ZeroThinClient>();
	/**
	 * Each key and its value are the same row index, and only the keys are read.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
