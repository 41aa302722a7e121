/*
 * Backs a Swing table of zero clients held in an ArrayList, with a HashMap whose keys are the
 * selected row indices and whose values equal those keys. Rows are loaded with setZeroClient,
 * appended with addZeroClients after dropping any whose id already appears, and removed one at a
 * time or all selected rows at once through CommonUtil.remove. Each mutator fires a full
 * data-changed event, but getAllZeroClients hands back the live list, so changes made through it
 * fire nothing until refreshTable is called.
 */
package com.solverex.client.dms.clientmgmt.configuration.table;

import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class BatchZeroClientTableModel extends AbstractTableModel {
	private static final long serialVersionUID = -4155206120039772443L;

	public void setZeroClient(Collection<ZeroClient> zeroClients) {
		if (zeroClients == null) {
			return;
		}
		// A null collection is ignored, and the selection map is kept as it is in either case.
		_data.clear();
		_data.addAll(zeroClients);
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return _data.size();
	}

	@Override
	public String getColumnName(int column) {
		return _COLUMN_NAMES[column];
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// This takes the class from row 0. Column 4 can return null when both group names are
		// null, and then String is used.
		Object value = getValueAt(0, columnIndex);
		// With no rows getValueAt returns "", so every column then reports String.
		return value == null ? String.class : value.getClass();
	}

	public int getRowIndex(ZeroClient member) {
		return _data.indexOf(member);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ZeroClient zeroClient = null;
		if (rowIndex < _data.size()) {
			zeroClient = _data.get(rowIndex);
		}

		if (zeroClient == null) {
			return "";
		}

		switch (columnIndex) {
		case 0:
			// Null fields show as empty strings, except in column 4 below.
			return zeroClient.getName() == null ? "" : zeroClient.getName();
		case 1:
			return zeroClient.getId() == null ? "" : zeroClient.getId();
		case 2:
			return zeroClient.getPublicIp() == null ? "" : zeroClient.getPublicIp();
		case 3:
			return zeroClient.getModelNumber() == null ? "" : zeroClient.getModelNumber();
		case 4:
			// Prefers the display name and falls back to the raw group name, which may itself be
			// null.
			String groupDisplayName = zeroClient.getGroupDisplayName();
			if (groupDisplayName == null) {
				return zeroClient.getGroupName();
			}
			return groupDisplayName;
		case 5:
			return zeroClient.getStatus() == null ? "" : zeroClient.getStatus();
		case 6:
			return zeroClient.getSystemVersion() == null ? "" : zeroClient.getSystemVersion();
		default:
			return "";
		}
	}


	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			boolean selected = ((Boolean) aValue).booleanValue();
			if (selected) {
				// Before recording the new row, the cell of one previously selected row, the map's
				// first key, is repainted; that row stays in the map.
				if (_rowsSelected.size() > 0) {
					int oldSelectedRow = _rowsSelected.keySet().iterator().next();
					this.fireTableCellUpdated(oldSelectedRow, columnIndex);
				}
				_rowsSelected.put(rowIndex, rowIndex);
			} else {
				_rowsSelected.remove(new Integer(rowIndex));
			}
			this.fireTableCellUpdated(rowIndex, columnIndex);
		} else {
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell is editable, so selection changes come from code that calls setValueAt itself,
		// not from cell editing.
		return false;
	}

	public List<ZeroClient> getSelectedZeroClients() {
		ArrayList<ZeroClient> list = new ArrayList<>();
		// The order follows the HashMap's key iteration, not row order, and an out-of-range key
		// throws from getZeroClientByRowIndex.
		for (Integer row : _rowsSelected.keySet()) {
			ZeroClient zeroClient = getZeroClientByRowIndex(row);
			list.add(zeroClient);
		}
		return list;
	}

	public ZeroClient getZeroClientByRowIndex(int index) {
		// No range check: the ArrayList throws for indices outside 0..size-1.
		return _data.get(index);
	}

	public void removeSelectedRows() {
		// The selected indices are handed over unsorted and the selection is cleared afterwards,
		// so no index shifting is needed.
		Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
		CommonUtil.remove(_data, rows);
		_rowsSelected.clear();
		this.fireTableDataChanged();
	}
	
	public void addZeroClients(List<ZeroClient> zeroClients) {
		if (zeroClients != null) {
			/** Remove clients already present in the table */
			int i, j;
			// Each incoming client is compared by id against every existing row; on a match it is
			// removed from the caller's list and i steps back so the element that slid into slot i
			// is checked next. The caller's list is therefore changed, and a null incoming id
			// throws.
			for (i = 0; i < zeroClients.size(); ++i) {
				for (j = 0; j < _data.size(); ++j) {
					if (zeroClients.get(i).getId().equals(_data.get(j).getId())) {
						zeroClients.remove(i);
						i--;
						break;
					}
				}
			}
			_data.addAll(zeroClients);
			this.fireTableDataChanged();
		}
	}
	
	public List<ZeroClient> getAllZeroClients() {
		// Returns the backing list itself, not a copy.
		return _data;
	}
	
	public Collection<ZeroClient> getZeroClientsByIndex(int[] indices) {
		Collection<ZeroClient> zeroClients = new ArrayList<>();
		for (int i = 0; i < indices.length; ++i) {
			ZeroClient zeroClient = _data.get(indices[i]);
			zeroClients.add(zeroClient);
		}
		return zeroClients;
	}
	
	public void refreshAfterRowDeleted(int rowDeleted) {
		// Indices are shifted only when the deleted row was itself selected; otherwise the map is
		// left unchanged. Example: selected {2, 4, 6} with row 4 deleted gives {2, 5}.
		if (_rowsSelected.containsKey(rowDeleted)) {
			_rowsSelected.remove(Integer.valueOf(rowDeleted));
			HashMap<Integer, Integer> shifted = new HashMap<>();
			for (Integer row : _rowsSelected.keySet()) {
				Integer value = row;
				if (value > rowDeleted) {
					value--;
				}
				shifted.put(value, value);
			} 
			_rowsSelected.clear();
			_rowsSelected.putAll(shifted);
		}
	}
	
	public void deleteZCBySelectRow(int rowIndex) {
		// Removes by position and leaves the selection map as it is; refreshAfterRowDeleted is a
		// separate call.
		_data.remove(rowIndex);
		this.fireTableDataChanged();
	}
	
	public boolean hasSourceChecked() {
		return _rowsSelected.size() > 0;
	}
	
	public void refreshTable() {
		this.fireTableDataChanged();
	}
	
	private List<ZeroClient> _data = new ArrayList<>();
	/** Selected row indices, kept as keys */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<>();

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.BatchZeroClientTableModelResources");

	private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME"),
			_RESOURCES.getString("MAC_ADDRESS"),
			_RESOURCES.getString("IP_ADDRESS"),
			_RESOURCES.getString("MODEL"),
			_RESOURCES.getString("ZEROCLIENT_GROUP"),
			_RESOURCES.getString("STATUS"),
			_RESOURCES.getString("DETAIL_INFORMATION_COLUMN_NAME")};
	
}
