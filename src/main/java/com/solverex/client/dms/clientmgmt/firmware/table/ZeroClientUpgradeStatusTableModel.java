package com.solverex.client.dms.clientmgmt.firmware.table;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UpgradingStatusType;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.table.AbstractTableModel;

/**
 * ZeroClientUpgradeStatusTableModel is the table model for a table of zero clients and their upgrade status.
 **/

public class ZeroClientUpgradeStatusTableModel extends AbstractTableModel 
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
        // Returns a new list of the same wrapper objects, so status changes made later are visible
        // through it.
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
                return zeroClientWrapper.getDisplayName() == null? "":zeroClientWrapper.getDisplayName();
            case 1:
                return zeroClientWrapper.getIpAddress() == null? "":zeroClientWrapper.getIpAddress();
            case 2:
                return zeroClientWrapper.getGroupDisplayName() == null? "":zeroClientWrapper.getGroupDisplayName();
            case 3:
                // Each client must carry a non-null upgrading status wrapper with a non-null
                // status. Unlike columns 0-2, there is no blank fallback here.
                return zeroClientWrapper.getZcUpgradingStatusWrapper().getUpgradingStatus().toString();
            case 4:
                // Every row returns the same JButton instance, so any change to it shows on every
                // row.
                return _deleteButton;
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
        // The class comes from row 0, and JTable picks its default renderer by this class. With
        // rows present, column 4 reports JButton and the others String. On an empty table every
        // column reports String.
        return getValueAt(0, c).getClass();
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
        
        // Rows are removed from the last array entry to the first, so ascending indices stay valid.
        // A single event follows all the removals.
        for(int i = rows.length - 1; i >= 0; i--)
            _data.remove(rows[i]);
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
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.ZeroClientUpgradeStatusTableModelResources");
    
    /** The button shown in the last column of every row. */
    private JButton _deleteButton = new JButton("Delete");
    
    /**
     * The column names.
     **/
    private static final String[] _COLUMN_NAMES = {_RESOURCES.getString("DEVICE_NAME_COLUMN_NAME"),
                                                   _RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"),
                                                   _RESOURCES.getString("GROUP_NAME_COLUMN_NAME"),
                                                   _RESOURCES.getString("UPGRADE_STATUS_COLUMN_NAME"),
                                                   " "};
    
    /** the data */
    private Vector<ZeroClientWrapper> _data = new Vector<ZeroClientWrapper>();
    
    /**
     * The row indices of the rows that are selected.
     **/
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    
    /**
     * Set the upgrading status of the client with the given id.
     * @param clientId the client id.
     * @param upgradingStatusType the new upgrading status.
     **/
    public void changeClientStatus(String clientId, UpgradingStatusType upgradingStatusType) {
         
         // Every client whose id matches is updated, not only the first one, and a full
         // data-changed event fires for each match. Each client in the table must have a non-null
         // id. The status is changed in place on the shared wrapper, so lists returned earlier by
         // getData see the new value.
         for(ZeroClientWrapper client:_data) {
             if(client.getClientId().equals(clientId)){
                 client.getZcUpgradingStatusWrapper().setUpgradingStatus(upgradingStatusType);
                 fireTableDataChanged();
             }
         }
     }
}
