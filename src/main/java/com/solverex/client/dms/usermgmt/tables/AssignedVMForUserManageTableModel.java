/*
 * Swing table model that lists virtual machines in a Vector, with two read-only columns: name and
 * status. setData replaces the rows and init clears them, while addNewPool, updatePool,
 * updatePools and removePools change them in place, each firing the matching table event. A set of
 * checked row indices is kept alongside the rows. Removals update that set through
 * refreshAfterRowDeleted, and getPoolsSelected, getPoolsChecked and isChecked map it back to
 * machines.
 */
package com.solverex.client.dms.usermgmt.tables;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AssignedVMForUserManageTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 7382050224757343032L;

	public void init() {
		_data.clear();
		fireTableDataChanged();
	}

	public void setData(Collection<VirtualMachine> data) {
		if (data == null) {
			return;
		}
		_data.clear();
		_data.addAll(data);
		fireTableDataChanged();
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
	public Class<?> getColumnClass(int c) {
		// Reports the class of row 0's value; an empty table gives String for each column because
		// getValueAt then returns an empty string.
		return getValueAt(0, c).getClass();
	}

	public int getRowIndex(VirtualMachine member) {
		return _data.indexOf(member);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		super.setValueAt(aValue, rowIndex, columnIndex);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Out-of-range or null rows show empty strings rather than throwing.
		VirtualMachine vm = null;
		if (rowIndex < _data.size()) {
			vm = _data.get(rowIndex);
		}

		if (vm == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			// Falls back to the id when the display name is null or empty.
			return vm.getDisplayName() == null || vm.getDisplayName().equals("") ? vm.getId() : vm.getDisplayName();
		case 1:
			// The status is shown as its value() string.
			return vm.getStatus() == null ? "" : vm.getStatus().value();
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void addNewPool(VirtualMachine config) {
		if (_LOG.isDebugEnabled()) {
			_LOG.debug("Add desktop pool " + (config == null ? null : config.getId()));
		}

		// The new row's index equals the old size, so the insert event names just that one row.
		int size = _data.size();
		_data.add(config);
		fireTableRowsInserted(size, size);
	}

	/**
	 * Searches from the end, copies only the display name and status onto the last row whose id
	 * matches, then stops; row ids must be non-null.
	 */
	public void updatePool(VirtualMachine config) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			VirtualMachine child = _data.elementAt(i);
			if (child.getId().equals(config.getId())) {
				child.setDisplayName(config.getDisplayName());
				child.setStatus(config.getStatus());
				fireTableRowsUpdated(i, i);
				return;
			}
		}
	}

	/**
	 * Checks each row against the configs from the list's end, so the last config with a given id
	 * is the one applied; rows with no matching config are untouched.
	 */
	public void updatePools(ArrayList<VirtualMachine> configs) {
		for (int i = _data.size() - 1; i >= 0; i--) {
			VirtualMachine child = _data.elementAt(i);
			for (int j = configs.size() - 1; j >= 0; j--) {
				VirtualMachine config = configs.get(j);
				if (child.getId().equals(config.getId())) {
					child.setDisplayName(config.getDisplayName());
					child.setStatus(config.getStatus());
					fireTableRowsUpdated(i, i);
					break;
				}
			}

		}
	}

	/**
	 * Removes from the last array entry back to the first without sorting, and each index means a
	 * position after the earlier removals. Ascending input such as {1, 3} therefore removes row 3
	 * and then the original row 1.
	 */
	public void removePools(int[] rows) {
		for (int k = rows.length - 1; k >= 0; k--) {
			int row = rows[k];
			_data.remove(row);
			refreshAfterRowDeleted(row);
		}
		fireTableDataChanged();
	}

	public void removePools(Collection<VirtualMachine> vms) {
		// Positions are captured before removeAll, so the checked set is adjusted against the old
		// indices; an absent machine contributes -1.
		ArrayList<Integer> rowIndicsDeleted = new ArrayList<>();

		for (VirtualMachine pool : vms) {
			int row = _data.indexOf(pool);
			rowIndicsDeleted.add(row);
		}

		for (int row : rowIndicsDeleted) {
			refreshAfterRowDeleted(row);
		}
		_data.removeAll(vms);

		fireTableDataChanged();
	}

	/**
	 * Removes a deleted index from the checked set when it is present and leaves the set as is
	 * otherwise.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.contains(rowDeleted)) {
			_rowsSelected.remove(rowDeleted);

			for (int row : _rowsSelected) {
				if (row > rowDeleted) {
					row--;
				}
			}
		}
	}

	/**
	 * Returns null past the end instead of throwing, though elementAt still throws for a negative
	 * index.
	 */
	public VirtualMachine getVMByRowIndex(int rowIndex) {
		if (rowIndex >= _data.size()) {
			return null;
		}
		Object obj = _data.elementAt(rowIndex);
		if (obj == null) {
			return null;
		}
		return (VirtualMachine) obj;
	}
	
	/**
	 * Throws for an out-of-range index rather than returning null.
	 */
	public VirtualMachine getPoolAndSourceByIndex(int index) {
		return _data.get(index);
	}
	
	/**
	 * Every index must be in range, and the results follow the order of the indices array.
	 */
	public Collection<VirtualMachine> getPoolsByIndex(int[] indices) {
		Collection<VirtualMachine> pools = new ArrayList<>();
		
		for (int i = 0; i < indices.length; i++) {
			VirtualMachine pool = _data.get(indices[i]);
			pools.add(pool);
		}
		
		return pools;
	}

	/**
	 * Skips checked rows that map to no machine.
	 */
	public Collection<VirtualMachine> getPoolsSelected() {
		ArrayList<VirtualMachine> ports = new ArrayList<VirtualMachine>();
		for (int row : _rowsSelected) {
			VirtualMachine config = getVMByRowIndex(row);
			if (config != null) {
				ports.add(config);
			}
		}
		return ports;
	}

	public boolean hasPoolChecked() {
		return _rowsSelected.size() > 0;
	}

	/**
	 * Compares against display names, so two machines with the same name cannot be told apart
	 * here.
	 */
	public boolean isChecked(String vmName) {
		for (int row : _rowsSelected) {
			VirtualMachine vm = getVMByRowIndex(row);
			if (vmName.equals(vm.getDisplayName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps a null entry for each checked row with no machine, unlike getPoolsSelected.
	 */
	public Collection<VirtualMachine> getPoolsChecked() {
		ArrayList<VirtualMachine> list = new ArrayList<VirtualMachine>();
		for (int row : _rowsSelected) {
			VirtualMachine pool = getVMByRowIndex(row);
			list.add(pool);
		}
		return list;
	}

	/**
	 * Declared before _COLUMN_NAMES because static fields initialize in order and the column names
	 * are read from this bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.usermgmt.resources.AssignedVMForUserManageTableModelResources");
	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME_COLUMN_NAME"), _RESOURCES.getString("STATUS_COLUMN_NAME") };
	private Vector<VirtualMachine> _data = new Vector<>();
	/**
	 * Holds checked rows as indices into _data.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	private Log _LOG = LogFactory.getLog(AssignedVMForUserManageTableModel.class);
}
