/*
 * Backs a read-only Swing table listing desktop pools with id, display name, mode, state and
 * desktop count. Rows live in a Vector changed by setData, init, addNewPool, updatePool,
 * updatePools and removePools, each firing the matching table event. A set of checked row indexes,
 * read by the selection getters, is pruned through refreshAfterRowDeleted when rows are removed.
 */
package com.solverex.client.dms.desktop.pool.tables;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class DesktopPoolTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;
	
	public void init(){
		_data.clear();
		fireTableDataChanged();
	}

	public void setData(Collection<DesktopPool> data) {
		// A null collection is ignored and the current rows stay; otherwise they are replaced in
		// the collection's iteration order.
		if(data == null)
			return;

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
	
	@Override
    public Class<?> getColumnClass(int c) {
    	// The class comes from row 0's value, so with no rows every column reports String, the
    	// type of the empty-string fallback.
    	return getValueAt(0, c).getClass();
   	}

    public int getRowIndex(DesktopPool  member) {
    	return  _data.indexOf(member);
    } 
    
	@Override
    public String getColumnName(int columnIndex){
    	return _COLUMN_NAMES[columnIndex];
    }
	
	@Override
	public void setValueAt(Object aValue,int rowIndex,int columnIndex){
		super.setValueAt(aValue, rowIndex, columnIndex);
	}
	
	@Override
	public Object getValueAt(int rowIndex,int columnIndex){
		DesktopPool desktopPool = null;
		if(rowIndex<_data.size())
			desktopPool = _data.get(rowIndex);
		if(desktopPool == null)
			return "";
		
		switch (columnIndex){
		case 0:
			// Id and display name are returned as stored, with no fallback between them.
			return desktopPool.getId(); 
		case 1:
			return desktopPool.getDisplayName();
		case 2:
			// Mode is turned into its wrapper's text, and a null mode shows as an empty string.
			return desktopPool.getMode() == null ? "" : DesktopPoolModeWrapper.fromValue(desktopPool.getMode()).toString();
		case 3:
			return DesktopPoolStatusWrapper.fromValue(desktopPool.getState());
		case 4:
			// The source count is shown as text, e.g. 3 becomes "3".
			return String.valueOf(desktopPool.getNumOfSources());
		}
		return "";
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex){
		return false;
	}
	
	public void addNewPool(DesktopPool config){
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Add desktop pool " + (config == null ? null : config.getId()));
        }

		// The new row's index is the old size, so the insert event covers just that index; a null
		// config is logged as null and still appended.
		int size = _data.size();
		_data.add(config);

		fireTableRowsInserted(size, size);
	}
	
	
	public void updatePool(DesktopPool config){
		DesktopPool child = null;
		
		// Only the first match found from the end is updated; no match means no change and no
		// event.
		for (int i = _data.size()-1; i >= 0; i--) {
			child = _data.elementAt(i); 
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
	
	/**
	 * Rows are walked from the end and each is compared by id against every config. Each row is
	 * updated from the first matching config found, so one call can change several rows.
	 */
	public void updatePools(ArrayList<DesktopPool> configs){
		DesktopPool child = null;
		DesktopPool config = null;
		for (int i = _data.size()-1; i >= 0; i--) {
			child = _data.elementAt(i); 
			
			// Configs are scanned from the end, so when two share an id the later one in the list
			// is applied.
			for (int j = configs.size()-1; j >= 0; j--) {
				config = configs.get(j);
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
		
		// A sorted copy is walked from the highest index down, so each removal leaves the lower
		// indexes still to remove unchanged. For example {4, 1} becomes {1, 4}, row 4 goes first,
		// then row 1, and the caller's array keeps its order.
		int[] sorted = rows.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--) {
			int row = sorted[i];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}

		fireTableDataChanged();
	}
	
	public void removePools(Collection<DesktopPool> pools) { 		   
		//You should remember rowIndice and count it before row be removed
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
		
		for (DesktopPool pool: pools) {
			// Indexes are looked up before removal, while they still match the current rows; a
			// pool not in the table gives -1.
			int row = _data.indexOf(pool);
			rowIndicsDeleted.add(Integer.valueOf(row));
		}
		
		// refresh check box
		for (int row : rowIndicsDeleted) {
			refreshAfterRowDeleted(row);
		}
		
		// removeAll drops every row equal to any given pool, including repeated ones.
		_data.removeAll(pools);

		fireTableDataChanged();
	}
	
	private void refreshAfterRowDeleted(int rowDeleted) {
		// refresh check box
		if(_rowsSelected.contains(rowDeleted)){			
			_rowsSelected.remove(rowDeleted);
			Iterator<Integer> it = _rowsSelected.iterator();
			while(it.hasNext()){
				Integer value = it.next();
				if(value > rowDeleted){
					value--;
				}
			}
		}
	}
	
	public DesktopPool getPoolByRowIndex(int rowIndex){
		// Returns null for an index at or past the end or for a null row.
		if(rowIndex>=_data.size()){
			return null;
		}
		
		Object obj = _data.elementAt(rowIndex);
		if(obj == null)
			return null;
		
		return (DesktopPool)obj;
	}
	
	public Collection<DesktopPool> getPoolsByIndex(int[] indices){
		Collection<DesktopPool> pools = new ArrayList<DesktopPool>();
		for(int i = 0; i<indices.length; i++){
			// Rows come back in the order of the indices array; an out-of-range index throws.
			DesktopPool pool = _data.get(indices[i]);
			pools.add(pool);
		}
		return pools;
	}
	
	public Collection<DesktopPool> getPoolsSelected(){
		ArrayList<DesktopPool> ports = new ArrayList<DesktopPool>();
		DesktopPool config;
		// HashSet order is not row order, and indexes that no longer map to a row are skipped.
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()){
			Integer row = it.next();
			config = getPoolByRowIndex(row);
			if(config != null){
				ports.add(config);
			}
		}
		
		return ports;
	}	
	
	public boolean hasPoolChecked()
	{
		return _rowsSelected.size() > 0;
	}
	
	public boolean isChecked(String poolName)
	{
		DesktopPool pool;
		// Matches against each checked row's display name, not its id, returning on the first hit.
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()){
			Integer row = it.next();
			pool = getPoolByRowIndex(row);
			if (poolName.equals(pool.getDisplayName()))
				return true;
		}
		
		return false;
	}
	
	//get pool list selected
	public Collection<DesktopPool> getPoolsChecked() {
		// Unlike getPoolsSelected, a null from an index with no row is kept in the list.
		ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();
		DesktopPool pool;
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()){
			Integer row = it.next();
			pool = getPoolByRowIndex(row);

			list.add(pool);
		}

		return list;
	}
	
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolTableModelResources");
	/**
	 * Header order fixes the meaning of the column indexes handled in getValueAt.
	 */
	private final static String[] _COLUMN_NAMES = {_RESOURCES.getString("POOL_ID_COLUMN_NAME"), _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),_RESOURCES.getString("DESKTOP_POOL_MODE_COLUMN_NAME"),
		_RESOURCES.getString("STATE_COLUMN_NAME"), _RESOURCES.getString("DESKTOPS_COLUMN_NAME")};
	
	
	private Vector<DesktopPool> _data = new Vector<DesktopPool>();
	
	/**
	 * Holds model row indexes of checked rows; as a set, each index appears at most once.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
	
    private Log _LOG = LogFactory.getLog(DesktopPoolTableModel.class);
}
