/*
 * Backs a read-only five-column Swing table of audit records, each a Properties object held in a
 * Vector. setData and init replace or clear the rows and fire a full data change so attached
 * tables repaint. getValueAt maps each column to one record key (userName, operation, auditedObj,
 * category, auditTime) and runs operation and category text through the AuditDialog resource
 * bundle. Header text comes from the same bundle and is fixed when the class loads.
 */
package com.solverex.client.dms.desktop.userSecurity;

import com.solverex.common.dms.broker.jaxws.Event;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Create the audit Mode.
 */

public class AuditTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 2861238353637096871L;

	/**
	 * init the tableData
	 */
	public void init() {
		// Clearing and then firing tableDataChanged makes any attached JTable drop its rows at
		// once.
		_data.clear();
		fireTableDataChanged();
	}
	
	/**
	 * set the model data
	 * 
	 * @param auditEventsList
	 *            :the audit data.
	 */
	public void setData(List<Properties> auditEventsList) {

		// A null list and an empty list both just clear the table, so callers may pass either to
		// reset it.
		if (auditEventsList == null || auditEventsList.isEmpty()) {
			_data.clear();
			fireTableDataChanged();
			return;
		}
		_data.clear();
		// Vector.addAll stores references to the caller's Properties objects, so later changes to
		// those objects show up on the next repaint.
		_data.addAll(auditEventsList);
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {

		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		// the numbers row of data
		return _data.size();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// An empty table makes getValueAt return "", so the class is then String; otherwise the
		// runtime class of the value in row 0 decides it for the whole column.
		return getValueAt(0, columnIndex).getClass();
	}

	/**
	 * Index of the given object in the table data, or -1 if absent.
	 */
	public int getRowIndex(Event object) {
		return _data.indexOf(object);
	}

	@Override
	public String getColumnName(int columnIndex) {

		return _COLUMN_NAMES[columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// An empty model answers "" for any cell instead of indexing into the Vector.
		if (_data == null || _data.isEmpty()) {

			return "";
		}
		Properties event = (Properties) _data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return event.get("userName");
		case 1:
			// A value with a colon is split there: "DELETE_ISO : a.iso" looks up the trimmed
			// "DELETE_ISO" and appends ": a.iso", keeping the colon, so the result is the bundle
			// text for DELETE_ISO followed by ": a.iso".
			String auditOperation=event.get("operation").toString();
			if (auditOperation.contains(":")) {
				String s= _RESOURCES.getString(auditOperation.substring(0,
						auditOperation.indexOf(":")).trim());
				return s.toString()+auditOperation.substring(auditOperation.indexOf(":"),auditOperation.length()).trim();
			} else {
				return _RESOURCES.getString(auditOperation)==""?auditOperation:_RESOURCES.getString(auditOperation);
			}
		case 2:
			return event.get("auditedObj").toString();
		case 3:
			return _RESOURCES.getString(event.get("category").toString())==""?event.get("category").toString():_RESOURCES.getString(event.get("category").toString());
		case 4:
			return event.get("auditTime");
		
		
		default:
			return "";
		}
	}


	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}



	private Vector _data = new Vector();
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userSecurity.resources.AuditDialog");
	/**
	 * Index order here must match the case numbers in getValueAt: 0 user, 1 operation, 2 audited
	 * object, 3 category, 4 time.
	 */
	private static final String[] _COLUMN_NAMES = new String[] {
		_RESOURCES.getString("LOGON_NAME"),
		_RESOURCES.getString("OPERATION_NAME"),
		_RESOURCES.getString("OPERATE_OBJECT_NAME"),
		_RESOURCES.getString("CATEGORY"), 
		_RESOURCES.getString("TIME"), };
}
