/*
 * Backs a read-only Swing table of ConnectionBroker objects in five columns: name, IP, status,
 * display name and description. Rows are kept in a Vector, and every mutator except init-free
 * lookups ends with a table event: usually a full data-changed event, while updateConnectionBroker
 * fires a single-row update. A separate set of row indices, _rowsSelected, feeds the selection and
 * check queries and is pruned when rows are deleted. Every lookup through that set goes by row
 * index, so an index is meaningful only while rows keep their positions.
 */
package com.solverex.client.dms.desktop.connectionbroker.tables;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ConnectionBrokerTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 7382050224757343032L;
    
    public void init()
    {
        // Empties the rows but leaves _rowsSelected as it is.
        _data.clear();
        fireTableDataChanged();
    }

    public Collection<ConnectionBroker> getData()
    {
        // Returns a fresh ArrayList, so callers can change it without affecting the table.
        ArrayList<ConnectionBroker> brokers = new ArrayList<ConnectionBroker>();
        brokers.addAll(_data);
        return brokers;
    }
    
    public void setData(Collection<ConnectionBroker> data)
    {
        // A null collection is ignored and no event is fired.
        if (data == null)
        {
            return;
        }
        _data.clear();
        _data.addAll(data);
        fireTableDataChanged();
    }

    @Override
    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount()
    {
        return _data.size();
    }

    public int getRowIndex(ConnectionBroker member)
    {
        return _data.indexOf(member);
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return _COLUMN_NAMES[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        ConnectionBroker broker = null;
        // Rows at or past the end give an empty string rather than an exception.
        if (rowIndex < _data.size())
        {
            broker = _data.get(rowIndex);
        }

        if (broker == null)
        {
            return "";
        }
        switch (columnIndex)
        {
        case 0:
            return broker.getName();
        case 1:
            return broker.getIp();
        case 2:
            // Status is rendered through toString, while the other columns pass the getter's value
            // on directly.
            return broker.getStatus().toString();
        case 3:
            return broker.getDisplayName();
        case 4:
            return broker.getDescription();

        default:
            return "";
        }
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    }

    public void addNewConnectionBroker(ConnectionBroker config)
    {
        // Appends without checking for an equal entry, so the same broker can appear on more than
        // one row.
        _data.add(config);
        fireTableDataChanged();
    }

    /**
     * Scans from the end for the first entry whose getId() equals the argument's. Fields
     * are copied into that existing object, so references held elsewhere see the change. Status is
     * not copied. If nothing matches, nothing changes and no event fires.
     */
    public void updateConnectionBroker(ConnectionBroker config)
    {
        for (int i = _data.size() - 1; i >= 0; i--)
        {
            ConnectionBroker child = _data.elementAt(i);
            if (child.getId().equals(config.getId()))
            {
                child.setClusterId(config.getClusterId());
                child.setClusterName(config.getClusterName());
                child.setDescription(config.getDescription());
                child.setDisplayName(config.getDisplayName());
                child.setId(config.getId());
                child.setIp(config.getIp());
                child.setName(config.getName());
                fireTableRowsUpdated(i, i);
                return;
            }
        }
    }

    /**
     * Rows come in ascending order, as a table's selection gives them; they are removed from the
     * highest down, so each index still names its original row.
     */
    public void removeConnectionBrokers(int[] rows)
    {
        // Each removal is followed by refreshAfterRowDeleted for that index before the next, lower
        // index is handled, and one full data-changed event fires at the end.
        for (int k = rows.length - 1; k >= 0; k--)
        {
            int row = rows[k];
            _data.remove(row);
            refreshAfterRowDeleted(row);
        }
        fireTableDataChanged();
    }

    public void removeConnectionBrokers(Collection<ConnectionBroker> brokers)
    {
        
        // Positions are looked up before anything is removed, so each index refers to the layout
        // at call time; a broker not in the table gives indexOf's -1.
        ArrayList<Integer> rowIndicsDeleted = new ArrayList<Integer>();
        for (ConnectionBroker broker : brokers)
        {
            int row = _data.indexOf(broker);
            rowIndicsDeleted.add(row);
            
        }
        for (Integer row : rowIndicsDeleted)
        {
            refreshAfterRowDeleted(row);
        }
        // removeAll drops every element equal to any given broker, so all copies of a duplicated
        // broker go.
        _data.removeAll(brokers);
        fireTableDataChanged();
    }

    private void refreshAfterRowDeleted(int rowDeleted)
    {
        // Only an index already in the set is acted on, and it is taken out of _rowsSelected.
        if (_rowsSelected.contains(rowDeleted))
        {
            _rowsSelected.remove(rowDeleted);
            for (Integer value : _rowsSelected)
            {
                if (value > rowDeleted)
                {
                    --value;
                }
            }
        }
    }
    
    public ConnectionBroker getConnectionBrokerByRowIndex(int rowIndex)
    {
        // Returns null for indices at or past the end and for null elements; a negative index
        // still throws from the Vector.
        if (rowIndex >= _data.size())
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
   
    public Collection<ConnectionBroker> getConnectionBrokersByIndex(int[] indices)
    {
        Collection<ConnectionBroker> brokers = new ArrayList<ConnectionBroker>();
        for (int i = 0; i < indices.length; i++)
        {
            // Indices go straight to Vector.get, so an out-of-range value throws; results keep the
            // array's order.
            ConnectionBroker broker = _data.get(indices[i]);
            brokers.add(broker);
        }
        return brokers;
    }

    public Collection<ConnectionBroker> getConnectionBrokersSelected()
    {
        ArrayList<ConnectionBroker> ports = new ArrayList<ConnectionBroker>();
        // Brokers come back in hash-set order, and indices that no longer map to a broker are
        // skipped.
        for (Integer row : _rowsSelected)
        {
            ConnectionBroker config = getConnectionBrokerByRowIndex(row);
            if (config != null)
            {
                ports.add(config);
            }
        }
        return ports;
    }
    
    public boolean hasConnectionBrokerChecked()
    {
        return _rowsSelected.size() > 0;
    }
    
    public boolean isChecked(String brokerName)
    {
        for (Integer row : _rowsSelected)
        {
            ConnectionBroker broker = getConnectionBrokerByRowIndex(row);
            // Matches the argument against each checked broker's getId(), not its name.
            if (brokerName.equals(broker.getId()))
            {
                return true;
            }
        }
        return false;
    }
    
    public Collection<ConnectionBroker> getConnectionBrokersChecked()
    {
        ArrayList<ConnectionBroker> list = new ArrayList<ConnectionBroker>();

        // Unlike getConnectionBrokersSelected, null lookups are kept, so the list size always
        // equals the number of checked indices.
        for (Integer row : _rowsSelected)
        {
            ConnectionBroker broker = getConnectionBrokerByRowIndex(row);
            list.add(broker);
        }
        return list;
    }
    

    /**
     * Row entries in display order; table row i is element i.
     */
    private Vector<ConnectionBroker> _data = new Vector<ConnectionBroker>();
    /**
     * Row indices counted as checked or selected; a HashSet holds each index at most once and
     * keeps no order.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.connectionbroker.resources.ConnectionBrokerTableModelResources");
    private static final String[] _COLUMN_NAMES = { _RESOURCES.getString("NAME_COLUMN_NAME"),
            _RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"), _RESOURCES.getString("STATUS_COLUMN_NAME"),
            _RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"), _RESOURCES.getString("DESCRIPTION_COLUMN_NAME") };

    

}
