/*
 * Swing table model that lists user roles with a checkbox column, the user name, parent group
 * names, LDAP type and state. Rows are kept in a raw Vector in display order. Ticks are row
 * indices in a set that setValueAt writes and getValueAt, getUsersChecked and isChecked read. A
 * second list holds the names of users with three or more failed logins. setUmaUsers rebuilds it,
 * updateLockedUser and removeLockedUser adjust it, and isLockout checks it. Mutators fire table
 * events for attached views.
 */
package com.solverex.client.dms.usermgmt.tables;

import com.solverex.client.dms.usermgmt.LockedUser;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class UserTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = -1402482941000689231L;

    /**
     * Empties the rows only; ticked indices stay.
     */
    public void init()
    {
        _users.clear();
        fireTableDataChanged();
    }

    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }


    /**
     * Row 0 decides each column's class. Column 0's Boolean gives checkbox rendering in a JTable,
     * and an empty table yields null and so Object.class.
     */
    public Class<?> getColumnClass( final int c )
    {
        final Object value = getValueAt( 0, c );

        return ( value == null ) ? Object.class : value.getClass();
    }

    public String getColumnName( final int columnIndex )
    {
        return _COLUMN_NAMES[columnIndex];
    }

    public int getRowCount()
    {
        return _users.size();
    }

    /**
     * Column 0 takes a Boolean and adds or removes the row index in the tick set. Other columns
     * are passed to AbstractTableModel, which ignores them.
     */
    public synchronized void setValueAt( final Object aValue,
                                         final int rowIndex,
                                         final int columnIndex )
    {
        if ( columnIndex == 0 )
        {
            final boolean value = ( ( Boolean ) aValue ).booleanValue();

            if ( value )
            {
                _rowsSelected.add( new Integer( rowIndex ) );
            }
            else
            {
                _rowsSelected.remove( new Integer( rowIndex ) );
            }

            fireTableCellUpdated( rowIndex, columnIndex );
        }
        else
        {
            super.setValueAt( aValue, rowIndex, columnIndex );
        }
    }
    
    /**
     * Avoids a needless refresh when no row is ticked.
     */
    public void clearCheckedUsers()
    {
    	if( _rowsSelected.size() == 0 )
            return;
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    /**
     * Negative or past-the-end rows give null.
     */
    public Object getValueAt( final int rowIndex,
                              final int columnIndex )
    {
        if (rowIndex < 0) {
            System.out.println("get value at row Index: " + rowIndex);
            return null;
        }
        Role role = null;
        // Holding the Vector's lock keeps the bounds check and the get atomic against other Vector
        // operations.
        synchronized(_users)
        {
            if ( rowIndex < _users.size() )
            {
                role = (Role) _users.get( rowIndex );
            }
        }

        if ( role == null )
        {
            return null;
        }

        switch ( columnIndex )
        {
            case 0:
                if ( _rowsSelected.contains( new Integer( rowIndex ) ) )
                {
                    return Boolean.TRUE;
                }
                else
                {
                    return Boolean.FALSE;
                }
            case 1:
                return role.getName();
            
            case 2:
            	// Joins parent group names with commas and trims the trailing one: parents A and B
            	// build "A,B," and then "A,B". No parents gives "".
            	if (role.getParents() != null && role.getParents().size() > 0)
            	{
	            	StringBuffer groupNames = new StringBuffer();
	            	for(Role parent : role.getParents())
	            	{
	            		groupNames.append(parent.getName()).append(DEFAULT_SEPERATER_CHAR);
	                }
	            	groupNames.deleteCharAt(groupNames.length() - 1);
	                return groupNames.toString();
            	} else {
            		return "";
            	}
            
            case 3:
            	// LOCAL is shown as its localized label. Any other type returns the type object
            	// itself, not a string.
            	return (role.getLdapType().toString().equals("LOCAL"))? _RESOURCES.getString("LOCAL") : role.getLdapType(); 
            case 4:
            	// A null state shows the localized Enable label; any other state is used as the
            	// resource key.
            	return (role.getState() == null) ? _RESOURCES.getString("Enable") : _RESOURCES.getString(role.getState());
            default:
                return "";
        }
    }

    public boolean isCellEditable( final int rowIndex,
                                   final int columnIndex )
    {
        if ( columnIndex == 0 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Null is ignored. Otherwise the rows are replaced and the ticks are kept by position.
     */
    public void setData( final Collection<Role> newData )
    {
        if ( newData == null )
        {
            return;
        }

        _users.clear();
        _users.addAll(newData);

        fireTableDataChanged();
    }

    /**
     * Rebuilds the rows and the lock list together, while ticked indices are kept by position.
     * lockedUsers must be non-null whenever umaUsers is non-empty.
     */
    public void setUmaUsers( final Collection umaUsers, Collection lockedUsers )
    {
        if ( umaUsers == null )
        {
            return;
        }
        _lockedUsers.clear();
        _users.clear();
        
        Iterator it = umaUsers.iterator();
        while (it.hasNext()) 
        {
            Role user  = (Role)it.next();
            _users.add(user);
            Iterator lockedUserIt = lockedUsers.iterator();
            while (lockedUserIt.hasNext()) 
            {
                LockedUser lockedUser = (LockedUser) lockedUserIt.next();
                // Needs a matching name and at least three failed logins: a count of 3 flags the
                // user, 2 does not.
                if (lockedUser.getTimesLoginFailed() >= 3 && user.getName().equals(lockedUser.getUserName()))
                    _lockedUsers.add(lockedUser.getUserName());
            }
            
        }
        fireTableDataChanged();
    }
    
    /**
     * Indices at or past the size give null; negative ones throw from Vector.get.
     */
    public Role getUserByRowIndex(int rowIndex)
    {
        if ( rowIndex >= _users.size() )
        {
            return null;
        }
        return (Role)_users.get( rowIndex );
    }

    /**
     * An empty name gives null. Otherwise the first equal name wins, and Objects.equals lets null
     * match null.
     */
    public Role getUserByRowName(String name)
    {
        if("".equals(name))
            return null;
        Role user = null;
        for (int i = 0;i < _users.size();i++){
            Role role = (Role)_users.get(i);
            if(Objects.equals(name, role.getName())){
                user = role;
                break;
            }
        }
        return user;
    }
    
    /**
     * Searching from the end returns the highest matching index, or -1 when there is none.
     */
    public int getRowIndexByUser(Role user)
    {
        for (int rowIndex = _users.size() - 1; rowIndex >= 0; rowIndex--)
        {
            final Role child = (Role) _users.elementAt( rowIndex );
            if (child.equals(user)) 
            {
                return rowIndex;
            }
        }
                
        return -1;
    }

    /**
     * Order is HashSet iteration order. A ticked index past the end adds null.
     */
    public List<Role> getUsersChecked()
    {
        List<Role> list = new ArrayList<Role>();
        
        final Iterator<Integer> it = _rowsSelected.iterator();
        while ( it.hasNext() )
        {
           
            final Integer row = it.next();
            final Role user = getUserByRowIndex(row);
            list.add(user);
        }
        
        return list;
    }

    /**
     * Ticks that point past the last row give null and are skipped.
     */
    public boolean isChecked(String umaUserName)
    {
        Iterator it = _rowsSelected.iterator();
        
        while(it.hasNext())
        {
            Integer row = (Integer)it.next();
            Role user = getUserByRowIndex(row);
            if(user != null && umaUserName.equals(user.getName()) == true)
                return true;
        }
        return false;
    }
    
    public boolean isLockout(String umaUserName)
    {
        if(_lockedUsers.contains(umaUserName))
            return true;
     
        return false;   
    }
    
    
    public boolean hasUserChecked()
    {
        return (_rowsSelected.size() > 0);
    }


    public synchronized void addUser( final Role user )
    {
        final int rowIndex = _users.size();
        _users.add( rowIndex,user );
        fireTableRowsInserted( rowIndex, rowIndex );
    }

    /**
     * Flags the last row whose name matches, once the count reaches 3, and repaints only that row.
     */
    public void updateLockedUser( final LockedUser user )
    {
        for ( int i = _users.size() - 1; i >= 0; i-- )
        {
            final Role child = (Role) _users.elementAt( i );
            if (user.getTimesLoginFailed() >= 3 && child.getName().equals(user.getUserName())) 
            {
                _lockedUsers.add(user.getUserName());
                fireTableRowsUpdated( i, i );
                break;
            }
        }
    }
   
    /**
     * Drops one occurrence of the name, and only if some row carries it, then repaints that row.
     */
    public void removeLockedUser( String userName)
    {
        for ( int i = _users.size() - 1; i >= 0; i-- )
        {
            final Role child = (Role) _users.elementAt( i );
            if (child.getName().equals(userName)) {
                _lockedUsers.remove(userName);
                fireTableRowsUpdated( i, i );
                break;
            }
        }
   
    }

    /**
     * Must precede _COLUMN_NAMES because static initializers run in textual order.
     */
    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
    		"com.solverex.client.dms.usermgmt.resources.UserTableModelResources");

    /**
     * The blank first header sits over the checkbox column.
     */
    private static final String[] _COLUMN_NAMES = {
        " ",
        _RESOURCES.getString( "COLUMN_NAME_USER_NAME" ),
        _RESOURCES.getString( "COLUMN_NAME_GROUP_NAME" ),
        _RESOURCES.getString( "COLUMN_NAME_ROLE" ),
        _RESOURCES.getString( "COLUMN_NAME_STATUS" )};
    private Vector _users = new Vector();
    /**
     * Ticked row indices, tied to positions in _users.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    
    /**
     * Names flagged as locked out, checked by isLockout.
     */
    private Vector _lockedUsers = new Vector();
    
    /**
     * Separator placed between parent group names in column 2.
     */
    private static final char DEFAULT_SEPERATER_CHAR = ',';
}
