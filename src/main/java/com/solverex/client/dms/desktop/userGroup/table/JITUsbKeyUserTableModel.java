/*
 * Swing table model that shows a list of Role objects, one per row, with a checkbox in column 0
 * and seven read-only columns of role details. Which rows are checked is kept apart from the rows,
 * in a map keyed by row index. setValueAt on column 0 updates that map, and getSelectedRoles and
 * removeSelectedRows read it. A persistent type of 1 allows only one checked row at a time.
 * setRoles replaces the rows and clears the selection, while addRoles appends rows and keeps it.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class JITUsbKeyUserTableModel extends AbstractTableModel{
	private static final long serialVersionUID = 3708760694175792560L;
	/**
	 * Uses persistent type 0, so any number of rows can be checked.
	 */
	public JITUsbKeyUserTableModel() {
		this(0);
	}
	public JITUsbKeyUserTableModel(int persistentType){
	    this._persistentType = persistentType;
	}
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	@Override
	public Class<?> getColumnClass(int column){
	    // Reporting Boolean for column 0 makes JTable draw and edit that column as a checkbox;
	    // every other column uses the default object renderer.
	    return column == 0? Boolean.class : Object.class;
	}
	  
	public int getRowCount() {
		return _data.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
	    Role role = null;
		// A row index past the end of the list yields an empty string instead of an
		// IndexOutOfBoundsException.
		if (rowIndex < _data.size()) {
		    role = _data.get(rowIndex);
		}
		if (role == null) {
			return "";
		}
		
		Object value = null;
		switch (columnIndex) {
			case 0:{
			    // A row counts as checked when its index is a key in the selection map, so the
			    // check mark belongs to the position and not to the Role object.
			    value = _rowsSelected.containsKey(new Integer(rowIndex))? Boolean.TRUE : Boolean.FALSE;
			    break;
			}
			case 1:{
			    value = role.getName();
				break;
			}
            case 2:{
                if(role.getType() != null){
                    value = RoleTypeWrapper.fromValue(role.getType());
                }
                break;
            }
            case 3:{
                value = role.getOrganizationUnit();
                break;
			}
            case 4:{
                value = role.getOrganization();
                break;
            }
            case 5:{
                value = role.getCity();
                break;
            }
            case 6:{
                value = role.getState();
                break;
            }
            case 7:{
                if(role.getCountry() != null){
                    // The stored country value is looked up in the country resource bundle, and
                    // the raw value is passed as the second argument.
                    value = _COUNTRY_RESOURCES.getString(role.getCountry(), role.getCountry());
                }
                break;
            }
            default:{
                break;
            }
		}
		// Columns with a null value, and unknown column numbers, show as an empty string.
		return value == null? "" : value;
	}
	
	@Override
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex){
	    if(columnIndex == 0){
	        boolean selected = ((Boolean)aValue).booleanValue();
	        if(selected){
	            // In single-select mode the row that was checked before is cleared and repainted
	            // first. For example, with row 2 checked, checking row 5 clears row 2, fires an
	            // update for row 2, then stores row 5.
	            if(_persistentType == 1
	                    && _rowsSelected.size() > 0){//just allow user to select one role.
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
	        // Other columns go to AbstractTableModel, whose setValueAt does nothing, so only the
	        // checkbox column can change.
	        super.setValueAt(aValue, rowIndex, columnIndex);
	    }
	}
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	    if(columnIndex == 0){
	        return true;
	    }
		return false;
	}
	
	/**
	 * Roles come out in HashMap key order, which need not match table row order.
	 */
	public List<Role> getSelectedRoles(){
	    List<Role> list = new ArrayList<Role>();
	    for(Integer row : _rowsSelected.keySet()){
	        Role role = getRoleByRowIndex(row);
	        list.add(role);
	    }
	    return list;
	}

	public void removeSelectedRows() {
	    // The checked indexes are copied to an array before the rows are removed. The selection is
	    // then cleared because the remaining rows shift and the old indexes no longer point at the
	    // same roles.
	    Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
	    CommonUtil.remove(_data, rows);
	    _rowsSelected.clear();
	    fireTableDataChanged();
    }

	/**
	 * A null collection leaves the rows and the selection as they are.
	 */
	public void setRoles(Collection<Role> roles) {
        if (roles == null) {
            return;
        }
        this._data.clear();
        this._data.addAll(roles);
        this._rowsSelected.clear();
        this.fireTableDataChanged();
    }
	
	public void addRoles(Collection<Role> roles) {
        if (roles == null || roles.isEmpty()) {
            return;
        }
        int oldSize = _data.size();
        _data.addAll(roles);
        // The insert covers only the new rows. For example, 3 existing rows plus 2 added fires
        // rows 3 to 4. The existing indexes do not move, so the selection stays valid.
        fireTableRowsInserted(oldSize, oldSize + roles.size() - 1);
    }

	
	public Role getRoleByRowIndex(int rowIndex) {
        return _data.get(rowIndex);
    }
 
	/**
	 * Returns the live backing list, so changes made through it fire no table events.
	 */
	public Collection<Role> getAllRoles() {
        return _data;
    }
	
	/**
	 * Each index must be within the current rows or get throws IndexOutOfBoundsException.
	 */
	public Collection<Role> getRolesByIndex(int[] rowIndexs) {
        Collection<Role> roles = new ArrayList<Role>();
        for (int i = 0; i < rowIndexs.length; i++) {
            Role role = _data.get(rowIndexs[i]);
            roles.add(role);
        }
        return roles;
    }

	private ArrayList<Role> _data = new ArrayList<Role>();
	/**
	 * A value of 1 limits checking to a single row; any other value allows several.
	 */
	private int _persistentType = 0;
	//row index of selection
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UsbKeyUserTableModelResources");
	/**
	 * The header order must match the column numbers in getValueAt. The first header is empty
	 * because it sits above the checkbox column.
	 */
	private static final String[] _COLUMN_NAMES = {
		"",
        _RESOURCES.getString("NAME_COLUMN_NAME"),
        _RESOURCES.getString("TYPE_COLUMN_NAME"),
        _RESOURCES.getString("ORGANIZATIONUNIT_COLUMN_NAME"),
        _RESOURCES.getString("ORGANIZATION_COLUMN_NAME"),
        _RESOURCES.getString("CITY_NAME_COLUMN_NAME"),
        _RESOURCES.getString("STATE_COLUMN_NAME"),
        _RESOURCES.getString("COUNTRY_COLUMN_NAME")
	};
	
	private static final SolveRexResourceBundle _COUNTRY_RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.CountryTypeResources");
}
