package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents all the Desktop(s) to displayed in table.
 */
public class DesktopTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -4155206120039772443L;

	/**
	 * A null argument keeps the current rows; an empty collection clears them.
	 */
	public void setDesktops(Collection<Desktop> Desktops) {
		if (Desktops == null) {
			return;
		}

		_data.clear();

		_data.addAll(Desktops);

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
        // Probes row 0, so an empty table reports String for every column.
        return getValueAt(0, c).getClass();
    }

    /**
     * Return the row number of the member in the table.
     * 
     * @param member
     *            the member
     * @return the row number of the member
     */
    public int getRowIndex(Desktop member) {
        return _data.indexOf(member);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

    	Desktop desktop = null;
        // A row past the end yields "" instead of throwing.
        if (rowIndex < _data.size()) {
        	desktop = _data.get(rowIndex);
        }

        if (desktop == null) {
            return "";
        }

        switch (columnIndex) {

        case 0:
            // getVirtualMachine() must be non-null for every column except 4.
            if (desktop.getVirtualMachine().getDisplayName() == null) {
                return "";
            }
            return desktop.getVirtualMachine().getDisplayName();

        case 1:
            return desktop.getVirtualMachine().getVcpus();
        
        case 2:
            // Divided by 1024 before display, e.g. a stored 4096 shows as 4. For an integer type
            // the remainder is dropped, so 1536 shows as 1.
            return  desktop.getVirtualMachine().getMemory()/1024;
            
        case 3:
            if (desktop.getVirtualMachine().getGuestType() == null) {
                return "";
            }
            return desktop.getVirtualMachine().getGuestType();
            
        case 4:
            if (desktop.getDesktopPoolName() == null) {
                return "";
            }
            return desktop.getDesktopPoolName();
        
        case 5:
        	// A desktop with no policy set shows an empty cell.
        	if(desktop.getVirtualMachine().getPolicySetId() == null){
        		return "";
        	}else{
        		return desktop.getVirtualMachine().getPolicySetId();
        	}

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
     * Returns the selected Desktop.
     * 
     * @return the selected Desktop
     */
    public List<Desktop> getSelectedDesktops() {

    	ArrayList<Desktop> desktopList = new ArrayList<Desktop>();

        // HashMap key order, so the result is not sorted by row.
        for (Integer row : _rowsSelected.keySet()) {
        	Desktop dekstop = getDesktopByRowIndex(row);
        	desktopList.add(dekstop);
        }
        return desktopList;
    }

    /**
     * Returns the Desktop member by the row.
     * 
     * @param index
     *            the row
     * @return the Desktop member
     */
    public Desktop getDesktopByRowIndex(int index) {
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
    

	public void addDesktops(List<Desktop> desktops) {
		if (desktops != null) {
			// Removes desktops already shown (by equals) from the caller's list, which must be
			// mutable, then appends the rest.
			desktops.removeAll(_data);
			_data.addAll(desktops);
			fireTableDataChanged();
		}
	}
	

	public List<Desktop> getAllDesktops() {
		// Live backing list; changes through it fire no table events.
		return _data;
	}

	/**
     * Returns the Desktops member by the row index.
     * 
     * @param indices
     *            the row indices
     * 
     * @return the Desktops member
     */
    public Collection<Desktop> getDesktopsByIndex(int[] indices) {
        Collection<Desktop> Desktops = new ArrayList<Desktop>();

        for (int i = 0; i < indices.length; i++) {
        	// An index outside 0..size-1 throws IndexOutOfBoundsException.
        	Desktop desktop = _data.get(indices[i]);
        	Desktops.add(desktop);
        }

        return Desktops;
    }
    
    /**
     * Delete the Desktop by the selected row.
     * 
     * @param rowIndex
     *       the selected row
     */
    
    public void deleteDesktopBySelectRow(int rowIndex) {
    	// Later rows shift up by one.
    	_data.remove(rowIndex);
        fireTableDataChanged();
    }

    /**
     * Clears every row with one event, whatever is selected.
     */
    public void deleteAllDesktops() {
        _data.clear();
        fireTableDataChanged();
    }

    /** The table data */
    private List<Desktop> _data = new ArrayList<Desktop>();

    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

    /** Resources for I18N */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.DesktopResources");

    
	/**
	 * Order must match cases 0 to 5 in getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("DESKTOP_NAME"),
    												_RESOURCES.getString("VIRTUAL_CPU_NUM"),
    												_RESOURCES.getString("VIRTUAL_MEMORY"), 
    												_RESOURCES.getString("SYSTEM_TYPE"),
    												_RESOURCES.getString("BELONGED_DESKTOP_POOL"),
    												_RESOURCES.getString("USED_POLICY_SET")};
   

}
