/*
 * Contract for a table model layered on another: it exposes the wrapped model and converts row
 * numbers both ways.
 */
package com.solverex.client.common.beans.tables;

import javax.swing.table.TableModel;

public interface TransferableTableModel {
	public TableModel getNextTableModel();

	public int convertRowIndexToModel(int viewRowIndex);

	public int convertRowIndexToView(int modelRowIndex);
}
