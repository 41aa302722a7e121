/*
 * Backs a Swing table of VM snapshots with a check-box column followed by name, create time and
 * description columns. Rows live in _data, and check state is kept apart in _rowsSelected, keyed
 * by row index, so any change that shifts or replaces rows clears or rebuilds that map. Callers
 * feed rows through setData, addVmSnapshot, updateVmSnapshot or deleteVmSnapshot. They read
 * checked rows back through getSelectedVmSnapshots or drop them with removeSelectedRows. Each
 * mutator fires the matching table event so the view repaints.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VmSnapshotListTableModel extends AbstractTableModel {

    /**
     * A null collection leaves the table empty; the checked rows are cleared with the old rows.
     */
    public void setData(Collection<VmSnapshot> newData) {
        if (_data == null) {
            return;
        }
        _data.clear();
        _rowsSelected.clear();
        if (newData != null) {
            _data.addAll(newData);
        }
        fireTableDataChanged();
    }

    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    public Class<?> getColumnClass(int c) {
        // The class is taken from row 0. On an empty table getValueAt returns "", so every column
        // reports String. With data, column 0 reports Boolean, which lets JTable draw a check box.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VmSnapshot vmSnapshot = null;
        // A row index at or past the end yields "" instead of throwing, so getColumnClass(0, c) is
        // safe on an empty table.
        if (rowIndex < _data.size()) {
            vmSnapshot = _data.get(rowIndex);
        }

        if (vmSnapshot == null) {
            return "";
        }

        switch (columnIndex) {
            case 0:// selected
                // A row counts as checked only if its index is a key in _rowsSelected. The value
                // stored under the key is not read here.
                if (_rowsSelected.containsKey(new Integer(rowIndex))) {
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            case 1:// name
                if (vmSnapshot.getName() == null) {
                    return "";
                } else {
                    return vmSnapshot.getName();
                }
            case 2:// snapshot create time
                if (vmSnapshot.getCreateTime() == null) {
                    return "";
                } else {
                    return vmSnapshot.getCreateTime();
                }
            case 3:// description
                if (vmSnapshot.getDescription() == null) {
                    return "";
                } else {
                    return vmSnapshot.getDescription();
                }
        }
        return "";
    }

    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            boolean selected = (Boolean) aValue;
            if (selected) {
                // Repaints the cell of one already-checked row, whichever the map iterator yields
                // first, before the new row is added.
                if (_rowsSelected.size() > 0) {// Need to reverse the previous
                                               // selected button.
                    int oldSelectedRow = _rowsSelected.keySet().iterator().next();
                    fireTableCellUpdated(oldSelectedRow, columnIndex);
                }
                _rowsSelected.put(rowIndex, rowIndex);
            } else {
                _rowsSelected.remove(new Integer(rowIndex));
            }

            fireTableCellUpdated(rowIndex, columnIndex);
        } else {
            // Only column 0 is editable (see isCellEditable), so every other column goes to the
            // superclass.
            super.setValueAt(aValue, rowIndex, columnIndex);
        }

    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return true;
        } else {
            return false;
        }
    }

    public List<VmSnapshot> getSelectedVmSnapshots() {
        ArrayList<VmSnapshot> list = new ArrayList<VmSnapshot>();
        // Rows come back in HashMap iteration order, not in table order.
        for (Integer row : _rowsSelected.keySet()) {
            VmSnapshot vmSnapshot = getVmSnapshotByRowIndex(row);
            list.add(vmSnapshot);
        }
        return list;
    }

    public void removeSelectedRows() {
        // The checked indexes are copied into an array before the map is cleared below.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    public VmSnapshot getVmSnapshotByRowIndex(int index) {
        return _data.get(index);
    }

    public List<VmSnapshot> getAllVmSnapshots() {
        // Returns the live backing list, so changes made through it bypass the table events.
        return _data;
    }

    public Collection<VmSnapshot> getVmSnapshotsByIndex(int[] indices) {
        Collection<VmSnapshot> vmSnapshots = new ArrayList<VmSnapshot>();
        VmSnapshot vmSnapshot = null;
        for (int i = 0; i < indices.length; i++) {
            // An index outside 0..size-1 throws IndexOutOfBoundsException from List.get.
            vmSnapshot = _data.get(indices[i]);
            vmSnapshots.add(vmSnapshot);
        }
        return vmSnapshots;
    }

    public HashMap<Integer, Integer> getRowsSelected() {
        // Returns the live map, not a copy.
        return _rowsSelected;
    }

    public void setSelectedAll() {
        if ((_data == null) || _data.isEmpty()) {
            return;
        } else {
            for (int i = 0; i < _data.size(); i++) {
                // Key and value are both the row index, e.g. three rows give {0=0, 1=1, 2=2}.
                _rowsSelected.put(i, i);
            }
            fireTableDataChanged();
        }
    }

    public void setUnSelectedAll() {
        if ((_data == null) || _data.isEmpty()) {
            return;
        } else {
            for (int i = 0; i < _data.size(); i++) {
                // Only indexes 0..size-1 are removed, which matches every key setSelectedAll can
                // add.
                _rowsSelected.remove(i);
            }
            fireTableDataChanged();
        }
    }

    public void addVmSnapshot(VmSnapshot VmSnapshot) {
        int size = _data.size();
        _data.add(VmSnapshot);
        fireTableRowsInserted(size, size);
    }

    public void updateVmSnapshot(VmSnapshot vmSnapshot) {
        String newVmSnapshotName = vmSnapshot.getName();

        // Matches by name, scanning from the last row back, so with duplicate names the
        // lowest-index match is updated. Only the description is copied. With no match, the
        // snapshot is appended as a new row. A snapshot with a null name throws
        // NullPointerException here.
        for (int i = _data.size() - 1; i >= 0; i--) {
            VmSnapshot child = _data.get(i);

            if (newVmSnapshotName.equals(child.getName())) {
                child.setDescription(vmSnapshot.getDescription());
                fireTableRowsUpdated(i, i);
                return;
            }
        }
        addVmSnapshot(vmSnapshot);
    }

    public void deleteVmSnapshot(String vmSnapshotName) {

        // Removes only the first row whose name matches. The break is needed because continuing
        // the for-each after remove would throw ConcurrentModificationException. All checks are
        // cleared because later row indexes shift down by one.
        for (VmSnapshot oldVmSnapshot : _data) {
            if (vmSnapshotName.equals(oldVmSnapshot.getName())) {
                _data.remove(oldVmSnapshot);
                _rowsSelected.clear();
                break;
            }
        }
        // Fires even when no row matched.
        fireTableDataChanged();
    }

    private List<VmSnapshot> _data = new ArrayList<VmSnapshot>();
    /**
     * Keys are row indexes of checked rows, so they are only valid until rows are inserted before
     * them or removed.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    private static final long serialVersionUID = -3938961021544595519L;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.VmSnapshotListTableModelResources");
    /**
     * The empty first header belongs to the check-box column.
     */
    private static final String[] _COLUMN_NAMES = new String[] { "",
            _RESOURCES.getString("SNAPSHOT_NAME"),
            _RESOURCES.getString("SNAPSHOT_CREATE_TIME"),
            _RESOURCES.getString("SNAPSHOT_DESCRIPTION"), };

}
