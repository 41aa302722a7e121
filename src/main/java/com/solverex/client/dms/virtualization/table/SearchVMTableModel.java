/*
 * Backs a Swing table of desktops found by a search, with one row per Desktop. Column 0 is a
 * checkbox driven by the _rowsSelected map, and the other columns show virtual machine figures and
 * desktop bindings. Loading rows with setVirtualMachines checks every row, while
 * addVirtualMachines appends unchecked rows. Checking a cell through setValueAt updates the map,
 * and the selected desktops are read back or removed through the map's keys. Only column 0 is
 * editable.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SearchVMTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 3708760694175792560L;
    
    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) 
    {
        return _COLUMN_NAMES[column];
    }
    
    /**
     * With rows present, column 0 reports Boolean, so a JTable draws checkboxes. An empty table
     * reports String for every column because getValueAt returns "".
     */
    @Override
    public Class<?> getColumnClass(int c)
    {
        return getValueAt(0, c).getClass();        
    }
    
    public int getRowCount()
    {
        return _data.size();
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        Desktop desktop = null;
        
        if(rowIndex<_data.size())
            desktop = _data.get(rowIndex);
        
        if(desktop == null)
            return "";  

        switch(columnIndex)
        {
            // A row counts as checked only when its index is a key in _rowsSelected.
            case 0:
                if(_rowsSelected.containsKey(new Integer(rowIndex)))
                    return Boolean.TRUE; 
                else
                    return Boolean.FALSE;
            
            case 1:
                if(desktop.getVirtualMachine().getDisplayName()==null)
                    return "";
                else
                    return desktop.getVirtualMachine().getDisplayName();
                
            case 2:
                // A zero value in columns 2, 3 and 4 is shown as a blank cell instead of 0.
                if(desktop.getVirtualMachine().getVcpus()==0)
                    return "";
                else
                    return desktop.getVirtualMachine().getVcpus();
                
            case 3:
                if(desktop.getVirtualMachine().getMemory()==0)
                    return "";
                else
                    return desktop.getVirtualMachine().getMemory()/1024;
                
            case 4:
                if(desktop.getVirtualMachine().getVram()==0)
                    return "";
                else
                    return desktop.getVirtualMachine().getVram()/1024;
                
            case 5:
                if(desktop.getUserName()==null)
                    return "";
                else
                    return desktop.getUserName();
                
            case 6:
                if(desktop.getClientName()==null)
                    return "";
                else
                    return desktop.getClientName();
                
            case 7:
                if(desktop.getDesktopPoolId()==null)
                    return "";
                else
                    return desktop.getDesktopPoolId();
        }
        
        return "";
    }
    
    @Override
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // Only the checkbox column is handled here. Any other column goes to AbstractTableModel,
        // which stores nothing.
        if(columnIndex == 0)
        {
            // Unboxing requires aValue to be a non-null Boolean.
            boolean selected = (Boolean)aValue;

            if(selected)
            {
                // Repaints the checkbox of one previously checked row, the first key the map
                // yields. That row stays in the map, so several rows can be checked at once.
                if(_rowsSelected.size() > 0)
                {
                    Integer oldSelectedRow = _rowsSelected.keySet().iterator().next();
                    fireTableCellUpdated(oldSelectedRow, columnIndex);
                }
                
                _rowsSelected.put(rowIndex, rowIndex);
            }
            else
                _rowsSelected.remove(new Integer(rowIndex));
            
			this.fireTableCellUpdated(rowIndex, columnIndex);
        }
        
        else
            super.setValueAt(aValue, rowIndex, columnIndex);
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if(columnIndex == 0)
            return true;
        else
            return false;
    }
    
    /**
     * Returns the checked desktops in HashMap key order. Every key must still be a valid row or
     * List.get throws.
     */
    public List<Desktop> getSelectedVirtualMachines()
    {
        ArrayList<Desktop> list = new ArrayList<Desktop>();
        
        for(Integer row : _rowsSelected.keySet())
        {   
            Desktop desktop = getVirtualMachineByRowIndex(row);
            list.add(desktop);
        }
        
        return list;
    }
    
    /**
     * The selection is cleared after the removal because the surviving rows shift and the old
     * indices would no longer match them.
     */
    public void removeSelectedRows()
    {
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
       
        CommonUtil.remove(_data, rows);
        
        _rowsSelected.clear();
        
        fireTableDataChanged();
    }
    
    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are replaced and every
     * row starts checked.
     */
    public void setVirtualMachines(List<Desktop> desktops)
    {
        if(desktops==null)
            return;
        
        _data.clear();
        _data.addAll(desktops);
        _rowsSelected.clear();
        
        // For example, 3 desktops leave the map as {0=0, 1=1, 2=2}.
        for(int i=0;i<_data.size();i++)
            _rowsSelected.put(i, i);
        
        fireTableDataChanged();
    }
    
    /**
     * Appended rows start unchecked because their indices are not added to _rowsSelected.
     */
    public void addVirtualMachines(Collection<Desktop> desktops)
    {
        _data.addAll(desktops);
        fireTableDataChanged();
    }
    
    public Desktop getVirtualMachineByRowIndex(int index)
    {
        return _data.get(index);
    }
    
    /**
     * Returns the backing list itself, so changes made through it fire no table events.
     * getRowsSelected likewise returns the live map.
     */
    public Collection<Desktop> getAllVirtualMachines()
    {
        return _data;
    }
    
    public Collection<Desktop> getVirtualMachinesByIndex(int[] indices)
    {
        Collection<Desktop> desktops = new ArrayList<Desktop>();

        for (int i=0; i<indices.length; i++)
        {   
            Desktop desktop = _data.get(indices[i]);
            desktops.add(desktop);
        }

        return desktops;
    }
    
    public HashMap<Integer, Integer> getRowsSelected()
    {
        return _rowsSelected;
    }
    
    private static final SolveRexResourceBundle _RESOURCES;

    static
    {
        _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SearchVMTableModelResources");
    }
    
    /**
     * Holds eight headers that match getValueAt's cases 0 to 7. The first header is empty because
     * column 0 is the checkbox.
     */
    private static final String[] _COLUMN_NAMES = 
    {
        "",
        _RESOURCES.getString("DESKTOPPOOLNAME_COLUMN_NAME"),
        _RESOURCES.getString("VCPU_NUMBER_COLUMN_NAME"),
        _RESOURCES.getString("MEMORY_COLUMN_NAME"),
        _RESOURCES.getString("VIDEO_RAM_COLUMN_NAME"),
        _RESOURCES.getString("BINDING_USERS_COLUMN_NAME"),
        _RESOURCES.getString("BINDING_CLIENTS_COLUMNN_NAME"),
        _RESOURCES.getString("BELONG_DESKTOP_POOL_COLUMN_NAME"),
    };
    
    private List<Desktop> _data = new ArrayList<Desktop>();
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
}
