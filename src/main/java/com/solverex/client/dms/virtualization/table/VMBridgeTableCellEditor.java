package com.solverex.client.dms.virtualization.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * One combo box serves as the editor and a separate combo box as the renderer for every row.
 * Any selection action in the editor ends editing and fires a model change.
 */
public class VMBridgeTableCellEditor extends AbstractCellEditor implements
		TableCellEditor, TableCellRenderer, ActionListener {

	private static final long serialVersionUID = 7982167296168052868L;

	private JComboBox bridgeNameComboBox;

	private JComboBox bridgeRendererComboBox;
	
	private VMNetworkTableModel tableModel;

	JTable _networkRelationTable;

	public VMBridgeTableCellEditor(JTable _networkRelationTable, 
			VMNetworkTableModel tableModel) {
		this._networkRelationTable = _networkRelationTable;
		this.tableModel = tableModel;
		bridgeNameComboBox = new JComboBox();
		// The field initializer at the bottom runs before this constructor body, so the model is
		// already set here.
		bridgeNameComboBox.setModel(_bridgeComboBoxModel);
		bridgeNameComboBox.addActionListener(this);
		bridgeRendererComboBox = new JComboBox();
	}

	@Override
	public Object getCellEditorValue() {
		return bridgeNameComboBox.getSelectedItem();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		stopCellEditing();
		tableModel.fireChange();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		bridgeNameComboBox.removeActionListener(this);
		bridgeNameComboBox.setSelectedItem(value);
		bridgeNameComboBox.addActionListener(this);
		return bridgeNameComboBox;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Each row shows its own stored bridge.
		bridgeRendererComboBox.getModel().setSelectedItem(value);
		return bridgeRendererComboBox;
	}

	public void updateBridgeComboBoxModel(List<String> bridgeNames) {
		// Replaces the entries in the given order.
		_bridgeComboBoxModel.removeAllElements();
		for (String bridgeName :  bridgeNames) {
			_bridgeComboBoxModel.addElement(bridgeName);
		}
		tableModel.fireChange();
	}

	private DefaultComboBoxModel<String> _bridgeComboBoxModel = new DefaultComboBoxModel<String>();
}
