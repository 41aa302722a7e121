package com.solverex.client.dms.clientmgmt.firmware.table;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.util.CommonUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * ZeroClientTableModel is the table model for a table of zero clients.
 **/

public class ZeroClientTableModel extends AbstractTableModel 
{
    /** The serial version UID.*/
    private static final long serialVersionUID = 7382050224757343032L;
    
    /**
     * Clear the data in the model.
     **/
    public void init()
    {
        // Fires a data-changed event so that any attached table redraws as empty.
        _data.clear();
        fireTableDataChanged();
    }
    
    /**
     * Get the zero clients data.
     * @return the zero clients data.
     **/
    public Collection<ZeroClientWrapper> getData()
    {
        // Returns a new list holding the same wrapper objects. Callers can change the list without
        // changing the rows.
        ArrayList<ZeroClientWrapper> newClients = new ArrayList<ZeroClientWrapper>();
        newClients.addAll(_data);
        return newClients;
    }

    /**
     * Set the data
     * @param data the data.
     **/
    public void setData(Collection<ZeroClientWrapper> data)
    {
        // A null argument leaves the current rows in place and fires no event.
        if(data == null)
            return;
        _data.clear();
        _data.addAll(data);
        fireTableDataChanged();
    }

    /**
     * Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine how many columns it
     * should create and display by default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     **/
    public int getColumnCount() 
    {
        return _COLUMN_NAMES.length;
    }

    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should create and display.  This method should be quick, as it
     * is called frequently during rendering.
     *
     * @return the number of rows in the model
     * @see #getColumnCount
     **/
    public int getRowCount() 
    {
        return _data.size();
    }

