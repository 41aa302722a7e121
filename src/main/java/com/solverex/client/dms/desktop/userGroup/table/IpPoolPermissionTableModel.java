/*
 * Table model pairing desktops with zero clients, one IpPoolPermission per row, showing the
 * desktop name and IP and the assigned zero client's name and IP. Edits are recorded as pending,
 * not sent. assignZeroClient keeps per row either a snapshot of the original permission in a
 * removal map or a marker in an addition map, and it tracks the zero clients gained and dropped in
 * two sets. A caller reads the removed and added permissions and clients, applies them, then calls
 * commitRemoval and commitAddition. Removing rows shifts the pending row keys down.
 */
package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.IpPoolPermission;
import com.solverex.common.dms.broker.jaxws.ZeroThinClient;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * IpPoolPermissionTableModel implements the table model used in pool source mapping with the group.
 * </p>
 *
 */
public class IpPoolPermissionTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 6269823345024866378L;

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int column)
    {
        return _COLUMN_NAMES[column];
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount()
    {
        return _permissions.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        IpPoolPermission source = _permissions.get(rowIndex);
        // The access object may be null or another AccessObject subtype, and both show blank
        // zero-client cells.
        AccessObject zc = source.getAccessObject();
        Object value = null;

        switch (columnIndex)
        {
        case 0:
            value = source.getDesktop().getName();
            break;
        case 1:
            value = source.getDesktop().getIpAddress();
            break;
        case _ZERO_CLIENT_NAME_COLUMN:
            if (zc != null)
            {
                if (zc instanceof ZeroThinClient)
                {
                    value = ((ZeroThinClient) zc).getName();
                }
                else
                {
                    value = "";
                }
            }
            else
            {
                value = "";
            }
            break;
        case _ZERO_CLIENT_IP_COLUMN:
            if (zc != null)
            {
                if (zc instanceof ZeroThinClient)
                {
                    value = ((ZeroThinClient) zc).getIp();
                }
                else
                {
                    value = "";
                }
            }
            else
            {
                value = "";
            }
            break;
        default:
            value = "";
            break;
        }
        return value;
    }

    public void setIpPoolPermissions(List<IpPoolPermission> permissions)
    {
        // The list is kept by reference, so later row additions and removals also change the
        // caller's list.
        _permissions = permissions;
        fireTableDataChanged();
    }

    public List<IpPoolPermission> getIpPoolPermissions()
    {
        return _permissions;
    }

    public IpPoolPermission getIpPoolPermission(int rowIndex)
    {
        return _permissions.get(rowIndex);
    }

    /**
     * Tells whether there are changes that need to be committed.
     * @return true, when any changes on ip pool permissions exist
     */
    public boolean isModified()
    {
        return (!_permissionsToRemove.isEmpty() || !_permissionsToAdd.isEmpty());
    }

    /**
     * Returns all ip pool permissions to be removed.
     * @return a list containing ip pool permissions to be removed
     */
    public List<IpPoolPermission> getRemovedPermissions()
    {
        // Each value is a snapshot holding the row's original desktop and zero client, as it was
        // before the first edit.
        return new ArrayList<IpPoolPermission>(_permissionsToRemove.values());
    }

    /**
     * Returns all ip pool permissions to be added.
     * @return a list containing ip pool permissions to be added
     */
    public List<IpPoolPermission> getAddedPermissions()
    {
        ArrayList<IpPoolPermission> result = new ArrayList<IpPoolPermission>(_permissionsToAdd.size());
        for (Integer row : _permissionsToAdd.keySet())
        {
            // Only the row keys are used: the stored snapshot is ignored and the row's current
            // permission, with its newly assigned client, is returned.
            result.add(_permissions.get(row.intValue()));
        }
        return result;
    }

    /**
     * Accepts current removed ip pool permissions.
     */
    public void commitRemoval()
    {
        _permissionsToRemove = new HashMap<Integer, IpPoolPermission>();
    }

    /**
     * Accepts current added ip pool permissions.
     */
    public void commitAddition()
    {
        _permissionsToAdd = new HashMap<Integer, IpPoolPermission>();
    }

    /**
     * Assigns a zero client to the permission in the given row.
     * @param row
     *            the row containing the ip pool permission
     * @param zeroClient
     *            the assigned zero client, may be <code>null</code>
     */
    public void assignZeroClient(int row, ZeroThinClient zeroClient)
    {
        IpPoolPermission currentPermission = _permissions.get(row);
        // Assumes the row's access object is null or a ZeroThinClient; the cast throws for any
        // other subtype.
        ZeroThinClient currentZeroClient = (ZeroThinClient) currentPermission.getAccessObject();
        // Acts only on a real change: from null to a client, from a client to null, or between
        // clients with different ids. Reassigning the same id does nothing.
        if (zeroClient == null && currentZeroClient != null
                || (zeroClient != null && (currentZeroClient == null || !zeroClient.getId().equals(currentZeroClient.getId()))))
        {
            // A pending entry for this row can only be in the map that matches its current state:
            // a row without a client was cleared, and a row with one was set.
            IpPoolPermission oldPermission = (currentZeroClient == null ? _permissionsToRemove.remove(Integer.valueOf(row))
                    : _permissionsToAdd.remove(Integer.valueOf(row)));
            if (oldPermission == null)
            {
                // First edit of this row, so the original desktop and client are saved. Example:
                // row 2 holds client A and is cleared, so {desktop, A} goes into the removals.
                oldPermission = new IpPoolPermission();
                oldPermission.setDesktop(currentPermission.getDesktop());
                oldPermission.setAccessObject(currentZeroClient);
                if (zeroClient == null)
                {
                    _permissionsToRemove.put(row, oldPermission);
                }
                else
                {
                    _permissionsToAdd.put(row, oldPermission);
                }
            }
            else
            {
                ZeroThinClient oldZeroThinClientWrapper = (ZeroThinClient) oldPermission.getAccessObject();
                // The snapshot still holds the original client. If the new choice equals it, the
                // entry removed above is not put back, so the edit is undone: clearing A and then
                // setting A again leaves both maps empty. Otherwise it is filed under the new
                // state, so A to B to null ends as a removal of {desktop, A}.
                if (zeroClient == null && oldZeroThinClientWrapper != null
                        || (zeroClient != null && (oldZeroThinClientWrapper == null || !zeroClient.getId().equals(
                                oldZeroThinClientWrapper.getId()))))
                {
                    if (zeroClient == null)
                    {
                        _permissionsToRemove.put(row, oldPermission);
                    }
                    else
                    {
                        _permissionsToAdd.put(row, oldPermission);
                    }
                }
            }
            // The client being replaced moves from the added set to the removed set, and a newly
            // chosen client joins the added set.
            if (zeroClient == null)
            {
                if (currentZeroClient != null)
                {
                    _zeroClientsToAdd.remove(currentZeroClient);
                    _zeroClientsToRemove.add(currentZeroClient);
                }
            }
            else
            {
                _zeroClientsToAdd.add(zeroClient);
                if (currentZeroClient != null)
                {
                    _zeroClientsToAdd.remove(currentZeroClient);
                    _zeroClientsToRemove.add(currentZeroClient);
                }
            }
            // Set last so the checks above still see the old client; only the two zero-client
            // cells are repainted.
            currentPermission.setAccessObject(zeroClient);

            fireTableCellUpdated(row, _ZERO_CLIENT_NAME_COLUMN);
            fireTableCellUpdated(row, _ZERO_CLIENT_IP_COLUMN);
        }
    }

    /**
     * Returns the removed zero clients.
     * @return the removed zero clients
     */
    public List<ZeroThinClient> getRemovedZeroClients()
    {
        return new ArrayList<ZeroThinClient>(_zeroClientsToRemove);
    }

    /**
     * Returns the added zero clients.
     * @return the added zero clients
     */
    public List<ZeroThinClient> getAddedZeroClients()
    {
        return new ArrayList<ZeroThinClient>(_zeroClientsToAdd);
    }

    public void removeIpPoolPermissions(List<Desktop> desktops)
    {
        for (int i = 0; i < desktops.size(); i++)
        {
            // Desktop ids are compared with the ids of each row's DesktopPoolSource, which
            // addIpPoolPermissions copies from Desktop.getId.
            String desktopPoolId = desktops.get(i).getId();

            for (int j = 0; j < _permissions.size(); j++)
            {
                DesktopPoolSource desktopPoolSource = _permissions.get(j).getDesktop();
                if (desktopPoolId.equals(desktopPoolSource.getId()))
                {
                    _permissions.remove(j);
                    // Pending edits are keyed by row, so after each removal their keys are shifted
                    // to keep pointing at the same permissions.
                    shiftRows(_permissionsToRemove, j);
                    shiftRows(_permissionsToAdd, j);
                }
            }
        }

        fireTableDataChanged();
    }

    /**
     * Drops the entry for the removed row and moves later rows down by one. Example: keys {1,2,5}
     * with row 2 removed become {1,4}.
     */
    private static void shiftRows(HashMap<Integer, IpPoolPermission> map, int removedRow)
    {
        HashMap<Integer, IpPoolPermission> shifted = new HashMap<Integer, IpPoolPermission>();
        for (Map.Entry<Integer, IpPoolPermission> entry : map.entrySet())
        {
            int key = entry.getKey().intValue();
            if (key != removedRow)
            {
                shifted.put(Integer.valueOf(key > removedRow ? key - 1 : key), entry.getValue());
            }
        }
        map.clear();
        map.putAll(shifted);
    }

    public void addIpPoolPermissions(List<Desktop> desktops)
    {
        for (Desktop desktop : desktops)
        {
            // New rows carry no access object, so their zero-client cells are blank and nothing is
            // pending until a client is assigned.
            IpPoolPermission permission = new IpPoolPermission();
            DesktopPoolSource desktopPoolSource = new DesktopPoolSource();
            desktopPoolSource.setId(desktop.getId());
            desktopPoolSource.setDesktopPoolId(desktop.getDesktopPoolId());
            desktopPoolSource.setIpAddress(desktop.getVirtualMachine().getGuestIP());
            desktopPoolSource.setName(desktop.getVirtualMachine().getDisplayName());
            desktopPoolSource.setOs(desktop.getVirtualMachine().getGuestType());
            desktopPoolSource.setStatus(desktop.getVirtualMachine().getOsStatus().toString());

            permission.setDesktop(desktopPoolSource);
            _permissions.add(permission);
        }

        fireTableDataChanged();
    }

    private transient HashMap<Integer, IpPoolPermission> _permissionsToRemove = new HashMap<Integer, IpPoolPermission>();
    private Set<ZeroThinClient> _zeroClientsToRemove = new HashSet<ZeroThinClient>();
    private transient HashMap<Integer, IpPoolPermission> _permissionsToAdd = new HashMap<Integer, IpPoolPermission>();
    private Set<ZeroThinClient> _zeroClientsToAdd = new HashSet<ZeroThinClient>();

    /**
     * List of ip pool permissions.
     */
    private List<IpPoolPermission> _permissions = new ArrayList<IpPoolPermission>(0);

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.desktop.userGroup.resources.IpSourceTableModelResources");

    /**
     * Column names.
     */
    private static final String[] _COLUMN_NAMES =
    { _RESOURCES.getString("DESKTOP_NAME_COLUMN_NAME"), _RESOURCES.getString("DESKTOP_IP_ADDRESS_COLUMN_NAME"),
    _RESOURCES.getString("ZERO_CLIENT_NAME_COLUMN_NAME"), _RESOURCES.getString("ZERO_CLIENT_IP_COLUMN_NAME") };

    /**
     * Column indices shared by getValueAt and the cell repaints in assignZeroClient.
     */
    private static final int _ZERO_CLIENT_NAME_COLUMN = 2;
    private static final int _ZERO_CLIENT_IP_COLUMN = 3;
}
