/*
 * Holds storages for a Swing table of seven columns. setData, setStorages, addStorages, addStorage
 * and updateStorage fill the list, while deleteStorage and removeSelectedRows shrink it, and each
 * fires the matching table event so views repaint. Selection is a map of row indexes kept beside
 * the list. getSelectedStorages and getRowsSelected read it, and only setData and
 * removeSelectedRows reset it, so other changes to the list leave its indexes as they were.
 */
package com.solverex.client.dms.storage.table;

import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of Storage rows. Selection is kept apart from the rows, in a map whose
 * key and value are both the row index. No column is editable: column 0 shows the name.
 */
public class StorageTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 3708760694175792560L;

    public StorageTableModel() {

    }

    /**
     * Every row of the new data goes into the selection map, so after this call all rows count as
     * selected. Earlier keys are cleared first.
     */
    public void setData(Collection<Storage> newData) {
        if (_data == null) {
            return;
        }

        // newData must not be null, as addAll and size are called on it directly; the old rows are
        // replaced wholesale, not merged.
        _data.clear();
        _data.addAll(newData);
        _rowsSelected.clear();
        // Keys run from 0 to size minus one, so three storages give the map {0=0, 1=1, 2=2}.
        for (int i = 0; i < newData.size(); ++i) {
            _rowsSelected.put(i, i);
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
        // The class comes from row 0, so on an empty table getValueAt returns "" and every column
        // reports String.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Storage storage = null;
        // A row index at or past the end, or a null entry in the list, yields an empty string
        // instead of an exception.
        if (rowIndex < _data.size()) {
            storage = _data.get(rowIndex);
        }

        if (storage == null) {
            return "";
        }

        switch (columnIndex) {
        case 0:
            // The name column prefers the display name, then the plain name, and shows "" when
            // both are null.
            if (storage.getDisplayName() == null) {
                if (storage.getName() == null) {
                    return "";
                }
                return storage.getName();
            }
            return storage.getDisplayName();
        case 1:
            if (storage.getMountPath() == null) {
                return "";
            }
            return storage.getMountPath();
        case 2:
            if (storage.getStorageType() == null) {
                return "";
            }
            return storage.getStorageType().toString();
        case 3:
            // Sizes in columns 3 and 4 go through StorageUtil.transStorageSizeToGB, and its result
            // is returned unchanged.
            return StorageUtil.transStorageSizeToGB(storage.getTotalSize());
        case 4:
            return StorageUtil.transStorageSizeToGB(storage.getFreeSize());
        case 5:
            if (storage.getCreateTime() == null) {
                return "";
            }
            return storage.getCreateTime();
        case 6:
            if (storage.getDescription() == null) {
                return "";
            }
            return storage.getDescription();
        }
        // Any column index outside 0 to 6 gives an empty string.
        return "";
    }

    /**
     * No table edit reaches here, as no cell is editable. Only column 0 is handled, and aValue
     * must be a Boolean or the cast throws. When a row is selected, one existing entry (the first
     * key in HashMap order, which is not row order) is repainted. That entry stays in the map.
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
        return false;
    }

    /**
     * Rows come out in HashMap key order, not in ascending row order, and a key past the end of
     * the list makes getStorageByRowIndex throw.
     */
    public List<Storage> getSelectedStorages() {
        ArrayList<Storage> list = new ArrayList<Storage>();
        for (Integer row : _rowsSelected.keySet()) {
            Storage storage = getStorageByRowIndex(row);
            list.add(storage);
        }
        return list;
    }

    public void removeSelectedRows() {
        // The keys are copied into an array before the map is cleared, so CommonUtil.remove still
        // receives the selected row indexes.
        Integer[] rows = _rowsSelected.keySet().toArray(new Integer[_rowsSelected.size()]);
        CommonUtil.remove(_data, rows);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    /**
     * Unlike setData, this keeps the selection map as it was; a null list does nothing and fires
     * no event.
     */
    public void setStorages(List<Storage> storages) {
        if (storages == null) {
            return;
        }
        _data.clear();
        _data.addAll(storages);
        fireTableDataChanged();
    }

    public void addStorages(Collection<Storage> storages) {
        if (storages != null) {
            // removeAll changes the caller's own collection, dropping every storage already in the
            // list by equals, so only new ones are appended.
            storages.removeAll(_data);
            _data.addAll(storages);
            fireTableDataChanged();
        }
    }

    public void addStorage(Storage newStorage) {
        // Duplicates are matched by id; a null newStorage skips the check and is appended, and
        // getValueAt then shows that row as blank.
        if (_data != null && !_data.isEmpty() && newStorage != null) {
            for (Storage storage : _data) {
                if (storage.getId() == newStorage.getId()) {
                    return;
                }
            }
        }
        // The old size is the index of the appended row, so the insert event covers exactly that
        // one row.
        int size = _data.size();
        _data.add(newStorage);
        this.fireTableRowsInserted(size, size);
    }

    public void updateStorage(Storage newStorage) {
        // newStorage must not be null, since its id is read first.
        long newStorageId = newStorage.getId();
        // The search runs from the end, so if ids repeat, the last matching row is the one
        // updated.
        for (int i = _data.size() - 1; i >= 0; i--) {
            Storage oldStorage = _data.get(i);
            if (newStorageId == oldStorage.getId()) {
                // Fields are copied onto the existing object so the row keeps its identity; create
                // time is not among them, so the old value stays.
                oldStorage.setId(newStorage.getId());
                oldStorage.setClusterId(newStorage.getClusterId());
                oldStorage.setName(newStorage.getName());
                oldStorage.setDisplayName(newStorage.getDisplayName());
                oldStorage.setStorageType(newStorage.getStorageType());
                oldStorage.setMountPath(newStorage.getMountPath());
                oldStorage.setSubPath(newStorage.getSubPath());
                oldStorage.setTotalSize(newStorage.getTotalSize());
                oldStorage.setFreeSize(newStorage.getFreeSize());
                oldStorage.setUsedSize(newStorage.getUsedSize());
                oldStorage.setDescription(newStorage.getDescription());
                this.fireTableRowsUpdated(i, i);
                return;
            }
        }

        // With no row of the same id, the storage is appended through addStorage and its duplicate
        // check.
        this.addStorage(newStorage);
    }

    public void deleteStorage(long storageId) {
        // Only the first storage with a matching id is removed; the selection map is left
        // unchanged.
        for (Storage oldStorage : _data) {
            if (storageId == oldStorage.getId()) {
                _data.remove(oldStorage);
                // Breaking right after remove stops the for-each before its iterator runs on the
                // changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        // The event fires even when no id matched.
        this.fireTableDataChanged();
    }

    public Storage getStorageByRowIndex(int index) {
        return _data.get(index);
    }

    public List<Storage> getAllStorages() {
        // This is the live list, so changes made through it fire no table event.
        return _data;
    }

    /**
     * Indices are model row indexes, and any one out of range throws IndexOutOfBoundsException.
     */
    public Collection<Storage> getStoragesByIndex(int[] indices) {
        Collection<Storage> storages = new ArrayList<Storage>();
        for (int i = 0; i < indices.length; ++i) {
            Storage storage = _data.get(indices[i]);
            storages.add(storage);
        }
        return storages;
    }

    public HashMap<Integer, Integer> getRowsSelected() {
        return _rowsSelected;
    }

    private List<Storage> _data = new ArrayList<Storage>();
    /**
     * Key and value are both the row index; only the keys are read in this class.
     */
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.storage.resources.StorageTableModelResources");

    /**
     * The order of these seven names matches cases 0 to 6 in getValueAt.
     */
    private static final String[] _COLUMN_NAMES = {
            _RESOURCES.getString("STORAGE_NAME_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_PATH_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_TYPE_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_TOTAL_SIZE_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_FREE_SIZE_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_CREATE_TIME_COLUMN_NAME"),
            _RESOURCES.getString("STORAGE_DESCRIPTION_COLUMN_NAME")};

}
