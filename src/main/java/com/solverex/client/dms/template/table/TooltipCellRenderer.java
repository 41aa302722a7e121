/*
 * Renderer that shows the full text as a tooltip on exactly one cell, given by row and column, and
 * on no other cell.
 */
package com.solverex.client.dms.template.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Gives the cell at one row and column (the template description in the general information
 * table) its text as tooltip.
 */
public class TooltipCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -1660290950478536587L;

	private final int tooltipRow;
	private final int tooltipColumn;

	public TooltipCellRenderer(int tooltipRow, int tooltipColumn) {
		this.tooltipRow = tooltipRow;
		this.tooltipColumn = tooltipColumn;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Both indices are view indices from the table. The tooltip is skipped when the value is
		// null or empty.
		boolean tooltip = row == tooltipRow && column == tooltipColumn && value != null && !value.toString().isEmpty();
		// Every other cell explicitly clears the tooltip, because the same renderer component is
		// reused for every cell of the column.
		setToolTipText(tooltip ? value.toString() : null);
		return this;
	}
}
