/*
 * Table renderer that paints a user's status cell red when its value equals the localized text for
 * UserState.Disable.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a user's state (the localized Enable/Disable text of UserTableModel), a disabled user in
 * red.
 */
public class UserStatusTableCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// A selected row keeps the selection colours set by the superclass call.
		if (!isSelected)
		{
			// Other values reset to the table's foreground, because this one renderer paints every
			// row and would otherwise stay red.
			setForeground(DISABLE.equals(value) ? Color.red : table.getForeground());
		}
		return this;
	}

	/**
	 * The disabled text is resolved once, when the class loads, from the bundle using the key
	 * UserState.Disable.value(). Cell values are compared with equals, so they must be exactly
	 * that localized string.
	 */
	private static final String DISABLE = new SolveRexResourceBundle(
			"com.solverex.client.dms.usermgmt.resources.UserTableModelResources").getString(UserState.Disable.value());
}
