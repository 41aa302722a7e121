/*
 * A table model that lists VirtualMachine templates by name in one localized column, backed by a
 * Vector. Next to the rows it keeps a set of checked row indices, which changes when setValueAt is
 * called on column 0 with a Boolean. getTemplatesSelected and getDevicesSelected map those indices
 * back to templates. The removal methods delete rows, adjust the set through
 * refreshAfterRowDeleted and then fire a full data-changed event. isCellEditable always returns
 * false, so the code that calls setValueAt must do so directly.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class VMTemplateTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 7382050224757343032L;

    /**
     * Gets Table's data
     * 
     * @return a copy of the table data
     */
    public Collection<VirtualMachine> getData() {
        // The returned list is a new ArrayList, so later table changes do not affect it, but it
        // holds the same VirtualMachine objects.
        ArrayList<VirtualMachine> newTemplates = new ArrayList<VirtualMachine>();

        newTemplates.addAll(_data);

        return newTemplates;
    }

    /**
     * Sets data for table model
     * 
     * @param data
     */
    public void setData(Collection<VirtualMachine> data) {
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
        // For an empty table, getValueAt returns "", so the column type is String.
        return getValueAt(0, c).getClass();
    }

    public int getRowIndex(VirtualMachine member) {
        // The lookup uses VirtualMachine.equals and returns -1 when the template is not in the
        // table.
        return _data.indexOf(member);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // On column 0 the value is treated as a check flag: true adds the row index to
        // _rowsSelected and false removes it, while the name that getValueAt shows stays the same.
        // aValue must be a non-null Boolean, or the cast and unboxing throw.
        if (columnIndex == 0) {
            boolean value = (Boolean) aValue;
            if (value) {
                _rowsSelected.add(rowIndex);
            } else {
                // rowIndex is autoboxed to an Integer, so HashSet.remove(Object) removes that
                // index.
                _rowsSelected.remove(rowIndex);
            }
            fireTableCellUpdated(rowIndex, columnIndex);
        } else {
            // AbstractTableModel.setValueAt does nothing, so writes to any other column are
            // ignored.
            super.setValueAt(aValue, rowIndex, columnIndex);
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        VirtualMachine template = null;
        if (rowIndex < _data.size()) {
            template = _data.get(rowIndex);
        }
        if (template == null) {
            return "";
        }

        // Only column 0 has content, the template name.
        switch (columnIndex) {
            case 0:
                return template.getName();
            default:
                return "";
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Refresh templates data
     * 
     * @param members
     */
    public void refreshTemplates(Collection<VirtualMachine> members) {
        Iterator<VirtualMachine> it = members.iterator();
        while (it.hasNext()) {
            VirtualMachine config = it.next();
            for (int i = 0; i < _data.size(); i++) {
                VirtualMachine member = _data.elementAt(i);
                if (config.equals(member))

                {
                }
            }
        }
        // Notify data has changed
        fireTableDataChanged();

    }

    /**
     * 
     * 
     * @param config
     * 
     *               Add new template to VirtualMachine List
     */
    public void addNewTemplate(VirtualMachine config) {
        // The template is appended without a duplicate check and is not added to the checked set.
        _data.add(config);
        fireTableDataChanged();
    }

    /**
     * @param rows
     * 
     *             Removes list of selected rows from table
     */
    public void removeTemplates(int[] rows) {
        // Removing from the end of the array keeps the earlier indices valid, as long as rows is
        // in ascending order. For rows {1,3}, row 3 is removed and then row 1. Going forward
        // instead would remove row 1, move the old row 3 to index 2, and then remove a different
        // row at index 3.
        for (int k = rows.length - 1; k >= 0; k--) {
            int row = rows[k];
            _data.remove(row);
            // This keeps _rowsSelected in step with the rows that moved up after the removal.
            refreshAfterRowDeleted(row);
        }
        fireTableDataChanged();
    }

    /**
     * Removes list of VirtualMachine from table
     * 
     * @param templates
     */
    public void removeTemplates(Collection<VirtualMachine> templates) {
        for (VirtualMachine template : templates) {
            // The index is looked up again for each template because every removal moves the later
            // rows. Each template must be in the table, because indexOf returns -1 otherwise and
            // Vector.remove(-1) throws.
            int row = _data.indexOf(template);
            _data.remove(row);
            refreshAfterRowDeleted(row);

        }
        fireTableDataChanged();
    }

    /**
     * Helps to update _rowSelected after row is deleted
     * 
     * @param rowDeleted
     */
    private void refreshAfterRowDeleted(int rowDeleted) {
        // The shift runs only when the deleted row itself was checked. For example, with {1,3,5}
        // checked, deleting row 3 leaves {1,4}.
        if (_rowsSelected.contains(rowDeleted)) {
            _rowsSelected.remove(rowDeleted);
            HashSet<Integer> shifted = new HashSet<Integer>();
            Iterator<Integer> it = _rowsSelected.iterator();
            while (it.hasNext()) {
                Integer value = it.next();
                if (value.intValue() > rowDeleted) {
                    // value-- only rebinds the local Integer to a new boxed value, which is why
                    // the shifted values go into a new set rather than being changed in place.
                    value--;
                }
                shifted.add(value);
            }
            _rowsSelected.clear();
            // The checked set is replaced with the shifted indices.
            _rowsSelected.addAll(shifted);
        }
    }

    /**
     * Returns VirtualMachine at selected row
     * 
     * @param rowIndex
     * @return null if row is out of range
     */
    public VirtualMachine getTemplateByRowIndex(int rowIndex) {
        // Only the upper bound is checked; a negative index throws from the Vector.
        if (rowIndex >= _data.size()) {
            return null;
        }
        // If a null is stored at this position, the method returns null.
        Object obj = _data.get(rowIndex);
        if (obj == null) {
            return null;
        }

        return _data.elementAt(rowIndex);

    }

    /**
     * Gets VirtualMachine list by indices
     * 
     * @param indices
     * @return
     */
    public Collection<VirtualMachine> getTemplatesByIndex(int[] indices) {
        Collection<VirtualMachine> templates = new ArrayList<VirtualMachine>();
        for (int i = 0; i < indices.length; i++) {
            // The templates come back in the order of the indices, and an index out of range
            // throws.
            VirtualMachine template = _data.get(indices[i]);
            templates.add(template);
        }

        return templates;
    }

    /**
     * Gets list of VirtualMachine which have checked
     * 
     * @return
     */
    public Collection<VirtualMachine> getTemplatesSelected() {
        // The templates follow the HashSet's iteration order, not row order, and indices that
        // resolve to null are skipped.
        ArrayList<VirtualMachine> templates = new ArrayList<VirtualMachine>();
        Iterator<Integer> it = _rowsSelected.iterator();
        while (it.hasNext()) {
            Integer row = it.next();
            VirtualMachine config = getTemplateByRowIndex(row);
            if (config != null) {
                templates.add(config);
            }
        }

        return templates;
    }

    /**
     * If exists any checked devices, returns true, otherwisze false.
     * 
     * @return
     */
    public boolean hasDeviceSelected() {
        // This is true as soon as at least one row index is in the checked set.
        return _rowsSelected.size() > 0 ? true : false;
    }

    /**
     * 
     * 
     * @return list of VirtualMachine which have checked box in table
     */
    public Collection<VirtualMachine> getDevicesSelected() {
        // Unlike getTemplatesSelected, nothing is filtered here: a checked index past the end adds
        // null to the list.
        ArrayList<VirtualMachine> list = new ArrayList<VirtualMachine>();
        Iterator<Integer> it = _rowsSelected.iterator();

        while (it.hasNext()) {
            Integer row = it.next();
            VirtualMachine template = getTemplateByRowIndex(row);
            list.add(template);
        }

        return list;

    }

    // Resources
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                                                                "com.solverex.client.dms.virtualization.resources.VMTemplateTableModelResources");

    // Data vector will hold the value for JTABLE
    private Vector<VirtualMachine> _data = new Vector<VirtualMachine>();
    // Hash Set will hold the value of row been checked
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    /**
     * There is a single column, whose header comes from the FILE_NAME_COLUMN_NAME resource.
     */
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("FILE_NAME_COLUMN_NAME") };

}
