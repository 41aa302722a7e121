/*
 * Backs a two-column Swing table of DesktopHookAttribute entries that shows each attribute's name
 * and value. init swaps in the caller's list, and edits through setValueAt write straight into
 * those attribute objects, so the caller sees every change. getPropSelected maps the indexes in
 * rowsSelected back to attributes and skips any that are out of range or null.
 */
package com.solverex.client.dms.customsetting.table;

import com.solverex.common.dms.broker.jaxws.DesktopHookAttribute;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SingleCustomSettingTableModel extends AbstractTableModel {
    private static final long serialVersionUID = 1L;

    public SingleCustomSettingTableModel() {}

    public List<DesktopHookAttribute> getData() {
        return _data;
    }

    public void init(List<DesktopHookAttribute> data) {
        if (data == null) {
            return;
        }

        // Keeps the caller's list itself, not a copy; a null argument leaves the previous rows in
        // place.
        _data = data;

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
    public Object getValueAt(int rowIndex, int columnIndex) {
        DesktopHookAttribute prop = null;
        // An index at or past the end returns an empty string, while a negative index throws from
        // _data.get.
        if (rowIndex < _data.size()) {
            prop = _data.get(rowIndex);
        }

        if (prop == null) {
            return "";
        }

        switch (columnIndex) {
            case 0:
                return prop.getAttributeName();
            case 1:
                return prop.getAttributeValue();
            default:
                break;
        }
        return "";
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // An index past the end or a null row turns the edit into a no-op that fires no event.
        _prop = getSourceByRowIndex(rowIndex);
        if (_prop == null) {
            return;
        }

        if (columnIndex == 0) {
            // A null name is skipped, but the cell-updated event below still fires.
            if (aValue != null) {
                _prop.setAttributeName(aValue.toString());
            }

        } else if (columnIndex == 1) {
            // Unlike the name column, a null value here throws NullPointerException from toString.
            _prop.setAttributeValue(aValue.toString());
        }

        fireTableCellUpdated(rowIndex, columnIndex);
    }

    public int getRowIndex(DesktopHookAttribute member) {
        // Matches by equals and returns -1 when the attribute is not in the list.
        return _data.indexOf(member);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return _COLUMN_NAMES[columnIndex];
    }

    /**
     * Only the value column is editable; the name column is read-only.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            return false;
        } else {
            return true;
        }
    }

    public DesktopHookAttribute getSourceByRowIndex(int rowIndex) {
        // Returns null instead of throwing for an index at or past the end or for a null element;
        // a negative index still throws.
        if (rowIndex >= _data.size()) {
            return null;
        }

        Object obj = _data.get(rowIndex);
        if (obj == null) {
            return null;
        }

        return _data.get(rowIndex);
    }

    public Collection<DesktopHookAttribute> getPropSelected() {
        Collection<DesktopHookAttribute> props = new ArrayList<DesktopHookAttribute>();
        // Iteration follows HashSet order, so the result need not come out in row order.
        for (Iterator<Integer> it = rowsSelected.iterator(); it.hasNext();) {
            Integer row = it.next();
            DesktopHookAttribute prop = getSourceByRowIndex(row);
            if (prop != null) {
                props.add(prop);
            }
        }
        return props;
    }

    private List<DesktopHookAttribute> _data = new ArrayList<DesktopHookAttribute>();
    private HashSet<Integer> rowsSelected = new HashSet<Integer>();
    /**
     * Holds the attribute from the latest setValueAt call; no other method here reads it.
     */
    private DesktopHookAttribute _prop;
    /**
     * Declared before _COLUMN_NAMES because static fields initialise in textual order and the
     * array reads this bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES =
            new SolveRexResourceBundle(
                    "com.solverex.client.dms.customsetting.resources.CutomSettingVmTableModelResources");

    private static final String[] _COLUMN_NAMES = {
            _RESOURCES.getString("PROPERTY_NAME"), _RESOURCES.getString("PROPERTY_VALUE")
    };
}
