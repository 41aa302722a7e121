/*
 * Holds Role rows for a read-only Swing table with id, name, type, domain and display name
 * columns. Alongside the rows it keeps a set of checked row indices, written through setValueAt on
 * column 0 and read by getRolesChecked and the removal methods. Because isCellEditable is always
 * false, the set changes only when code calls setValueAt directly. The removal methods handle
 * those indices in different ways: removeRolesChecked clears them, removeRoles(Collection)
 * renumbers them through refreshAfterRowDeleted, and removeRoles(int[]) deletes the highest index
 * first.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class UserGroupTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 3708760694175792560L;

    /**
     * The rows and the selection set are cleared.
     */
    public void init() {
        _data.clear();
        _rowsSelected.clear();
        fireTableDataChanged();
    }
    
    /**
     * A null collection is ignored, so the rows and checked indices stay as they are.
     */
    public void setData(Collection<Role> newData) {
        if (newData == null) {
            return;
        }
        // The selection set is cleared, since its indices belong to the old rows.
        _rowsSelected.clear();
        _data.clear();
        _data.addAll(newData);
        
        fireTableDataChanged();
    }

    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    /**
     * The class comes from row 0. The type column is a String through toString, and an empty table
     * reports String for every column.
     */
    @Override
    public Class<?> getColumnClass(int c) {
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Role role = null;
        if (rowIndex < _data.size()) {
            role = _data.get(rowIndex);
        }
        if (role == null) {
            return "";
        }
        switch (columnIndex) {
            case 0 :
                if (role.getId() == null) {
                    return "";
                } else {
                    return role.getId();
                }
            case 1 :
                if (role.getName() == null) {
                    return "";
                } else {
                    return role.getName();
                }
            case 2 :
                if (role.getType() == null) {
                    return "";
                } else {
                    return RoleTypeWrapper.fromValue(role.getType()).toString();
                }
            case 3 :
                if (role.getDomain() == null) {
                    return "";
                } else {
                    return role.getDomain();
                }
            case 4 :
                if (role.getDisplayName() == null) {
                    return "";
                } else {
                    return role.getDisplayName();
                }
            default :
                return "";
        }
    }

    /**
     * A Boolean on column 0 adds or removes the row index in _rowsSelected, and the cast throws
     * for any other type. getValueAt never reports this flag.
     */
    @Override
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			boolean value = ((Boolean) aValue).booleanValue();
			if (value) {
				_rowsSelected.add(new Integer(rowIndex));
			} else {
				_rowsSelected.remove(new Integer(rowIndex));
			}
            fireTableCellUpdated(rowIndex, columnIndex);
		} else {
		    super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}
    
    @Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
    
    /**
     * Iterates a HashSet, so the result is not promised to be in row order, and each checked index
     * must lie within the rows.
     */
    public Collection<Role> getRolesChecked() {
        ArrayList<Role> list = new ArrayList<Role>();
        
        Iterator<Integer> it = _rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            Role role = getRoleByRowIndex(row);
            
            list.add(role);
        }
        
        return list;
    }
    
    public void removeRolesChecked() {
        Iterator<Role> it = getRolesChecked().iterator();
        while (it.hasNext()) {
            Role role = it.next();
            
            // ArrayList.remove(Object) drops the first element equal to the role, as judged by
            // Role.equals.
            _data.remove(role);
        }
        
        _rowsSelected.clear();
        
        fireTableDataChanged();
    }
    
    /**
     * Each role's index is looked up before anything is removed. A role not in the list gives -1,
     * which is never in the set, so nothing is renumbered for it. removeAll then drops every
     * element equal to any given role.
     */
    public void removeRoles(Collection<Role> roles) {
        for (Role role : roles) {
            int row = _data.indexOf(role);
            refreshAfterRowDeleted(row);
        }
        
        _data.removeAll(roles);
        
        fireTableDataChanged();
    }
    
    /**
     * For example, if {1, 3, 5} is checked and row 3 is deleted, the result is {1, 4}, because 5
     * moves down one and 1 stays. A new set is built because changing the set while iterating it
     * would throw ConcurrentModificationException.
     */
    private void refreshAfterRowDeleted(int rowDeleted) {
        if (_rowsSelected.contains(new Integer(rowDeleted))) {
            _rowsSelected.remove(new Integer(rowDeleted));
            HashSet<Integer> shifted = new HashSet<Integer>();
            Iterator<Integer> it = _rowsSelected.iterator();
            while (it.hasNext()) {
                Integer value = it.next();
                if (value.intValue() > rowDeleted) {
                    value = value - 1;
                }
                shifted.add(value);
            }
            _rowsSelected = shifted;
        }
    }
    
    public void removeRoles(int[] rows) {
        // The copy leaves the caller's array in its original order.
        int[] sorted = rows.clone();
        Arrays.sort(sorted);
        // Removing from the highest index down stops earlier removals from shifting rows still to
        // be removed; for example, {4, 1} removes row 4 and then row 1. A repeated index removes
        // two rows, because the second removal hits the row that moved into that place.
        for (int i = sorted.length - 1; i >= 0; i--) {
            // Here the int is boxed for HashSet.remove(Object), while on the next line the int
            // picks ArrayList.remove(int index).
            _rowsSelected.remove(sorted[i]);
            _data.remove(sorted[i]);
        }
        
        fireTableDataChanged();
    }
    
    /**
     * Appends, so checked indices still refer to the same roles, and a null collection throws from
     * addAll.
     */
    public void addRoles(Collection<Role> roles) {
        _data.addAll(roles);
        
        fireTableDataChanged();
    }

    public Role getRoleByRowIndex(int index) {
        return _data.get(index);
    }

    /**
     * Returns the live list, so changes made through it fire no events.
     */
    public Collection<Role> getAllRoles() {
        return _data;
    }

    /**
     * Keeps the order of indices and throws for an out-of-range index.
     */
    public Collection<Role> getRolesByIndex(int[] indices) {
        Collection<Role> roles = new ArrayList<Role>();

        for (int i = 0; i < indices.length; i++) {
            Role role = _data.get(indices[i]);
            roles.add(role);
        }

        return roles;
    }

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.userGroup.resources.UserGroupTableModelResources");

    /**
     * The order must match the cases in getValueAt, and this table has no check box column.
     */
    private static final String[] _COLUMN_NAMES = new String[] { 
        _RESOURCES.getString("ID_COLUMN_NAME"),
        _RESOURCES.getString("NAME_COLUMN_NAME"),
        _RESOURCES.getString("TYPE_COLUMN_NAME"),
        _RESOURCES.getString("DOMAIN_COLUMN_NAME"),
        _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME")};

    private ArrayList<Role> _data = new ArrayList<Role>();
    
    /**
     * Holds the checked row indices, which must be renumbered whenever rows before them are
     * removed.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
}
