/*
 * Backs a read-only Swing table of broker entries with three text columns: a one-based row number,
 * the broker IP and the serial number. Rows are kept in an ordered list. A side map of row indexes
 * tracks selection, and it is reset so every row is selected whenever setBrokerInfors replaces the
 * data. Callers either replace the rows or append new ones, and each change fires a full
 * data-changed event so attached tables redraw. Lookups by index read the list directly and throw
 * for indexes out of range.
 */
package com.solverex.client.dms.desktop.connectionbroker.tables;

import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SerialNumTableModel  extends AbstractTableModel{
	private static final long serialVersionUID = -4155206120039772443L;

	/**
	 * A null argument returns early and keeps the current rows. Otherwise the list is emptied and
	 * refilled, and each row index maps to itself in the selection map, so three entries give
	 * {0=0, 1=1, 2=2}.
	 */
	public void setBrokerInfors(Collection<BrokerAccreditStatus> brokerInfors)
    {
	    if(brokerInfors == null) return;
	    _data.clear();
	    _rowsSelected.clear();

	    _data.addAll(brokerInfors);
	    for(int i = 0; i < _data.size(); i ++)
	    	_rowsSelected.put(i, i);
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

    public String getColumnName(int column)
    {
        return _COLUMN_NAMES[column];
    }

    public Class<?> getColumnClass(int c)
    {
	    // Always String here: getValueAt returns a String for every cell, and for row 0 of an
	    // empty table it returns an empty string, so no null is reached.
	    return getValueAt(0, c).getClass();
    }
    
    public int getRowIndex(VirtualMachine member)
    {
        // Returns -1 when no element of the list equals the argument.
        return _data.indexOf(member);
    }
    
    public Object getValueAt(int rowIndex, int columnIndex)
    {
    	BrokerAccreditStatus brokerInfor = null;
        if(rowIndex < _data.size())
        	brokerInfor = _data.get(rowIndex);

	    if(brokerInfor == null) return "";
	    
	    switch(columnIndex)
	    {
            case 0:
                // One-based number built from the row position, so row 0 shows "1".
                return String.valueOf(rowIndex + 1);
            case 1:
            	if(brokerInfor.getBrokerIp() == null)
            		return "";
                return brokerInfor.getBrokerIp();
            case 2:
            	if(brokerInfor.getSerialNum() == null)
            		return "";
                return brokerInfor.getSerialNum();
	    }
	    
        
        return "";
    }
    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        super.setValueAt(aValue, rowIndex, columnIndex);
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public List<BrokerAccreditStatus> getSelectedBrokerInfor()
    {
    	List<BrokerAccreditStatus> list = new ArrayList<BrokerAccreditStatus>();
    	// Only the keys are used, and iteration follows HashMap order, not row order.
    	for(Integer row : _rowsSelected.keySet())
    	{
    		BrokerAccreditStatus brokerInfor = getbrokerInforByRowIndex(row);
    		list.add(brokerInfor);
    	}
	    return list;
    }
    public BrokerAccreditStatus getbrokerInforByRowIndex(int index)
    {
	    return _data.get(index);
    }
    
    public void addBrokerInfor(List<BrokerAccreditStatus> brokerInfors)
    {
	    if(brokerInfors != null)
	    {
	    	// Drops entries already present, compared with equals, which BrokerAccreditStatus does
	    	// not override, so only the same objects count as duplicates. This changes the
	    	// caller's list, and appended rows are not added to the selection map.
	    	brokerInfors.removeAll(_data);
	    	_data.addAll(brokerInfors);
	    	fireTableDataChanged();
	    }
    }
    
    public BrokerAccreditStatus getBrokerInforByRowIndex(int index)
    {
	    return _data.get(index);
    }

    public List<BrokerAccreditStatus> getAllBrokerInfors()
    {
    	// Returns the live list, so a caller's changes to it skip fireTableDataChanged.
    	return _data;
    }

    public Collection<BrokerAccreditStatus> getBrokerInforByIndex(int[] indices)
    {
    	Collection<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();
    	for(int i = 0; i < indices.length; i++)
    	{
    		// Keeps the order of the given indexes, including any repeats.
    		BrokerAccreditStatus brokerInfor = _data.get(indices[i]);
    		brokerInfors.add(brokerInfor);
    	}
    	return brokerInfors;
    }

    public HashMap<Integer, Integer> getRowsSelected()
    {
	    return _rowsSelected;
    }

	private List<BrokerAccreditStatus> 					_data = new ArrayList<BrokerAccreditStatus>();
	private HashMap<Integer, Integer>					_rowsSelected = new HashMap<Integer, Integer>();
    
    private static final SolveRexResourceBundle		_RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.connectionbroker.resources.BrokerTableModelResources");
    /**
     * The order must match the switch in getValueAt: index, IP, serial number.
     */
    private static final String[] 						_COLUMN_NAMES =
    {
        _RESOURCES.getString("INDEX_COLUMN_NAME"),
		_RESOURCES.getString("CONNECT_MANAGER_SERVICE"),
		_RESOURCES.getString("SERIAL_NUMBER")
    };

}
