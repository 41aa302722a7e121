/*
 * Swing table model that lists role query conditions, each held in a QueryAttributeWrapper. It
 * shows four read-only text columns: attribute name, localized operator, operand and a localized
 * yes or no for case sensitivity. A fifth column has no model value. addAttribute rejects a
 * condition equal to one already listed, removeAttr deletes by row, and getData builds fresh
 * RoleQueryAttribute objects from the stored ones.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.client.dms.desktop.userGroup.wrappers.QueryAttributeWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleAttributeNameWrapper;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class QueryAttrbuteTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 3708760694175792560L;

	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	@Override
	public Class<?> getColumnClass(int c){
	    // The class is taken from row 0, so an empty table reports String for every column.
	    return getValueAt(0, c).getClass();
	}
	  
	public int getRowCount() {
		return data.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
	    QueryAttributeWrapper role = null;
		if (rowIndex < data.size()) {
			 // Rows past the end of the list show as an empty string.
			 role = data.get(rowIndex);
		}
		if (role == null) {
			return "";
		}

		RoleQueryAttribute attr = role.getAttr();
		
		switch (columnIndex) {
		case 0:
			return attr.getRoleAttrName();
		case 1: {
			RoleQueryOperator operator = attr.getOperator();
			// Each operator constant maps to the bundle key with the same name. Any other value
			// shows an empty string.
			switch (operator) {
			case EQUAL:
				return _RESOURCES.getString("EQUAL");
			case CONTAINS:
				return _RESOURCES.getString("CONTAINS");
			case START_WITH:
				return _RESOURCES.getString("START_WITH");
			case END_WITH:
				return _RESOURCES.getString("END_WITH");
			case REGULAR_EXPRESSION:
				return _RESOURCES.getString("REGULAR_EXPRESSION");
			default:
				return "";
			}
		}
		case 2:{
			return attr.getOperand();
		}
		case 3:
			if(attr.isCaseSensitive()){
				return _RESOURCES.getString("YES");
			}else{
				return _RESOURCES.getString("NO");
			}
		}
		// Column 4 has no case and shows an empty string here.
		return "";
	}
	
	public boolean addAttribute(QueryAttributeWrapper attr){
		// Duplicates are found with the wrapper's equals. A duplicate returns false and fires no
		// event.
		for(QueryAttributeWrapper attrData : data){
			if(attrData.equals(attr)){
				return false;
			}
		}
		
		data.add(attr);
		fireTableDataChanged();
		return true;
	}
	
	public void removeAttr(int row){
		// Throws IndexOutOfBoundsException for a row outside the list. A valid removal fires a
		// full data change.
		data.remove(row);
		fireTableDataChanged();
	}
	
	public List<RoleQueryAttribute> getData(){
		ArrayList<RoleQueryAttribute> attrs = new ArrayList<RoleQueryAttribute>();
		ObjectWrapperFactory objectFactory = new ObjectWrapperFactory();
		for(QueryAttributeWrapper attrData : data){
			RoleQueryAttribute oldAttr = attrData.getAttr();
			// A new object is built for each row, so callers never get the stored attributes. The
			// name is passed through RoleAttributeNameWrapper.fromValue and then value().
			RoleQueryAttribute newAttr = objectFactory.createRoleQueryAttribute();
			newAttr.setCaseSensitive(oldAttr.isCaseSensitive());
			newAttr.setOperand(oldAttr.getOperand());
			newAttr.setOperator(oldAttr.getOperator());
			newAttr.setRoleAttrName(RoleAttributeNameWrapper.fromValue(oldAttr.getRoleAttrName()).value());
			attrs.add(newAttr);
		}
		return attrs;
	}

	 public void setData(Collection<QueryAttributeWrapper> newData) {
		// A null collection leaves the rows unchanged.
		if (newData == null) {
			return;
		}
		this.data.clear();
		this.data.addAll(newData);
		this.fireTableDataChanged();
	}
	 
	 public Collection<QueryAttributeWrapper> getAllAttrs() {
	        // Returns the live backing list, so changes made through it fire no table events.
	        return data;
	 }
	 
	 public Collection<QueryAttributeWrapper> getAttrsByIndex(int[] rowIndexs) {
		 Collection<QueryAttributeWrapper> attrs = new ArrayList<QueryAttributeWrapper>();
	        for (int i = 0; i < rowIndexs.length; i++) {
	        	QueryAttributeWrapper attr = data.get(rowIndexs[i]);
	        	attrs.add(attr);
	        }
	        return attrs;
	 }

	private ArrayList<QueryAttributeWrapper> data = new ArrayList<QueryAttributeWrapper>();

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.userGroup.resources.QueryAttrbuteTableModelResources");
	/**
	 * There are five headers for the four model columns plus a last, empty one.
	 */
	private static final String[] _COLUMN_NAMES = {
		_RESOURCES.getString("ATTRIBUTE_NAME_COLUMN_NAME"),
		_RESOURCES.getString("OPERATOR_COLUMN_NAME"),
		_RESOURCES.getString("VALUE_COLUMN_NAME"),
		_RESOURCES.getString("CASE_SENSITIVE_COLUMN_NAME"),
		""
		};
}
