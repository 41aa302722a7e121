/*
 * Backs a Swing table of Desktop entries, one per row, with a check-box column followed by the
 * virtual machine's display name, its guest IP and the count of its hook attributes. Rows live in
 * _data, and _rowsSelected records checked rows by their index into that list, so the methods that
 * replace or remove rows also clear the selection. Callers load rows with setVirtualMachines or
 * addVirtualMachines and read the checked entries back through getSelectedVirtualMachines. The
 * loading and removal methods fire table events so that attached views repaint.
 */
package com.solverex.client.dms.customsetting.table;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CustomSettingVmTableModel extends AbstractTableModel {
    private static final long serialVersionUID = 3708760694175792560L;

    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    @Override
    public Class<?> getColumnClass(int c) {
        // Derives the type from row 0's value, so column 0 reports Boolean and renders as a check
        // box, and column 3 reports Integer; with no rows getValueAt returns an empty string, so
        // every column then reports String.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Desktop vm = null;
        // A row index at or past the end yields an empty string instead of throwing, but a
        // negative index still reaches _data.get and throws.
        if (rowIndex < _data.size()) {
            vm = _data.get(rowIndex);
        }

        if (vm == null) {
            return "";
        }

        switch (columnIndex) {
            case 0:
                // Checked state comes only from whether the row index is a key in _rowsSelected;
                // the stored value is never read.
                return _rowsSelected.containsKey(new Integer(rowIndex)) ? Boolean.TRUE
                        : Boolean.FALSE;

            case 1:
                return vm.getVirtualMachine().getDisplayName() == null ? "" : vm
                        .getVirtualMachine().getDisplayName();

            case 2:
                return vm.getVirtualMachine().getGuestIP() == null ? "" : vm
                        .getVirtualMachine().getGuestIP();

            case 3:
                // The count is autoboxed to Integer, which getColumnClass then reports for this
                // column.
                return vm.getDesktopHookAttributes().size();

            default:
        }

        return "";
    }

    /**
     * Set the value of the cell at rowIndex and columnIndex to aValue.
     *
     */
    @Override
    public synchronized void setValueAt(Object aValue,  int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            // Unboxes the editor's value, so anything other than a non-null Boolean throws here.
            boolean selected = (boolean) aValue;
            if (selected) {
                if (_rowsSelected.size() > 0) {
                    // Takes whichever selected index the map iterates first and repaints its cell;
                    // that entry stays in _rowsSelected, so checking a row adds to the selection
                    // rather than replacing it.
                    int oldSelectedRow = (int) _rowsSelected.keySet().iterator().next();

                    fireTableCellUpdated(oldSelectedRow, columnIndex);
                }

                // Key and value are both the row index, so checking an already-checked row again
                // still leaves one entry.
                _rowsSelected.put(rowIndex, rowIndex);
            } else {
                _rowsSelected.remove(new Integer(rowIndex));
            }

            fireTableCellUpdated(rowIndex, columnIndex);
        } else {
            // AbstractTableModel's setValueAt does nothing, so edits to other columns are dropped;
            // isCellEditable keeps views from offering them anyway.
            super.setValueAt(aValue, rowIndex, columnIndex);
        }
    }

    /**
     * Only the selection column is editable.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the checked rows' entries in the map's key iteration order, which need not match row
     * order; an index beyond the current rows throws from _data.get.
     */
    public List<Desktop> getSelectedVirtualMachines() {
        List<Desktop> list = new ArrayList<Desktop>();

        for (Integer row : _rowsSelected.keySet()) {
            Desktop vm = getVirtualMachineByRowIndex(row);
            list.add(vm);
        }

        return list;
    }

    public void removeSelectedRows() {
        // Copies the keys into an array first, because the map is cleared right after the removal
        // call.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);

        CommonUtil.<Desktop> remove(_data, rows);

        _rowsSelected.clear();

        fireTableDataChanged();
    }

    public void setVirtualMachines(List<Desktop> vms) {
        // A null list is ignored and keeps both the current rows and the selection.
        if (vms == null) {
            return;
        }

        _data.clear();

        // The selection indexes refer to the old rows, so they are dropped along with them.
        _rowsSelected.clear();

        // Copies the elements into the model's own list, so later changes to the caller's list do
        // not reach the table.
        _data.addAll(vms);

        fireTableDataChanged();
    }

    public void addVirtualMachines(Collection<Desktop> vms) {
        if (vms != null) {
            // Strips from the caller's collection every element equal to one already shown, so
            // existing entries are not added twice; this changes the argument itself. Appended
            // rows do not shift existing indexes, so the selection is kept.
            vms.removeAll(_data);

            _data.addAll(vms);

            fireTableDataChanged();
        }
    }

    public Desktop getVirtualMachineByRowIndex(int index) {
        return _data.get(index);
    }

    public List<Desktop> getAllVirtualMachines() {
        // Returns the live backing list; changes made through it fire no table events.
        return _data;
    }

    public Collection<Desktop> getVirtualMachinesByIndex(int[] indexes) {
        Collection<Desktop> vms = new ArrayList<Desktop>();

        for (int i = 0; i < indexes.length; i++) {
            // Indexes go straight to _data, so any out-of-range value throws
            // IndexOutOfBoundsException.
            Desktop vm = _data.get(indexes[i]);
            vms.add(vm);
        }

        return vms;
    }

    public HashMap<Integer, Integer> getRowsSelected() {
        // Returns the live selection map rather than a copy.
        return _rowsSelected;
    }

    private List<Desktop> _data = new ArrayList<Desktop>();
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    /**
     * Must stay above _COLUMN_NAMES: static initializers run in textual order, and the array's
     * initializer reads this bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
                    "com.solverex.client.dms.customsetting.resources.CutomSettingVmTableModelResources");
    private static final String[] _COLUMN_NAMES = {
            "",
            _RESOURCES.getString("DESKTOPPOOLNAME_COLUMN_NAME"),
            _RESOURCES.getString("IP_COLUMN_NAME"),
            _RESOURCES.getString("CUSTOM_SETTING_COUNT_COLUMN_NAME"),
            _RESOURCES.getString("CUSTOM_SETTING_COLUMN_NAME")
    };
}
