/*
 * A Swing table model that holds a list of query attribute wrappers and shows each one's name and
 * value, plus a third column with no title whose cells are always empty. setData replaces the
 * whole list, addAttribute appends unless an equal wrapper is already present, and removeAttr
 * deletes by row; each of these fires a full data-changed event so an attached JTable redraws.
 * getData builds new QueryAttribute objects through ObjectWrapperFactory, with each name mapped
 * through VMAttributeNameWrapper, while getAllAttrs hands back the live backing list.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.dms.virtualization.wrappers.VMAttributeNameWrapper;
import com.solverex.client.dms.virtualization.wrappers.VMQueryAttributeWrapper;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VMQueryAttrbuteTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 3708760694175792560L;

    /**
     * Sets data of table model
     * 
     * @param newData
     */
    public void setData(Collection<VMQueryAttributeWrapper> newData) {
        // A null collection leaves the current rows in place and fires no event, while an empty
        // collection clears the table.
        if (newData == null) {
            return;
        }

        data.clear();
        data.addAll(newData);

        fireTableDataChanged();
    }

    @Override
    public int getColumnCount() {
        // There are three columns, the two localized headers plus the untitled third one, and
        // getValueAt returns "" for the third.
        return _COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    @Override
    public Class<?> getColumnClass(int c) {
        // The column type is taken from the value in row 0; when the table is empty, getValueAt
        // returns "", so the type becomes String.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VMQueryAttributeWrapper virtualMachine = null;
        // A row index past the end yields "" instead of an exception, which also makes
        // getColumnClass work on an empty table.
        if (rowIndex < data.size()) {
            virtualMachine = data.get(rowIndex);
        }
        if (virtualMachine == null) {
            return "";
        }
        QueryAttribute attr = virtualMachine.getAttr();
        // Column 0 is the attribute name, column 1 its value, and any other index, including the
        // third column, shows an empty string.
        switch (columnIndex) {
            case 0:
                return attr.getName();
            case 1:
                return attr.getValue();

            default:
                return "";
        }
    }

    /**
     * Adds a new attribute
     * 
     * @param attr
     * @return
     *        True - attribute was added successful
     *        False - attribute was existed
     */
    public boolean addAttribute(VMQueryAttributeWrapper attr) {
        // This is a linear scan that relies on the wrapper's equals; a duplicate leaves the list
        // unchanged, fires no event and returns false.
        for (VMQueryAttributeWrapper attrData : data) {
            if (attrData.equals(attr)) {
                return false;
            }
        }
        data.add(attr);
        fireTableDataChanged();
        return true;

    }

    /**
     * Removes a attribute at selected row
     * 
     * @param row
     */
    public void removeAttr(int row) {
        // ArrayList.remove(int) throws IndexOutOfBoundsException for a bad row, and every later
        // row moves up by one.
        data.remove(row);
        fireTableDataChanged();
    }

    public List<QueryAttribute> getData() {
        ArrayList<QueryAttribute> attrs = new ArrayList<QueryAttribute>();
        // Each outgoing attribute is created by ObjectWrapperFactory, used through its
        // ObjectFactory type, so the result does not share objects with the wrappers.
        ObjectFactory objectFactory = new ObjectWrapperFactory();

        for (VMQueryAttributeWrapper attrData : data) {
            QueryAttribute oldAttr = attrData.getAttr();
            QueryAttribute newAttr = objectFactory.createQueryAttribute();

            newAttr.setValue(oldAttr.getValue());
            // The stored name goes through VMAttributeNameWrapper.fromValue(...).value() before it
            // is copied, while the value is copied as it is.
            newAttr.setName(VMAttributeNameWrapper.fromValue(oldAttr.getName()).value());

            attrs.add(newAttr);

        }
        return attrs;
    }

    public Collection<VMQueryAttributeWrapper> getAllAttrs() {
        // This returns the backing list itself, not a copy, so changes made through it bypass the
        // table events.
        return data;
    }

    public Collection<VMQueryAttributeWrapper> getAttrsByIndex(int[] indices) {
        Collection<VMQueryAttributeWrapper> attrs = new ArrayList<VMQueryAttributeWrapper>();
        for (int i = 0; i < indices.length; i++) {
            // The indices are used as given and in the order given; an index out of range throws
            // from ArrayList.get.
            VMQueryAttributeWrapper attr = data.get(indices[i]);
            attrs.add(attr);
        }
        return attrs;
    }

    /**
     * The order of this list is the row order of the table.
     */
    private ArrayList<VMQueryAttributeWrapper> data = new ArrayList<VMQueryAttributeWrapper>();

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                                                                    "com.solverex.client.dms.virtualization.resources.VMQueryAttrbuteTableModelResources");
    /**
     * The third header is an empty string, so that column shows no title.
     */
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("ATTRIBUTE_NAME_COLUMN_NAME"),
            _RESOURCES.getString("VALUE_COLUMN_NAME"), "" };

}
