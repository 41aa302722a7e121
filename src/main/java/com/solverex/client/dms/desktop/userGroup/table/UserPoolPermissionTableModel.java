package com.solverex.client.dms.desktop.userGroup.table;

import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.dms.broker.jaxws.UserPoolPermission;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/**
 * The table model used to hold a list of permissions.
 * 
 */
public class UserPoolPermissionTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -8545132455844426105L;

	@Override
	public String getColumnName(int column) {
		// The index must be 0 to 3; any other index throws ArrayIndexOutOfBoundsException.
		return _COLUMN_NAMES[column];
	}

	@Override
	public int getColumnCount() {
		return _COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return _permissions.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Rows map one to one onto the permission list, so an out-of-range row throws
		// IndexOutOfBoundsException.
		UserPoolPermission source = _permissions.get(rowIndex);
		Object value = null;
		// Columns 2 and 3 cast this to Role, so an access object of any other type throws
		// ClassCastException there.
		AccessObject role = source.getAccessObject();
		switch (columnIndex) {
		case 0:
			// A null or empty display name falls back to the desktop name.
			value = source.getDesktop().getDisplayName() == null
					|| source.getDesktop().getDisplayName().equals("") ? source
					.getDesktop().getName() : source.getDesktop()
					.getDisplayName();
			break;

		case 1:
			value = source.getDesktop().getIpAddress();
			break;

		case 2:
			// The ternary conditional operator is needed here to prevent a null
			// pointer exception
			value = role == null ? "" : ((Role) role).getName();
			break;

		case 3:
			// Punt...set the value to an empty string
			if (role == null) {
				value = "";
				break;
			}
			// Convert something like RoleType.CERTIFICATE_USER to something
			// like "Certificate User"
			RoleType userType = ((Role) role).getType();
			// A role type not listed below leaves the value null.
			if (userType == RoleType.USER) {
				value = _RESOURCES.getString("COMMON_USER");
			} else if (userType == RoleType.GROUP) {
				value = _RESOURCES.getString("GROUP_USER");
			} else if (userType == RoleType.COUNTRY) {
				value = _RESOURCES.getString("COUNTRY_USER");
			} else if (userType == RoleType.STATE) {
				value = _RESOURCES.getString("STATE_USER");
			} else if (userType == RoleType.CITY) {
				value = _RESOURCES.getString("CITY_USER");
			} else if (userType == RoleType.O) {
				value = _RESOURCES.getString("ORGANIZATION_USER");
			} else if (userType == RoleType.OU) {
				value = _RESOURCES.getString("ORGANIZATION_UNIT_USER");
			} else if (userType == RoleType.CERTIFICATE_USER) {
				value = _RESOURCES.getString("CERTIFICATE_USER");
			}
			break;

		default:
			value = "";
			break;
		}

		return value;
	}

	/**
	 * Sets a list of permissions to be displayed.
	 * 
	 * @param sources
	 *            Any list of desktop permissions.
	 */
	public void setUserPoolPermissions(List<UserPoolPermission> sources) {
		// The list is kept, not copied, so later row additions and removals change the caller's
		// list as well.
		_permissions = sources;
		fireTableDataChanged();
	}

	/**
	 * Gets the list of permissions displayed by this table model.
	 * 
	 * @return The list of permissions.
	 */
	public List<UserPoolPermission> getUserPoolPermissions() {
		return _permissions;
	}

	/**
	 * Gets a single permissions object at a given row.
	 * 
	 * @param rowIndex
	 *            The row of interest.
	 * @return The permission at <code>rowIndex</code>.
	 */
	public UserPoolPermission getUserPoolPermission(int rowIndex) {
		return _permissions.get(rowIndex);
	}

	/**
	 * Tells whether or not this table model has been modified and the changes
	 * not committed.
	 * <p>
	 * 
	 * <b>Note:</b> There is an assumption here that each cell gets modified at
	 * most once. As a result, it doesn't matter what is added or removed, but
	 * only if these lists contain any elements.
	 * 
	 * @return <code>true</code> if the model has been modified (uncommitted).
	 */
	public boolean isModified() {
		return !_permissionsToRemove.isEmpty() || !_permissionsToAdd.isEmpty();
	}

	/**
	 * Gets a list of the permissions that were removed.
	 * 
	 * @return A non-null list. The empty list is returned if no permissions
	 *         where removed or if {@link #commitRemoval()} has been called.
	 */
	public List<UserPoolPermission> getRemovedPermissions() {
		// Each entry holds the desktop and the role the row had before its first edit, not the
		// role it has now.
		return new ArrayList<UserPoolPermission>(_permissionsToRemove.values());
	}

	/**
	 * Gets a list of the permissions that were added.
	 * 
	 * @return A non-null list. The empty list is returned if no permissions
	 *         where added or if {@link #commitAddition()} has been called.
	 */
	public List<UserPoolPermission> getAddedPermissions() {
		ArrayList<UserPoolPermission> result = new ArrayList<UserPoolPermission>(
				_permissionsToAdd.size());
		for (Integer row : _permissionsToAdd.keySet()) {
			// Unlike the removed list, this returns the live row with its new role, found by row
			// index. The keys must therefore still match positions in the list.
			result.add(_permissions.get(row.intValue()));
		}
		return result;
	}

	/**
	 * This method should be called to indicate that all permissions scheduled
	 * for removal have been processed.
	 */
	public void commitRemoval() {
		_permissionsToRemove = new HashMap<Integer, UserPoolPermission>();
	}

	/**
	 * This method should be called to indicate that all permissions scheduled
	 * for add have been processed.
	 */
	public void commitAddition() {
		_permissionsToAdd = new HashMap<Integer, UserPoolPermission>();
	}

	/**
	 * Assigns a certain user to this row.
	 * 
	 * @param row
	 *            The row the user will be assigned to.
	 * @param user
	 *            The <code>Role</code> object to assign. A
	 *            <code>null</code> removes the current assignment.
	 */
	public void assignUser(int row, Role user) {
		// Get the current information at the specified row
		UserPoolPermission currentPermission = _permissions.get(row);
		// Get the role (if any) associated with the permission
		Role currentRole = (Role) currentPermission.getAccessObject();

		// Only change the role if the new value is different than the current
		// value
		if ((user == null && currentRole != null)
				|| (user != null && (currentRole == null || !user.getId()
						.equals(currentRole.getId())))) {
			// Check for a previous change to this setting
			UserPoolPermission oldPermission = currentRole == null ? _permissionsToRemove
					.remove(row) : _permissionsToAdd.remove(row);
			// No earlier record means this is the first change to the row since the last commit.
			// The record keeps the role the row had before that change.
			if (oldPermission == null) {
				// We need to create a new permission for updating the
				// cache
				oldPermission = new UserPoolPermission();
				oldPermission.setDesktop(currentPermission.getDesktop());
				oldPermission.setAccessObject(currentRole);
				if (user == null) {
					_permissionsToRemove.put(row, oldPermission);
				} else {
					_permissionsToAdd.put(row, oldPermission);
				}
			} else {
				// Update the cache associated with this permission instance
				Role oldRole = (Role) oldPermission
						.getAccessObject();
				// If the new user matches the role recorded before the first change, the record is
				// not put back, so the edit cancels out. Example: a row holds A; assigning B
				// records A under additions; assigning A again drops that record and isModified
				// returns false.
				if ((user == null && oldRole != null)
						|| (user != null && (oldRole == null || !user.getId()
								.equals(oldRole.getId())))) {
					if (user == null) {
						_permissionsToRemove.put(row, oldPermission);
					} else {
						_permissionsToAdd.put(row, oldPermission);
					}
				}
			}

			// Now update the new information at the specified row
			currentPermission.setAccessObject(user);
			fireTableCellUpdated(row, _USER_COLUMN);
		}
	}

	/**
	 * Desktops are matched to rows by id. Matching rows leave the list directly and are not
	 * recorded as pending removals.
	 */
	public void removeUserPoolPermissions(List<Desktop> desktops){
		for(int i = 0; i < desktops.size(); i++){
			String desktopPoolId = desktops.get(i).getId();
			for(int j = 0; j < _permissions.size(); j++){
				DesktopPoolSource desktopPoolSource = _permissions.get(j).getDesktop();
				if(desktopPoolId.equals(desktopPoolSource.getId())){
					_permissions.remove(j);
					_permissionsToAdd = shiftRows(_permissionsToAdd, j);
					_permissionsToRemove = shiftRows(_permissionsToRemove, j);
					j--;
				}
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Moves pending changes after a removed row up by one and drops those of the removed row.
	 */
	private static HashMap<Integer, UserPoolPermission> shiftRows(
			HashMap<Integer, UserPoolPermission> changes, int removedRow) {
		HashMap<Integer, UserPoolPermission> result = new HashMap<Integer, UserPoolPermission>();
		for (Map.Entry<Integer, UserPoolPermission> entry : changes.entrySet()) {
			int row = entry.getKey().intValue();
			if (row < removedRow) {
				result.put(entry.getKey(), entry.getValue());
			} else if (row > removedRow) {
				result.put(Integer.valueOf(row - 1), entry.getValue());
			}
		}
		return result;
	}

	/**
	 * New rows have no access object, so the user columns show empty strings. A row is recorded as
	 * a pending addition only once a user is assigned to it.
	 */
	public void addUserPoolPermissions(List<Desktop> desktops){
		for(Desktop desktop : desktops){
			UserPoolPermission permission = new UserPoolPermission();
			DesktopPoolSource desktopPoolSource = new DesktopPoolSource();
			desktopPoolSource.setId(desktop.getId());
			desktopPoolSource.setDesktopPoolId(desktop.getDesktopPoolId());
			desktopPoolSource.setIpAddress(desktop.getVirtualMachine().getGuestIP());
			desktopPoolSource.setName(desktop.getVirtualMachine().getDisplayName());
			desktopPoolSource.setOs(desktop.getVirtualMachine().getGuestType());
			// A desktop with no virtual machine or no OS status throws NullPointerException here.
			desktopPoolSource.setStatus(desktop.getVirtualMachine().getOsStatus().toString());
			
			permission.setDesktop(desktopPoolSource);
			_permissions.add(permission);
		}
		fireTableDataChanged();
	}
	
	
	//
	// Fields
	//

	/** Those persistent sources that must be removed. */
	private transient HashMap<Integer, UserPoolPermission> _permissionsToRemove = new HashMap<Integer, UserPoolPermission>();

	/** Those persistent sources that must be added. */
	private transient HashMap<Integer, UserPoolPermission> _permissionsToAdd = new HashMap<Integer, UserPoolPermission>();

	/** The list of persistent sources to display in the table. */
	private List<UserPoolPermission> _permissions = new ArrayList<UserPoolPermission>(
			0);

	/** Used internally to get localized strings. */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.PersistentSourceTableModelResources");

	/** The column names for this table. */
	private static final String[] _COLUMN_NAMES = {
			_RESOURCES.getString("DESKTOP_COLUMN_NAME"),
			_RESOURCES.getString("IP_ADDRESS_COLUMN_NAME"),
			_RESOURCES.getString("ASSIGNED_USER_COLUMN_NAME"),
			_RESOURCES.getString("ASSIGNED_USER_TYPE_COLUMN_NAME") };

	/** Designates which column contains the assigned <code>Role</code> value. */
	private static final int _USER_COLUMN = 2;

}
