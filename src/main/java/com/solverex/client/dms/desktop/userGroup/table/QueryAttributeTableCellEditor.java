/*
 * Cell editor for the remove column of the query attribute table. As soon as editing starts in a
 * cell, it deletes that cell's row from the model and returns a label that shows the remove icon.
 */
package com.solverex.client.dms.desktop.userGroup.table;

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

public class QueryAttributeTableCellEditor extends
		AbstractCellEditor implements TableCellEditor,ActionListener{

	private static final long serialVersionUID = -418487084218642152L;

	public QueryAttributeTableCellEditor(){
		removeLabel.setIcon(ClientUtil.getImageIcon(REMOVE_ROLE_QUERYATTR_IMAGE));
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		_row = row;
		// The table's model must be a QueryAttrbuteTableModel or the cast throws
		// ClassCastException. The row is removed when editing begins, not when it stops.
		_tableModel = (QueryAttrbuteTableModel)table.getModel();
		_tableModel.removeAttr(_row);
		return removeLabel;
	}

	public Object getCellEditorValue() {
		return removeLabel;
	}

	@Override
	public boolean isCellEditable(EventObject e){
		// Any event, including one click, starts editing and so removes the row.
		return true;
	}
	 
	  
	public void actionPerformed(ActionEvent e) {
		// Ends the edit when an action event reaches this listener.
		stopCellEditing();
	}
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.UsersGroupsSelectionDialogResources");
	private static final String REMOVE_ROLE_QUERYATTR_IMAGE = _RESOURCES.getString("REMOVE_ROLE_QUERYATTR_IMAGE"); 
	private QueryAttrbuteTableModel _tableModel;
	private int _row;
	private JLabel removeLabel = new JLabel();
}