    /**
     * Sets the object value for the cell at <code>column</code> and
     * <code>row</code>.  <code>value</code> is the new value.
     *
     * @param aValue the new value; this can be null
     * @param rowIndex the row whose value is to be changed
     * @param columnIndex the column whose value is to be changed
     * @see #getValueAt
     * @see #isCellEditable
     */
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) 
    {
        // No cell is editable, and the inherited setValueAt stores nothing.
        super.setValueAt(aValue, rowIndex, columnIndex);
    }

    /**
     * Returns the value for the cell at <code>columnindex</code> and
     * <code>rowIndex</code>.
     *
     * @param rowIndex the row whose value is to be queried
     * @param   columnIndex     the column whose value is to be queried
     * @return the value Object at the specified cell
     **/
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        ZeroClientWrapper zeroClientWrapper = null;
        // Reading past the last row, or a null entry, shows "" instead of throwing.
        if(rowIndex<_data.size())
            zeroClientWrapper = _data.get(rowIndex);
        if(zeroClientWrapper == null)
            return "";
                
        switch(columnIndex)
        {
            case 0:
                // A null name, address or group shows as "" so that every cell stays a String.
                return zeroClientWrapper.getDisplayName() == null? "":zeroClientWrapper.getDisplayName();
            case 1:
                return zeroClientWrapper.getIpAddress() == null? "":zeroClientWrapper.getIpAddress();
            case 2:
                return zeroClientWrapper.getGroupDisplayName() == null? "":zeroClientWrapper.getGroupDisplayName();
            default:
                return "";
        }
    }

    /**
     * Get the class type of the passed in column.
     * @param c the index of the column
     *
     * @return the class type
     **/
    public Class<?> getColumnClass(int c) 
    {
        // Every column reports String, which matches getValueAt returning only strings. The class
        // does not depend on whether row 0 exists.
        return String.class;
    }

    /**
     * Get the row index of the client.
     * @param member the client.
     * @return the row index.
     **/
    public int getRowIndex(ZeroClientWrapper member)
    {
        return _data.indexOf(member);
    }
    
    /**
     * Get the column name of the specified column.
     * @param columnIndex the column index.
     * @return the column name.
     **/
    public String getColumnName(int columnIndex)
    {
        return _COLUMN_NAMES[columnIndex];
    }

    /**
     * Returns true if the cell at <code>rowIndex</code> and
     * <code>columnIndex</code>
     * is editable.  Otherwise, setValueAt on the cell will not change
     * the value of that cell.
     *
     * @param rowIndex        the row whose value to be queried
     * @param   columnIndex     the column whose value to be queried
     * @return true if the cell is editable
     **/
    public boolean isCellEditable(int rowIndex, int columnIndex) 
    {
        return false;
    }

    /**
     * Add a new zero client to the table model.
     * @param config the zero client to be added
     **/
    public void addNewClient(ZeroClientWrapper config)
    {
        _data.add(config);
        fireTableDataChanged();
    }
    
    /** Remove the clients from the table model.
     * @param rows the rows selected to be removed
     **/
    public void removeClients(int[] rows) 
    {
        // All selection updates run against the row indices as they were before any row is
        // removed.
        for(int row:rows)
            refreshAfterRowDeleted(row);
        
        // All rows are removed at once, so earlier removals do not shift later ones. A single
        // event follows all the removals.
        CommonUtil.remove(_data, rows);
        fireTableDataChanged();
    }

    /**
     * Refresh the selected rows/after a row has been deleted.
     * @param rowDeleted the row deleted
     **/
    private void refreshAfterRowDeleted(int rowDeleted)
    {
        if(_rowsSelected.containsKey(rowDeleted))
        {
            _rowsSelected.remove(rowDeleted);
            for(Integer row:_rowsSelected.keySet())
            {
                Integer value = row;
                if(value > rowDeleted)
                    value--;
            }
        }
    }
        
    /**
     * Get the client in the model by the passed in row index.
     * @param rowIndex the row index.
     * @return the client specified by the rowIndex.
     **/
    public ZeroClientWrapper getClientByRowIndex(int rowIndex) 
    {
        // Indices at or past the end give null. A negative index still throws from Vector.get.
        if(rowIndex >= _data.size())
            return null;
        Object obj = _data.get(rowIndex);
        if(obj == null)
            return null;
        return _data.elementAt(rowIndex);
    }
    
    /**
     * Get the clients that are selected.
     * @return A collection of clients that are selected.
     */
    public Collection<ZeroClientWrapper> getClientsSelected() 
    {
        ArrayList<ZeroClientWrapper> ports = new ArrayList<ZeroClientWrapper>();
        // Only the keys of the map are read, and their order is not defined.
        for(Integer row:_rowsSelected.keySet())
        {
            ZeroClientWrapper config = getClientByRowIndex(row);
            if(config != null)
                ports.add(config);
        }
        return ports;
    }
    
    /**
     * Indicator to indicate whether there are clients that are checked or not.
     * @return true if there is at least one client that is checked, otherwise false.
     **/
    public boolean hasClientChecked() 
    {
        return _rowsSelected.size()>0;
    }
    
    /**
     * Whether the client is checked or not.
     * @param name the name of the client.
     * @return true if checked, otherwise false.
     **/
    public boolean isChecked(String name)
    {
        // This compares against getName, not the display name shown in column 0. The name argument
        // must not be null.
        for(Integer row:_rowsSelected.keySet())
        {
            ZeroClientWrapper client = getClientByRowIndex(row);
            if(name.equals(client.getName()))
                return true;
        }
        return false;
    }

    /**
     * Get a list of the clients that are checked.
     * @return a list of clients checked.
     **/
    public List<ZeroClientWrapper> getClientsChecked() 
    {
        ArrayList<ZeroClientWrapper> list = new ArrayList<ZeroClientWrapper>();
        for(Integer row:_rowsSelected.keySet())
        {
            // A null is added for a selected index that has no row.
            ZeroClientWrapper Client = getClientByRowIndex(row);
            list.add(Client);
        }
        return list;
    }
    
    /** The resource bundle for the labels in this table*/
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.ZeroClientTableModelResources");
    
    /**
     * The column names.
     **/
    private static final String[] _COLUMN_NAMES = {_RESOURCES.getString("DEVICE_NAME_COLUMN_NAME"),
                                                   _RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"),
                                                   _RESOURCES.getString("GROUP_NAME_COLUMN_NAME")};
                                                    
    /** the data */
    private Vector<ZeroClientWrapper> _data = new Vector<ZeroClientWrapper>();
    
    /**
     * The row indices of the rows that are selected.
     **/
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
