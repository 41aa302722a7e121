/*
 * Backs a Swing table of pool permissions whose access objects are roles, with a checkbox column
 * first and six role fields after it. Rows are kept in a list. Checked rows are held as index keys
 * in a map, toggled through setValueAt or the select-all methods, then read back by
 * getSelectedPermissions or dropped by removeSelectedRows. Column classes come from the first
 * row's values, so column 0 is reported as Boolean whenever that row holds a role.
 */
package com.solverex.client.dms.desktop.NonpersistentPool.table;

import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class NonpersistentUserTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 3708760694175792560L;

    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    public String getColumnName(int column)
    {
        return _COLUMN_NAMES[column];
    }

    public Class<?> getColumnClass(int c)
    {
        // Reads row 0. On an empty table every column reports String, because getValueAt returns
        // "" for a missing row, and a null field in row 0 also makes its column String.
        return getValueAt(0, c).getClass();
    }

    public void setSelectedAll()
    {
        if (_data == null || _data.isEmpty())
        {
            return;
        }

        for (int i = 0; i < _data.size(); i++)
        {
            // Key and value are both the row index, so with three rows the keys become 0, 1 and 2.
            _rowsSelected.put(i, i);
        }
        this.fireTableDataChanged();
        return;
    }

    public void setUnSelectedAll()
    {
        if (_data == null || _data.isEmpty())
        {
            return;
        }

        for (int i = 0; i < _data.size(); i++)
        {
            // Removes only keys below the current row count.
            _rowsSelected.remove(i);
        }
        this.fireTableDataChanged();
        return;
    }

    public int getRowCount()
    {
        return _data.size();
    }

    public boolean hasSourceChecked()
    {
        return (_rowsSelected.size() > 0 ? true : false);
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Role role = null;

        if (rowIndex < _data.size())
        {
            // The access object is cast to Role, so any other type throws ClassCastException.
            role = (Role) _data.get(rowIndex).getAccessObject();
        }

        if (role == null)
        {
            return "";
        }

        switch (columnIndex)
        {
        case 0:
            // The checked state comes from the map, not from the permission.
            if (_rowsSelected.containsKey(new Integer(rowIndex)))
            {
                return Boolean.TRUE;
            }
            else
            {
                return Boolean.FALSE;
            }

        case 1:
            if (role.getId() == null)
            {
                return "";
            }
            return role.getId();

        case 2:
            if (role.getType() == null)
            {
                return "";
            }
            return RoleTypeWrapper.fromValue(role.getType());

        case 3:
            if (role.getDescription() == null)
            {
                return "";
            }
            return role.getDescription();

        case 4:
            if (role.getDisplayName() == null)
            {
                return "";
            }
            return role.getDisplayName();
        case 5:
            if (role.getOrganizationUnit() == null)
            {
                return "";
            }
            return role.getOrganizationUnit();

        case 6:
            if (role.getOrganization() == null)
            {
                return "";
            }
            return role.getOrganization();
        default:
            return "";
        }
    }

    /**
     * For column 0, aValue must be a Boolean. Other columns ignore the call. Only this single cell
     * is reported as changed.
     */
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        if (columnIndex == 0) // column 0 is the selected column
        {
            boolean selected = ((Boolean) aValue).booleanValue();

            if (selected)
            {
                _rowsSelected.put(rowIndex, rowIndex);
            }
            else
            {
                _rowsSelected.remove(new Integer(rowIndex));
            }

            this.fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (columnIndex == 0)
        {
            return true;
        }
        return false;
    }

    public List<PoolPermission> getSelectedPermissions()
    {
        ArrayList<PoolPermission> list = new ArrayList<PoolPermission>();

        // HashMap iteration order, so the list need not follow row order.
        for (Integer row : _rowsSelected.keySet())
        {
            list.add(getPoolPermission(row));
        }

        return list;
    }

    public void removeSelectedRows()
    {
        // Takes a snapshot of the selected indices before _data changes. Clearing the selection
        // afterwards stops stale indices from pointing at shifted rows.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);

        CommonUtil.remove(_data, rows);

        _rowsSelected.clear();
        this.fireTableDataChanged();
    }
    
    public void setPoolPermissions(List<? extends PoolPermission> permissions)
    {
    	// Null swaps in a new empty list without firing an event. Otherwise the permissions are
    	// appended to the existing rows rather than replacing them, and the selection keeps its
    	// indices.
    	if (permissions == null)
    	{
    		_data = new ArrayList<PoolPermission>( );
    		return;
    	}
    	_data.addAll(permissions);
    	this.fireTableDataChanged();
    }
    
    public void addPoolPermissions(List<? extends PoolPermission> permissions)
    {
    	_data.addAll(permissions);
    	this.fireTableDataChanged();
    }
    
    public PoolPermission getPoolPermission(int rowIndex)
    {
    	return _data.get(rowIndex); 
    }
    
    public List<? extends PoolPermission> getAllPoolPermissions()
    {
    	// Returns the model's own list, so changes made through it reach the rows without any
    	// table event.
    	return _data;
    }
    
    public List<? extends PoolPermission> getPoolPermissions(int[] rowIndexs)
    {
    	List<PoolPermission> perms = new ArrayList<PoolPermission>();
    	// The result follows the order of rowIndexs, and an out-of-range index throws
    	// IndexOutOfBoundsException.
    	for (int i = 0; i < rowIndexs.length; i++)
    	{
    		perms.add(_data.get(rowIndexs[i]));
    	}
    	return perms;
    }

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UserGroupSelectionTableModelResources");

    /**
     * The order must match getValueAt: an empty header over the checkbox, then id, type,
     * description and display name, with the COMPANY and DEPT keys labelling organization unit and
     * organization.
     */
    private static final String _COLUMN_NAMES[] = { "", _RESOURCES.getString("ID_COLUMN_NAME"), _RESOURCES.getString("TYPE_COLUMN_NAME"), _RESOURCES
            .getString("DESCRIPTION_COLUMN_NAME"), _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"), _RESOURCES.getString("COMPANY_COLUMN_NAME"),
            _RESOURCES.getString("DEPT_COLUMN_NAME") };

    private List<PoolPermission> _data = new ArrayList<PoolPermission>();
    /**
     * Only the key is read; the value mirrors it.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    
}
