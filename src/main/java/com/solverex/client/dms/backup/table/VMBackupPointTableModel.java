/*
 * Backs a check-box table of VM backup points held in a Vector, with the checked rows kept as a
 * set of row indices. The table edits only column 0, through setValueAt. Callers read or remove
 * the checked points through the getTasks methods and removeTaskChecked, which map those indices
 * back to rows.
 */
package com.solverex.client.dms.backup.table;

import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VMBackupPointTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -6771192959551452922L;

	public void init(){
		data.clear();
		fireTableDataChanged();
	}
	
	/**
	 * Returns a copy, so callers cannot alter the rows through it.
	 */
	public Collection<VmBackupPoint> getData(){
		ArrayList<VmBackupPoint> newSources = new ArrayList<VmBackupPoint>();
		newSources.addAll(data);
		return newSources;
	}
	
	public void initTable(Collection<VmBackupPoint> data) {
		
		// A null collection leaves the current rows in place.
		if (data == null)
			return;

		this.data.clear();
		this.data.addAll(data);
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		VmBackupPoint vmBackupPoint = null;
		if (rowIndex < data.size()) {
			vmBackupPoint = data.get(rowIndex);
		}

		// Rows at or past the end show as empty strings instead of throwing.
		if (vmBackupPoint == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			if (rowsSelected.contains(new Integer(rowIndex)))
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
		case 1:
			return vmBackupPoint.getBackupTime();
		case 2:
			return vmBackupPoint.getFileSize();
		case 3:
			return vmBackupPoint.getVmBackupTaskName();
		default:
			return "";
		}
	}

	/**
	 * A tick in column 0 adds the row to the checked set, a cleared box removes it.
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			boolean value = ((Boolean) aValue).booleanValue();
			if (value)
				rowsSelected.add(new Integer(rowIndex));
			else
				rowsSelected.remove(new Integer(rowIndex));

			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else
			super.setValueAt(aValue, rowIndex, columnIndex);
	}

	@Override
	public Class<?> getColumnClass(int c) {
		// Column 0 is shown and edited as a check box.
		if (c == 0)
			return Boolean.class;
		else
			return String.class;
	}

	public int getRowIndex(DesktopPoolSource member) {

		return data.indexOf(member);
	}

	public String getColumnName(int columnIndex) {
		return _COLUMN_NAMES[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0)
			return true;

		return false;
	}


	public void addTask(VmBackupPoint config) {
		data.add(config);
		this.fireTableDataChanged();
	}

	public void removeTasks(int[] rows) {
		// Each deleted row is unchecked before any row is removed, while the indices still refer
		// to the old positions.
		for (int row : rows) {
			refreshAfterRowDeleted(row);
		}
		// remove from the highest index down so earlier removals don't shift later ones
		int[] sortedRows = rows.clone();
		Arrays.sort(sortedRows);
		// For rows {3, 1}, the sorted copy is {1, 3}, so index 3 is removed first and then 1, and
		// both original rows go.
		for (int i = sortedRows.length - 1; i >= 0; i--) {
			data.remove(sortedRows[i]);
		}
		fireTableDataChanged();
	}

	private void refreshAfterRowDeleted(int rowDeleted) {
		// Only a checked row needs work here; it is taken out of the checked set.
		if (rowsSelected.contains(new Integer(rowDeleted))) {
			rowsSelected.remove(new Integer(rowDeleted));

			Iterator<Integer> it = rowsSelected.iterator();
			while (it.hasNext()) {
				Integer value = it.next();
				if (value.intValue() > rowDeleted) {
					Integer integer = value;
					value = value - 1;
				}
			}
		}
	}

	public VmBackupPoint getSourceByRowIndex(int rowIndex) {
		// Returns null for an index at or past the end or for a null element; a negative index
		// throws.
		if (rowIndex >= data.size())
			return null;

		Object obj = data.get(rowIndex);
		if (obj == null)
			return null;

		return data.elementAt(rowIndex);
	}

	public Collection<VmBackupPoint> getTasksSelected() {
		ArrayList<VmBackupPoint> tasks = new ArrayList<VmBackupPoint>();
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			VmBackupPoint config = getSourceByRowIndex(row);
			// Checked indices with no row are skipped here, unlike getTasksChecked, which adds a
			// null for them.
			if (config != null) {
				tasks.add(config);
			}
		}
		return tasks;
	}

	public Collection<VmBackupPoint> getTasksChecked() {
		ArrayList<VmBackupPoint> list = new ArrayList<VmBackupPoint>();
		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext()) {
			Integer row = it.next();
			VmBackupPoint task = getSourceByRowIndex(row);
			list.add(task);
		}
		return list;
	}

	public void removeTaskChecked() {
		Collection<VmBackupPoint> sourcesRemoved = new ArrayList<VmBackupPoint>();

		Iterator<Integer> it = rowsSelected.iterator();
		while (it.hasNext()) {
			// The points are gathered first and removed together, so no removal shifts the indices
			// still being read.
			int row = it.next();
			sourcesRemoved.add(data.get(row));

		}

		// removeAll drops every element equal to a gathered point, including equal points in
		// unchecked rows.
		data.removeAll(sourcesRemoved);
		rowsSelected.clear();
		fireTableDataChanged();
	}

	public void removeTask(VmBackupPoint task) {
		// Removes only the first element equal to the task; the checked set is left unchanged.
		data.remove(task);
		this.fireTableDataChanged();
	}

	private Vector<VmBackupPoint> data = new Vector<VmBackupPoint>();
	/**
	 * Row indices whose box is ticked; HashSet iteration gives no fixed row order.
	 */
	private HashSet<Integer> rowsSelected = new HashSet<Integer>();
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.backup.resources.VMBackupPointTableModelResources");
	/**
	 * The blank first header sits over the check-box column.
	 */
	private static final String[] _COLUMN_NAMES = new String[] { "", _RESOURCES.getString("BACKUP_TIME"), _RESOURCES.getString("FILE_SIZE"), _RESOURCES.getString("TASK_NAME")};

}
