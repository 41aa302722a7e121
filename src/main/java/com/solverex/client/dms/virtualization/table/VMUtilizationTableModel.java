/*
 * A read-only table model that shows per-VM utilization records in seven localized columns, with
 * every cell turned into a String. Rows come in through setData or addNewUtilization.
 * updateUtilization and updateUtilizations match rows by VM name and copy the new fields onto the
 * existing object, so row positions and object identity stay the same. Next to the Vector sits a
 * HashSet of checked row indices, which this class only removes from and reads. isChecked,
 * getUtilizationsSelected and getUtilizationsChecked map those indices back to records. Changes
 * fire row-level events where a single row is known and a full data-changed event otherwise.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.VirtualMachineUtilization;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VMUtilizationTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -3387420853091898180L;

    /**
     * 
     * Clears the table data
     * 
     */
    public void init() {
        // The rows are emptied and a full change event is fired, but _rowsSelected is left as it
        // is; getUtilizationByRowIndex then returns null for any stale index.
        _data.clear();
        fireTableDataChanged();
    }

    /**
     * Sets data for table model
     * 
     * @param data
     */
    public void setData(Collection<VirtualMachineUtilization> data) {
        // A null collection is ignored and fires no event.
        if (data == null) {
            return;
        }

        _data.clear();
        _data.addAll(data);

        fireTableDataChanged();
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
    public Class<?> getColumnClass(int c) {
        // Every branch of getValueAt returns a String, so every column reports String, including
        // on an empty table, which yields "".
        return getValueAt(0, c).getClass();
    }

    public int getRowIndex(VirtualMachineUtilization member) {
        return _data.indexOf(member);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // The base implementation does nothing, and isCellEditable returns false for every cell.
        super.setValueAt(aValue, rowIndex, columnIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        VirtualMachineUtilization vmUtilization = null;
        if (rowIndex < _data.size()) {
            vmUtilization = _data.get(rowIndex);
        }
        if (vmUtilization == null) {
            return "";
        }

        switch (columnIndex) {
            case 0:
                // String.valueOf turns a null name into the text "null".
                return String.valueOf(vmUtilization.getVmName());
            case 1:
                return String.valueOf(vmUtilization.getCpusLimit());
            case 2:
                // "%2.2f" has a minimum width of 2 and two decimals, so 7.5 becomes "7.50" and
                // 123.456 becomes "123.46".
                return String.format("%2.2f", vmUtilization.getCpuUsageLimit());
            case 3:
                return String.format("%2.2f", vmUtilization.getCpuUsageHost());
            case 4:
                // The value is divided by 1024 as a float before formatting, so 2048 is shown as
                // "2.00"; column 5 uses the same scaling.
                return String.format("%2.2f", vmUtilization.getMemoryLimit() / 1024.0F);
            case 5:
                return String.format("%2.2f", vmUtilization.getMemoryUsage() / 1024.0F);
            case 6:
                // A null state shows as an empty cell instead of throwing.
                if (vmUtilization.getState() != null) {
                    return vmUtilization.getState().toString();
                } else {
                    return "";
                }
            default:
                return "";
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Add one new configuration to table
     * 
     * @param config
     */
    public void addNewUtilization(VirtualMachineUtilization config) {
        // The guard skips building the message when debug logging is off, and a null config is
        // logged as "null" and still appended.
        if (this._LOG.isDebugEnabled()) {
            this._LOG.debug("Add Utilization " + (config == null ? null : config.getVmName()));
        }
        // The size before the add is the new row's index, so with 3 rows the new one is row 3 and
        // only that row is announced as inserted.
        int size = _data.size();
        _data.add(config);
        this.fireTableRowsInserted(size, size);
    }

    /**
     * Updates one utilization
     * 
     * @param config
     */
    public void updateUtilization(VirtualMachineUtilization config) {
        // Only the first row whose name matches, searching from the end, is updated, and the
        // existing object is changed in place. If no row matches, nothing changes and no event is
        // fired.
        for (int i = _data.size() - 1; i >= 0; i--) {
            VirtualMachineUtilization child = _data.elementAt(i);
            if (child.getVmName().equals(config.getVmName())) {
                child.setCpusLimit(config.getCpusLimit());
                child.setCpuUsageHost(config.getCpuUsageHost());
                child.setCpuUsageLimit(config.getCpuUsageLimit());
                child.setMemoryLimit(config.getMemoryLimit());
                child.setMemoryUsage(config.getMemoryUsage());
                child.setState(config.getState());
                // Only the changed row is repainted, not the whole table.
                this.fireTableRowsUpdated(i, i);
                return;
            }
        }
    }

    /**
     * Updates list of utilization to table
     * 
     * @param configs
     */
    public void updateUtilizations(ArrayList<VirtualMachineUtilization> configs) {
        // Each row, taken from the end, takes the fields of the first config with a matching name,
        // searching from the end of the list, and fires its own row update. Configs without a
        // matching row are ignored and are never added.
        for (int i = _data.size() - 1; i >= 0; i--) {
            VirtualMachineUtilization child = _data.elementAt(i);
            for (int j = configs.size() - 1; j >= 0; j--) {
                VirtualMachineUtilization config = configs.get(j);
                if (child.getVmName().equals(config.getVmName())) {
                    child.setCpusLimit(config.getCpusLimit());
                    child.setCpuUsageHost(config.getCpuUsageHost());
                    child.setCpuUsageLimit(config.getCpuUsageLimit());
                    child.setMemoryLimit(config.getMemoryLimit());
                    child.setMemoryUsage(config.getMemoryUsage());
                    child.setState(config.getState());
                    this.fireTableRowsUpdated(i, i);
                    break;
                }
            }
        }
    }

    /**
     * @param rows
     * 
     *             Removes list of selected rows from table
     */
    public void removeUtilizations(int[] rows) {
        // Removing from the end keeps the earlier indices valid when rows is in ascending order;
        // for example, {1,3} removes row 3 before row 1.
        for (int k = rows.length - 1; k >= 0; k--) {
            int row = rows[k];
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }
        fireTableDataChanged();
    }

    /**
     * Removes list of utilization from table
     * 
     * @param utilizations
     */
    public void removeUtilizations(Collection<VirtualMachineUtilization> utilizations) {
        // The indices are collected before any removal, so they refer to positions in the table
        // before removeAll runs. A utilization that is not in the table gives -1, which
        // refreshAfterRowDeleted finds nowhere in the checked set.
        ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
        for (VirtualMachineUtilization utilization : utilizations) {
            int row = _data.indexOf(utilization);
            rowIndicsDeleted.add(row);
        }
        // refresh rows selected
        for (Integer integer : rowIndicsDeleted) {
            int row = integer;
            refreshAfterRowDeleted(row);
        }
        // remove all
        _data.removeAll(utilizations);
        fireTableDataChanged();
    }

    /**
     * Helps to update _rowSelected after row is deleted
     * 
     * @param rowDeleted
     */
    private void refreshAfterRowDeleted(int rowDeleted) {
        // The deleted index is removed from the checked set only if it was checked.
        if (_rowsSelected.contains(rowDeleted)) {
            _rowsSelected.remove(rowDeleted);
            Iterator<Integer> it = _rowsSelected.iterator();
            while (it.hasNext()) {
                Integer value = it.next();
                if (value.intValue() > rowDeleted) {
                    value--;
                }
            }
        }
    }

    /**
     * Returns VirtualMachineUtilization at selected row
     * 
     * @param rowIndex
     * @return null if row is out of range
     */
    public VirtualMachineUtilization getUtilizationByRowIndex(int rowIndex) {
        // Only the upper bound is checked; a negative index throws from Vector.elementAt.
        if (rowIndex >= _data.size()) {
            return null;
        }
        Object obj = _data.elementAt(rowIndex);
        if (obj == null) {
            return null;
        }

        // The element is read back as an Object and cast to the record type.
        return (VirtualMachineUtilization) obj;

    }

    /**
     * Gets VirtualMachineUtilization list by indices
     * 
     * @param indices
     * @return
     */
    public Collection<VirtualMachineUtilization> getUtilizationsByIndex(int[] indices) {
        Collection<VirtualMachineUtilization> utilizations = new ArrayList<VirtualMachineUtilization>();
        for (int i = 0; i < indices.length; i++) {
            // The records come back in the order of the indices, and an index out of range throws.
            VirtualMachineUtilization utilization = _data.get(indices[i]);
            utilizations.add(utilization);
        }

        return utilizations;
    }

    /**
     * Gets list of VirtualMachineUtilization which have checked
     * 
     * @return
     */
    public Collection<VirtualMachineUtilization> getUtilizationsSelected() {
        // The records follow the HashSet's iteration order, not row order, and indices that
        // resolve to null are skipped.
        ArrayList<VirtualMachineUtilization> ports = new ArrayList<VirtualMachineUtilization>();
        Iterator<Integer> it = _rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            VirtualMachineUtilization config = getUtilizationByRowIndex(row);
            if (config != null) {
                ports.add(config);
            }
        }

        return ports;
    }

    /**
     * If exists any checked devices, returns true, otherwisze false.
     * 
     * @return
     */
    public boolean hasUtilizationChecked() {
        // This is true when at least one row index is in the checked set.
        return _rowsSelected.size() > 0 ? true : false;
    }

    /**
     * Returns true if a checked row has the given VM name, otherwise false.
     * 
     * @return
     */
    public boolean isChecked(String name) {
        // The search calls name.equals, so a null name throws NullPointerException once any row is
        // checked; with no checked rows the method returns false.
        Iterator<Integer> it = _rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            VirtualMachineUtilization utilization = getUtilizationByRowIndex(row);
            if (name.equals(utilization.getVmName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * 
     * @return list of VirtualMachineUtilization which have checked box in table
     */
    public Collection<VirtualMachineUtilization> getUtilizationsChecked() {
        // Unlike getUtilizationsSelected, nothing is filtered here: a checked index past the end
        // adds null to the list.
        ArrayList<VirtualMachineUtilization> list = new ArrayList<VirtualMachineUtilization>();
        Iterator<Integer> it = _rowsSelected.iterator();

        while (it.hasNext()) {
            Integer row = it.next();
            VirtualMachineUtilization utilization = getUtilizationByRowIndex(row);
            list.add(utilization);
        }

        return list;
    }

    // Resources
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
                    "com.solverex.client.dms.virtualization.resources.VMUtilizationTableModelResources");

    /**
     * The seven headers line up with cases 0 to 6 in getValueAt.
     */
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME_COLUMN_NAME"),
            _RESOURCES.getString("CPUS_LIMIT_COLUMN_NAME"), _RESOURCES.getString("CPU_USAGE_LIMIT_COLUMN_NAME"),
            _RESOURCES.getString("CPU_USAGE_HOST_COLUMN_NAME"), _RESOURCES.getString("MEMORY_LIMIT_COLUMN_NAME"),
            _RESOURCES.getString("MEMORY_USAGE_COLUMN_NAME"), _RESOURCES.getString("STATE_COLUMN_NAME") };

    // Data vector will hold the value for JTABLE
    private Vector<VirtualMachineUtilization> _data = new Vector<VirtualMachineUtilization>();
    // Hash Set will hold the value of row been checked
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

    /**
     * A logger is fetched for each instance; addNewUtilization uses it for debug output.
     */
    private Log _LOG = LogFactory.getLog(VMUtilizationTableModel.class);

}
