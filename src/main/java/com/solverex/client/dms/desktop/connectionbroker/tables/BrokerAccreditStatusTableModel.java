/*
 * Backs a read-only Swing table of BrokerAccreditStatus entries in three text columns: broker IP,
 * serial number and activation status, each null shown as an empty string. setBrokerInfors loads
 * the rows and records each index in _rowsSelected. getSelectedBrokerInfor reads that map, and
 * removeSelectedRows removes those rows and then clears it. getUnAuthorizeBrokerInfors compares
 * each entry's status with the localised ACCREDITED text from the same resource bundle that
 * supplies the column titles, so stored status strings and the bundle must agree.
 */
package com.solverex.client.dms.desktop.connectionbroker.tables;

import com.solverex.client.dms.desktop.connectionbroker.wrappers.BrokerAccreditStatus;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class BrokerAccreditStatusTableModel extends AbstractTableModel
{

    public void setBrokerInfors(Collection<BrokerAccreditStatus> brokerInfors)
    {
        // A null collection leaves rows and selection as they are and fires no event.
        if (brokerInfors == null) return;
        _data.clear();
        _data.addAll(brokerInfors);
        
        // Marks rows 0 to n-1 as selected with key equal to value; four entries give the keys 0,
        // 1, 2 and 3.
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
    public String getColumnName(int column)
    {
    	
        return _COLUMN_NAMES[column];
    }

    /**
     * Uses the runtime class of the value in row 0; with no rows getValueAt returns an empty
     * string, so the class is String.
     */
    @Override
    public Class<?> getColumnClass(int columnIndex)
    {

        // Return the class from the data model
        return getValueAt(0, columnIndex).getClass();
    }
    
    
    @Override
    public int getRowCount()
    {

        return _data.size();
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        BrokerAccreditStatus brokerInfor = null;
        // Rows at or past the end give an empty string instead of an exception; a negative index
        // still reaches List.get.
        if (rowIndex < _data.size())
        {
            brokerInfor = _data.get(rowIndex);
        }

        if (brokerInfor == null)
        {
            return "";
        }
        // Case order must stay in step with _COLUMN_NAMES: 0 is the IP, 1 the serial number, 2 the
        // status; any other index yields an empty string.
        switch (columnIndex)
        {
        case 0:
        	if(brokerInfor.getBrokerIp()==null)return""; else
                return brokerInfor.getBrokerIp();

        case 1:
        	if(brokerInfor.getSerialNum()==null)return"";else
            return brokerInfor.getSerialNum();
      	
        case 2:
           	if(brokerInfor.getActiveStatus()==null)return""; else
                return brokerInfor.getActiveStatus();
         		
        default:
            return "";
        }
    }

    @Override
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // AbstractTableModel's setValueAt does nothing, and no cell is editable, so this call
        // changes no data.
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
        // Keys come in HashMap order, and each must be a valid row index, since
        // getbrokerInforByRowIndex calls List.get directly.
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
    
    public void removeSelectedRows()
    {
        // Snapshots the selected indices into an array before the map is cleared;
        // CommonUtil.remove gets them together with the row list, and the map is emptied
        // afterwards so no index outlives the rows it named.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    public void addBrokerInfor(List<BrokerAccreditStatus> brokerInfors)
    {
        if (brokerInfors != null)
        {
            // Removes from the caller's list every entry equal to one already present, so the
            // argument is modified and duplicates are not appended; new rows are not marked
            // selected.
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

        // Returns the model's own list, not a copy, so edits through it bypass table events.
        return _data;
    }
    
    
    public List<BrokerAccreditStatus> getUnAuthorizeBrokerInfors()
    {
    	if (_data.size() > 1) {
    		List<BrokerAccreditStatus> result = new ArrayList<BrokerAccreditStatus>();
    		// An entry is kept when its status text differs from the bundle's ACCREDITED string;
    		// equals is called on getActiveStatus, so a null status throws NullPointerException
    		// here even though getValueAt shows it as empty.
    		for (int i =0; i < _data.size(); i++) {
    			if (!_data.get(i).getActiveStatus().equals(_RESOURCES.getString("ACCREDITED"))) {
    				result.add(_data.get(i));
    			}
    		}
    		return result;
    	}
        return _data;
    }
    
    public Collection<BrokerAccreditStatus> getBrokerInforByIndex(int[] indices)
    {
        Collection<BrokerAccreditStatus> brokerInfors = new ArrayList<BrokerAccreditStatus>();
        // Indices go straight to List.get, so any out-of-range value throws; results keep the
        // array's order.
        for (int i = 0; i < indices.length; i++)
        {
            BrokerAccreditStatus brokerInfor = _data.get(indices[i]);
            brokerInfors.add(brokerInfor);
        }
        return brokerInfors;
    }
    
    
    public HashMap<Integer, Integer> getRowsSelected() {
    	return _rowsSelected;
    }

	  /**
	   * Row entries in display order.
	   */
	  private List<BrokerAccreditStatus> _data = new ArrayList<BrokerAccreditStatus>();
	  /**
	   * Row index mapped to itself; only the keys matter to the methods here.
	   */
	  private HashMap<Integer,Integer> _rowsSelected = new HashMap<Integer,Integer>();

	  private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
	            "com.solverex.client.dms.desktop.connectionbroker.resources.BrokerTableModelResources");
	  /**
	   * Three titles in the order getValueAt fills its columns.
	   */
	  private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("CONNECT_MANAGER_SERVICE"), _RESOURCES.getString("SERIAL_NUMBER"),_RESOURCES.getString("ACCREDIT_STATES")};
    private static final long serialVersionUID = -4155206120039772443L;

	
	
    
	


}
