/*
 * A cell editor that deletes the edited row from the table's model the moment editing starts, then
 * shows a label with a remove icon taken from a resource bundle. getTableCellEditorComponent does
 * the deletion before it returns the component, so the row is already gone when the label appears.
 * actionPerformed ends editing through stopCellEditing, and the editor's value is the label
 * itself.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.dms.desktop.userGroup.table.QueryAttrbuteTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class VMQueryAttributeTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

    private static final long serialVersionUID = -418487084218642152L;

    public VMQueryAttributeTableCellEditor() {

        // The icon path comes from the REMOVE_VM_QUERYATTR_IMAGE key of the SearchVMDialog
        // resource bundle.
        removeLabel.setIcon(ClientUtil.getImageIcon(REMOVE_VM_QUERYATTR_IMAGE));
    }

    /*
     * Editing a cell removes the attribute at that row.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        _row = row;
        // The table's model must be a QueryAttrbuteTableModel from the desktop userGroup package;
        // any other model type throws ClassCastException here.
        _tableModel = (QueryAttrbuteTableModel) table.getModel();
        // Because the removal happens when editing starts, any event that begins editing this cell
        // deletes that model row.
        _tableModel.removeAttr(_row);
        return removeLabel;
    }

    public Object getCellEditorValue() {
        // The editor has no data value of its own, so it returns its label.
        return removeLabel;
    }

    public boolean isCellEditable(EventObject e) {
        // Every event starts editing, so a single click is enough to delete a row.
        return true;
    }

    public void actionPerformed(ActionEvent e) {
        stopCellEditing();

    }

    // Resources
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                                                                "com.solverex.client.dms.virtualization.resources.SearchVMDialogResources");
    private static final String REMOVE_VM_QUERYATTR_IMAGE = _RESOURCES.getString("REMOVE_VM_QUERYATTR_IMAGE");

    // Other vars
    private QueryAttrbuteTableModel _tableModel;
    private int _row;
    private JLabel removeLabel = new JLabel();

}
