/*
 * Table model that holds DesktopPoolAndSource rows in a Vector and shows four read-only columns:
 * name, number of sources, type and state. setData replaces the rows, addNewPool appends one,
 * updatePool and updatePools copy fields onto rows matched by id, and removePools drops rows by
 * index or by object. Each change fires a table event so the view repaints. A set of selected row
 * indexes sits beside the rows; the checked-pool queries read it, and refreshAfterRowDeleted
 * consults it as rows are removed.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class NonpersistentDesktopPoolForUserGroupTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 7382050224757343032L;

	/**
	 * Clears the rows but leaves the selected-row set as it is.
	 */
	public void init(){
		this._data.clear();
		this.fireTableDataChanged();
	}

	public void setData(Collection<DesktopPoolAndSource> data){
		// A null collection is ignored and keeps the current rows, while an empty one clears them.
		if(data == null){
			return;
		}

		this._data.clear();
		this._data.addAll(data);

		this.fireTableDataChanged();
	}

	public int getColumnCount(){
		return _COLUMN_NAMES.length;
	}

	public int getRowCount(){
		return this._data.size();
	}

	public Class<?> getColumnClass(int c){
		// Takes the class from row 0. With no rows, getValueAt returns "", so every column is then
		// reported as String.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(DesktopPool member){
		// indexOf compares with equals, so this finds a row only if one equals the given
		// DesktopPool; otherwise it gives -1.
		return this._data.indexOf(member);
	}

	public String getColumnName(int columnIndex){
		return _COLUMN_NAMES[columnIndex];
	}
	
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

        super.setValueAt(aValue, rowIndex, columnIndex);
    }

	public Object getValueAt(int rowIndex, int columnIndex){
		DesktopPoolAndSource desktopPool = null;

		// A row index past the end gives an empty string instead of an exception.
		if(rowIndex < this._data.size())
			desktopPool = this._data.get(rowIndex);

		if(desktopPool == null)
			return "";

		switch(columnIndex){
		//Display Name
		case 0:
			// A null or empty display name falls back to the pool id.
			return ((desktopPool.getDisplayName() == null)||(desktopPool.getDisplayName().equals("")))? desktopPool.getId() : desktopPool.getDisplayName();
			
		case 1:
			//No of Desktops
			return desktopPool.getNumOfSources() == null ? "" : desktopPool.getNumOfSources();
		case 2:
			//Type		
			return desktopPool.getMode() == null ? "" : DesktopPoolModeWrapper.fromValue(desktopPool.getMode());
		case 3:
			//State
			return desktopPool.getState() == null ? "" : DesktopPoolStatusWrapper.fromValue(desktopPool.getState());
		}

		return "";
	}

	public boolean isCellEditable(int rowIndex, int columnIndex){
		return false;
	}

	public void addNewPool(DesktopPoolAndSource config){
		if(_LOG.isDebugEnabled())
			_LOG.debug("Add desktop pool " + (config == null ? null : config.getId()));
		
		// The old size is taken first because it becomes the index of the appended row reported to
		// listeners; a null config is still appended.
		int size = _data.size();
		this._data.add(config);
		this.fireTableRowsInserted(size, size);
	}

	public void updatePool(DesktopPool config){
		// Scans from the last row back and stops at the first id match, so with duplicate ids only
		// the last such row is updated and repainted.
		for (int i = _data.size() - 1; i >= 0; i--) {
			DesktopPoolAndSource child = _data.elementAt(i);
			
			if(child.getId().equals(config.getId())){
				child.setDisplayName(config.getDisplayName());		
				child.setDescription(config.getDescription());
				child.setMode(config.getMode());
				child.setState(config.getState());
		        child.setType(config.getType());
		        child.setNumOfSources(config.getNumOfSources());
				
				this.fireTableRowsUpdated(i, i);

				return;
			}
		}
	}	
	
	public void updatePools(ArrayList<DesktopPoolAndSource> configs){
		for (int i = _data.size() - 1; i >= 0; i--) {
			DesktopPoolAndSource child = _data.elementAt(i);
			
			// Each row is checked against each config, costing rows times configs comparisons.
			// Scanning configs from the end means the last-listed match wins. For example, rows
			// [a, b] with configs [b] update row 1 only.
			for (int j = configs.size() - 1; j >= 0; j--) {
				DesktopPoolAndSource config = configs.get(j);
				
				if(child.getId().equals(config.getId())){
					child.setDisplayName(config.getDisplayName());		
					child.setDescription(config.getDescription());
					child.setMode(config.getMode());
					child.setState(config.getState());
			        child.setType(config.getType());
			        child.setNumOfSources(config.getNumOfSources());
					
					this.fireTableRowsUpdated(i, i);

					break;
				}
			}			
		}
	}

	/**
	 * Rows come in ascending order, as a table's selection gives them; they are removed from the
	 * highest down, so on four rows {1, 2} removes original rows 1 and 2.
	 */
	public void removePools(int[] rows){
		for(int k = rows.length - 1; k >= 0; k--){
			int row = rows[k];
			_data.remove(row);
			// The selection is adjusted right after each single row leaves, while later indexes
			// are already shifted.
			refreshAfterRowDeleted(row);
		}
		
		// One full data-changed event is fired at the end instead of one per row.
		this.fireTableDataChanged();
	}

	public void removePools(Collection<DesktopPool> pools){
		// Indexes are looked up while every pool is still present, so they refer to the rows as
		// they were; a pool not in the table gives -1.
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
		for(DesktopPool pool : pools){
			int row = this._data.indexOf(pool);
			rowIndicsDeleted.add(row);
		}

		for (int row : rowIndicsDeleted) {
			refreshAfterRowDeleted(row);
		}
		
		// removeAll compares with equals and drops every equal row, duplicates included.
		this._data.removeAll(pools);
		this.fireTableDataChanged();
	}

	private void refreshAfterRowDeleted(int rowDeleted){
		// Only a deleted row that was selected changes the set.
		if (this._rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove (rowDeleted);
			
			Iterator<Integer> it = _rowsSelected.iterator();
			while (it.hasNext()) {
				int value;

				value = it.next ();
				if (value > rowDeleted)
					value = value - 1;
			}			
		}
	}

	public DesktopPool getPoolByRowIndex(int rowIndex){
		// A row index past the end gives null.
		if(rowIndex >= this._data.size())
			return null;

		Object obj = this._data.elementAt(rowIndex);
		if(obj == null)
			return null;

		return (DesktopPool)obj;
	}
	
	public DesktopPoolAndSource getPoolAndSourceByIndex(int index){
		// There is no bounds check, so an index outside 0 to size-1 throws from the Vector.
		return this._data.get(index);
	}
	
	public Collection<DesktopPoolAndSource> getPoolsByIndex(int[] indices){
		Collection<DesktopPoolAndSource> pools = new ArrayList<DesktopPoolAndSource>();
		
		// The result follows the order of the indices array, and an out-of-range index throws.
		for(int i = 0; i < indices.length; i++){
			DesktopPoolAndSource pool  = this._data.get(indices[i]);
			pools.add(pool);
		}
		
		return pools;
	}
	
	public Collection<DesktopPool> getPoolsSelected(){
		ArrayList<DesktopPool> ports = new ArrayList<DesktopPool>();
		// HashSet iteration order applies, so the pools do not necessarily come out in row order.
		for(Iterator<Integer> it = this._rowsSelected.iterator(); it.hasNext();){
			Integer row = it.next();
			DesktopPool config = getPoolByRowIndex(row);

			if(config != null)
				ports.add(config);
		}

		return ports;
	}

	public boolean hasPoolChecked(){
		return this._rowsSelected.size() > 0;
	}
	
	public boolean isChecked(String poolName){
		for(Iterator<Integer> it = this._rowsSelected.iterator(); it.hasNext();){
			Integer row = it.next();
			DesktopPool pool = getPoolByRowIndex(row);

			// Matches by display name, not id, so two pools with the same display name both count.
			if(poolName.equals(pool.getDisplayName()))
				return true;
		}
		
		return false;
	}

	public Collection<DesktopPool> getPoolsChecked(){
		ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();
		for(Iterator<Integer> it = this._rowsSelected.iterator(); it.hasNext();){
			Integer row = it.next();
			DesktopPool pool = getPoolByRowIndex(row);
			// Unlike getPoolsSelected, null lookups are kept in the list.
			list.add(pool);
		}
		
		return list;
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolTableModelResources");
	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("NONPERSISTENT_POOL_ID_COLUMN_NAME"),
		_RESOURCES.getString("NUM_SOURCES_COLUMN_NAME"),
		_RESOURCES.getString("TYPE_COLUMN_NAME"),
		_RESOURCES.getString("STATE_COLUMN_NAME"),
	};

	private Vector<DesktopPoolAndSource> _data = new Vector<DesktopPoolAndSource>();
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
	private Log _LOG = LogFactory.getLog(NonpersistentDesktopPoolForUserGroupTableModel.class);
}
