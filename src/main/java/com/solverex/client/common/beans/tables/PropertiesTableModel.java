/*
 * Shows one object's properties as a read-only grid in which each pair of columns holds a name and
 * its value. Names are read once from the compiler at construction, while values are asked of the
 * compiler on every cell read for the current object, which setObject replaces before firing a
 * data change.
 */
package com.solverex.client.common.beans.tables;

import javax.swing.table.AbstractTableModel;

public class PropertiesTableModel<T> extends AbstractTableModel {
	private static final long serialVersionUID = 8779189451481265491L;
	
	private static final String[] COLUMNS = new String[] { "属性", "值"};
	
	public PropertiesTableModel(PropertiesTableCompiler<T> compiler) {
		this.compiler = compiler;
		this.propertyNames = compiler.getPropertyNames();
	}

	@Override
	public Object getValueAt(int row, int column) {
		// Even columns hold names and odd columns hold values: column 3 reads value slot (3-1)/2 =
		// 1 of the row, and column 2 reads name slot 2/2 = 1.
		int position = column % 2;

		if (position == 0) {//property name
			return propertyNames[row][column/2];
		}else {//property value
			// Rows or slots that the compiler's value array does not cover give null rather than
			// an exception.
			Object [][] propertyValues = compiler.getPropertyValues(object);
			if (row > propertyValues.length-1)
				return null;
			
			Object [] currentRowPropertyValues = propertyValues[row];
			if ((column-1)/2 > currentRowPropertyValues.length-1)
				return null;
			
			return currentRowPropertyValues[(column-1)/2];
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnIndex%2 == 0 ? COLUMNS[0] : COLUMNS[1];
	}

	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public int getColumnCount() {
		// The width of the first name row sets the column count, so every row is taken to have
		// that many slots.
		return 2*propertyNames[0].length;
	}

	@Override
	public int getRowCount() {
		return propertyNames.length;
	}

	public void clear() {
		setObject(null);
	}
	
	public void setObject(T object) {
		this.object = object;
		this.fireTableDataChanged();
	}

	private PropertiesTableCompiler<T> compiler;
	
	private String [][] propertyNames;

	private T object;
}
