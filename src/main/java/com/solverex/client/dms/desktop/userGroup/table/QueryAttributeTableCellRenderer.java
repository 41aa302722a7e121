/*
 * Cell renderer that returns one shared, centered, opaque label carrying the remove icon for every
 * cell it draws, whatever the value.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class QueryAttributeTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 8876218498206692158L;

	public QueryAttributeTableCellRenderer() {
		label.setOpaque(true);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setIcon(ClientUtil.getImageIcon(REMOVE_ROLE_QUERYATTR_IMAGE));
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// The label uses the table's selection colours only for a selected cell in column 4. Every
		// other case sets white background and black text, which also resets colours left by an
		// earlier selected cell on the shared label.
		if (column == 4 && isSelected) {
			label.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			label.setBackground(Color.white);
			label.setForeground(Color.black);
		}

		return label;
	}

	@Override
	protected void setValue(Object value) {
		// Only passes the value on to the default renderer. The returned label never receives it.
		super.setValue(value);
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UsersGroupsSelectionPanelResources");
	private static final String REMOVE_ROLE_QUERYATTR_IMAGE = _RESOURCES.getString("REMOVE_ROLE_QUERYATTR_IMAGE"); 
	private JLabel label = new JLabel();
}
