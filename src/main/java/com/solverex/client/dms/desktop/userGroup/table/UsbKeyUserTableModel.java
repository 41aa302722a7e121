/*
 * Backs a Swing table of Role objects, with a check box in column 0 followed by name, type,
 * organization unit, organization, city, state and country. Rows live in _data and checked rows
 * live as index keys in _rowsSelected. getValueAt reads that map for column 0, and setValueAt
 * writes it, keeping only one checked row when _persistentType is 1. setRoles and
 * removeSelectedRows clear the checked indices, while addRoles appends and reports only the
 * inserted range.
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

public class UsbKeyUserTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 3708760694175792560L;

    public UsbKeyUserTableModel() {
        this(0);
    }

    public UsbKeyUserTableModel(int persistentType) {
        this._persistentType = persistentType;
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
     * The classes are fixed and do not depend on the rows, so column 0 keeps its check box even
     * while the table is empty.
     */
    @Override
    public Class<?> getColumnClass(int column) {
        return column == 0 ? Boolean.class : Object.class;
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
        // Each case only sets value; the one null check after the switch turns a null field or an
        // unknown column into "".
        Object value = null;
        switch (columnIndex) {
            case 0 :
                value = _rowsSelected.containsKey(new Integer(rowIndex)) ? Boolean.TRUE : Boolean.FALSE;
                break; 
            case 1 :
                value = role.getName();
                break; 
            case 2 :
                if (role.getType() != null) {
                    // Shows the RoleTypeWrapper.fromValue result instead of the raw type.
                    value = RoleTypeWrapper.fromValue(role.getType());
                }
                break; 
            case 3 :
                value = role.getOrganizationUnit();
                break; 
            case 4 :
                value = role.getOrganization();
                break;     
            case 5 :
                value = role.getCity();
                break; 
            case 6 :
                value = role.getState();
                break;     
            case 7 :
                if (role.getCountry() != null) {
                    // The country bundle is queried with the stored country as the key, and the
                    // same value is passed as the second argument.
                    value = _COUNTRY_RESOURCES.getString(role.getCountry(), role.getCountry());
                }
                break;    
        }

        return value == null ? "" : value;
    }
    
    /**
     * For example, with _persistentType 1, if row 0 is checked and row 3 gets checked, the map is
     * cleared, cell (0,0) is repainted, and row 3 is then stored and repainted. A non-Boolean
     * aValue fails the cast.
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
     * Order follows HashMap key iteration, not necessarily row order, and every checked index must
     * lie inside _data.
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
     * CommonUtil.remove receives the checked indices, and the selection is then cleared because
     * the remaining rows have shifted.
     */
    public void removeSelectedRows() {
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }
    
    public void setRoles(Collection<Role> roles) {
        // A null collection is ignored and leaves rows and selection unchanged.
        if (roles == null) {
            return;
        }
        // The selection is cleared when the rows are replaced.
        _rowsSelected.clear();
        _data.clear();
        _data.addAll(roles);

        fireTableDataChanged();
    }
    
    public void addRoles(Collection<Role> roles) {
        // The empty check matters here: with no new rows, the range below would run from oldSize
        // to oldSize - 1, which is inverted.
        if ((roles == null) || (roles.isEmpty())) {
            return;
        }
        
        int oldSize = _data.size();
        
        _data.addAll(roles);
        
        // For example, with 3 rows and 2 added, an insert is fired for rows 3 through 4. Existing
        // checked indices stay valid because rows are only appended.
        fireTableRowsInserted(oldSize, oldSize + roles.size() - 1);
    }

    public Role getRoleByRowIndex(int index) {
        return _data.get(index);
    }

    /**
     * Returns the backing list itself, so edits made through it fire no events.
     */
    public Collection<Role> getAllRoles() {
        return _data;
    }

    /**
     * Keeps the order of indices and throws for an index outside the rows.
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
            "com.solverex.client.dms.desktop.userGroup.resources.UsbKeyUserTableModelResources");

    /**
     * The header order must match the switch in getValueAt, and the empty first header belongs to
     * the check box column.
     */
    private static final String[] _COLUMN_NAMES = new String[] { "", _RESOURCES.getString("NAME_COLUMN_NAME"),
            _RESOURCES.getString("TYPE_COLUMN_NAME"), _RESOURCES.getString("ORGANIZATIONUNIT_COLUMN_NAME"),
            _RESOURCES.getString("ORGANIZATION_COLUMN_NAME"), _RESOURCES.getString("CITY_NAME_COLUMN_NAME"),
            _RESOURCES.getString("STATE_COLUMN_NAME"), _RESOURCES.getString("COUNTRY_COLUMN_NAME") };
    
    private static final SolveRexResourceBundle _COUNTRY_RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.CountryTypeResources");

    private ArrayList<Role> _data = new ArrayList<Role>();
    
    /**
     * The value 1 means single-check mode; any other value allows several checked rows.
     */
    private int _persistentType = 0;
    
    /**
     * Keys are checked row indices; the values mirror the keys and are never read.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
