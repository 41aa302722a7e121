package com.solverex.client.dms.virtualization.table;

import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolModeWrapper;
import com.solverex.client.dms.desktop.pool.wrappers.DesktopPoolStatusWrapper;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Model to keep Desktop group information.
 *
 */
public class DesktopGroupListTableModel extends AbstractTableModel {
    /**
     * serialVersionUID.
     */
	private static final long serialVersionUID = -3938961021544595519L;

    /**
     * Constructs model.
     */
    public DesktopGroupListTableModel(VirtualMachineType vmType) {
    	
    	// Only DESKTOP and SERVER choose a column set; any other type leaves the column names
    	// unset. The chosen array also decides how getValueAt reads columns 2 and 3.
    	if (vmType == VirtualMachineType.DESKTOP) {
    		_COLUMN_NAMES = _VM_DESKTOP_GROUP_COLUMN;
    	}
    	else if (vmType == VirtualMachineType.SERVER) {
    		_COLUMN_NAMES = _VS_DESKTOP_GROUP_COLUMN;
    	}
    }

    /**
     * Sets data of the model.
     * @param newData new data.
     */
    public void setData(final Collection<DesktopPool> newData) {
    	if (_data == null) {
    		return;
    	}
        // Clean the table.
        _data.clear();
        if (newData != null) {
            _data.addAll(newData);
        }

        // Update the table.
        fireTableDataChanged();
    }

    /**
     * Returns the number of columns.
     * @return Number of columns.
     */
    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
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
        // The class comes from row 0. On an empty table, or where row 0 holds an empty cell, the
        // column reports String.
        return getValueAt(0, c).getClass();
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
     * Returns value stored at given row and column.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     * @return Value stored in given cell.
     */
    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        DesktopPool desktopPool = null;

        // Rows past the end show as empty cells and do not throw.
        if (rowIndex < _data.size()) {
            desktopPool = _data.get(rowIndex);
        }

        if (desktopPool == null) {
            return "";
        }
        
