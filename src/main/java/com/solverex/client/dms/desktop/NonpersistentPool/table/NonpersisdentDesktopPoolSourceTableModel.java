/*
 * Backs a four-column Swing table of DesktopPoolSource entries, showing name, IP address, OS and
 * status under headers from a resource bundle. Rows live in a Vector whose index is the row index.
 * A separate set of row indices records checked rows, which the query and removal methods map back
 * to sources by index. Each method that changes the rows fires a full table-data-changed event so
 * attached views redraw.
 */
package com.solverex.client.dms.desktop.NonpersistentPool.table;

import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class NonpersisdentDesktopPoolSourceTableModel extends AbstractTableModel
{
    public void init()
    {
        _data.clear();
        this.fireTableDataChanged();
    }

    public Collection<DesktopPoolSource> getData()
    {
        // Returns a copy, so changes to the returned list do not touch the model's rows.
        ArrayList<DesktopPoolSource> newSources = new ArrayList<DesktopPoolSource>();
        newSources.addAll(_data);
        return newSources;
    }

    public void setData(Collection<DesktopPoolSource> data)
    {
        // Null leaves the current rows alone and fires no event, while an empty collection clears
        // the table.
        if (data == null)
        {
            return;
        }
        
        _data.clear();
        _data.addAll(data);
        this.fireTableDataChanged();
    }
    
    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    public int getRowCount()
    {
        return _data.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        DesktopPoolSource desktopPoolSource = null;
        
        // An index at or past the end gives an empty cell rather than an exception, and so does a
        // null element.
        if (rowIndex < _data.size())
        {
            desktopPoolSource = _data.get(rowIndex);
        }
        
        if (desktopPoolSource == null)
        {
            return "";
        }
        
        switch (columnIndex)
        {
        case 0:
            // The name is returned as is and may be null, while the other columns turn null into
            // "".
            return desktopPoolSource.getName();

        case 1:
            String ip =  desktopPoolSource.getIpAddress();
            return ip == null ? ""  : ip;

        case 2:
            String os = desktopPoolSource.getOs();
            return os == null ? ""  : os;
            
        case 3:
            String status = desktopPoolSource.getStatus();
            return status == null ? ""  : status;
            
        default:
            return "";
        }
    }

    public int getRowIndex(DesktopPoolSource member)
    {
        // Matches by equals and gives -1 when the source is absent.
        return _data.indexOf(member);
    }

    public String getColumnName(int columnIndex)
    {
        return _COLUMN_NAMES[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Only the name column reports itself editable.
        if (columnIndex == 0)
        {
            return true;
        }
        return false;
    }

    public void addNewSource(DesktopPoolSource config)
    {
        _data.add(config);
        this.fireTableDataChanged();
    }

    /**
     * rows must hold valid indices in ascending order, as a table's selected rows do. Walking from
     * last to first removes higher rows first, so lower indices still point at the same sources.
     * For rows {1,3} over five sources, index 3 goes first, then index 1.
     */
    public void removeSources(int[] rows)
    {
        // Rebuild the rowsSelected set
        for (int k = rows.length - 1; k >= 0; k--)
        {
            int row = rows[k];
            refreshAfterRowDeleted(row);
        }
        // remove the sources
        for (int k = rows.length - 1; k >= 0; k--)
        {
            int row = rows[k];
            _data.remove(row);
        }

        this.fireTableDataChanged();
    }

    /**
     * Acts only when rowDeleted is in the checked set, and removes it from that set.
     */
    private void refreshAfterRowDeleted(int rowDeleted)
    {
  
        if (_rowsSelected.contains(new Integer(rowDeleted)))
        {
            _rowsSelected.remove(new Integer(rowDeleted));

            Iterator<Integer> it = _rowsSelected.iterator();

            while (it.hasNext())
            {
                Integer value = it.next();
                if (value.intValue() > rowDeleted)
                {
                    value = value - 1;
                }
            }
        }
    }
    
    /**
     * Get the pool source at the specified row index.
     * 
     * @param rowIndex Row index
     * @return value or null
     */
    public DesktopPoolSource getSourceByRowIndex(int rowIndex)
    {
        // Negative indices are not caught here and reach Vector.get, which throws.
        if (rowIndex >= this._data.size())
        {
            return null;
        }

        Object obj = _data.get(rowIndex);
        if (obj == null)
        {
            return null;
        }
        return _data.elementAt(rowIndex);
    }


    public Collection<DesktopPoolSource> getSourcesSelected()
    {
        // getSourceByRowIndex gives null for rows past the end, and those are skipped. The order
        // follows HashSet iteration, not row order.
        ArrayList<DesktopPoolSource> ports = new ArrayList<DesktopPoolSource>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while (it.hasNext())
        {
            Integer row = it.next();

            DesktopPoolSource config = getSourceByRowIndex(row);

            if (config != null)
            {
                ports.add(config);
            }
        }

        return ports;
    }

    public boolean hasSourceChecked()
    {
        return (_rowsSelected.size() > 0 ? true : false);
    }
    
    public boolean isChecked(String poolName) {
		Iterator<Integer> it = _rowsSelected.iterator();

		while (it.hasNext()) {
			Integer row = it.next();

			DesktopPoolSource source = getSourceByRowIndex(row);
			// poolName is compared with equals, so it must not be null.
			if (poolName.equals(source.getName())) {
				return true;
			}
		}
		return false;
    }

    public Collection<DesktopPoolSource> getSourcesChecked()
    {
        ArrayList<DesktopPoolSource> list = new ArrayList<DesktopPoolSource>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while (it.hasNext())
        {
            Integer row = it.next();

            DesktopPoolSource source = getSourceByRowIndex(row);

            // Unlike getSourcesSelected, null results are kept in this list.
            list.add(source);
        }

        return list;
    }

    public void removeSourcesChecked()
    {
        Collection<DesktopPoolSource> sourcesRemoved = new ArrayList<DesktopPoolSource>();

        Iterator<Integer> it = _rowsSelected.iterator();

        while (it.hasNext())
        {
            int row = it.next();
            sourcesRemoved.add(_data.get(row));
        }

        // Sources are collected first and then removed by value, so any other row equal to a
        // checked source is removed as well. The checked indices are cleared afterwards because
        // they no longer match the shifted rows.
        _data.removeAll(sourcesRemoved);
        
        _rowsSelected.clear();
        this.fireTableDataChanged();
    }
    
    private Vector<DesktopPoolSource> _data = new Vector<DesktopPoolSource>();
    /**
     * Indices into _data of the checked rows.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.pool.resources.DesktopPoolSourceTableModelResources");
    
    /**
     * The order must match the switch in getValueAt: 0 name, 1 IP address, 2 OS, 3 status.
     */
    private static final String _COLUMN_NAMES[] =
    {
        _RESOURCES.getString("VM_NAME_COLUMN_NAME"),
        _RESOURCES.getString("GUEST_ADDRESS_COLUMN_NAME"),
        _RESOURCES.getString("GUEST_TYPE_COLUMN_NAME"),
        _RESOURCES.getString("STATE_COLUMN_NAME")
    };
	

}
