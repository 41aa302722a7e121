/*
 * Extends JTable so that a click on a column header sorts the rows through a SortInterface. That
 * interface is found on the model itself or by walking the getNextTableModel chain of
 * TransferableTableModel wrappers. When one is found, each column gets a SortTableHeader renderer
 * and the header gets a SortTableHeaderListener, which replaces any earlier listener. Cell reads,
 * writes and editability go to the table's own model with the view column converted to a model
 * column, and convertRowIndexToModel walks the same chain to map a view row down to the innermost
 * model.
 */
package com.solverex.client.common.beans.tables;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Make a JTable sortable. A SortInterface must be implemented (via the
 * SortTableModel interface) or the model implement the TransferableTableModel
 * interface that transfers to a SortTableModel in its transfer chain.
 *
 */
public class SortTable extends JTable {
	private static final long serialVersionUID = -116180867201141462L;

	public SortTable() {
		super();
	}
	public SortTable(TableModel model) {
		super(model);
		_sortInterface = getSortInterface(model);
		if (_sortInterface != null) {
			init();
		}
	}
	
	public void setModel(TableModel model) {
		super.setModel(model);
		_sortInterface = getSortInterface(model);
		// getTableHeader() can be null while JTable's constructor is still running, so init is
		// skipped then; the SortTable(TableModel) constructor calls init itself afterwards.
		if (_sortInterface != null && getTableHeader() != null) {
			init();
		}
	}

	public void createDefaultColumnsFromModel() {
		super.createDefaultColumnsFromModel();
		// JTable recreates the TableColumn objects here, and the new columns have no header
		// renderer, so the sort renderers are set again.
		if (_sortInterface != null) {
			for (int i = 0; i < this.getColumnCount(); i++) {
				getColumnModel().getColumn(i).setHeaderRenderer(new SortTableHeader());
			}
		}
	}

	private void init() {
		// Removing the earlier listener keeps a single header click from sorting more than once
		// after the model is replaced.
		if (this.tableHeaderListener != null) {
			getTableHeader().removeMouseListener(this.tableHeaderListener);
		}
		this.tableHeaderListener = new SortTableHeaderListener(_sortInterface);
		getTableHeader().addMouseListener(this.tableHeaderListener);
		for (int i = 0; i < this.getColumnCount(); i++) {
			SortTableHeader stHeader = new SortTableHeader();
			getColumnModel().getColumn(i).setHeaderRenderer(stHeader);
		}
	}

	/**
	 * Checks the given model first, then follows getNextTableModel while each link is a
	 * TransferableTableModel, and returns the first SortInterface found, or null when the chain
	 * ends without one.
	 */
	private SortInterface getSortInterface(final TableModel model) {
		if (model instanceof SortInterface) {
			return (SortInterface) model;
		}
		TableModel nextModel = model;
		while (nextModel instanceof TransferableTableModel) {
			nextModel = ((TransferableTableModel)nextModel).getNextTableModel();
			if (nextModel instanceof SortInterface) {
				return (SortInterface) nextModel;
			}
		}
		return null;
	}
	
	public void reset() {
		if (this.tableHeaderListener != null) {
			this.tableHeaderListener.reset(this);
		}
	}

	public SortTableHeaderListener getTableHeaderListener() {
		return this.tableHeaderListener;
	}


	public void setSortTableModel(SortTableModel sortTableModel) {
		_sortInterface = sortTableModel;
		this.init();
	}

	public void setTableHeaderListener(
			SortTableHeaderListener tableHeaderListener) {
		this.tableHeaderListener = tableHeaderListener;
	}
	
	/**
	 * Sorts by a view column from code: it records the column name as current in the header
	 * listener, sets the direction icon on that column's renderer, then sorts by the model column.
	 * It needs init to have run, because both the listener and a SortTableHeader renderer must be
	 * present.
	 */
	public void sort(int column, boolean ascending) {
		int new_column = convertColumnIndexToModel(column);
		this.getTableHeaderListener().setCurrSortedColumn(this.getColumnName(column));
		final SortTableHeader header = (SortTableHeader) getColumnModel()
				.getColumn(column).getHeaderRenderer();
		header.setAscending(ascending);
		_sortInterface.sort(new_column, ascending);
		getTableHeader().repaint();
	}

	/**
	 * Each wrapper maps the index one level down: with a PageTableModel at offset 20 over a
	 * sortable model, view row 3 becomes model row 23.
	 */
	public int convertRowIndexToModel(int viewRowIndex) {
		TableModel model = getModel();
		int modelIndex = viewRowIndex;
		while (model instanceof TransferableTableModel) {
			final TransferableTableModel transferableTableModel = (TransferableTableModel) model;
			modelIndex = transferableTableModel
					.convertRowIndexToModel(modelIndex);
			model = transferableTableModel.getNextTableModel();
		}
		return modelIndex;
	}

	public Object getValueAt(int row, int column) {
		return getModel().getValueAt(row, convertColumnIndexToModel(column));
	}

	public void setValueAt(Object aValue, int row, int column) {
		getModel().setValueAt(aValue, row, convertColumnIndexToModel(column));
	}

	public boolean isCellEditable(int row, int column) {
		return getModel().isCellEditable(row, convertColumnIndexToModel(column));
	}

	private SortInterface _sortInterface;
	private SortTableHeaderListener tableHeaderListener;
}