        switch (columnIndex) {
        
            case 0:
                if (desktopPool.getId() == null) {
                    return "";
                } else {
                    return desktopPool.getId();
                }
            case 1:
                if (desktopPool.getDisplayName() == null) {
                    return "";
                } else {
                    return desktopPool.getDisplayName();
                }
            // The two column sets differ from column 2 onwards. The server set is ID, name, state,
            // description; the desktop set is ID, name, mode, state, policy set, description. The
            // identity check works because _COLUMN_NAMES is always one of the two static arrays.
            case 2:
            	if (_COLUMN_NAMES == _VS_DESKTOP_GROUP_COLUMN) {
            		if (desktopPool.getState() == null) {
                        return "";
                    } else {
                        return DesktopPoolStatusWrapper.fromValue(desktopPool.getState());
                    }
            	}
            	else {
	                if (desktopPool.getMode() == null) {
	                    return "";
	                } else {
	                    return DesktopPoolModeWrapper.fromValue(desktopPool.getMode());
	                }
            	}
            case 3:
            	if (_COLUMN_NAMES == _VS_DESKTOP_GROUP_COLUMN) {
            		if (desktopPool.getDescription() == null) {
                        return "";
                    } else {
                        return desktopPool.getDescription();
                    }
            	}
            	else {
            		if (desktopPool.getState() == null) {
            			return "";
            		} else {
            			return DesktopPoolStatusWrapper.fromValue(desktopPool.getState());
            		}
            	}
            case 4:
                if (desktopPool.getPolicySetId() == null) {
                    return "";
                } else {
                    return desktopPool.getPolicySetId();
                }
            case 5:
                if (desktopPool.getDescription() == null) {
                    return "";
                } else {
                    return desktopPool.getDescription();
                }
            default:
        		return "";
        }
    }

    /**
     * Sets value in the given cell.
     * @param aValue Value to set.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     */
    @Override
    public synchronized void setValueAt(final Object aValue, final int rowIndex,
            final int columnIndex) {

        // Column 0 tracks selection in _rowsSelected, keyed by model row, and aValue must be a
        // Boolean here. Because isCellEditable always returns false, only direct calls reach this
        // method, not table edits.
        if (columnIndex == 0) {
            final boolean selected = (Boolean) aValue;

            if (selected) {
                // Refresh the previously selected row
                if (_rowsSelected.size() > 0) {
                    final int oldSelectedRow = _rowsSelected.keySet().iterator().next();
                    fireTableCellUpdated(oldSelectedRow, columnIndex);
                }

                _rowsSelected.put(rowIndex, rowIndex);
            } else {
                _rowsSelected.remove(new Integer(rowIndex));
            }

            fireTableCellUpdated(rowIndex, columnIndex);

        } else {
            // Other columns are handed to AbstractTableModel, which stores nothing.
            super.setValueAt(aValue, rowIndex, columnIndex);
        }

    }

    /**
     * Checks whether cell is editable or not.
     * @param rowIndex Row index.
     * @param columnIndex Column index.
     * @return True if the cell is editable.
     */
    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return false;
    }

    /**
     * Returns list of Desktop pools selected.
     * @return List of selected Desktop pools.
     */
    public List<DesktopPool> getSelectedDesktopPools() {
        final ArrayList<DesktopPool> list = new ArrayList<DesktopPool>();

        Integer row = null;
        DesktopPool pool = null;

        // Returned in HashMap key order, not row order.
        for (final Iterator<Integer> itr = _rowsSelected.keySet().iterator(); itr.hasNext();) {
            row = itr.next();
            pool = getDesktopPoolByRowIndex(row);

            list.add(pool);
        }

        return list;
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
     * Gets <code>DesktopPool</code> by given index.
     * @param index Index of the row.
     * @return Desktop pool at row index.
     */
    public DesktopPool getDesktopPoolByRowIndex(final int index) {
        return _data.get(index);
    }

    /**
     * Returns all the Desktop pools.
     * @return All the Desktop pools.
     */
    public List<DesktopPool> getAllDesktopPools() {
        // Returns the live backing list, not a copy.
        return _data;
    }

    /**
     * Returns the Desktop pools at the given model row indices.
     * @param indices The model row indices.
     * @return list of desktop pools.
     */
    public Collection<DesktopPool> getPoolsByIndex(final int[] indices) {
        final Collection<DesktopPool> poolList = new ArrayList<DesktopPool>();
        DesktopPool pool;
        // Indices must be model rows within range, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < indices.length; i++) {
            pool = _data.get(indices[i]);
            poolList.add(pool);
        }
        return poolList;
    }

    /**
     * @return the rowsSelected
     */
    public HashMap<Integer, Integer> getRowsSelected() {
        // Returns the live map, so changes made by callers affect the selection.
        return _rowsSelected;
    }

    /**
     * Refresh the specified row with new Desktop pool info.
     * @param newDesktopPool new Desktop pool info.
     * @return true if we sucessfully refreshed specified row, false if can't find the specified
     * row and add into list.
     */
    public boolean refreshRow(final DesktopPool newDesktopPool) {
        // Rows are matched by id, so every stored pool needs a non-null id. Only the first match
        // is replaced and true is returned. With no match the pool is appended and false is
        // returned.
        for (final DesktopPool desktopPool : _data) {
            if (desktopPool.getId().equals(newDesktopPool.getId())) {
                _data.set(_data.indexOf(desktopPool), newDesktopPool);
                fireTableDataChanged();
                return true;
            }
        }

        _data.add(newDesktopPool);
        fireTableDataChanged();
        return false;
    }

    private List<DesktopPool> _data = new ArrayList<DesktopPool>();
    private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
    
    private String[] _COLUMN_NAMES;
    private static final String[] _VM_DESKTOP_GROUP_COLUMN = {"ID", "名称", "模式",
                                                              "状态", "策略集", "描述" };
    private static final String[] _VS_DESKTOP_GROUP_COLUMN = {"ID", "名称", "状态", "描述" };
}
