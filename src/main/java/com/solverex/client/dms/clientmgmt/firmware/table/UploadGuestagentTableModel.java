package com.solverex.client.dms.clientmgmt.firmware.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The table model for the uploaded guestagents table in the upload guestagent dialog.
 **/

public class UploadGuestagentTableModel extends AbstractTableModel 
{
    /** the serial version UID*/
    private static final long serialVersionUID = -1693673362174935967L;
    
    /**
     * Get the guestagents data.
     * @return the guestagents data.
     **/
    public Collection<ZCGuestagentWrapper> getData()
    {
        // Returns a new list, so callers can change it without changing the rows or firing table
        // events. The wrapper objects inside are the same ones the table shows.
        ArrayList<ZCGuestagentWrapper> newGuestagents = new ArrayList<ZCGuestagentWrapper>();
        newGuestagents.addAll(_data);
        return newGuestagents;
    }

    /**
     * Set the data
     * @param data the data.
     **/
    public void setData(Collection<ZCGuestagentWrapper> data)
    {
        // A null argument keeps the current rows and fires no event. An empty collection clears
        // the table.
        if(data == null)
            return;
        _data.clear();
        _data.addAll(data);
        fireTableDataChanged();
    }

    /**
     * Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine how many columns it
     * should create and display by default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     **/
    public int getColumnCount() 
    {
        return _COLUMN_NAMES.length;
    }

    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should create and display.  This method should be quick, as it
     * is called frequently during rendering.
     *
     * @return the number of rows in the model
     * @see #getColumnCount
     **/
    public int getRowCount() 
    {
        return _data.size();
    }

    /**
     * Get the class type of the passed in column.
     * @param c the index of the column
     *
     * @return the class type
     **/
    public Class<?> getColumnClass(int c) 
    {
        // The class for a whole column comes from row 0. On an empty table getValueAt returns "",
        // so every column reports String.
        return getValueAt(0, c).getClass();
    }

    /**
     * Get the row index of the guestagent.
     * @param member the guestagent.
     * @return the row index.
     **/
    public int getRowIndex(ZCGuestagentWrapper member)
    {
        // Returns -1 when the guestagent is not in the table. Rows are matched by equals, not by
        // identity.
        return _data.indexOf(member);
    }
    
    /**
     * Get the column name of the specified column.
     * @param columnIndex the column index.
     * @return the column name.
     **/
    public String getColumnName(int columnIndex)
    {
        return _COLUMN_NAMES[columnIndex];
    }

    /**
     * Sets the object value for the cell at <code>column</code> and
     * <code>row</code>.  <code>value</code> is the new value.
     *
     * @param aValue the new value; this can be null
     * @param rowIndex the row whose value is to be changed
     * @param columnIndex the column whose value is to be changed
     * @see #getValueAt
     * @see #isCellEditable
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
    {
        // Only writes to column 0 change the model, and they change the selection set, keyed by
        // row index. The value must be a Boolean: null fails on unboxing and any other type fails
        // the cast. Writes to other columns go to AbstractTableModel, which stores nothing.
        if(columnIndex == 0)
        {
            boolean value = (Boolean) aValue;
            if(value)
                _rowsSelected.add(rowIndex);
            else
                _rowsSelected.remove(rowIndex);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
        else
            super.setValueAt(aValue, rowIndex, columnIndex);
    }

    /**
     * Returns the value for the cell at <code>columnindex</code> and
     * <code>rowIndex</code>.
     *
     * @param rowIndex the row whose value is to be queried
     * @param   columnIndex     the column whose value is to be queried
     * @return the value Object at the specified cell
     **/
    public Object getValueAt(int rowIndex, int columnIndex) 
    {
        ZCGuestagentWrapper guestagent = null;
        // Reading past the last row, or a null entry, shows "" instead of throwing.
        if(rowIndex<_data.size())
            guestagent = _data.get(rowIndex);
        if(guestagent == null)
            return "";
                
        switch(columnIndex)
        {
            case 0:
                return guestagent.getFileName();
            case 1:
                return guestagent.getOsType();
            case 2:
                return guestagent.getVersion();
            case 3:
            {
                // The raw size is divided by 1000 and shown as a float string, e.g. 2500 gives
                // "2.5" and 1234567 gives "1234.567".
                float size = guestagent.getSize()/((float)1000.0);
                return String.valueOf(size);
            }
            case 4:
                // A missing upload time shows as a blank cell. The date format is one static
                // instance shared by all models.
                if(guestagent.getUploadTime() != null)
                    return _DATE_FORMAT.format(guestagent.getUploadTime());
                else
                    return "";
            case 5:
                if(guestagent.getUploadStatus() != null)
                    return guestagent.getUploadStatus().toString();
                else
                    return "";
            default:
                return "";
        }
    }

