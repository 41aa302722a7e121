/*
 * Backs a Swing table that lists the iSCSI LUNs not yet in use, with a checkbox column in front.
 * setData keeps only the unused LUNs and resets the selection. The checkbox column reads and
 * writes a set of selected row indexes, not any field of the LUN. getSelectedLunIds turns that set
 * into LUN ids through getLunByRowIndex, so the indexes hold only until the next setData or init
 * call.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LunDevListTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 513180843189862058L;

	/**
	 * Empties both the rows and the selection, then tells listeners that the whole table changed,
	 * so the view shows a blank table.
	 */
	public void init() {
		_data.clear();
		_rowsSelected.clear();
		fireTableDataChanged();
	}

	public void setData(List<IscsiLun> data) {

		// A null or empty list just clears the table; the loop below would fail on a null list.
		if ((data == null) || data.isEmpty()) {
			_data.clear();
			_rowsSelected.clear();
			fireTableDataChanged();
			return;
		}

		_data.clear();
		_rowsSelected.clear();
		for (Iterator<IscsiLun> iterator = data.iterator(); iterator.hasNext();) {
			IscsiLun lun = iterator.next();
			// Only LUNs whose isUsed is false at load time are kept, so every row built here
			// starts with the unused label in column 6.
			if (!lun.isUsed()) {
				_data.add(lun);
			}
		}

		fireTableDataChanged();
	}

	/*
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	/*
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return _data.size();
	}

	/*
	 * @see javax.swing.table.AbstractTableModel#setValueAt(java.lang.Object,
	 * int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

		// A true value adds the row index to the selection set and false removes it. Column 0
		// values must be Booleans or the cast throws. Other columns go to AbstractTableModel,
		// which ignores the write.
		if (columnIndex == 0) {

			Boolean value = (Boolean) aValue;

			if (value.booleanValue()) {
				_rowsSelected.add(new Integer(rowIndex));
			} else {
				_rowsSelected.remove(new Integer(rowIndex));
			}

			fireTableCellUpdated(rowIndex, columnIndex);

		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}

	}

	/*
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int c) {
		// Reporting Boolean for column 0 lets JTable draw it as a checkbox; every other column
		// falls back to Object.
		if (c == 0) {
			return Boolean.class;
		}

		return super.getColumnClass(c);
	}

	/*
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			if (_rowsSelected.contains(new Integer(rowIndex))) {
				return Boolean.TRUE;
			} else {
				return Boolean.FALSE;
			}
		case 1:
			return (Object) _data.get(rowIndex).getTargetName();
		case 2:
			return (Object) _data.get(rowIndex).getId();
		case 3:
			// The raw size is divided by 1024 three times in long arithmetic, so the result is
			// truncated: 10737418240 gives 10, and 1610612736 gives 1.
			return (Object) (_data.get(rowIndex).getSize() / 1024L / 1024L / 1024L);
		case 4:
			return (Object) _data.get(rowIndex).getVendorId();
		case 5:
			return (Object) _data.get(rowIndex).getProductId();
		case 6:
			// The state column maps isUsed onto the localized USED or UN_USED text.
			return (_data.get(rowIndex).isUsed() ? (Object) _RESOURCES
					.getString("USED") : (Object) _RESOURCES
					.getString("UN_USED"));
		}
		// Column indexes outside 0 to 6 yield null.
		return null;
	}
	
	/**
	 * A reused buffer: each getSelectedLunIds call clears and refills it and returns this same
	 * list, so a caller holding an earlier result sees it change.
	 */
	private List<String> selectedLunIds = new ArrayList<String>();
	public List<String> getSelectedLunIds() {
		selectedLunIds.clear();
		// Ids come out in HashSet iteration order, not row order.
		Iterator<Integer> it = _rowsSelected.iterator();
		while(it.hasNext()){
			Integer row = it.next();
			IscsiLun lun = getLunByRowIndex(row);
			selectedLunIds.add(lun.getId());
		}
		return selectedLunIds;
	}
	
	/**
	 * @return: 返回当前索引对应的LUN
	 */
	public IscsiLun getLunByRowIndex(int rowIndex){
		// Indexes at or past the row count return null instead of throwing; negative indexes still
		// reach List.get.
		if (rowIndex>=_data.size())
			return null;
		return _data.get(rowIndex);
	}

	/*
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}

	// //////////////////////////////////////////////////////////////////////
	// Instance Data Member
	// //////////////////////////////////////////////////////////////////////

	private List<IscsiLun> _data = new ArrayList<IscsiLun>();
	/**
	 * Indexes of the checked rows. Because the key is the row position, the set is cleared
	 * whenever _data is replaced.
	 */
	private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

	// //////////////////////////////////////////////////////////////////////
	// Static Data Member
	// //////////////////////////////////////////////////////////////////////

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.storage.resources.GFSStorageResources");

	// set column headers
	private static final String[] _COLUMN_NAMES = { "",
			_RESOURCES.getString("TARGET_NAME"), _RESOURCES.getString("ID"),
			_RESOURCES.getString("SIZE"), _RESOURCES.getString("VENDOR_ID"),
			_RESOURCES.getString("PRODUCT_ID"), _RESOURCES.getString("STATE") };


}
