/*
 * Table cell editor that shows every ImageCreateType value in a combo box for a cell of a
 * VMDiskTableModel table. Choosing an item ends editing immediately and makes the model fire a
 * change, so the user does not need a separate commit step.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.ImageCreateType;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class CreateTypeTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
	
	private static final long serialVersionUID = 751819473477142722L;
	
	private JComboBox imageCreateType;
	private VMDiskTableModel tableModel;
	public String baseImageFormat;
	public int selectedRow;
	
	public CreateTypeTableCellEditor(VMDiskTableModel tableModel) {
		this.tableModel = tableModel;
		imageCreateType = new JComboBox();
		DefaultComboBoxModel model = new DefaultComboBoxModel(ImageCreateType.values());
		imageCreateType.setModel(model);
		imageCreateType.addActionListener(this);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The listener is removed while the cell's current value is loaded, so that
		// setSelectedItem does not call actionPerformed and end editing before the user has chosen
		// a value.
		imageCreateType.removeActionListener(this);
		imageCreateType.setSelectedItem(value);
		imageCreateType.addActionListener(this);
		return imageCreateType;
	}

	@Override
	public Object getCellEditorValue() {
		return imageCreateType.getSelectedItem();
	}
	
	@Override
	public boolean isCellEditable(EventObject e) {
		// Any event can start editing, so a single click opens the combo box.
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.stopCellEditing();
		tableModel.fireChange();
	}
	
}
