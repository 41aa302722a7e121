/*
 * Backs a read-only Swing table of network interfaces, with one row per NetworkInterface held in a
 * Vector and two columns: name and type text. Rows are loaded with setData, appended one at a
 * time, or removed by index or by object. Existing rows can have their type refreshed by matching
 * on name. Each change fires the matching table event. A set of row indices (_rowsSelected) serves
 * the selection queries and is trimmed on removal. No method in this class ever adds an index to
 * that set.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.NetworkInterface;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SlaveInterfaceTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 858220097272004417L;

    /**
     * Clears all rows and fires a full data-changed event.
     */
    public void init() 
    {
        _data.clear();

        fireTableDataChanged();
    }

    /**
     * Replaces every row with the given interfaces, so data must not be null. The selection set is
     * left as it is.
     */
    public void setData(Collection<NetworkInterface> data)
    {
        if(_data == null)
            return;

        _data.clear();

        _data.addAll(data);

        fireTableDataChanged();
    }

    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    public int getRowCount()
    {
        return _data.size();
    }

    @Override
    public Class<?> getColumnClass(int c)
    {
        // Uses row 0's value to report the column class. On an empty table every column reports
        // String, because getValueAt returns "".
        return getValueAt(0, c).getClass();        
    }

    public int getRowIndex(NetworkInterface member)
    {
        return _data.indexOf(member); 
    }

    public String getColumnName(int columnIndex)
    {
        return _COLUMN_NAMES[columnIndex];
    }


    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        super.setValueAt(aValue, rowIndex, columnIndex);
    }

    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        NetworkInterface slaveInterface = null;

        if(rowIndex<_data.size())
            slaveInterface = _data.get(rowIndex);

        if(slaveInterface == null)
            return "";

        // Rows past the end, null rows and null fields all render as "". The type column shows the
        // type's toString() text.
        switch(columnIndex)
        {
            case 0:
                if(slaveInterface.getName() != null)
                    return (Object)slaveInterface.getName();
                else
                    return "";

            case 1:
                if(slaveInterface.getType() != null)
                    return (Object)slaveInterface.getType().toString();
                else
                    return "";
        }

        return "";
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    /**
     * Appends the interface and fires an insert for the single new row at the old size. For
     * example, with 2 rows the event covers rows 2 to 2.
     */
    public void addNewSlaveInterface(NetworkInterface config)
    {
        if(_LOG.isDebugEnabled())
            _LOG.debug("Add Slave Interface " +(config==null ? null : config.getName()));

        int size = _data.size();

        _data.add(config);

        fireTableRowsInserted(size, size);
    }

    /**
     * Scans from the last row up. Only the first row found with the same name has its type copied
     * in place onto the stored object, and then the method returns. If no row matches, nothing
     * changes and no event fires.
     */
    public void updateSlaveInterface(NetworkInterface config)
    {		
        for(int i=_data.size()-1 ; i>=0 ; i--)
        {
            NetworkInterface child = _data.elementAt(i);
            // Every stored row must have a non-null name, and config must not be null.
            if(child.getName().equals(config.getName()))
            {
                child.setType(config.getType());
                fireTableRowsUpdated(i, i);
                return;
            }
        }
    }

    /**
     * For each row, copies the type from the last config in the list with the same name and fires
     * an update for that row. Configs that match no row are ignored. For example, with 3 rows and
     * 2 configs this makes up to 6 name comparisons.
     */
    public void updateSlaveInterfaces(ArrayList<NetworkInterface> configs)
    {
        for(int i=_data.size()-1 ; i>=0 ; i--)
        {
            NetworkInterface child = _data.elementAt(i);

            for(int j=configs.size()-1 ; j>=0 ; j--)
            {
                NetworkInterface config = configs.get(j);

                if(child.getName().equals(config.getName()))
                {
                    child.setType(config.getType());
                    fireTableRowsUpdated(i, i);
                    break;
                }
            }
        }
    }

    public void removeSlaveInterfaces(int[] rows)
    {
        // Removes from the highest index down so the lower indices still to be removed stay valid.
        // For example, rows {0,2} removes row 2 and then row 0. This assumes rows are sorted
        // ascending.
        for(int k = rows.length - 1; k >= 0; k--)
        {
            int row = rows[k];
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }

        fireTableDataChanged();
    }

    public void removeSlaveInterfaces(Collection<NetworkInterface> slaveInterfaces)
    {
        ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();

        // Indices are taken before any removal. An interface not in the table gives -1.
        for(NetworkInterface slaveInterface : slaveInterfaces)
        {	
            int row = _data.indexOf(slaveInterface);
            rowIndicsDeleted.add(row);
        }

        for(Integer integer : rowIndicsDeleted)
        {
            int row = integer;
            refreshAfterRowDeleted(row);
        }

        // removeAll deletes every element equal to any of the given interfaces.
        _data.removeAll(slaveInterfaces);
        fireTableDataChanged();
    }

    /**
     * Drops the deleted index from _rowsSelected when it is present, through the autoboxed
     * HashSet.remove(Object).
     */
    private void refreshAfterRowDeleted(int rowDeleted)
    {
        if(_rowsSelected.contains(rowDeleted))
        {	
            _rowsSelected.remove(rowDeleted);
            Iterator<Integer> it = _rowsSelected.iterator();

            while(it.hasNext())
            {
                Integer value = it.next();

                if(value > rowDeleted)
                {
                    Integer integer= value;
                    value = value - 1;
                }
            }
        }
    }

    /**
     * Returns null for an index at or past the end or for a stored null. A negative index throws
     * from Vector.elementAt.
     */
    public NetworkInterface getSlaveInterfaceByRowIndex(int rowIndex)
    {
        if(rowIndex >= _data.size())
            return null;

        Object obj = _data.elementAt(rowIndex);

        if(obj == null)
            return null;
        else
            return (NetworkInterface) obj;
    }

    /**
     * Returns the rows at the given indices, in that order. An out-of-range index throws.
     */
    public Collection<NetworkInterface> getSlaveInterfacesByIndex(int[] indices)
    {
        Collection<NetworkInterface> pools = new ArrayList<NetworkInterface>();

        for (int i=0; i<indices.length; i++)
        {	
            NetworkInterface slaveInterface = _data.get(indices[i]);
            pools.add(slaveInterface);
        }

        return pools;
    }

    /**
     * Collects the rows at the selected indices in HashSet order, skipping indices that no longer
     * map to a row.
     */
    public Collection<NetworkInterface> getSlaveInterfacesSelected()
    {
        ArrayList<NetworkInterface> ports = new ArrayList<NetworkInterface>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();
            NetworkInterface config = getSlaveInterfaceByRowIndex(row);

            if(config != null)
                ports.add(config);
        }

        return ports;
    }

    public boolean hasSlaveInterfaceChecked()
    {
        return _rowsSelected.size() > 0;
    }

    /**
     * Checks the given name against the interface names of the selected rows, so the argument must
     * be non-null.
     */
    public boolean isChecked(String poolName)
    {
        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();
            NetworkInterface slaveInterface = getSlaveInterfaceByRowIndex(row);

            if(poolName.equals(slaveInterface.getName()))
                return true;
        }

        return false;
    }

    /**
     * Keeps a null entry for a selected index past the last row, where getSlaveInterfacesSelected
     * would skip it.
     */
    public Collection<NetworkInterface> getSlaveInterfacesChecked()
    {
        ArrayList<NetworkInterface> list = new ArrayList<NetworkInterface>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();

            NetworkInterface slaveInterface = getSlaveInterfaceByRowIndex(row);
            list.add(slaveInterface);
        }

        return list;
    }

    private static final SolveRexResourceBundle _RESOURCES;
    static
    {
        _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SlaveInterfaceTableModelResources");
    }

    /**
     * Holds two localized headers, matching getValueAt's cases 0 and 1.
     */
    private static final String[] _COLUMN_NAMES =
    { 
        _RESOURCES.getString("NAME_COLUMN_NAME"),
        _RESOURCES.getString("INTERFACE_TYPE_COLUMN_NAME"),
    };

    private Vector<NetworkInterface> _data = new Vector<NetworkInterface>();
    /**
     * Unordered row indices with no duplicates, used by the selection queries.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    private Log _LOG = LogFactory.getLog(SlaveInterfaceTableModel.class);
}
