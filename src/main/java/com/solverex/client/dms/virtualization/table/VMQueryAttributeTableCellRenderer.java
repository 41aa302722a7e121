/*
 * A renderer that draws each cell it serves as one shared, centered label carrying a remove icon,
 * and it ignores the cell value. Only when the column index is 4 and the cell is selected does the
 * label take the table's selection colours; every other cell is drawn black on white.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class VMQueryAttributeTableCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 8876218498206692158L;

    public VMQueryAttributeTableCellRenderer() {

        // The label must be opaque, or the background colours set below would not be painted.
        label.setOpaque(true);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setIcon(ClientUtil.getImageIcon(REMOVE_VM_QUERYATTR_IMAGE));

    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        // The column index here is the one JTable passes in, so the highlighted column is
        // whichever view column has index 4.
        if (column == 4 && isSelected) {
            label.setBackground(table.getSelectionBackground());
            label.setForeground(table.getSelectionForeground());
        } else {
            label.setBackground(Color.white);
            label.setForeground(Color.black);
        }

        // The same label instance is returned for every cell, which is why both colours are set
        // again on every call.
        return label;
    }

    protected void setValue(Object value) {
        // This only delegates; getTableCellRendererComponent never calls it, so the label shows no
        // cell text.
        super.setValue(value);
    }

    // Resources
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                                                                "com.solverex.client.dms.virtualization.resources.SearchVMDialogResources");
    private static final String REMOVE_VM_QUERYATTR_IMAGE = _RESOURCES.getString("REMOVE_VM_QUERYATTR_IMAGE");
    private JLabel label = new JLabel();
}
