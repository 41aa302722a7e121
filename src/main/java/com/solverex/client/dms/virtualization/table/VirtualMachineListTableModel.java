/*
 * Backs a Swing table of Desktop entries, each wrapping a VirtualMachine, with a checkbox in
 * column 0 for selection followed by machine attributes. The constructor picks one of six column
 * layouts from the parent type and machine type. getValueAt maps each column index to an attribute
 * using that same pair, so the layout arrays and the switch must change together. Rows live in
 * _data and selected rows in the _rowsSelected set. setData, refreshRow and the selection methods
 * change them and fire table events so views repaint. refreshRow adds unseen desktops only when
 * their cluster id equals the one set through setClusterId.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.dms.virtualization.ParentType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class VirtualMachineListTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -3938961021544595519L;

    /**
     * Only DESKTOP with parent HOST, DESKTOP, GROUP or POOL, and SERVER with parent HOST, SERVER
     * or GROUP, choose a layout; any other pair leaves _COLUMN_NAMES unset. initialColumnName runs
     * afterwards whatever layout was chosen.
     */
    public VirtualMachineListTableModel(ParentType parentType, VirtualMachineType vmType) {
        _parentType = parentType;
        _vmType = vmType;
        if (_vmType == VirtualMachineType.DESKTOP) {
            if (_parentType == ParentType.HOST)
                _COLUMN_NAMES = _VM_IN_HOST_COLUMN;
            else if (_parentType == ParentType.DESKTOP)
                    _COLUMN_NAMES = _VM_IN_ALL_COLUMN;
            else if (_parentType == ParentType.GROUP || _parentType == ParentType.POOL)
                _COLUMN_NAMES = _VM_IN_DESKTOP_POOL_COLUMN;
        } else if (_vmType == VirtualMachineType.SERVER) {
            if (_parentType == ParentType.HOST)
                _COLUMN_NAMES = _VS_IN_HOST_COLUMN;
            else if (_parentType == ParentType.SERVER)
                    _COLUMN_NAMES = _VS_IN_ALL_COLUMN;
            else if (_parentType == ParentType.GROUP)
                _COLUMN_NAMES = _VS_IN_DESKTOP_GROUP_COLUMN;
        }
        initialColumnName();
    }
    
    /**
     * Maps each localized column header to the VirtualMachine or Desktop attribute name it shows.
     * The DESKTOPPOOL and VIRTUAL_SERVER_GROUP headers both map to desktopPoolName. The map
     * belongs to this instance and is filled once per construction.
     */
    private void initialColumnName() {
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("NAME"), "name");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("DISPLAYNAME"), "displayName");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("VIRTUAL_CPU"), "vcpus");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("MEMORY"), "memory");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("OSTYPE"), "guestType");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("IPADDRESS"), "guestIP");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("DESKTOPPOOL"), "desktopPoolName");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("VIRTUAL_SERVER_GROUP"), "desktopPoolName");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("TEMPLATE"), "templateName");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("USERS"), "userName");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("STATE"), "status");
    	COLUMN_NAME_VM_ATTR.put(_RESOURCES.getString("STATE_EDIT_TIME"), "statusChangeLongTime");
	}

	/**
	 * Replaces the rows by copying into the existing list rather than swapping it, so a list
	 * obtained from getAllDesktops sees the new contents. A null collection empties the table. The
	 * selection set is left as it is.
	 */
	public void setData(Collection<Desktop> newData) {

        if (_data == null) {
            return;
        }

        _data.clear();
        if (newData != null) {
            _data.addAll(newData);
        }
        fireTableDataChanged();
    }

    /**
     * Finds the first desktop whose id equals vmId, sets the status on its machine in place and
     * fires a full data change. It returns false and fires nothing when no id matches. vmId must
     * not be null because equals is called on it.
     */
    public boolean updateStatus(String vmId, VirtualMachineState status) {
        boolean result = false;
        for (Desktop d : _data) {
            if (vmId.equals(d.getId())) {
                d.getVirtualMachine().setStatus(status);
                fireTableDataChanged();
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Merges by id: a desktop whose id is already present replaces that row at the same index. The
     * others are collected and appended only after the scan, so they are never compared against
     * the list while it is being iterated. The method returns true and fires a full data change
     * even when nothing changed.
     */
    public boolean refreshRow(List<Desktop> newDesktops) {
        List<Desktop> addedDesktops = new ArrayList<Desktop>();
        for (Desktop _newDesktop : newDesktops) {
            boolean notContain = true;
            for (Desktop _desktop : _data) {
                if (_desktop.getId().equals(_newDesktop.getId())) {
                    _data.set(_data.indexOf(_desktop), _newDesktop);
                    notContain = false;
                    break;
                }
            }
            if (notContain) {
                // Unmatched desktops are compared against the cluster id from setClusterId, which
                // must be set first because equals is called on it.
                VirtualMachine vm = _newDesktop.getVirtualMachine();
                // A new virtual machine is only added if it belongs to the current cluster
                if (getClusterId().equals(vm.getClusterId())) {
                    addedDesktops.add(_newDesktop);
                }
            }

        }
        if (!addedDesktops.isEmpty()) {
            _data.addAll(addedDesktops);
        }
        fireTableDataChanged();
        return true;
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
        // Reports the class of row 0's value. With no rows getValueAt returns "", so every column
        // reports String. With rows, column 0 reports Boolean, which lets the view draw a
        // checkbox.
        return getValueAt(0, c).getClass();
    }

    @Override
    public int getRowCount() {
        return _data.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // Out-of-range rows and desktops without a machine show as an empty string instead of
        // throwing.
        Desktop desktop = null;
        if (rowIndex < _data.size()) {
            desktop = _data.get(rowIndex);
        }
        if (desktop == null)
            return "";

        VirtualMachine vm = desktop.getVirtualMachine();
        if (vm == null)
            return "";
        switch (columnIndex) {
            case 0:
                // Selection is looked up in the set by the row's Desktop object, so it relies on
                // Desktop's equals and hashCode.
                if (_rowsSelected.contains(_data.get(rowIndex))) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                if (vm.getName() == null)
                    return "";
                else
                    return vm.getName();
            case 2:
                if (vm.getDisplayName() == null)
                    return "";
                else
                    return vm.getDisplayName();
            case 3:
                return vm.getVcpus();
            case 4:
                // Memory is divided by 1024 in integer arithmetic, e.g. 4096 shows as 4 and 1500
                // as 1.
                return vm.getMemory() / 1024;
            case 5:
                if (vm.getGuestType() == null)
                    return "";
                else
                    return vm.getGuestType();
            case 6:
                // GuestIP or Template or Desktop Pool
                if (_vmType == VirtualMachineType.SERVER) {
                    // For servers under a SERVER parent, column 6 is the VIRTUAL_SERVER_GROUP
                    // column and is read from the desktop's pool name. Other server layouts put
                    // TEMPLATE there, and every desktop layout puts IPADDRESS there.
                    if (_parentType == ParentType.SERVER) {
                        if (desktop.getDesktopPoolName() == null)
                            return "";
                        else
                            return desktop.getDesktopPoolName();
                    } else {
                        if (vm.getTemplateName() == null)
                            return "";
                        else
                            return vm.getTemplateName();
                    }
                } else {
                    if (vm.getGuestIP() == null)
                        return "";
                    else
                        return vm.getGuestIP();
                }
            // Column 7 is DESKTOPPOOL in the desktop-under-DESKTOP layout, STATE in the
            // server-under-GROUP layout and TEMPLATE in the remaining layouts.
            case 7:
                // Desktop Pool or State or Template
                if (_vmType == VirtualMachineType.DESKTOP && _parentType == ParentType.DESKTOP) {
                    if (desktop.getDesktopPoolName() == null)
                        return "";
                    else
                        return desktop.getDesktopPoolName();
                } else if (_vmType == VirtualMachineType.SERVER && _parentType == ParentType.GROUP) {
                    // The status enum's ordinal is passed to the management
                    // VirtualMachineState.fromValue, so the two enums must declare their states in
                    // matching order.
                    if (vm.getStatus() == null)
                        return "";
                    else
                        return com.solverex.common.dms.virtualization.management.VirtualMachineState.fromValue(vm.getStatus().ordinal());
                } else {
                    if (vm.getTemplateName() == null)
                        return "";
                    else
                        return vm.getTemplateName();
                }
            // Column 8 is TEMPLATE, USERS, STATE or STATE_EDIT_TIME depending on the layout, e.g.
            // USERS for desktops under HOST, GROUP or POOL and STATE for servers under SERVER.
            case 8:
                if (_vmType == VirtualMachineType.DESKTOP && _parentType == ParentType.DESKTOP) {
                    if (vm.getTemplateName() == null)
                        return "";
                    else
                        return vm.getTemplateName();
                } else if (_vmType == VirtualMachineType.DESKTOP && _parentType != ParentType.DESKTOP) {
                    if (desktop.getUserName() == null)
                        return "";
                    else
                        return desktop.getUserName();
                } else if (_vmType == VirtualMachineType.SERVER && _parentType == ParentType.SERVER) {
                    if (vm.getStatus() == null)
                        return "";
                    else
                        return com.solverex.common.dms.virtualization.management.VirtualMachineState.fromValue(vm.getStatus().ordinal());
                } else if (_vmType == VirtualMachineType.SERVER && _parentType == ParentType.GROUP) {
                    // A zero timestamp is returned as the integer 0, not as text. Any other value
                    // is treated as milliseconds and formatted with sdf.
                    if (vm.getStatusChangeLongTime() == 0)
                        return 0;
                    else
                        return sdf.format(new Date(vm.getStatusChangeLongTime()));
                }
            // Column 9 is USERS for desktops under DESKTOP, STATE for desktops under GROUP or POOL
            // and STATE_EDIT_TIME for servers under SERVER. Other cases break out to the code
            // after the switch.
            case 9:
                if (_vmType == VirtualMachineType.DESKTOP && _parentType == ParentType.DESKTOP) {
                    if (desktop.getUserName() == null)
                        return "";
                    else
                        return desktop.getUserName();
                } else if (_vmType == VirtualMachineType.DESKTOP
                        && (_parentType == ParentType.GROUP || _parentType == ParentType.POOL)) {
                    if (vm.getStatus() == null)
                        return "";
                    else
                        return com.solverex.common.dms.virtualization.management.VirtualMachineState.fromValue(vm.getStatus().ordinal());
                } else if (_vmType == VirtualMachineType.SERVER && _parentType == ParentType.SERVER) {
                    if (vm.getStatusChangeLongTime() == 0)
                        return 0;
                    else
                        return sdf.format(new Date(vm.getStatusChangeLongTime()));
                } else {
                    break;
                }

            // Column 10 exists only in the eleven-column and twelve-column desktop layouts, and
            // its value comes from the code after the switch.
            case 10:
                break;
            // Column 11 appears only in the twelve-column desktop-under-DESKTOP layout, where it
            // holds STATE_EDIT_TIME.
            case 11:
                if (vm.getStatusChangeLongTime() == 0)
                    return 0;
                else
                    return sdf.format(new Date(vm.getStatusChangeLongTime()));

            default:
                return "";
        }

        // Reached through a break. Desktops under DESKTOP get STATE here for column 10. The
        // desktop GROUP or POOL layout gets STATE_EDIT_TIME here for its column 10.
        if (_vmType == VirtualMachineType.DESKTOP && _parentType == ParentType.DESKTOP) {
            // Desktop : State
            if (vm.getStatus() == null)
                return "";
            else
                return com.solverex.common.dms.virtualization.management.VirtualMachineState.fromValue(vm.getStatus().ordinal());
        } else {
            // State edit time
            if (vm.getStatusChangeLongTime() == 0)
                return 0;
            else
                return sdf.format(new Date(vm.getStatusChangeLongTime()));
        }

    }

    @Override
    public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex == 0) {
            boolean selected = (Boolean) aValue;
            if (selected) {
                _rowsSelected.add(_data.get(rowIndex));

            } else {
                _rowsSelected.remove(_data.get(rowIndex));
            }
            fireTableCellUpdated(rowIndex, columnIndex);

        } else {
            super.setValueAt(aValue, rowIndex, columnIndex);
        }

    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex == 0)
            return true;
        return false;
    }

    /**
     * Returns a fixed-size copy of the selection in the set's iteration order, which need not
     * match row order.
     */
    public List<Desktop> getSelectedDesktops() {
        Desktop[] arr = new Desktop[_rowsSelected.size()];
        return Arrays.asList(_rowsSelected.toArray(arr));

    }

    /**
     * Drops every row whose desktop is in the selection set, then empties the set.
     */
    public void removeSelectedRows() {
        _data.removeAll(_rowsSelected);
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    /**
     * Returns null only when there are no rows. Otherwise the index must be within range.
     */
    public Desktop getDesktopByRowIndex(int index) {
        if (_data != null && !_data.isEmpty()) {
            return this._data.get(index);
        }
        return null;
    }
    
    /**
     * Returns the live row list, not a copy. Changes made through it fire no table events.
     */
    public List<Desktop> getAllDesktops() {
    	return this._data;
    }


    /**
     * Indices are positions in _data and are taken in the order given. An index out of range
     * throws.
     */
    public Collection<Desktop> getVmsByIndex(int indices[]) {

        Collection<Desktop> desktopList = new ArrayList<Desktop>();
        for (int i = 0; i < indices.length; i++) {
            Desktop desktop = _data.get(indices[i]);
            desktopList.add(desktop);
        }

        return desktopList;
    }

    /**
     * Returns the live selection set, so changes callers make to it fire no table events.
     */
    public HashSet<Desktop> getRowsSelected() {
        return _rowsSelected;
    }

    /**
     * Fires an event only when there is at least one row.
     */
    public void setSelectedAll() {
        if (_data != null && !_data.isEmpty()) {
            for (int i = 0; i < _data.size(); i++) {
                _rowsSelected.add(_data.get(i));
            }
            fireTableDataChanged();
        }
    }

    /**
     * Each listed desktop is selected if it is currently a row and deselected otherwise. Desktops
     * not in the list keep their state. A data change fires even for an empty list.
     */
    public void setSelectedDesktops(List<Desktop> desktops) {
        for (Desktop desktop : desktops) {
            if (_data.contains(desktop))
                _rowsSelected.add(desktop);
            else
                _rowsSelected.remove(desktop);

        }
        fireTableDataChanged();
    }

    /**
     * Deselects only current rows, so selected desktops no longer in _data stay in the set.
     */
    public void setUnSelectedAll() {
        if (_data != null && !_data.isEmpty()) {
            for (int i = 0; i < _data.size(); i++) {
                _rowsSelected.remove(_data.get(i));
            }
            fireTableDataChanged();
        }
    }

    public boolean hasDesktopChecked() {
        return _rowsSelected.size() > 0;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    private List<Desktop> _data = new ArrayList<Desktop>();
    /**
     * Holds the selected desktops apart from _data and matches them by Desktop equality. setData
     * does not clear it.
     */
    private HashSet<Desktop> _rowsSelected = new HashSet<Desktop>();
    private ParentType _parentType;
    private VirtualMachineType _vmType;

    /**
     * Set by the constructor from one of the six layout arrays below. Its length drives
     * getColumnCount.
     */
    private String[] _COLUMN_NAMES;

    /**
     * Formats status-change timestamps as year-month-day hours:minutes:seconds in the default time
     * zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    public Map<String, String> COLUMN_NAME_VM_ATTR = new HashMap<String, String>();
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.storage.resources.VmImageListTableModelResources");

    /**
     * Column 0 of each layout has an empty header and holds the selection checkbox. The order of
     * the remaining headers must match the indices handled in getValueAt.
     */
    private static final String[] _VM_IN_HOST_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"), 
        _RESOURCES.getString("VIRTUAL_CPU"), 
        _RESOURCES.getString("MEMORY"),
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("IPADDRESS"), 
        _RESOURCES.getString("TEMPLATE"), 
        _RESOURCES.getString("USERS")};

    private static final String[] _VM_IN_ALL_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"), 
        _RESOURCES.getString("VIRTUAL_CPU"), 
        _RESOURCES.getString("MEMORY"),
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("IPADDRESS"), 
        _RESOURCES.getString("DESKTOPPOOL"),
        _RESOURCES.getString("TEMPLATE"), 
        _RESOURCES.getString("USERS"),
        _RESOURCES.getString("STATE"), 
        _RESOURCES.getString("STATE_EDIT_TIME")};

    private static final String[] _VM_IN_DESKTOP_POOL_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"),
        _RESOURCES.getString("VIRTUAL_CPU"),
        _RESOURCES.getString("MEMORY"),
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("IPADDRESS"),
        _RESOURCES.getString("TEMPLATE"),
        _RESOURCES.getString("USERS"),
        _RESOURCES.getString("STATE"), 
        _RESOURCES.getString("STATE_EDIT_TIME")};

    private static final String[] _VS_IN_HOST_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"), 
        _RESOURCES.getString("VIRTUAL_CPU"),
        _RESOURCES.getString("MEMORY"), 
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("TEMPLATE")};

    private static final String[] _VS_IN_ALL_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"), 
        _RESOURCES.getString("VIRTUAL_CPU"),
        _RESOURCES.getString("MEMORY"), 
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("VIRTUAL_SERVER_GROUP"),
        _RESOURCES.getString("TEMPLATE"),
        _RESOURCES.getString("STATE"), 
        _RESOURCES.getString("STATE_EDIT_TIME")};

    private static final String[] _VS_IN_DESKTOP_GROUP_COLUMN = { "", 
    	_RESOURCES.getString("NAME"),
        _RESOURCES.getString("DISPLAYNAME"), 
        _RESOURCES.getString("VIRTUAL_CPU"),
        _RESOURCES.getString("MEMORY"), 
        _RESOURCES.getString("OSTYPE"), 
        _RESOURCES.getString("TEMPLATE"),
        _RESOURCES.getString("STATE"), 
        _RESOURCES.getString("STATE_EDIT_TIME")};

    /**
     * Cluster filter that refreshRow applies to newly arriving desktops.
     */
    private String clusterId;

    protected static final Log _LOG = LogFactory.getLog(VirtualMachineListTableModel.class);
}
