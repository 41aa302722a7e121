package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.DesktopPoolInfoForPolicySet;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents all the DesktopPoolInfoForPolicySet(s) to displayed in table.
 */
public class DesktopPoolTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -4155206120039772443L;

	/**
	 * A null argument keeps the current rows; an empty collection clears them. Elements are copied
	 * into the model's own list.
	 */
	public void setDesktopPools(Collection<DesktopPoolInfoForPolicySet> DesktopPools) {
		if (DesktopPools == null) {
			return;
		}

		_data.clear();

		_data.addAll(DesktopPools);

		fireTableDataChanged();
	}

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount() {

        return _data.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
     */
    @Override
    public Class<?> getColumnClass(int c) {
        // Probes row 0. On an empty table every column reports String, because getValueAt returns
        // "".
        return getValueAt(0, c).getClass();
    }

    /**
     * Return the row number of the member in the table.
     * 
     * @param member
     *            the member
     * @return the row number of the member
     */
    public int getRowIndex(DesktopPoolInfoForPolicySet member) {
        return _data.indexOf(member);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

    	DesktopPoolInfoForPolicySet desktopPool = null;
        // A row past the end yields "" instead of throwing.
        if (rowIndex < _data.size()) {
        	desktopPool = _data.get(rowIndex);
        }

        if (desktopPool == null) {
            return "";
        }

        switch (columnIndex) {

        case 0:
            // Blank means null or only whitespace. In that case the id is shown, so the name cell
            // is not left empty.
            if (desktopPool.getDisplayName() == null
    				|| "".equals(desktopPool.getDisplayName().trim())) {
    			return desktopPool.getId();
			}else{
				return desktopPool.getDisplayName();								
			}

        case 1:
        	// A null mode shows empty. USER_BINDING and DEVICE_BINDING show the personal label.
        	// Every other mode falls to the shared label, including any mode added later.
        	if(desktopPool.getMode()==null){
        		return "";
        	}else if(desktopPool.getMode() == DesktopPoolMode.USER_BINDING
					|| desktopPool.getMode() == DesktopPoolMode.DEVICE_BINDING){
        		return _RESOURCES.getString("PERSONAL");       		
        	}else{
        		return _RESOURCES.getString("SHARE");
        	}

        case 2:
            return desktopPool.getDesktopNum();
        
        case 3:
            return desktopPool.getUsePolicySetDesktopNum();
            
        default:
            return "";
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
     */
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

        super.setValueAt(aValue, rowIndex, columnIndex);

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        return false;
    }

    /**
     * Returns the selected desktop pools.
     * 
     * @return the selected desktop pools
     */
    public List<DesktopPoolInfoForPolicySet> getSelectedDesktopPools() {

    	ArrayList<DesktopPoolInfoForPolicySet> desktopPoolList = new ArrayList<DesktopPoolInfoForPolicySet>();

        // HashMap key order, so the result is not sorted by row.
        for (Integer row : _rowsSelected.keySet()) {
        	DesktopPoolInfoForPolicySet dekstopPool = getDesktopPoolByRowIndex(row);
        	desktopPoolList.add(dekstopPool);
        }
        return desktopPoolList;
    }

    /**
     * Returns the desktop pool member by the row.
     * 
     * @param index
     *            the row
     * @return the desktop pool member
     */
    public DesktopPoolInfoForPolicySet getDesktopPoolByRowIndex(int index) {
        return _data.get(index);
    }
    

    /**
     * Removes all the rows was selected.
     */
    public void removeSelectedRows() {

        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();

    }
    

	public void addDesktopPools(List<DesktopPoolInfoForPolicySet> desktopPools) {
		if (desktopPools != null) {
			// Removes pools already shown (by equals) from the caller's list, which must be
			// mutable, then appends the rest.
			desktopPools.removeAll(_data);
			_data.addAll(desktopPools);
			fireTableDataChanged();
		}
	}
	

	public List<DesktopPoolInfoForPolicySet> getAllDesktopPools() {
		// Live backing list; changes through it fire no table events.
		return _data;
	}

	/**
     * Returns the desktop pool members by the row index.
     * 
     * @param indices
     *            the row indices
     * 
     * @return the desktop pool members
     */
    public Collection<DesktopPoolInfoForPolicySet> getDesktopPoolsByIndex(int[] indices) {
        Collection<DesktopPoolInfoForPolicySet> DesktopPools = new ArrayList<DesktopPoolInfoForPolicySet>();

        for (int i = 0; i < indices.length; i++) {
        	// An index outside 0..size-1 throws IndexOutOfBoundsException.
        	DesktopPoolInfoForPolicySet DesktopPool = _data.get(indices[i]);
        	DesktopPools.add(DesktopPool);
        }

        return DesktopPools;
    }
    
    /**
     * Delete the desktop pool by the selected row.
     * 
     * @param rowIndex
     *       the selected row
     */
    
    public void deleteDesktopPoolBySelectRow(int rowIndex) {
    	// Later rows shift up by one.
    	_data.remove(rowIndex);
        fireTableDataChanged();
    }

    /** The table data */
    private List<DesktopPoolInfoForPolicySet> _data = new ArrayList<DesktopPoolInfoForPolicySet>();

    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

    /** Resources for I18N */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.DesktopPoolResources");

    
	/**
	 * Order must match cases 0 to 3 in getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("DESKTOP_POOL_NAME"),
    												_RESOURCES.getString("DESKTOP_POOL_MODE"),
    												_RESOURCES.getString("DESKTOP_NUM"), 
    												_RESOURCES.getString("USE_POLICYSET_DESKTOP_NUM")};
   

}
