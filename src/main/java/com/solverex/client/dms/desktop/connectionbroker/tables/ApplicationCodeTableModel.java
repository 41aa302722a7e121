/*
 * Backs a read-only Swing table of BrokerAccreditStatus entries with two columns: a 1-based row
 * number and the serial number. setBrokerInfors replaces the rows and records each new row index
 * in _rowsSelected. getSelectedBrokerInfor later walks that map to return the matching entries.
 * Rows appended through addBrokerInfor get no entry in that map. Column titles come from a
 * resource bundle read once when the class initialises, and each mutator fires a full data-changed
 * event so attached views repaint.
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

public class ApplicationCodeTableModel extends AbstractTableModel
{

    public void setBrokerInfors(Collection<BrokerAccreditStatus> brokerInfors)
    {
        // A null collection leaves the rows, the selection map and the views untouched, and fires
        // no event.
        if (brokerInfors == null) return;
        _data.clear();
        _data.addAll(brokerInfors);
        
        // Each index maps to itself, so loading three entries puts 0→0, 1→1 and 2→2 in the map and
        // marks every row as selected.
        for (int i = 0; i < _data.size(); i++)
        {
            _rowsSelected.put(i, i);
        }
        fireTableDataChanged();
    }
   
    
    
    @Override
    public int getColumnCount()
    {

        return _COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount()
    {

        return _data.size();
    }

    @Override
    public String getColumnName(int column)
    {
    	
        return _COLUMN_NAMES[column];
    }

    /**
     * Reports the runtime class of the value in row 0, so a column's class follows whatever the
     * first entry holds; with no rows getValueAt yields an empty string and the class is String.
     */
    @Override
    public Class<?> getColumnClass(int columnIndex)
    {

        // Return the class from the data model
        return getValueAt(0, columnIndex).getClass();
    }
    
    
    
    public int getRowIndex(VirtualMachine member)
    {
        
        return _data.indexOf(member);
    }
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        BrokerAccreditStatus brokerInfor = null;
        // Rows at or past the end render as an empty string rather than throwing; a negative index
        // still reaches List.get.
        if (rowIndex < _data.size())
        {
            brokerInfor = _data.get(rowIndex);
        }

        if (brokerInfor == null)
        {
            return "";
        }
        switch (columnIndex)
        {
        case 0:
            // Display numbering starts at one, so row index 0 shows "1".
            return String.valueOf(rowIndex+1);
        case 1:
        	if(brokerInfor.getSerialNum()==null)return"";else
            return brokerInfor.getSerialNum();
          default:
            return "";
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        
        // AbstractTableModel's setValueAt does nothing, and isCellEditable below returns false, so
        // cells cannot be changed through the table.
        super.setValueAt(aValue, rowIndex, columnIndex);
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
        
    }
    
    public List<BrokerAccreditStatus> getSelectedBrokerInfor()
    {
        ArrayList<BrokerAccreditStatus> list = new ArrayList<BrokerAccreditStatus>();
        // Iteration follows HashMap key order, not necessarily row order, and each key goes to
        // List.get, so every key must be a current row index or IndexOutOfBoundsException is
        // thrown.
        for (Integer row : _rowsSelected.keySet())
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
        if (brokerInfors != null)
        {
            // Strips from the caller's own list every entry equal to one already shown, so the
            // argument is modified and equal entries are not added twice; the new rows get no
            // entry in _rowsSelected.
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

        // Hands back the model's own list, so changes made through it alter the rows without
        // firing any table event.
        return _data;
    }
    
    public Collection<BrokerAccreditStatus> getBrokerInforByIndex(int[] indices)
    {
        Collection<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();
        // Each index goes straight to List.get, so an out-of-range index throws; entries come back
        // in the order of the array.
        for (int i = 0; i < indices.length; i++)
        {
            BrokerAccreditStatus brokerInfor = _data.get(indices[i]);
            brokerInfors.add(brokerInfor);
        }
        return brokerInfors;
    }
    
    
    public  HashMap<Integer, Integer>  getRowsSelected()
    {
        return _rowsSelected;
    }
	
    
    
    private static final long serialVersionUID = -4155206120039772443L;
    /**
     * Row entries in display order; table row i is element i.
     */
    private List<BrokerAccreditStatus> _data = new ArrayList<BrokerAccreditStatus>();
    /**
     * Maps a row index to the same index; only the keys are read in this class.
     */
    private HashMap<Integer,Integer> _rowsSelected = new HashMap<Integer,Integer>();

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.BrokerTableModelResources");
    /**
     * Two titles, matching the two cases handled in getValueAt; both the column count and the
     * names come from this array.
     */
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("INDEX_COLUMN_NAME"), _RESOURCES.getString("SERIAL_NUMBER")};


	
	
    
	


}
