/*
 * Swing table model whose rows are PoolPermission objects, each shown through the Role obtained by
 * casting its access object. Column 0 is a checkbox and eight read-only columns show role fields.
 * Checked rows are kept as row-index keys in a map. setValueAt keeps at most one checked row,
 * while setSelectedAll and setUnSelectedAll mark or clear every row at once.
 * getSelectedPermissions and removeSelectedRows read the map, and setPoolPermissions replaces the
 * rows and clears it.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OpenPoolPermissionTableModel extends AbstractTableModel{
	private static final long serialVersionUID = 3708760694175792560L;

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	@Override
	public Class<?> getColumnClass(int c){
	    // The column class is taken from the value in row 0. With no rows, getValueAt returns an
	    // empty string, so every column reports String. With rows, column 0 reports Boolean and is
	    // drawn as a checkbox.
	    return getValueAt(0, c).getClass();
	}
	  
	public int getRowCount() {
		return _data.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
	    Role role = null;
		if (rowIndex < _data.size()) {
		    // Each access object must be a Role or the cast throws ClassCastException. A null
		    // access object shows the row as empty strings.
		    role = (Role) _data.get(rowIndex).getAccessObject();
		}
		if (role == null) {
			return "";
		}

		switch (columnIndex) {
			case 0:{
			    if(_rowsSelected.containsKey(new Integer(rowIndex))){
			        return Boolean.TRUE;
			    }else{
			        return Boolean.FALSE;
			    }
			}
			case 1:{
			    // Each role column swaps a null field for an empty string so the cell never holds
			    // null.
			    return role.getId() == null? "" : role.getId();
			}
			case 2:{
			    return role.getName() == null? "" : role.getName();
			}
			case 3:{
			    return role.getType() == null? "" : RoleTypeWrapper.fromValue(role.getType());
			}
			case 4:{
			    return role.getDomain() == null? "" : role.getDomain();
			}
			case 5:{
			    return role.getDescription() == null? "" : role.getDescription();
			}
			case 6:{
			    return role.getDisplayName() == null? "" : role.getDisplayName();
			}
			case 7:{
			    return role.getPhone() == null? "" : role.getPhone();
			}
			case 8:{
			    return role.getEmail() == null? "" : role.getEmail();
			}
		}
		// Column numbers outside 0 to 8 show an empty string.
		return "";
	}
	
	@Override
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex){
	    if(columnIndex == 0){
	        boolean selected = ((Boolean)aValue).booleanValue();
	        if(selected){
	            // Checking any row always clears the earlier checked row and repaints it before
	            // the new one is stored, so clicking the checkboxes leaves at most one checked.
	            if(_rowsSelected.size() > 0){//just allow user to select one role.
	                int oldSelectedRow = _rowsSelected.keySet().iterator().next();
	                _rowsSelected.clear();
	                fireTableCellUpdated(oldSelectedRow, columnIndex);
	            }
	            _rowsSelected.put(rowIndex, rowIndex);
	        }else{
	            _rowsSelected.remove(new Integer(rowIndex));
	        }
	        fireTableCellUpdated(rowIndex, columnIndex);
	    }else{
	        super.setValueAt(aValue, rowIndex, columnIndex);
	    }
	}
	
	/**
	 * Puts every index from 0 to size minus 1 into the map, then fires a full data change so every
	 * checkbox repaints. An empty or null list does nothing.
	 */
	public void setSelectedAll() {
        if (_data == null || _data.isEmpty()) {
            return;
        }
        
        for (int i = 0; i < _data.size(); i++) {
            _rowsSelected.put(i, i);
        }
        fireTableDataChanged();
    }
	
	public void setUnSelectedAll() {
        if (_data == null || _data.isEmpty()) {
            return;
        }
        
        for (int i = 0; i < _data.size(); i++) {
            // Removes each row index. This fires a full change, so every checkbox is redrawn
            // unchecked.
            _rowsSelected.remove(i);
        }
        fireTableDataChanged();
    }
	
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	    if(columnIndex == 0){
	        return true;
	    }
		return false;
	}
	
	/**
	 * Permissions come out in HashMap key order, which need not match row order.
	 */
	public List<PoolPermission> getSelectedPermissions(){
	    List<PoolPermission> list = new ArrayList<PoolPermission>();
	    for(Integer row : _rowsSelected.keySet()){
	        list.add(getPoolPermission(row));
	    }
	    return list;
	}

	public void removeSelectedRows() {
	    // Copies the checked indexes before removal, then clears the selection because the
	    // remaining rows shift to new indexes.
	    Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
	    CommonUtil.remove(_data, rows);
	    _rowsSelected.clear();
	    fireTableDataChanged();
    }

	public void setPoolPermissions(List<? extends PoolPermission> roles) {
        // A null list leaves an empty row list, fires no event and keeps the selection map as it
        // is.
        if (roles == null) {
            _data = new ArrayList<PoolPermission>();
            return;
        }
        // A non-null list replaces the existing rows and clears the selection.
        this._data = new ArrayList<PoolPermission>(roles);
        this._rowsSelected.clear();
        this.fireTableDataChanged();
    }
	
	public void addPoolPermissions(List<? extends PoolPermission> roles) {
        // Appends the rows and keeps the selection, since existing indexes do not move. A null
        // list throws NullPointerException from addAll.
        _data.addAll(roles);
        fireTableDataChanged();
    }
	
	public PoolPermission getPoolPermission(int rowIndex) {
        // Throws IndexOutOfBoundsException for a row outside the list.
        return _data.get(rowIndex);
    }
	
	public List<? extends PoolPermission> getAllPoolPermissions() {
        // Returns the live backing list, so changes made through it fire no table events.
        return _data;
    }
	
	public List<? extends PoolPermission> getPoolPermissions(int[] rowIndexs) {
	    List<PoolPermission> perms = new ArrayList<PoolPermission>();
        for (int i = 0; i < rowIndexs.length; i++) {
            perms.add(_data.get(rowIndexs[i]));
        }
        return perms;
    }

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UserGroupSelectionTableModelResources");
	private static final String[] _COLUMN_NAMES = {
        "",
        _RESOURCES.getString("ID_COLUMN_NAME"),
        _RESOURCES.getString("NAME_COLUMN_NAME"),
        _RESOURCES.getString("TYPE_COLUMN_NAME"),
        _RESOURCES.getString("DOMAIN_COLUMN_NAME"),
        _RESOURCES.getString("DESCRIPTION_COLUMN_NAME"),
        _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),
        _RESOURCES.getString("PHONE_COLUMN_NAME"),
        _RESOURCES.getString("EMAIL_COLUMN_NAME"),
	};
	
	/**
	 * setPoolPermissions copies the given rows into a new list, so the caller's list is not held
	 * here.
	 */
	private List<PoolPermission> _data = new ArrayList<PoolPermission>(); 
	//row index of selection
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
