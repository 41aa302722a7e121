/*
 * Backs a checkbox table of virtual machine images. Column 0 is an editable Boolean taken from a
 * map of selected row indexes, and the other six columns read the image inside each
 * VirtualMachineImageMO. setData replaces the rows and clears the map; setValueAt, setSelectedAll
 * and setUnSelectedAll change only the map. getSelectedVmImages and removeSelectedRows turn the
 * map's keys back into rows.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageState;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VmImageListTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -3938961021544595519L;

    public VmImageListTableModel() {

    }

    /**
     * The cluster id is stored only on the first call with a non-null value; later calls keep it.
     * A null collection empties the table. The selection map is reset, so no indexes from earlier
     * data stay selected.
     */
    public void setData(Collection<VirtualMachineImageMO> newData, String clusterId) {
        if (_clusterId == null) {
            _clusterId = clusterId;
        }

        if (_data == null) {
            return;
        }
        _data.clear();
        _rowsSelected.clear();
        if (newData != null) {
            _data.addAll(newData);
        }
        this.fireTableDataChanged();
    }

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
        // With data present, row 0 gives Boolean for column 0, so JTable draws checkboxes; on an
        // empty table every column reports String.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VirtualMachineImageMO vmImageMO = null;
        if (rowIndex < _data.size()) {
            vmImageMO = _data.get(rowIndex);
        }

        if (vmImageMO == null) {
            return "";
        }

        // A row whose wrapper holds no image shows "" in every column, including the checkbox
        // column.
        VirtualMachineImage vmImage = vmImageMO.getVmImage();
        if (vmImage == null) {
            return "";
        }

        switch (columnIndex) {
        case 0:
            if (this._rowsSelected.containsKey(new Integer(rowIndex))) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        case 1:
            if (vmImage.getPath() == null) {
                return "";
            }
            // Shows only the part after the last slash, so "a/b/disk.img" gives "disk.img"; with
            // no slash, lastIndexOf returns -1 and the whole path is shown.
            return vmImage.getPath().substring(vmImage.getPath().lastIndexOf("/") + 1);
        case 2:
            // Any type other than RAW, including null, gets the second label.
            if (vmImage.getType() == ImageType.RAW) {
                return _RESOURCES.getString("FIXED_SIZE");
            } else {
                return _RESOURCES.getString("INCREASE_BY_SELF");
            }
        case 3:
            return vmImage.getRealSize();
        case 4:
            // The size is returned boxed as a Float.
            return (float) vmImage.getSize();
        case 5:
            if (vmImageMO.getVmName() == null) {
                return "";
            }
            return vmImageMO.getVmName();
        case 6:
            // Any state other than IS_IN_USE, including null, shows the not-in-use label.
            if (vmImageMO.getImageState() == VirtualMachineImageState.IS_IN_USE) {
                return _RESOURCES.getString("IS_IN_USE");
            } else {
                return _RESOURCES.getString("IS_NOT_USE");
            }
        }
        return "";
    }

    /**
     * Ticking a box adds its row without removing the others, so several rows can be selected;
     * first, one existing key (the first in HashMap order) is repainted. Unticking removes only
     * that row's key, and a non-Boolean value throws ClassCastException.
     */
    @Override
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            boolean selected = ((Boolean) aValue).booleanValue();
            if (selected) {
                if (_rowsSelected.size() > 0) {
                    int oldSelectedRow = _rowsSelected.keySet().iterator().next();
                    fireTableCellUpdated(oldSelectedRow, columnIndex);
                }
                _rowsSelected.put(rowIndex, rowIndex);
            } else {
                _rowsSelected.remove(new Integer(rowIndex));
            }
            fireTableCellUpdated(rowIndex, columnIndex);
        } else {
            super.setValueAt(aValue, rowIndex, columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the checkbox column is editable, so JTable sends edits to setValueAt with column 0.
        if (columnIndex == 0) {
            return true;
        }
        return false;
    }

    /**
     * Rows come out in HashMap key order, which need not be ascending.
     */
    public List<VirtualMachineImageMO> getSelectedVmImages() {
        ArrayList<VirtualMachineImageMO> list = new ArrayList<VirtualMachineImageMO>();
        for (Integer row : _rowsSelected.keySet()) {
            VirtualMachineImageMO vmImageMO = getvmImageByRowIndex(row);
            list.add(vmImageMO);
        }
        return list;
    }

    public void removeSelectedRows() {
        // The keys are copied before the map is cleared, so CommonUtil.remove gets the selected
        // indexes.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    public VirtualMachineImageMO getvmImageByRowIndex(int index) {
        return _data.get(index);
    }

    public List<VirtualMachineImageMO> getAllVmImages() {
        // This is the live list, so changes made through it fire no table event.
        return _data;
    }

    public Collection<VirtualMachineImageMO> getVmImagesByIndex(int[] indices) {
        Collection<VirtualMachineImageMO> vmImageMOs = new ArrayList<VirtualMachineImageMO>();
        for (int i = 0; i < indices.length; ++i) {
            VirtualMachineImageMO vmImageMO = _data.get(indices[i]);
            vmImageMOs.add(vmImageMO);
        }
        return vmImageMOs;
    }

    public HashMap<Integer, Integer> getRowsSelected() {
        return _rowsSelected;
    }

    public void setSelectedAll() {
        // An empty table returns at once without firing an event.
        if (_data == null || _data.isEmpty()) {
            return;
        }
        for (int i = 0; i < _data.size(); ++i) {
            _rowsSelected.put(i, i);
        }
        this.fireTableDataChanged();
    }

    public void setUnSelectedAll() {
        if (_data == null || _data.isEmpty()) {
            return;
        }
        for (int i = 0; i < _data.size(); ++i) {
            // i is boxed to an Integer key, and keys at or past the current row count are left in
            // the map.
            _rowsSelected.remove(i);
        }
        this.fireTableDataChanged();
    }

    private List<VirtualMachineImageMO> _data = new ArrayList<VirtualMachineImageMO>();
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    /**
     * Set by setData and not read elsewhere in this class.
     */
    private String _clusterId;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.storage.resources.VmImageListTableModelResources");

    /**
     * The first header is blank for the checkbox column, and the order matches cases 0 to 6 in
     * getValueAt.
     */
    private static final String[] _COLUMN_NAMES = {
            "",
            _RESOURCES.getString("IMAGE_NAME"),
            _RESOURCES.getString("IMAGE_TYPE"),
            _RESOURCES.getString("IAMGE_REAL_SIZE"),
            _RESOURCES.getString("IAMGE_ALLOCATION_SIZE"),
            _RESOURCES.getString("IAMGE_BELONGS_VM"),
            _RESOURCES.getString("IAMGE_STATUS")
    };

}
