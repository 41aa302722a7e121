/*
 * Backs a read-only Swing table of desktop pools, with one row per DesktopPool held in a Vector
 * and five text columns: id, display name, mode, state and cluster id. Callers load rows with
 * setData, clear them with init, or add and remove pools one at a time. Each change fires the
 * matching table event so an attached JTable repaints. A set of row indices (_rowsSelected) is
 * read by the selection queries and trimmed by the removal methods. No method in this class ever
 * adds an index to that set.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class DesktopTablePoolModel extends AbstractTableModel
{
    
    private static final long serialVersionUID = 7382050224757343032L;

    /**
     * Empties the table and fires a full data-changed event so any attached JTable drops all of
     * its rows.
     */
    public void init() 
    {
        _data.clear();

        fireTableDataChanged();
    }

    /**
     * Replaces every row with the given pools in their iteration order, so data must not be null.
     * _rowsSelected is not cleared here, so any indices still in it now point at the new rows.
     */
    public void setData(Collection<DesktopPool> data)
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

    /**
     * Reports the class of row 0's value for the column. On an empty table getValueAt returns "",
     * so every column reports String. Because each cell is either a non-null value or "", this
     * call never gets null.
     */
    @Override
    public Class<?> getColumnClass(int c)
    {
        return getValueAt(0, c).getClass();        
    }

    /**
     * Finds the row by equals(), returning the first match, or -1 when the pool is absent.
     */
    public int getRowIndex(DesktopPool member)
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

    /**
     * Row indices at or past the end, and null pools stored in _data, render as blank cells
     * instead of throwing. Each null field also becomes "", so the table never receives null.
     */
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        DesktopPool desktopPool = null;

        if(rowIndex<_data.size())
            desktopPool = _data.get(rowIndex);

        if(desktopPool == null)
            return "";

        switch(columnIndex)
        {
            case 0:
                if(desktopPool.getId() == null)
                    return "";
                else
                    return (Object)desktopPool.getId();

            case 1:
                if(desktopPool.getDisplayName() == null)
                    return "";
                else
                    return (Object)desktopPool.getDisplayName();

            case 2:
                if(desktopPool.getMode() == null)
                    return "";
                else
                    return (Object)desktopPool.getMode();

            case 3:
                if(desktopPool.getState() == null)
                    return "";
                else
                    return (Object)desktopPool.getState();

            case 4:
                if(desktopPool.getClusterId() == null)
                    return "";
                else
                    return (Object)desktopPool.getClusterId();
        }

        // Column indices outside 0 to 4 also yield a blank cell.
        return "";
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    /**
     * Appends the pool and fires an insert for just that row. For example, with 4 rows the new
     * pool becomes row 4 and the event covers rows 4 to 4. A null config is stored and then shows
     * as a blank row.
     */
    public void addNewPool(DesktopPool config)
    {
        if(_LOG.isDebugEnabled())
            _LOG.debug("Add desktop pool " + (config==null ? null : config.getId()));

        int size = _data.size();

        _data.add(config);

        fireTableRowsInserted(size, size);
    }

    public void removePools(int[] rows)
    {
        // Walks the indices from last to first, so each removal leaves the lower indices still to
        // be removed in place. For example, rows {1,3} removes row 3 first and then row 1. This
        // relies on rows being sorted ascending.
        for(int k = rows.length - 1; k >= 0; k--)
        {
            int row = rows[k];
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }

        fireTableDataChanged();
    }

    public void removePools(Collection<DesktopPool> pools)
    {
        ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();

        // Row positions are captured before anything is removed. A pool not in the table yields
        // -1.
        for(DesktopPool pool : pools)
        {	
            int row = _data.indexOf(pool);
            rowIndicsDeleted.add(row);
        }

        for(Integer integer : rowIndicsDeleted)
        {
            int row = integer;
            refreshAfterRowDeleted(row);
        }

        // removeAll drops every element equal to any of the given pools, including duplicates.
        _data.removeAll(pools);
        fireTableDataChanged();
    }

    /**
     * Removes the deleted index from _rowsSelected when it is present. The int argument is
     * autoboxed, so HashSet.remove(Object) is the call that runs.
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
     * Returns null for an index at or beyond the row count or for a stored null. A negative index
     * makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public DesktopPool getPoolByRowIndex(int rowIndex)
    {
        if(rowIndex >= _data.size())
            return null;

        Object obj = _data.elementAt(rowIndex);

        if(obj == null)
            return null;
        else
            return (DesktopPool) obj;
    }

    /**
     * Returns pools in the order of the given indices. Every index must be within the current rows
     * or Vector.get throws.
     */
    public Collection<DesktopPool> getPoolsByIndex(int[] indices)
    {
        Collection<DesktopPool> pools = new ArrayList<DesktopPool>();

        for (int i=0; i<indices.length; i++)
        {	
            DesktopPool pool = _data.get(indices[i]);
            pools.add(pool);
        }

        return pools;
    }

    /**
     * Collects the pools at the indices in _rowsSelected in HashSet iteration order, not row
     * order, and skips any index that no longer maps to a row.
     */
    public Collection<DesktopPool> getPoolsSelected()
    {
        ArrayList<DesktopPool> ports = new ArrayList<DesktopPool>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();
            DesktopPool config = getPoolByRowIndex(row);

            if(config != null)
                ports.add(config);
        }

        return ports;
    }

    public boolean hasPoolChecked()
    {
        return _rowsSelected.size() > 0;
    }

    /**
     * Matches poolName against the display names of the rows in _rowsSelected, so poolName must
     * not be null.
     */
    public boolean isChecked(String poolName)
    {
        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();
            DesktopPool pool = getPoolByRowIndex(row);

            if(poolName.equals(pool.getDisplayName()))
                return true;
        }

        return false;
    }

    /**
     * Unlike getPoolsSelected, this keeps a null entry for any selected index that no longer maps
     * to a row.
     */
    public Collection<DesktopPool> getPoolsChecked()
    {
        ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while(it.hasNext())
        {	
            Integer row = it.next();

            DesktopPool pool = getPoolByRowIndex(row);
            list.add(pool);
        }

        return list;
    }

    private static final SolveRexResourceBundle _RESOURCES;	
    static
    {
        _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.pool.resources.DesktopPoolTableModelResources");

    }

    /**
     * Fixed header texts, one for each of the five columns that getValueAt serves, in the same
     * order.
     */
    private static final String[] _COLUMN_NAMES =
    { 
        "id",
        "组名",
        "类型",
        "状态",
        "所属集群" 
    };

    private Vector<DesktopPool> _data = new Vector<DesktopPool>();
    /**
     * Row indices read by the selection queries. HashSet keeps no order and ignores duplicates.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    private Log _LOG = LogFactory.getLog(DesktopTablePoolModel.class);
}
