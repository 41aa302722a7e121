/*
 * Backs a Swing table that lists Role objects, with a check box in column 0 and eight columns of
 * role fields after it. Rows live in _data in display order, and checked rows are kept apart as
 * row-index keys in _rowsSelected. getValueAt reads that map for column 0, while setValueAt,
 * setSelectedAll and setUnSelectedAll write it. With _persistentType 1, checking a row unchecks
 * the previous one. setRoles and removeSelectedRows empty the map, while addRoles keeps it because
 * appended rows leave earlier indices unchanged.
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

public class RoleSelectionTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 3708760694175792560L;

    /**
     * Uses type 0, so several rows may be checked at once.
     */
    public RoleSelectionTableModel() {
        this(0);
    }

    public RoleSelectionTableModel(int persistentType) {
        _persistentType = persistentType;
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
     * The class is taken from row 0, so column 0 reports Boolean, and JTable gives it a check box,
     * only while the table has rows. On an empty table every column reports String, because
     * getValueAt returns "" for a missing row.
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
        // Out-of-range rows and null entries yield "" instead of throwing, and getColumnClass
        // relies on this when the table is empty.
        Role role = null;
        if (rowIndex < _data.size()) {
            role = _data.get(rowIndex);
        }
        if (role == null) {
            return "";
        }
        switch (columnIndex) {
            case 0 :
                // The check state is not stored on the Role; it is true only when the row index is
                // a key of _rowsSelected.
                if (_rowsSelected.containsKey(new Integer(rowIndex))) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            case 1 :
                if (role.getId() == null) {
                    return "";
                } else {
                    return role.getId();
                }
            case 2 :
                if (role.getName() == null) {
                    return "";
                } else {
                    return role.getName();
                }
            case 3 :
                if (role.getType() == null) {
                    return "";
                } else {
                    // Returns the RoleTypeWrapper.fromValue result rather than the raw type, so
                    // the cell shows that object's toString.
                    return RoleTypeWrapper.fromValue(role.getType());
                }
            case 4 :
                if (role.getDomain() == null) {
                    return "";
                } else {
                    return role.getDomain();
                }
            case 5 :
                if (role.getDescription() == null) {
                    return "";
                } else {
                    return role.getDescription();
                }
            case 6 :
                if (role.getDisplayName() == null) {
                    return "";
                } else {
                    return role.getDisplayName();
                }
            case 7 :
                if (role.getPhone() == null) {
                    return "";
                } else {
                    return role.getPhone();
                }
            case 8 :
                if (role.getEmail() == null) {
                    return "";
                } else {
                    return role.getEmail();
                }
            default :
                return "";
        }
    }

    /**
     * Only column 0 is stored, and aValue must be a Boolean or the cast throws. For example, with
     * _persistentType 1, if row 2 is checked and the user checks row 5, then row 2 is read from
     * the map, the map is cleared, cell (2,0) is repainted, and row 5 is put and repainted. Other
     * columns go to AbstractTableModel.setValueAt, which does nothing.
     */
    @Override
	public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			boolean selected = ((Boolean) aValue).booleanValue();
			if (selected) {
				
				// Persistent type 1 keeps at most one row selected
				if ((_persistentType == 1) 
						&& (_rowsSelected.size() > 0)) {
					// Get the row selected previously
					int oldSelectedRow = _rowsSelected.keySet().iterator().next();
					_rowsSelected.clear();
					this.fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				
				_rowsSelected.put(rowIndex, rowIndex);
			} else {
				_rowsSelected.remove(new Integer(rowIndex));
			}
            fireTableCellUpdated(rowIndex, columnIndex);
		} else {
		    super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}
    
    /**
     * Only the check box column is editable, so JTable calls setValueAt just for column 0.
     */
    @Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			return true;
		} else {
			return false;
		}
	}
    
    /**
     * Order follows HashMap key iteration, which is not promised to be row order. Each checked
     * index must still be inside _data, or getRoleByRowIndex throws.
     */
    public List<Role> getSelectedRoles() {
        List<Role> list = new ArrayList<Role>();
        
        for (Integer row : _rowsSelected.keySet()) {
            Role role = getRoleByRowIndex(row);
            list.add(role);
        }
        
        return list;
    }
    
    /**
     * The checked indices are copied into an array and passed with the row list to
     * CommonUtil.remove. The selection is then emptied because the remaining rows have moved.
     */
    public void removeSelectedRows() {
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }
    
    public void setRoles(Collection<Role> roles) {
        // A null collection is ignored and leaves the current rows and selection as they are.
        if (roles == null) {
            return;
        }
        
        // The selection is cleared, since checked indices would not match rows of the new list.
        _rowsSelected.clear();
        _data.clear();
        _data.addAll(roles);

        fireTableDataChanged();
    }
    
    /**
     * Appends after the existing rows, so checked indices still point at the same roles. A null
     * collection makes ArrayList.addAll throw.
     */
    public void addRoles(Collection<Role> roles) {
        _data.addAll(roles);
        
        fireTableDataChanged();
    }

    public Role getRoleByRowIndex(int index) {
        return _data.get(index);
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it fire no table events.
     */
    public Collection<Role> getAllRoles() {
        return _data;
    }

    /**
     * The result follows the order of indices and repeats a role for a repeated index; an index
     * outside the rows throws IndexOutOfBoundsException.
     */
    public Collection<Role> getRolesByIndex(int[] indices) {
        Collection<Role> roles = new ArrayList<Role>();

        for (int i = 0; i < indices.length; i++) {
            Role role = _data.get(indices[i]);
            roles.add(role);
        }

        return roles;
    }
    
    /**
     * Checks every row whatever _persistentType is, then repaints the whole table. An empty table
     * returns without firing an event.
     */
    public void setSelectedAll() {
        if ((_data == null) || (_data.isEmpty())) {
            return;
        }
        
        for (int i = 0; i < _data.size(); i++) {
            _rowsSelected.put(i, i);
        }
        fireTableDataChanged();
    }
    
    public void setUnSelectedAll() {
        if ((_data == null) || (_data.isEmpty())) {
            return;
        }
        
        for (int i = 0; i < _data.size(); i++) {
            // HashMap has only remove(Object), so i is boxed to an Integer key; rows that were not
            // checked are skipped.
            _rowsSelected.remove(i);
        }
        fireTableDataChanged();
    }
    
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.userGroup.resources.UserGroupSelectionTableModelResources");

    /**
     * The empty first header belongs to the check box column. The entry order must match the cases
     * in getValueAt, and the array length is the column count.
     */
    private static final String[] _COLUMN_NAMES = new String[] { 
        "",
        _RESOURCES.getString("ID_COLUMN_NAME"),
        _RESOURCES.getString("NAME_COLUMN_NAME"),
        _RESOURCES.getString("TYPE_COLUMN_NAME"),
        _RESOURCES.getString("DOMAIN_COLUMN_NAME"),
        _RESOURCES.getString("DESCRIPTION_COLUMN_NAME"),
        _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),
        _RESOURCES.getString("PHONE_COLUMN_NAME"),
        _RESOURCES.getString("EMAIL_COLUMN_NAME")};

    private ArrayList<Role> _data = new ArrayList<Role>();
    
    /**
     * The value 1 selects single-check mode in setValueAt; every other value allows several
     * checked rows.
     */
    private int _persistentType = 0;
    
    /**
     * Keys are the checked row indices; each value equals its key and only the keys are read.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

}
