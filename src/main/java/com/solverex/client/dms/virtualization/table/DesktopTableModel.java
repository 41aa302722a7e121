package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The model contains all virtual machine's static data.
 *
 */
public class DesktopTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -4155206120039772443L;

    /**
     * Sets virtual machine into the model.
     * @param Desktops
     *            the virtual machines.
     */
    public void setVirtualMachines(final Collection<Desktop> Desktops) {

        // Unlike the desktop group model, null keeps the current rows instead of clearing them.
        if (Desktops == null) {
            return;
        }

        // Clean the table.
        _data.clear();

        // add data.
        _data.addAll(Desktops);

        fireTableDataChanged();
    }

    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    /**
     * Returns the number of rows.
     * @return Number of rows.
     */
    @Override
    public int getRowCount() {
        return _data.size();
    }

    /**
     * Returns name of the column.
     * @param column Column index.
     * @return Column name.
     */
    @Override
    public String getColumnName(final int column) {
        return _COLUMN_NAMES[column];
    }

    /**
     * Returns the class of given column.
     * @param c Column index.
     * @return Column class.
     */
    @Override
    public Class<?> getColumnClass(final int c) {
        // The class comes from row 0. An empty table, or an empty cell in row 0, such as zero
        // vCPUs, makes the whole column report String.
        return getValueAt(0, c).getClass();
    }

    /**
     * Gets the index of the virtual machine in the list.
     * @param member
     *            the VM.
     * @return the index of the virtual machine in the list.
     */
    public int getRowIndex(final VirtualMachine member) {
        for (int i = 0; i < _data.size(); i++) {
            final Desktop desktop = _data.get(i);
            if (desktop != null && member != null && member.equals(desktop.getVirtualMachine())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns value stored at given row and column.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     * @return Value stored in given cell.
     */
    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        Desktop desktop = null;

        if (rowIndex < _data.size()) {
            desktop = _data.get(rowIndex);
        }
        if (desktop == null) {
            return "";
        }
        // Columns 0–5 need getVirtualMachine() to be non-null. Column 6, the detail column, always
        // falls to the default and shows an empty cell.
        switch (columnIndex) {
        
        case 0:
            if (desktop.getVirtualMachine().getDisplayName() == null) {
                return "";
            } else {
                return desktop.getVirtualMachine().getDisplayName();
            }
        case 1:
            if (desktop.getVirtualMachine().getVcpus() == 0) {
                return "";
            } else {
                return desktop.getVirtualMachine().getVcpus();
            }
        // Zero is shown as an empty cell rather than 0.
        case 2:
            if (desktop.getVirtualMachine().getMemory() == 0) {
                return "";
            } else {
                // Integer division drops the remainder: 2048 shows as 2 and 1536 as 1, and any
                // non-zero value under 1024 shows as 0.
                return desktop.getVirtualMachine().getMemory() / 1024;
            }
        case 3:
            if (desktop.getVirtualMachine().getVram() == 0) {
                return "";
            } else {
                return desktop.getVirtualMachine().getVram() / 1024;
            }
        case 4:
            if (desktop.getVirtualMachine().isNeedBackup() == true) {
                return YES;
            } else {
                return NO;
            }
        case 5:
            return desktop.getVirtualMachine().getImages().size();
        
        default:
            return "";
        }
    }

    @Override
    public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
        super.setValueAt(aValue, rowIndex, columnIndex);
    }

    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return false;
    }

    /**
     * Gets virtual machine selected.
     * @return the selected virtual machine.
     */
    public List<Desktop> getSelectedVirtualMachines() {
        final ArrayList<Desktop> list = new ArrayList<Desktop>();

        Integer row = null;
        Desktop Desktop = null;

        // Returned in HashMap key order, not row order.
        for (final Iterator<Integer> itr = _rowsSelected.keySet().iterator(); itr.hasNext();) {
            row = itr.next();
            Desktop = getVirtualMachineByRowIndex(row);

            list.add(Desktop);
        }

        return list;
    }

    /**
     * Gets <code>VirtualMachine</code> by given index.
     * @param index Index of the row.
     * @return VM at row index.
     */
    public Desktop getVirtualMachineByRowIndex(final int index) {
        return _data.get(index);
    }

    /**
     * Removes selected rows.
     */
    public void removeSelectedRows() {
        // The stored indices are model rows. The selection is cleared afterwards because those
        // indices stop matching rows once rows are removed.
        final Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);

        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    /**
     * Add virtual machines.
     * @param desktops
     *            the virtual machines.
     */
    public void addVirtualMachines(final List<Desktop> desktops) {
        if (desktops != null) {
            // This changes the caller's list: entries already in the table, by equals, are removed
            // from it, so only new desktops are appended.
            desktops.removeAll(_data);

            _data.addAll(desktops);

            fireTableDataChanged();
        }
    }

    /**
     * @return the all virtual machines.
     */
    public List<Desktop> getAllVirtualMachines() {
        // Returns the live backing list, not a copy.
        return _data;
    }

    /**
     * Gets virtual machines.
     * @param indices the row indexes of the selected virtual machines.
     * @return the virtual machines according to the row indexes.
     */
    public Collection<Desktop> getVirtualMachinesByIndex(final int[] indices) {
        final Collection<Desktop> Desktops = new ArrayList<Desktop>();
        Desktop Desktop;
        // Indices must be model rows within range, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < indices.length; i++) {
            Desktop = _data.get(indices[i]);
            Desktops.add(Desktop);
        }
        return Desktops;
    }

    /**
     * @param rowIndex
     *            the row selected by user.
     */
    public void deleteVMBySelectRow(final int rowIndex) {
        // Later rows shift up by one, and _rowsSelected is not adjusted.
        _data.remove(rowIndex);
        fireTableDataChanged();
    }

    private List<Desktop> _data = new ArrayList<Desktop>();
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
    "com.solverex.client.dms.virtualization.resources.VirtualMachineInfoTableModelResources");

    private static final String YES = _RESOURCES.getString("YES");
    private static final String NO = _RESOURCES.getString("NO");
    /**
     * Seven names against six data columns; the last column is always empty.
     */
    private static final String[] _COLUMN_NAMES = {
            _RESOURCES.getString("DESKTOPPOOLNAME_COLUMN_NAME"),
            _RESOURCES.getString("VCPU_NUMBER_COLUMN_NAME"),
            _RESOURCES.getString("MEMORY_COLUMN_NAME"),
            _RESOURCES.getString("VIDEO_RAM_COLUMN_NAME"),
            _RESOURCES.getString("NEED_BACKUP_COLUMN_NAME"),
            _RESOURCES.getString("IMAGE_COUNT_COLUMN_NAME"),
            _RESOURCES.getString("DETAIL_INFORMATION_COLUMN_NAME")};
}
