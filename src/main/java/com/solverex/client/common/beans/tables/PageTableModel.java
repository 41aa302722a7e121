/*
 * Presents a contiguous window of rows from an underlying TableModel as a table model of its own,
 * so a JTable can show one page of a larger model. Rows are offset by _beginRow and limited to
 * _rowCount, while column count, names, classes and values come from the wrapped model. Page
 * bounds are set through setRange or rangeChanged. The model listens to the wrapped model and
 * turns inserts, updates and deletes that touch the page into events for its own listeners. An
 * empty page is held as _beginRow -1 with _rowCount 0.
 */
package com.solverex.client.common.beans.tables;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class PageTableModel extends AbstractTableModel implements TableModelListener, TransferableTableModel, PageRangeChangedListener {
	private static final long serialVersionUID = -6215387774254592812L;
	
	public PageTableModel() {
	}
	
	/**
	 * Registers as a listener on the given model at once, so model must not be null; the range is
	 * taken as given, without a check against the model's row count.
	 */
	public PageTableModel(TableModel model, int beginRow, int rowCount) {
		_model = model;
		_beginRow = beginRow;
		_rowCount = rowCount;
		_model.addTableModelListener(this);
	}
	
    /**
     * Detaches from the old model before attaching to the new one, so events from the old model
     * stop reaching this page; a null model only removes the listener and leaves every field as it
     * was.
     */
    public void setModel(TableModel model, int beginRow, int rowCount) {
    	if (_model != null) {
    		_model.removeTableModelListener(this);
    	}
    	if (model != null) {
    		_model = model;
    		_model.addTableModelListener(this);
    		_beginRow = beginRow;
    		_rowCount = rowCount;
            // A structure change rather than a data change, because the new model may have
            // different columns.
            fireTableStructureChanged();
    	}
    }

    public int getRowCount() {
        if (_model != null) {
            return _rowCount;
        } else {
            return 0;
        }
    }

    public int getColumnCount() {
        if (_model != null) {
            return _model.getColumnCount();
        } else {
            return 0;
        }
    }

    /**
     * Takes a 1-based inclusive range: beginIndex 3 and endIndex 7 give _beginRow 2 and _rowCount
     * 5, and any beginIndex of zero or less empties the page.
     */
    public void rangeChanged(int beginIndex, int endIndex) {
    	if (beginIndex <= 0) {
    		_beginRow = -1;
    		_rowCount = 0;
    	} else {
        	_beginRow = beginIndex - 1;
        	_rowCount = endIndex - beginIndex + 1;
    	}
    	fireTableDataChanged();
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (_model != null) {
            // Page row 0 maps to model row _beginRow, so with _beginRow 20 page row 4 reads model
            // row 24.
            return _model.getValueAt(_beginRow + rowIndex, columnIndex);
        } else {
            return "";
        }
    }
    
    public int getBeginRow() {
    	return _beginRow;
    }

	/**
	 * Applies a 0-based start and a row count only when the page end stays within the model's row
	 * count, and fires a data change only if a field actually changed. A count of zero empties the
	 * page and a negative count changes nothing. With 50 model rows, setRange(40, 10) is applied
	 * and setRange(45, 10) is ignored.
	 */
	public void setRange(int startIndex, int rowCount) {
		// Ensure page going outside model?
		if ((startIndex + rowCount) <= _model.getRowCount()) {
			boolean      modified = false;

			// Enable to set page to empty section
			if (rowCount == 0) {
				if (_rowCount != 0) {
					// Go to empty
					_rowCount = 0;
					_beginRow = -1;
					modified = true;
				}
			} else if (rowCount > 0) {
				if (_rowCount != rowCount) {
					_rowCount = rowCount;
					modified = true;
				}

				// A negative startIndex does not change _beginRow
				if ((startIndex >= 0) && (_beginRow != startIndex)) {
					_beginRow = startIndex;
					modified = true;
				}
			}
			
			if (modified) {
				fireTableDataChanged();
			}
		} // if
	}

    public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Rows at or past the page end come back as -1 and are reported as not editable.
		rowIndex = convertRowIndexToModel(rowIndex);
		if (rowIndex == -1) {
			return false;
		}
        return _model.isCellEditable(rowIndex, columnIndex);
    }

	public String getColumnName(final int column) {
		return _model.getColumnName(column);
	}

	public Class<?> getColumnClass(int columnIndex) {
		return _model.getColumnClass(columnIndex);
	}

	/**
	 * Model events carry model row numbers, so each case first tests overlap with the page range
	 * [_beginRow, _beginRow+_rowCount-1].
	 */
	public void tableChanged(TableModelEvent event) {
		int firstModelRow = event.getFirstRow();
		int lastModelRow = event.getLastRow();
		switch (event.getType()) {
		// Row insert event
		case TableModelEvent.INSERT:
			// Inserted rows overlap the page?
			if (((lastModelRow >= _beginRow) &&
					(firstModelRow <= (_beginRow+_rowCount-1)))) { 
				fireTableDataChanged();
			} // if
			break;

		// Row update event
		case TableModelEvent.UPDATE:
			// Update inside page?
			if ((firstModelRow < 0) || (lastModelRow > _model.getRowCount())) {
				// No, Model rows inserted/deleted
				int modelRowCount =_model.getRowCount();
				// Shrinks the page when the model now ends inside it: with 30 model rows,
				// _beginRow 25 and _rowCount 10, the page becomes 5 rows, and a _beginRow of 30 or
				// more empties it.
				if ((_beginRow+_rowCount) > modelRowCount) {
					// Range beyond end of table, so adjust
					_rowCount = modelRowCount - _beginRow;
					if (_rowCount <= 0) {
						// But end beyond start, so no page
						_beginRow = -1;
						_rowCount = 0;
					}
				}
				fireTableChanged(event);
			} else {
				// Clips the updated model rows to the page and converts them to page rows: an
				// update of model rows 18..22 on a page at 20 with 5 rows gives row1 20 and row2
				// 22, and fires rows 0..2.
				int      row1 = Math.max(firstModelRow, _beginRow);
				int      row2 = Math.min(lastModelRow, _beginRow+_rowCount-1);
				if (row1 <= row2) {
					// Adjust rows visible in page
					if (event.getColumn() == TableModelEvent.ALL_COLUMNS) {
						fireTableRowsUpdated(row1 - _beginRow, row2 - _beginRow);
					} else {
						this.fireTableCellUpdated(row1 - _beginRow, event.getColumn());
					}
				}
			} // if
			break;
			
		// Row delete event
		case TableModelEvent.DELETE:
			// Any view rows deleted?
			if ((lastModelRow >= _beginRow) &&
					(firstModelRow <= (_beginRow+_rowCount-1))) { 
				// The same end-of-model clamp as in the update case, applied after rows were
				// removed.
				int modelRowCount =_model.getRowCount();
				if ((_beginRow+_rowCount) > modelRowCount) {
					// Range beyond end of table, so adjust
					_rowCount = modelRowCount - _beginRow;
					if (_rowCount <= 0) {
						// But end beyond start, so no page
						_beginRow = -1;
						_rowCount = 0;
					}
				}
				fireTableDataChanged();
			} // if
			break;
		} // switch
	}
	
	/**
	 * Adds the page offset and returns -1 for rows at or beyond the page end; on an empty page,
	 * row 0 gives -1 + 0 = -1.
	 */
	public int convertRowIndexToModel(int viewRowIndex) {
		int modelRowIndex = _beginRow + viewRowIndex;
		if (modelRowIndex >= (_beginRow + _rowCount)) {
			return -1;
		}
		return modelRowIndex;
	}

	/**
	 * The inverse of convertRowIndexToModel: model rows outside the page give -1, which
	 * SortTableHeaderListener treats as not visible.
	 */
	public int convertRowIndexToView(int modelRowIndex) {
		if (modelRowIndex < _beginRow || modelRowIndex >= _beginRow + _rowCount) {
			return -1;
		}
		return modelRowIndex - _beginRow;
	}
	
	/**
	 * Exposes the wrapped model so that chains of TransferableTableModel wrappers can be walked
	 * down to a SortInterface.
	 */
	public TableModel getNextTableModel() {
		return _model;
	}
    
    /**
     * -1 together with a zero count marks an empty page, and these are the values before any model
     * is set.
     */
    private int 		_beginRow = -1;
    private int 		_rowCount = 0;
    private TableModel 	_model;
}
