/*
 * Presents another TableModel's rows in a sorted order without moving its data: a vector of Row
 * holders maps each view row to a model row, and every read, write and edit check goes through
 * that mapping. sort stores the column and direction, then hands this object to Sort.quickSort,
 * which works through elementAt, lt and swap. Change events from the wrapped model arrive in
 * tableChanged, which patches the mapping and re-fires them in view row numbers. init builds the
 * mapping in model order and has to run before any lookup.
 */
package com.solverex.client.common.beans.tables;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * 
 * @ClassName SortTableModel
 * @Function 提供一个可自动排序的表格数据Model
 * 
 */
public class SortTableModel extends AbstractTableModel implements
		SortInterface, TableModelListener, TransferableTableModel {
	
	private static final long serialVersionUID = -198675300656278493L;
	/**
	 * Column whose values elementAt returns for sorting; set by sort or setCurrentSortedColumn.
	 */
	private int _currentSortedColumn;
	private boolean _ascending;
	private TableModel _model;
	/**
	 * Position in the vector is the view row and the held index is the model row; init sizes it to
	 * the model's row count.
	 */
	private Vector<Row> _rowIndexToModelMapping;

	/**
	 * Leaves the model and the mapping unset, so setModel has to be called before anything that
	 * reads the mapping.
	 */
	public SortTableModel() {
	}

	public SortTableModel(TableModel model) {
		_model = model;

		if (model != null) {
			_model.addTableModelListener(this);
		}

		init();
		fireTableStructureChanged();
	}

	/**
	 * Moves the listener from the old model to the new one so only the current model's events
	 * reach tableChanged, then rebuilds the mapping in model order and tells views the structure
	 * changed.
	 */
	public void setModel(TableModel model) {
		if (_model != null) {
			_model.removeTableModelListener(this);
		}

		_model = model;

		if (model != null) {
			_model.addTableModelListener(this);
		}

		init();
		fireTableStructureChanged();
	}

	/**
	 * Returns true when obj1 should come before obj2 in the current direction. A null goes before
	 * a value when ascending and after it when descending, and two nulls give false. Booleans put
	 * true before false when ascending. Other types use Comparable, then toString order; e.g. 3
	 * against 5 gives true ascending and false descending.
	 */
	public boolean compare(Object obj1, Object obj2) {
		if (obj1 == null || obj2 == null) {
			if ((obj1 == null) && (obj2 != null)) {
				return _ascending;
			} else if ((obj1 != null) && (obj2 == null)) {
				return !_ascending;
			} else {
				return false;
			}
		}

		if (obj1 instanceof Boolean) {
			boolean b1 = (Boolean) obj1;
			boolean b2 = (Boolean) obj2;

			if (b1 && !b2) {
				return _ascending;
			}

			if (!b1 && b2) {
				return !_ascending;
			}

			return false;
		}

		if (obj1 instanceof Comparable) {
			int result = ((Comparable) obj1).compareTo(obj2);

			return _ascending ? (result < 0) : (result > 0);
		}

		String s1 = obj1.toString();
		String s2 = obj2.toString();

		if ((s1 == null) || (s2 == null)) {
			return false;
		}

		return _ascending ? (s1.compareTo(s2) < 0) : (s1.compareTo(s2) > 0);
	}

	@Override
	public final Object elementAt(int i) {
		return getValueAt(i, _currentSortedColumn);
	}

	@Override
	public boolean lt(Object toCompared1, Object toCompared2) {
		return compare(toCompared1, toCompared2);
	}

	@Override
	public void sort(int column, boolean ascending) {
		_currentSortedColumn = column;
		_ascending = ascending;
		// The range 0 to rowCount-1 covers every view row; with no rows it is 0 to -1.
		Sort.quickSort(this, 0, (getRowCount() - 1));
	}

	@Override
	public void swap(int i, int j) {
		// Exchanges the model indices held by two Row objects, leaving the Row objects themselves
		// in place.
		int tmp1 = _rowIndexToModelMapping.elementAt(i).index;
		int tmp2 = _rowIndexToModelMapping.elementAt(j).index;
		_rowIndexToModelMapping.elementAt(i).index = tmp2;
		_rowIndexToModelMapping.elementAt(j).index = tmp1;
	}	
		
	public boolean isAscending() {
		return _ascending;
	}

	public void setAscending(boolean ascending) {
		_ascending = ascending;
	}

	public int getCurrentSortedColumn() {
		return _currentSortedColumn;
	}

	public void setCurrentSortedColumn(int currentSortedColumn) {
		_currentSortedColumn = currentSortedColumn;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (_model != null) {
			// The view row is mapped to its model row first, so the edit lands on the record the
			// user sees.
			int actualRow = convertRowIndexToModel(rowIndex);
			_model.setValueAt(aValue, actualRow, columnIndex);
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (_model != null) {
			int actualRow = convertRowIndexToModel(rowIndex);
			return _model.getValueAt(actualRow, columnIndex);
		}

		return "";
	}

	@Override
	public int convertRowIndexToModel(int viewRowIndex) {
		// An out-of-range view row gives -1 instead of throwing.
		if ((viewRowIndex < 0) || (viewRowIndex >= _rowIndexToModelMapping.size())) {
			return -1;
		}
			
		return _rowIndexToModelMapping.elementAt(viewRowIndex).index;
	}

	@Override
	public int convertRowIndexToView(int rowIndex) {
		// Linear scan over the mapping, so each call costs time in proportion to the row count.
		int size = _rowIndexToModelMapping.size();
		for (int i = 0; i < size; i++) {
			if (_rowIndexToModelMapping.elementAt(i).index == rowIndex) {
				return i;
			}
		}
		
		return -1;
	}
	
	@Override
	public int getColumnCount() {
		if (_model != null) {
			return _model.getColumnCount();
		}

		return 0;
	}

	@Override
	public int getRowCount() {
		if (_model != null) {
			return _model.getRowCount();
		}

		return 0;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (_model != null) {
			return _model.getColumnClass(columnIndex);
		}

		return Object.class;
	}

	@Override
	public String getColumnName(int columnIndex) {
		if (_model != null) {
			return _model.getColumnName(columnIndex);
		}

		return "";
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (_model != null) {
			int actualRow = convertRowIndexToModel(rowIndex);

            return _model.isCellEditable(actualRow, columnIndex);
		}

		return false;
	}

	@Override
	public void tableChanged(TableModelEvent event) {
		// Updates the mapping before re-firing each event, so listeners that read back rows see
		// the new state.
		int first_row, last_row;
		switch (event.getType()) {
		case TableModelEvent.DELETE:
			first_row = event.getFirstRow();
			last_row = event.getLastRow();
			// A negative last row carries no deleted range, so the event is dropped.
			if (last_row < 0) {
				return;
			}

			int deletedRowCount = (last_row - first_row + 1);
			Vector<Row> deletedRowIndexesInView = new Vector<Row>();
			int modelSize = _rowIndexToModelMapping.size();
			// Records the view positions of the deleted model rows before the mapping changes;
			// e.g. deleting model rows 2..3 shown at view rows 0 and 4 records 0 and 4.
			for (int index = 0; index < modelSize; index++) {
				Row row = _rowIndexToModelMapping.elementAt(index);
				if (row.index >= first_row && row.index <= last_row)
					deletedRowIndexesInView.add(new Row(index));
			}

			Iterator i = _rowIndexToModelMapping.iterator();
			while (i.hasNext()) {
				Row row = (Row) i.next();
				if (row.index < first_row) {
					continue;
				}

				if (row.index <= last_row) {
					i.remove();
				} else {
					// Model rows after the deleted range move up by the number removed; with 2..3
					// deleted, model row 5 becomes 3.
					row.index = row.index - deletedRowCount;
				}
			}

			int deleteSize = deletedRowIndexesInView.size();
			// Fired from the highest view position down so each lower position still names the
			// same row as listeners apply the deletions one at a time.
			for (int index = deleteSize - 1; index >= 0; index--) {
				Row deleted_row = deletedRowIndexesInView.elementAt(index);
				fireTableRowsDeleted(deleted_row.index, deleted_row.index);
			}

			break;

		case TableModelEvent.UPDATE:
			first_row = event.getFirstRow();
			last_row = event.getLastRow();
			int column = event.getColumn();

			// A range outside the known rows, such as a whole-table change from 0 to
			// Integer.MAX_VALUE or a header row of -1, cannot be mapped row by row.
			if (first_row < 0 || last_row > this.getRowCount()) {
				if (event.getFirstRow() == -1) {
					// For a header event the mapping is rebuilt only when its size no longer
					// matches the row count.
					if (_rowIndexToModelMapping.size() != this.getRowCount()) {
						init();
					}
					fireTableChanged(event);
					return;
				}

				// The mapping goes back to model order and the event is passed on unchanged.
				init();
				fireTableChanged(event);
				return;
			}

			int updateSize = _rowIndexToModelMapping.size();
			for (int index = 0; index < updateSize; index++) {
				Row updated_row = _rowIndexToModelMapping.elementAt(index);
				if (updated_row.index >= first_row 
						&& updated_row.index <= last_row) {
					// Column -1 means the whole row changed; otherwise only that cell is reported,
					// at its view row.
					if (column == -1) {
						fireTableRowsUpdated(index, index);
					} else {
						fireTableCellUpdated(index, column);
					}
				}
			}

			break;

		case TableModelEvent.INSERT:
			first_row = event.getFirstRow();
			last_row = event.getLastRow();
			int size = this._rowIndexToModelMapping.size();
			// Rows appended at the model's end go to the end of the view with their own model
			// indices.
			if (first_row == size) {
				for (int index = first_row; index <= last_row; index++) {
					_rowIndexToModelMapping.add(new Row(index));
				}
				fireTableRowsInserted(size, size + (last_row - first_row));
			} else if (first_row < size) {
				int added_size = (last_row - first_row + 1);
				// Inserting in the middle shifts later model indices by the number added, then
				// places the new rows at view positions equal to their model indices; e.g.
				// inserting model rows 2..3 turns old row 2 into 4.
				for (int index = 0; index < size; index++) {
					Row insert_row = _rowIndexToModelMapping.elementAt(index);
					if (insert_row.index >= first_row) {
						insert_row.index = insert_row.index + added_size;
					}
				}

				for (int index = first_row; index <= last_row; index++) {
					_rowIndexToModelMapping.add(index, new Row(index));
				}
				fireTableRowsInserted(first_row, last_row);
			} else {
				// An insert starting past the known size rebuilds the mapping and sorts again with
				// the stored column and direction.
				init();
				sort(_currentSortedColumn, _ascending);
				fireTableDataChanged();
			}
		}
	}

	@Override
	public TableModel getNextTableModel() {
		return _model;
	}

	/**
	 * Mutable holder for a model row index that swap and tableChanged change in place; equality
	 * and hash follow the index alone.
	 */
	private class Row {
		public int index;

		public Row(int index) {
			this.index = index;
		}

		public boolean equals(Object toCompared) {
			if (!(toCompared instanceof Row)) {
				return false;
			}

			return index == ((Row) toCompared).index;
		}

		public int hashCode() {
			return this.index;
		}
	}

	private void init() {
		// Identity mapping, so view row i shows model row i; with no model it is empty.
		int n = (_model != null) ? _model.getRowCount() : 0;
		this._rowIndexToModelMapping = new Vector<Row>();

		for (int i = 0; i < n; i++) {
			_rowIndexToModelMapping.add(new Row(i));
		}
	}
}
