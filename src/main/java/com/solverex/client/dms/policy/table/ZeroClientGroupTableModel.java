/*
 * Read-only Swing table model listing ZeroClientGroupInfoForPolicySet rows under four localized
 * columns: group name, group type, and the values of getClientNum and getUsePolicySetClientNum.
 * The row list is replaced by setZeroClientGroups or extended by addZeroClientGroups, and each
 * list change fires a full data-changed event. No cell is editable, and setValueAt defers to
 * AbstractTableModel, so the model changes only through its list methods. Index-based getters read
 * the current list directly.
 */
package com.solverex.client.dms.policy.table;

import com.solverex.common.dms.broker.jaxws.ZeroClientGroupInfoForPolicySet;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZeroClientGroupTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 4338142042848792992L;

	private List<ZeroClientGroupInfoForPolicySet> _data = new ArrayList<ZeroClientGroupInfoForPolicySet>();
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	/**
	 * Declared before _COLUMN_NAMES so the bundle is set when the header array is built during
	 * static initialization.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.policy.resources.ZeroClientResources");

	public void setZeroClientGroups(Collection<ZeroClientGroupInfoForPolicySet> data) {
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
		// With no rows, every column reports String. Otherwise, columns 2 and 3 report the class
		// of whatever value the group's getter returns.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(ZeroClientGroupInfoForPolicySet member) {
		return _data.indexOf(member);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		ZeroClientGroupInfoForPolicySet group = null;
		if (rowIndex < _data.size())
			group = _data.get(rowIndex);
		if (group == null)
			return "";
		switch (columnIndex) {
		case 0:
			// A blank name such as "   " shows as empty, but a non-blank name is shown untrimmed.
			if (group.getClientGroupName() == null || "".equals(group.getClientGroupName().trim()))
				return "";
			return group.getClientGroupName();

		case 1:

			if (group.getGroupType() == null)
				return "";
			return group.getGroupType();
		case 2:
			// Unlike the text columns, the two count columns have no null check and return the
			// getter's value as is.
			return group.getClientNum();
		case 3:
			return group.getUsePolicySetClientNum();
		default:
			return "";
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// AbstractTableModel's setValueAt is empty, so any value passed here is ignored.
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List<ZeroClientGroupInfoForPolicySet> getSelectedZeroClientGroup() {
		ArrayList<ZeroClientGroupInfoForPolicySet> zeroClientList = new ArrayList<ZeroClientGroupInfoForPolicySet>();
		for (Iterator<Integer> it = _rowsSelected.keySet().iterator(); it.hasNext();) {
			Integer row = it.next();
			ZeroClientGroupInfoForPolicySet clientGroupPool = getClientGroupByRowIndex(row.intValue());
			zeroClientList.add(clientGroupPool);
		}
		return zeroClientList;
	}

	public ZeroClientGroupInfoForPolicySet getClientGroupByRowIndex(int index) {
		return _data.get(index);
	}

	public void removeSelectedRows() {
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void addZeroClientGroups(List<ZeroClientGroupInfoForPolicySet> zeroClients) {
		if (zeroClients != null) {
			// Strips entries equal to existing rows out of the caller's list before appending,
			// which changes the argument.
			zeroClients.removeAll(_data);
			_data.addAll(zeroClients);
			fireTableDataChanged();
		}
	}

	public List<ZeroClientGroupInfoForPolicySet> getAllClientGroupPools() {
		// Hands out the live list rather than a copy.
		return _data;
	}

	public Collection<ZeroClientGroupInfoForPolicySet> getZeroClientGroupByIndex(int[] indexs) {
		Collection<ZeroClientGroupInfoForPolicySet> zeroClientGroupArray = new ArrayList<ZeroClientGroupInfoForPolicySet>();
		for (int i = 0; i < indexs.length; i++) {
			// An out-of-range index throws, and no partial result is returned.
			ZeroClientGroupInfoForPolicySet zeroClientGroup = _data.get(indexs[i]);
			zeroClientGroupArray.add(zeroClientGroup);
		}
		return zeroClientGroupArray;
	}

	public void deleteZeroClientGroupBySelectRow(int rowIndex) {
		_data.remove(rowIndex);
		fireTableDataChanged();
	}

	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("CLIENT_GROUP_NAME"), _RESOURCES.getString("CLIENT_GROUP_TYPE"), _RESOURCES.getString("CLIENT_NUM"), _RESOURCES.getString("USE_POLICYSET_CLIENT_NUM") };

}
