package com.solverex.client.common.beans.tables;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Header mouse listener that sorts by the clicked column, toggling the
 * direction when the same column is clicked again. Only the sorted column
 * shows a direction icon; the previously sorted column is reset.
 *
 */
public class SortTableHeaderListener extends MouseAdapter {

	public SortTableHeaderListener(SortInterface modelAccessor) {
		this.sorter = modelAccessor;
	}

	public void mouseClicked(MouseEvent mouseEvent) {
		final TableColumnModel columnModel;
		final int column;

		// The source must be a JTableHeader.
		final JTableHeader th = (JTableHeader) mouseEvent.getSource();
		final JTable table = th.getTable();
		TableModel tableModel = table.getModel();
		TransferableTableModel transferableTableModel = null;
		if (tableModel instanceof TransferableTableModel) {
			transferableTableModel = (TransferableTableModel) tableModel;
		}
		
		columnModel = table.getColumnModel();
		// A click right of the last column gives -1, which convertColumnIndexToModel passes
		// through.
		column = columnModel.getColumnIndexAtX(mouseEvent.getX());
		final int columnIndex = table.convertColumnIndexToModel(column);
		
		// Ensure valid column.
		if (columnIndex == -1) {
			return;
		}
		
		// Each column carries its own renderer, so the direction icon belongs to that column.
		this.sortedHeader = (SortTableHeader) columnModel.getColumn(column)
				.getHeaderRenderer();

		// Stop editing
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
		
		// Ignore clicks while a column is being resized
		if (((JComponent) mouseEvent.getSource()).getCursor() == Cursor
				.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR)) {
			return;
		}
		final String colName = table.getModel().getColumnName(columnIndex);
		table.setCursor(Cursor
				.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

		// Columns are matched by model column name, so two columns with the same name share one
		// sort state.
		if ((previousHeaderRendererColNames != null) &&
				colName.equals(this.previousHeaderRendererColNames) &&
				(this.sortedHeader != null)) {
			// Must be same column clicked, so swap sort direction
			this.sortedHeader.setAscending(!this.sortedHeader.isAscending());
		} else {
			// Gives the previously sorted column a fresh renderer without an icon.
			reset(table);
			// Set up a sorted header renderer when not a previous column
			if (this.sortedHeader == null) {
				this.sortedHeader = new SortTableHeader();
				columnModel.getColumn(column).setHeaderRenderer(
						this.sortedHeader);
			}
			this.sortedHeader.setAscending(true);
			this.previousHeaderRendererColNames = colName;
		}
		
		// Remember the selected row in model terms
		int selectedRowModelIndex = -1;
		if (transferableTableModel != null) {
			final int selectedViewIndex = table.getSelectedRow();
			if (selectedViewIndex != -1) {
				selectedRowModelIndex = transferableTableModel.convertRowIndexToModel(selectedViewIndex);
			}
		}
		// Now do the sort
		sorter.sort(columnIndex, this.sortedHeader.isAscending());
		//return preselected index in original table model to the new sorted one
		if (selectedRowModelIndex != -1) {
			table.getSelectionModel().clearSelection();
			int selectedRowViewIndex = transferableTableModel.convertRowIndexToView(selectedRowModelIndex);
			if (selectedRowViewIndex >= 0) {
				table.getSelectionModel().setSelectionInterval(selectedRowViewIndex, selectedRowViewIndex);
				Rectangle visibleRect = table.getVisibleRect();
		        // The column at the visible area's left edge is used to avoid horizontal
		        // scrolling.
		        Rectangle cellRect = table.getCellRect(selectedRowViewIndex, table.columnAtPoint(visibleRect.getLocation()), false);
		        if (cellRect != null) {
		            table.scrollRectToVisible(cellRect);
		        }
			}
		}
		table.getTableHeader().resizeAndRepaint();
		table.repaint(table.getVisibleRect());
		table.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * JTable.getColumn throws IllegalArgumentException for a null or unknown identifier. So reset
	 * does nothing when no column is sorted or the name no longer matches.
	 */
	public void reset(JTable table) {
		try {
			final TableColumn column = table
					.getColumn(previousHeaderRendererColNames);
			if (column != null) {
				final SortTableHeader header = new SortTableHeader();
				column.setHeaderRenderer(header);
				table.getTableHeader().resizeAndRepaint();
			}
		} catch (IllegalArgumentException e) {
			// Thrown if column name has become invalid after table
			// model change.
		}
	}
	
	public String getCurrSortedColumn() {
		return previousHeaderRendererColNames;
	}

	public void setCurrSortedColumn(String currSortedColumn) {
		this.previousHeaderRendererColNames = currSortedColumn;
	}
	
	String previousHeaderRendererColNames;
	private SortTableHeader sortedHeader;
	private SortInterface sorter;

}