    /**
     * Returns true if the cell at <code>rowIndex</code> and
     * <code>columnIndex</code>
     * is editable.  Otherwise, setValueAt on the cell will not change
     * the value of that cell.
     *
     * @param rowIndex        the row whose value to be queried
     * @param   columnIndex     the column whose value to be queried
     * @return true if the cell is editable
     **/
    public boolean isCellEditable(int rowIndex, int columnIndex) 
    {
        // No cell can be edited, so JTable never calls setValueAt on its own. The selection
        // changes only through code calling setValueAt or setSelectedRows.
        return false;
    }

    /**
     * Add a new guestagent to the table model.
     * @param config the guestagent to be added
     **/
    public void addNewGuestagent(ZCGuestagentWrapper config)
    {
        // The guestagent is appended as the last row. A full data-changed event is fired rather
        // than a row-insert event.
        _data.add(config);
        fireTableDataChanged();
    }
    
    /** Remove the guestagents from the table model.
     * @param rows the rows selected to be removed
     **/
    public void removeGuestagents(int[] rows) 
    {
        int[] sortedRows = rows.clone();
        Arrays.sort(sortedRows);
        for(int i = sortedRows.length - 1; i >= 0; i--)
        {
            int row = sortedRows[i];
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }
        // Only one table event is fired, after every row in the array has been removed.
        fireTableDataChanged();
    }
    
    /**
     * Removes the guestagents from the table model.
     * @param guestagents the guestagents to be removed.
     **/
    public void removeGuestagents(Collection<ZCGuestagentWrapper> guestagents)
    {
        for(ZCGuestagentWrapper guestagent: guestagents)
        {
            // Every guestagent passed in must be in the table. indexOf gives -1 otherwise, and
            // remove(-1) throws.
            int row = _data.indexOf(guestagent);
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }
        fireTableDataChanged();
    }
    
    /**
     * Remove all of the guestagents from the table model.
     **/
    public void removeAllGuestagents() 
    {
        // Unlike setData, this fires no table event and does not touch _rowsSelected.
        _data.clear();
    }

    /**
     * Refresh the selected rows/after a row has been deleted.
     * @param rowDeleted the row deleted
     **/
    private void refreshAfterRowDeleted(int rowDeleted)
    {
        // The deleted row leaves the selection set, and selected rows after it move up by one.
        _rowsSelected.remove(rowDeleted);
        HashSet<Integer> shifted = new HashSet<Integer>();
        Iterator<Integer> it = _rowsSelected.iterator();
        while(it.hasNext())
        {
            Integer value = it.next();
            if(value > rowDeleted)
                value--;
            shifted.add(value);
        }
        _rowsSelected.clear();
        _rowsSelected.addAll(shifted);
    }
    
    /**
     * Get the guestagent in the model by the passed in row index.
     * @param rowIndex the row index.
     * @return the guestagent specified by the rowIndex.
     **/
    public ZCGuestagentWrapper getGuestagentByRowIndex(int rowIndex) 
    {
        // Indices at or past the end give null. A negative index still throws from Vector.get.
        if(rowIndex >= _data.size())
            return null;
        Object obj = _data.get(rowIndex);
        if(obj == null)
            return null;
        return _data.elementAt(rowIndex);
    }
    
