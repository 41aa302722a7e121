/*
 * Abstract read-only Swing table model that keeps rows of type T in a list and column titles in an
 * array, while subclasses supply getValueAt and reach the list through getData. Mutators change
 * the list in place and fire table events so attached tables repaint. Many methods return null or
 * -1 when the list is null, which only the two-argument constructor can cause.
 */
package com.solverex.client.common.beans.tables;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public abstract class CommonTableModel<T> extends AbstractTableModel {
	private static final long serialVersionUID = 2336225496352322787L;
	protected static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	protected static final DecimalFormat NUMBER_GROUP_FORMAT = new DecimalFormat("###,###");

	private String[] columns;
	private List<T> data;

	/**
	 * Starts with an empty ArrayList so the mutators work at once.
	 */
	public CommonTableModel(String... columns) {
		this(columns, new ArrayList<T>());
	}

	/**
	 * The list is stored as given, not copied, so outside changes to it show in the table without
	 * any event being fired.
	 */
	public CommonTableModel(String[] columns, List<T> data) {
		this.columns = columns;
		this.data = data;
	}

	public List<T> getAllInList() {
		if (data == null) {
			return null;
		} else {
			ArrayList<T> list = new ArrayList<T>();
			list.addAll(data);
			return list;
		}
	}

	public void setData(List<T> data) {
		// The input is copied before clear, so passing the model's own list from getData does not
		// empty it before addAll runs.
		List<T> rows = new ArrayList<T>(data);
		this.data.clear();
		this.data.addAll(rows);
		this.fireTableDataChanged();
	}

	public void setData(T[] data) {
		this.data.clear();
		for (T t : data) {
			this.data.add(t);
		}
		this.fireTableDataChanged();
	}

	/**
	 * Rows that are equal collapse into one, and the row order is lost.
	 */
	public Set<T> getAllInSet() {
		if (data == null) {
			return null;
		} else {
			HashSet<T> list = new HashSet<T>();
			list.addAll(data);
			return list;
		}
	}

	/**
	 * The new row order is whatever order the set iterates in.
	 */
	public void setData(Set<T> data) {
		this.setData(new ArrayList<T>(data));
	}

	public T getRow(int row) {
		// An index that is out of range gives null rather than an exception.
		return (data != null && row >= 0 && row < data.size()) ? data.get(row) : null;
	}

	public List<T> getRows(int[] rows) {
		if (data == null) {
			return null;
		}
		ArrayList<T> list = new ArrayList<T>();
		// Bad indexes and null rows are skipped, so the result can be shorter than the input.
		for (int row : rows) {
			T t = getRow(row);
			if (t != null) {
				list.add(t);
			}
		}
		return list;
	}

	/**
	 * 
	 * @param row
	 * @return new added row index 
	 */
	public int addRow(T row) {
		if (data == null) {
			return -1;
		}
		data.add(row);
		this.fireTableDataChanged();
		return data.size() - 1;
	}

	public void insertRow(int index, T row) {
		if (data == null) {
			return;
		}
		data.add(index, row);
		this.fireTableDataChanged();
	}

	public int replaceRow(int rowIndex, T newRow) {
		if (data == null) {
			return -1;
		}
		// The returned index comes from indexOf, which finds the first equal element. If an equal
		// row sits earlier, for example at 1 while rowIndex is 4, the result is 1.
		data.set(rowIndex, newRow);
		fireTableRowsUpdated(rowIndex, rowIndex);
		return data.indexOf(newRow);
	}

	public int[] removeRows(T[] rows, Comparator<T> comparator) {
		if (data == null) {
			return null;
		}
		ArrayList<T> removingList = new ArrayList<T>();
		// Every list element that the comparator matches against any given row is collected. An
		// element matched by two given rows is collected twice.
		for (T row : rows) {
			for (T d : data) {
				int result = comparator.compare(d, row);
				if (result == 0) {
					removingList.add(d);
				}
			}
		}
		int[] rowsIndex = new int[removingList.size()];
		for (int i = 0; i < removingList.size(); i++) {
			T removing = removingList.get(i);
			// Each index is recorded after the earlier removals, so it refers to the shrunken
			// list. Removing elements at 2 then 5 records 2 then 4. remove(Object) drops the first
			// element that is equal by equals, not by the comparator.
			rowsIndex[i] = data.indexOf(removing);
			data.remove(removing);
		}
		fireTableDataChanged();
		return rowsIndex;
	}

	public int removeData(T row) {
		if (data == null) {
			return -1;
		}
		int rowIndex = data.indexOf(row);
		if (rowIndex < 0) {
			return -1;
		}
		data.remove(rowIndex);
		fireTableDataChanged();
		return rowIndex;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// With no rows, the column class is that of the title, which is String.
		if (data == null || data.size() == 0) {
			return columns[columnIndex].getClass();
		}
		// Otherwise the class is taken from row 0's value, and a null value falls back to String.
		Object value = getValueAt(0, columnIndex);
		return value == null ? columns[columnIndex].getClass() : value.getClass();
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		// The result is -1 when there is no list at all.
		return data == null ? -1 : data.size();
	}

	/**
	 * Returns the live list, so subclass changes through it fire no events unless the subclass
	 * fires them.
	 */
	protected List<T> getData() {
		return data;
	}
	
	public int getRowIndex(T member) {
		return data.indexOf(member);
	}
}
