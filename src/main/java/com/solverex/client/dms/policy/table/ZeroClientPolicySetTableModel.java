/*
 * Swing table model of policy sets, one PolicySet per row, across seven localized columns: name,
 * version, zero-client group count, zero-client count, number of policies, creation time and last
 * update time. Besides bulk replacement and appends, it updates single rows by id. updatePolicySet
 * copies fields into the matching row or appends a new one, and deletePolicySet drops the first
 * row with that id. Single-row changes fire narrow row events, while bulk changes fire a full
 * data-changed event. No cell is editable.
 */
package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZeroClientPolicySetTableModel extends AbstractTableModel {

	private List<PolicySet> _data = new ArrayList<PolicySet>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.PolicySetManagePanelResources");

	public void setPolicySets(Collection<PolicySet> data) {
		if (data == null)
			return;
		_data.clear();
		_data.addAll(data);
		this.fireTableDataChanged();
	}

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return _data.size();
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	public Class<?> getColumnClass(int c) {
		// With no rows, every column reports String. Otherwise, each column reports the class of
		// row 0's value.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(PolicySet member) {
		return _data.indexOf(member);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		PolicySet policySet = null;
		if (rowIndex < _data.size())
			policySet = _data.get(rowIndex);
		if (policySet == null)
			return "";
		switch (columnIndex) {
		case 0:
			if (policySet.getName() == null)
				return "";
			return policySet.getName();
		case 1:

			return policySet.getVersion();
		case 2:

			return policySet.getZeroClientGroupNum();
		case 3:

			return policySet.getZeroClientNum();
		case 4:

			// Computed from the size of the policies list each time, not from a stored count.
			return policySet.getPolicies().size();

		case 5:
			// Times keep whatever type PolicySet stores; only null becomes an empty string.
			if (policySet.getCreateTime() == null)
				return "";
			return policySet.getCreateTime();
		case 6:
			if (policySet.getLastUpdateTime() == null)
				return "";
			return policySet.getLastUpdateTime();

		default:
			return "";
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List<PolicySet> getSelectedPolicySets() {
		ArrayList<PolicySet> list = new ArrayList<PolicySet>();

		for (Iterator<Integer> it = _rowsSelected.keySet().iterator(); it.hasNext();) {
			Integer row = it.next();
			PolicySet policySet = getPolicySetByRowIndex(row.intValue());
			list.add(policySet);
		}

		return list;
	}

	public PolicySet getPolicySetByRowIndex(int index) {
		return _data.get(index);
	}

	public void removeSelectedRows() {
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void addPolicySets(List<PolicySet> zeroClients) {
		if (zeroClients != null) {
			// Removes sets already present from the caller's list, so the argument is changed and
			// duplicates are skipped.
			zeroClients.removeAll(_data);
			_data.addAll(zeroClients);
			fireTableDataChanged();
		}
	}

	public List<PolicySet> getAllPolicySets() {
		return _data;
	}

	public Collection<PolicySet> getPolicySetsByIndex(int[] indexs) {
		Collection<PolicySet> policySetArray = new ArrayList<PolicySet>();
		for (int i = 0; i < indexs.length; i++) {
			PolicySet policySet = _data.get(indexs[i]);
			policySetArray.add(policySet);
		}
		return policySetArray;
	}

	public void deletePolicySetBySelectRow(int rowIndex) {
		_data.remove(rowIndex);
		fireTableDataChanged();
	}

	public void updatePolicySet(PolicySet newPolicySet) {
		// The incoming set needs a non-null id, since equals is called on it.
		String newPolicySetId = newPolicySet.getId();
		PolicySet child;
		// Scans from the last row backward, so when several rows share the id, the one latest in
		// list order is updated.
		for (int i = _data.size() - 1; i >= 0; i--) {
			child = _data.get(i);
			if (newPolicySetId.equals(child.getId())) {
				// Fields are copied into the existing object rather than replacing it, so
				// references obtained earlier, for example from getAllPolicySets, see the new
				// values.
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
				// The policies list is emptied and refilled in place through its getter, which
				// keeps the count shown in column 4 current.
				child.getPolicies().clear();
				child.getPolicies().addAll(newPolicySet.getPolicies());
				// Only the changed row repaints; for example, a match at row 2 fires
				// rowsUpdated(2, 2).
				fireTableRowsUpdated(i, i);
				return;
			}
		}
		// No row has this id, so the set is appended as a new row.
		addPolicySet(newPolicySet);
	}

	public void addPolicySet(PolicySet newPolicySet) {
		// The size before adding is the new row's index; with 4 rows, the set lands at index 4 and
		// rowsInserted(4, 4) is fired.
		int size = _data.size();
		_data.add(newPolicySet);
		fireTableRowsInserted(size, size);
	}

	public void deletePolicySet(String newPolicySetId) {
		for (PolicySet oldPolicySet : _data) {
			if (newPolicySetId.equals(oldPolicySet.getId())) {
				// The break right after removing is needed, because continuing the for-each after
				// a structural change would throw ConcurrentModificationException.
				_data.remove(oldPolicySet);
				break;
			}
		}
		// Fires even when no id matched.
		this.fireTableDataChanged();
	}

	/**
	 * The order here fixes the column numbers switched on in getValueAt.
	 */
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("POLICY_SET_COLUMN_NAME"), _RESOURCES.getString("VERSION_COLUMN_NAME"), _RESOURCES.getString("ZEROCLIENT_GROUP_NUMBER_COLUMN_NAME"), _RESOURCES.getString("ZEROCLIENT_NUMBER_COLUMN_NAME"),
			_RESOURCES.getString("POLICY_NUMBER_COLUMN_NAME"), _RESOURCES.getString("CREATE_TIME_COLUMN_NAME"), _RESOURCES.getString("LAST_UPDATE_TIME_COLUMN_NAME") };

}
