/*
 * Uses the default cell rendering, then paints odd-indexed rows (1, 3, 5, …) in a fixed colour
 * unless the cell is selected.
 */
package com.solverex.client.common.beans.tables;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A cell renderer that shades every other row, so the rows of a wide table are easy to follow.
 */
public class ColorTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -1650224542618542731L;

	private static final Color ODD_ROW_COLOR = new Color(240, 244, 250);

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (!isSelected) {
			// Even rows are reset explicitly because one component renders every cell and would
			// otherwise keep the last shade.
			setBackground(row % 2 == 1 ? ODD_ROW_COLOR : table.getBackground());
		}
		return this;
	}
}
