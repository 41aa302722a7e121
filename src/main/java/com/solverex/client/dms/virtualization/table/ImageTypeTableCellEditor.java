/*
 * Edits a table cell with a drop-down whose default items are two localized strings, keyed
 * FIXED_SIZE and SELF_GROWTH, and setModel can swap in other items. Selecting an item ends the
 * edit at once, and the selected item becomes the cell's value.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ImageTypeTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{
    private static final long serialVersionUID = -8250985994911499809L;
    
    private JComboBox editor;
    
    public ImageTypeTableCellEditor()
    {
        editor = new JComboBox();
        DefaultComboBoxModel defaultComboBoxModel = new DefaultComboBoxModel(new String[]{FIXED_SIZE, SELF_GROWTH}); 
        editor.setModel(defaultComboBoxModel);
        editor.addActionListener(this);
    }
    
    /**
     * Replaces the offered items, for the editors that share this class.
     */
    public void setModel(ComboBoxModel model)
    {
        editor.setModel(model);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) 
    {
        // The listener is detached while the cell's current value is loaded, so setSelectedItem's
        // own action event does not end the edit before the user has chosen.
        editor.removeActionListener(this);
        editor.setSelectedItem(value);
        editor.addActionListener(this);
        return editor;
                                                 }
    
    public Object getCellEditorValue() 
    {
        return editor.getSelectedItem();
    }
    
    /**
     * Returning true lets editing start on any event, including a single click.
     */
    public boolean isCellEditable(EventObject e) 
    {
        return true;
    }

    /**
     * Commits the edit as soon as the user picks an item, without waiting for focus to leave.
     */
    public void actionPerformed(ActionEvent e)
    {
        this.stopCellEditing();
    }
    
    /**
     * These instance initializers run before the constructor body, and the static bundle is ready
     * by then, so the constructor already sees both strings.
     */
    private final String FIXED_SIZE = _RESOURCES.getString("FIXED_SIZE");
    private final String SELF_GROWTH = _RESOURCES.getString("SELF_GROWTH");
    
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.TemplateImageTableModelResources");
}
