/*
 * Keeps the default rendering and sets the tool tip to the value's toString on every render.
 */
package com.solverex.client.common.beans.tables;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A cell renderer whose tool tip shows the cell's whole text, for columns too narrow for it.
 */
public class ToolTipTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 6911370470926410254L;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A null tip removes it, so null or empty values show no tip instead of an empty box.
		setToolTipText(value == null || value.toString().length() == 0 ? null : value.toString());
		return this;
	}
}