    /**
     * Get guestagents in the model by a collection of row index.
     * @param indices the row indices.
     * @return a collection of guestagents specified by the indices.
     **/
    public Collection<ZCGuestagentWrapper> getFirmwaresByIndex(int[] indices)
    {
        Collection<ZCGuestagentWrapper> guestagents = new ArrayList<ZCGuestagentWrapper>();
        for(int i=0; i<indices.length; i++)
        {
            // There is no bounds check, so every index must be a valid row or Vector.get throws.
            ZCGuestagentWrapper guestagent = _data.get(indices[i]);
            guestagents.add(guestagent);
        }
        return guestagents;
    }
    
    /**
     * Get the guestagents that are selected.
     * @return A collection of guestgents that are selected.
     */
    public Collection<ZCGuestagentWrapper> getGuestagnetsSelected() 
    {
        ArrayList<ZCGuestagentWrapper> guestagents = new ArrayList<ZCGuestagentWrapper>();
        // HashSet has no defined order, so the result need not follow row order. Indices that no
        // longer have a row are skipped by the null check below.
        Iterator<Integer> it = _rowsSelected.iterator();
        while(it.hasNext())
        {
            Integer row = it.next();
            ZCGuestagentWrapper config = getGuestagentByRowIndex(row);
            if(config != null)
                guestagents.add(config);
        }
        return guestagents;
    }

    /**
     * Indicator to indicate whether there are rows that are selected or not.
     * @return true if there is at least one row that is selected, otherwise false.
     **/
    public boolean hasDeviceSelected() 
    {
        // This counts stored row indices, including any that no longer match a row.
        return _rowsSelected.size()>0;
    }

    /**
     * Get a collection of the guestagents that are selected.
     * @return a collection of guestagents selected.
     **/
    public Collection<ZCGuestagentWrapper> getDevicesSelected() 
    {
        ArrayList<ZCGuestagentWrapper> list = new ArrayList<ZCGuestagentWrapper>();
        Iterator<Integer> it = _rowsSelected.iterator();
        while(it.hasNext())
        {
            Integer row = it.next();
            ZCGuestagentWrapper guestagent = getGuestagentByRowIndex(row);
            // Unlike getGuestagnetsSelected, this adds null for a selected index that has no row.
            list.add(guestagent);
        }
        return list;
    }

    /**
     * Specify the rows to be the selected.
     * @param rows the row indices of the rows to be selected.
     **/
    public void setSelectedRows(int[] rows) 
    {
        // The old selection is always cleared first, so null or an empty array means nothing is
        // selected. Duplicate indices collapse in the set, and no table event is fired.
        this._rowsSelected.clear();
        if(rows == null || rows.length == 0)
            return;
        for(int rowIndex:rows)
            _rowsSelected.add(rowIndex);
    }
    
    /** The resource bundle for the labels in this table*/
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.UploadGuestagentDialogResources");
    
    /** Date format */
    private static final SimpleDateFormat _DATE_FORMAT = SwingUtils.getDateFormat();
    
    /** the data */
    private Vector<ZCGuestagentWrapper> _data = new Vector<ZCGuestagentWrapper>();
    
    /**
     * The row indices of the rows that are selected
     **/
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    
    /**
     *  The column names
     **/
    private static final String[] _COLUMN_NAMES = {_RESOURCES.getString("FILE_NAME"),
                                                    _RESOURCES.getString("OS_TYPE"),
                                                    _RESOURCES.getString("VERSION"),
                                                    _RESOURCES.getString("SIZE"),
                                                    _RESOURCES.getString("UPLOAD_TIME"),
                                                    _RESOURCES.getString("STATUS")};
}
