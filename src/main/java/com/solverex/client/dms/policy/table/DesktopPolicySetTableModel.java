/*
 * Swing table model that keeps a list of PolicySet rows and shows each as seven read-only columns,
 * with labels from a resource bundle. setPolicySets replaces the rows and addPolicySets appends
 * them, each with a full table refresh. updatePolicySet, addPolicySet and deletePolicySet keep the
 * rows in step by policy-set id. Row-index lookups and the selection map let callers turn table
 * positions back into PolicySet objects.
 */
package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents all the DesktopPolicySet(s) to displayed in table.
 */
public class DesktopPolicySetTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -4155206120039772443L;

	/**
	 * A null collection is ignored and the current rows stay. Otherwise the elements are copied
	 * into the internal list, so later changes to the caller's collection do not reach the table.
	 */
	public void setPolicySets(Collection<PolicySet> DesktopPolicySets) {
		if (DesktopPolicySets == null) {
			return;
		}

		_data.clear();

		_data.addAll(DesktopPolicySets);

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
        // The class comes from row 0. On an empty table getValueAt returns "", so every column
        // then reports String.
        return getValueAt(0, c).getClass();
    }

    /**
     * Return the row number of the member in the table.
     * 
     * @param member
     *            the member
     * @return the row number of the member
     */
    public int getRowIndex(PolicySet member) {
        return _data.indexOf(member);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

    	PolicySet policySet = null;
        // A row index at or past the end gives an empty cell instead of an exception; a negative
        // index still throws from ArrayList.get.
        if (rowIndex < _data.size()) {
        	policySet = _data.get(rowIndex);
        }

        if (policySet == null) {
            return "";
        }

        switch (columnIndex) {

        case 0:
            if (policySet.getName() == null) {
                return "";
            }
            return policySet.getName();

        case 1:
            return policySet.getVersion();

        case 2:
            return policySet.getDesktopPoolNum();
        
        case 3:
            return policySet.getDesktopNum();
            
        case 4:
            // Shows how many policies the set holds, not the policy list itself.
            return policySet.getPolicies().size();
            
        case 5:
            if (policySet.getCreateTime() == null) {
                return "";
            }
            return policySet.getCreateTime();
            
        case 6:
            if (policySet.getLastUpdateTime() == null) {
                return "";
            }
            return policySet.getLastUpdateTime();
            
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

        // No cell is editable, so the table never calls setValueAt while editing.
        return false;
    }

    /**
     * Returns the selected DesktopPolicySet.
     * 
     * @return the selected DesktopPolicySet
     */
    public List<PolicySet> getSelectedPolicySets() {

    	ArrayList<PolicySet> list = new ArrayList<PolicySet>();

        // Keys are visited in HashMap order, so the result need not follow row order.
        for (Integer row : _rowsSelected.keySet()) {
        	PolicySet policySet = getPolicySetByRowIndex(row);
        	list.add(policySet);
        }
        return list;
    }

    /**
     * Returns the DesktopPolicySet member by the row.
     * 
     * @param index
     *            the row
     * @return the DesktopPolicySet member
     */
    public PolicySet getPolicySetByRowIndex(int index) {
        return _data.get(index);
    }
    

    /**
     * Removes all the rows was selected.
     */
    public void removeSelectedRows() {

        // The selected row keys are copied into an array before removal, and the selection is
        // cleared afterwards so no stale indices point at shifted rows.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();

    }
    

	public void addPolicySets(List<PolicySet> policySets) {
		if (policySets != null) {
			// Entries equal to rows already held are removed from the caller's list itself before
			// appending, so duplicates are not added twice. This changes the argument list.
			policySets.removeAll(_data);
			_data.addAll(policySets);
			fireTableDataChanged();
		}
	}
	

	public List<PolicySet> getAllPolicySets() {
		// Returns the live internal list; changes made through it fire no table events.
		return _data;
	}

	/**
     * Returns the DesktopPolicySets member by the row index.
     * 
     * @param indices
     *            the row indices
     * 
     * @return the DesktopPolicySets member
     */
    public Collection<PolicySet> getPolicySetsByIndex(int[] indices) {
        Collection<PolicySet> DesktopPolicySets = new ArrayList<PolicySet>();

        // Each index must lie in 0..size-1, or ArrayList.get throws IndexOutOfBoundsException.
        for (int i = 0; i < indices.length; i++) {
        	PolicySet DesktopPolicySet = _data.get(indices[i]);
        	DesktopPolicySets.add(DesktopPolicySet);
        }

        return DesktopPolicySets;
    }
    
    /**
     * Delete the DesktopPolicySet by the selected row.
     * 
     * @param rowIndex
     *       the selected row
     */
    
    public void deletePolicySetBySelectRow(int rowIndex) {
    	_data.remove(rowIndex);
        fireTableDataChanged();
    }


	public void updatePolicySet(PolicySet newPolicySet) {
		String newPolicySetId = newPolicySet.getId();
		// Scans from the last row down, so the highest-indexed row with the same id is the one
		// updated. For rows with ids A, B, A and a new set with id A, row 2 changes and only that
		// row is repainted. Fields are copied onto the existing object, so other holders of that
		// reference see the new values. If no id matches, the set is appended. A null new id
		// throws NullPointerException at equals.
		for (int i = _data.size() - 1; i >= 0; i--) {
			PolicySet child = _data.get(i);
			String oldPolicySetId = child.getId();
			if (newPolicySetId.equals(oldPolicySetId)) {
				child.setId(newPolicySet.getId());
				child.setType(newPolicySet.getType());
				child.setVersion(newPolicySet.getVersion());
				child.setName(newPolicySet.getName());
				child.setDesktopPoolNum(newPolicySet.getDesktopPoolNum());
				child.setDesktopNum(newPolicySet.getDesktopNum());
				child.setZeroClientGroupNum(newPolicySet.getZeroClientGroupNum());
				child.setZeroClientNum(newPolicySet.getZeroClientNum());
				child.setHostNum(newPolicySet.getHostNum());
				child.setCreateTime(newPolicySet.getCreateTime());
				child.setLastUpdateTime(newPolicySet.getLastUpdateTime());
				// The policy list is refilled in place, so column 4 counts the new policies.
				child.getPolicies().clear();
				child.getPolicies().addAll(newPolicySet.getPolicies());
				fireTableRowsUpdated(i, i);
				return;
			}
		}
		addPolicySet(newPolicySet);
	}
	
	public void addPolicySet(PolicySet newPolicySet) {
		// The size taken before add is the new row's index: with 3 rows the inserted row is 3.
		int rowCount = _data.size();
		_data.add(newPolicySet);
		fireTableRowsInserted(rowCount, rowCount);
	}
	
	public void deletePolicySet(String newPolicySetId) {
		// Only the first row with the id is removed. The break is needed because removing inside a
		// for-each and then continuing would throw ConcurrentModificationException. A full refresh
		// fires even when nothing matched.
		for (PolicySet oldPolicySet : _data) {
			String oldPolicySetId = oldPolicySet.getId();
			if (newPolicySetId.equals(oldPolicySetId)) {
				_data.remove(oldPolicySet);
				break;
			}
		}
		fireTableDataChanged();
	}

    /** The table data */
    private List<PolicySet> _data = new ArrayList<PolicySet>();

    /**
     * Keys are row indices, read by getSelectedPolicySets and removeSelectedRows; the values are
     * not read in this class.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

    /** Resources for I18N */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.PolicySetManagePanelResources");

    
	/**
	 * The order must match the cases 0–6 in getValueAt, and getColumnCount takes its value from
	 * this array's length.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("POLICY_SET_COLUMN_NAME"),
    												_RESOURCES.getString("VERSION_COLUMN_NAME"),
    												_RESOURCES.getString("DESKTOP_POOL_NUMBER_COLUMN_NAME"), 
    												_RESOURCES.getString("DESKTOP_NUMBER_COLUMN_NAME"),
    												_RESOURCES.getString("POLICY_NUMBER_COLUMN_NAME"),
    												_RESOURCES.getString("CREATE_TIME_COLUMN_NAME"),
    												_RESOURCES.getString("LAST_UPDATE_TIME_COLUMN_NAME")};
   

}
