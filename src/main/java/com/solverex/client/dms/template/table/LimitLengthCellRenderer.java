/*
 * Table cell renderer that truncates long text and keeps the full text as the cell's tooltip. null
 * is treated as empty text.
 */
package com.solverex.client.dms.template.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows at most the given number of characters of a cell's text, with "..." after a cut; the whole
 * text is the cell's tooltip.
 */
public class LimitLengthCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 7796290361919512391L;

	private final int maxLength;

	public LimitLengthCellRenderer(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		String text = value == null ? "" : value.toString();
		// Keeps only the first maxLength characters. With maxLength 5, "abcdefgh" renders as
		// "abcde..." while "abcde" stays unchanged.
		super.getTableCellRendererComponent(table, text.length() > maxLength ? text.substring(0, maxLength) + "..." : text,
				isSelected, hasFocus, row, column);
		// Empty text clears the tooltip. This matters because a single renderer instance paints
		// every cell and would otherwise carry over the previous cell's tooltip.
		setToolTipText(text.isEmpty() ? null : text);
		return this;
	}
}
