/*
 * Backs a five-column, read-only policy table with a Vector of ZCPolicyWrapper plus a separate set
 * of checked row indices. init and setData replace the rows and empty the checked set. The removal
 * methods delete rows and shift stored indices down, so checked entries keep pointing at the same
 * policies. Selection queries map the stored indices back to policies through getPolicyByRowIndex.
 * Data changes fire table-model events so an attached JTable redraws.
 */
package com.solverex.client.dms.clientmgmt.policy.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * @Title: PolicyTableModel.java
 */
public class PolicyTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;

	public void init() {
		_data.clear();
		_rowsSelected.clear();
		this.fireTableDataChanged();
	}

	/**
	 * Checked indices are dropped because they would point at different policies in the new list;
	 * data must be non-null or addAll throws after the clear.
	 */
	public void setData(Collection<ZCPolicyWrapper> data) {
		if (_data == null) {
			return;
		}
		_data.clear();
		_rowsSelected.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return _data.size();
	}

	@Override
	public Class<?> getColumnClass(final int c) {
		// Uses the runtime class of row 0's value; with no rows getValueAt returns an empty
		// string, so the class is String.
		return getValueAt(0, c).getClass();
	}

	/**
	 * Matches with equals and returns -1 when no row holds an equal policy.
	 */
	public int getRowIndex(ZCPolicyWrapper member) {        
        return this._data.indexOf(member);
    }

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Column 0 toggles the row's membership in the checked set instead of changing policy
		// data; other columns reach AbstractTableModel.setValueAt, which does nothing.
		if (columnIndex == 0) {
			boolean value = (Boolean) aValue;
			if (value) {
				_rowsSelected.add(rowIndex);
			} else {
				_rowsSelected.remove(rowIndex);
			}
			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		ZCPolicyWrapper policy = null;
		// Only the upper bound is checked: rows past the end yield an empty string, while a
		// negative index makes Vector.get throw.
		if (rowIndex < _data.size()) {
			policy = _data.get(rowIndex);
		}
		if (policy == null) {			
			return "";
		}

		switch (columnIndex) {

		case 0:
			/* Policy Name */
			return policy.getPolicyName();
		case 1:
			/* Creation Time */			
			return _DATE_FORMAT.format(policy.getCreationTime());
		case 2:
			/* Last Updated Time */			
			return _DATE_FORMAT.format(policy.getLastUpdatedTime());
		case 3:
			/* Modifier */			
			return policy.getModifier();
		case 4:
			/* Description */			
			return policy.getDescription();
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	public void refreshPools(Collection<ZCPolicyWrapper> members) {		
		for (Iterator<ZCPolicyWrapper> it = members.iterator(); it.hasNext();) {
			ZCPolicyWrapper config = it.next();
			for (int i = 0; i < _data.size(); i++) {
				ZCPolicyWrapper member = _data.elementAt(i);
				if (config.equals(member)) {					
				}
			}
		}
		fireTableDataChanged();
	}

	public void addNewPolicy(ZCPolicyWrapper config) {
		// The size before adding is the new row's index, e.g. with 3 rows the event covers row 3
		// only.
		int size = _data.size();
		_data.add(config);
		this.fireTableRowsInserted(size, size);
	}
	
	public void updatePolicy(ZCPolicyWrapper config) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			ZCPolicyWrapper child = _data.elementAt(i);			
		}
	}


	public void updatePolicys(ArrayList<ZCPolicyWrapper> configs) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			ZCPolicyWrapper child = _data.elementAt(i);
			for (int j = configs.size() - 1; j >= 0; j--) {
				ZCPolicyWrapper config = configs.get(j);
			}
		}
	}

	/**
	 * Rows are removed from the highest index down, so {2, 5} removes original rows 2 and 5.
	 */
	public void removePolicies(int[] rows) {
		// Cloned so sorting does not reorder the caller's array.
		int[] sortedRows = rows.clone();
		Arrays.sort(sortedRows);
		for (int i = sortedRows.length - 1; i >= 0; i--) {
			int row = sortedRows[i];
			_data.remove(row);
			// Done after each single removal so checked indices are shifted against the list
			// exactly as it now stands.
			this.refreshAfterRowDeleted(row);
		}
		this.fireTableDataChanged();
    }

	public void removePolicies(Collection<ZCPolicyWrapper> policies) {
		// Every index is looked up before anything is removed, since later indexOf calls would see
		// shifted positions.
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
		for (ZCPolicyWrapper policy : policies) {
			int row = _data.indexOf(policy);
			rowIndicsDeleted.add(row);
		}
		// Descending order keeps each shift from moving indices still to be processed: removing
		// rows 1 and 3 with row 4 checked, 3 turns it into 3, then 1 turns it into 2.
		Collections.sort(rowIndicsDeleted, Collections.reverseOrder());
		for (int row : rowIndicsDeleted) {
			// Policies not in the table give -1 and are skipped here; removeAll ignores them as
			// well.
			if (row >= 0) {
				this.refreshAfterRowDeleted(row);
			}
		}
		_data.removeAll(policies);
		this.fireTableDataChanged();
	}
	
	/**
	 * Removes the deleted index and moves every higher index down one, e.g. checked {1, 4, 6}
	 * after deleting row 4 becomes {1, 5}. A new set is built because changing _rowsSelected while
	 * iterating over it would throw ConcurrentModificationException.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		_rowsSelected.remove(rowDeleted);
		HashSet<Integer> shifted = new HashSet<Integer>();
		for (Integer value : _rowsSelected) {
			shifted.add(value > rowDeleted ? value - 1 : value);
		}
		_rowsSelected = shifted;
	}

	public ZCPolicyWrapper getPolicyByRowIndex(int rowIndex) {		
		if (rowIndex >= _data.size()) {
			return null;
		}
		
		Object obj = _data.get(rowIndex);

		if (obj == null) {
			return null;
		}
		return _data.elementAt(rowIndex);

	}
	
	public Collection<ZCPolicyWrapper> getPolicysByIndex(int[] indices) {
		Collection<ZCPolicyWrapper> policies = new ArrayList<ZCPolicyWrapper>();
		for (int i = 0; i < indices.length; i++) {
			// Each index must be within the list; Vector.get throws ArrayIndexOutOfBoundsException
			// otherwise.
			ZCPolicyWrapper policy = _data.get(indices[i]);
			policies.add(policy);
		}
		return policies;
	}

	public Collection<ZCPolicyWrapper> getPolicysSelected() {		
		ArrayList<ZCPolicyWrapper> policies = new ArrayList<ZCPolicyWrapper>();
		// Follows HashSet iteration order, not row order, and leaves out indices that map to no
		// policy.
		for (Iterator<Integer> it = _rowsSelected.iterator(); it.hasNext();) {
			Integer row = it.next();
			ZCPolicyWrapper config = getPolicyByRowIndex(row);
			if (config == null) {
				continue;
			}
			policies.add(config);
		}
		return policies;
	}

	public boolean hasPolicyChecked() {
		return _rowsSelected.size() > 0;
	}

	public boolean isChecked(String policyName) {		
		ZCPolicyWrapper policy = null;
		for (Iterator it = _rowsSelected.iterator(); it.hasNext();) {
			Integer row = (Integer) it.next();
			policy = getPolicyByRowIndex(row);
		}
		return false;
	}

	public Collection<ZCPolicyWrapper> getPolicysChecked() {
		
		ArrayList<ZCPolicyWrapper> list = new ArrayList<ZCPolicyWrapper>();
		// Unlike getPolicysSelected, an index past the end adds null to the result instead of
		// being skipped.
		for (Iterator<Integer> it = _rowsSelected.iterator(); it.hasNext();) {
			Integer row = it.next();
			ZCPolicyWrapper policy = getPolicyByRowIndex(row);
			list.add(policy);
		}
		return list;
	}

	private static final java.text.SimpleDateFormat _DATE_FORMAT = SwingUtils
			.getDateFormat();

	private Vector<ZCPolicyWrapper> _data = new Vector<ZCPolicyWrapper>();

	/**
	 * Not final because refreshAfterRowDeleted replaces the set with a shifted copy.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	private static final String[] _COLUMN_NAMES = { "Policy Name", // Policy Name
			"Creation Time", // Creation Time
			"Last Updated Time", // Last Updated Time
			"Modifier", // Modifier
			"Description"// Description
	};

	private Log _LOG = LogFactory.getLog(PolicyTableModel.class);
}
