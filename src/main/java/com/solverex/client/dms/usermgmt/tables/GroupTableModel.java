/*
 * Swing table model that lists roles as group rows, with a checkbox column, the name and the
 * description. Rows live in a Vector in display order. Ticks are stored as row indices in a set:
 * setValueAt fills it, getValueAt reads it back as a Boolean, and methods such as getUsersChecked
 * and removeCheckedUsers map those indices back to roles. It also keeps the names of users at or
 * past three failed logins, which setUmaUsers, updateLockedUser and removeLockedUser maintain and
 * isLockout checks. Mutators fire table events so an attached JTable repaints.
 */
package com.solverex.client.dms.usermgmt.tables;

import com.solverex.client.dms.usermgmt.LockedUser;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class GroupTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = -1402482941000689231L;

    /**
     * Resets to an empty table and drops the ticked-row indices too, so no old index points into
     * the next data set.
     */
    public void init()
    {
        _groups.clear();
        _rowsSelected.clear();
        fireTableDataChanged();
    }

    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }
    
    /**
     * Returns the live backing Vector, not a copy, and changes made through it fire no table
     * events.
     */
    public Collection<Role> getUsers(){
    	return _groups;
    }


    /**
     * Takes each column's class from the value in row 0. Column 0 yields Boolean, so a JTable
     * draws checkboxes there. An empty table yields null, which gives Object.class.
     */
    public Class getColumnClass( final int c )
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
        return _groups.size();
    }

    /**
     * Only column 0 is handled: the Boolean value adds or removes the row index in _rowsSelected,
     * and a non-Boolean value fails the cast. Other columns go to AbstractTableModel, which
     * ignores the value.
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
     * Negative rows and rows at or past the end give null instead of throwing.
     */
    public Object getValueAt( final int rowIndex,
                              final int columnIndex )
    {
        if (rowIndex < 0) {
            System.out.println("get value at row Index: " + rowIndex);
            return null;
        }
        Role role = null;
        // Holding the Vector's own lock makes the size check and the get one atomic step against
        // other Vector calls, so a concurrent clear cannot slip between them.
        synchronized(_groups)
        {
            if ( rowIndex < _groups.size() )
            {
                role = _groups.get( rowIndex );
            }
        }

        if ( role == null )
        {
            return null;
        }

        // Column 0 is the tick state, 1 the role name and 2 its description. Any other index gives
        // an empty string.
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
                return role.getDescription();
            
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
     * A null collection is ignored and the current rows stay. Otherwise the rows are replaced,
     * while the ticked indices are kept and now refer to the new rows at those positions.
     */
    public void setData( final Collection<Role> newData )
    {
        if ( newData == null )
        {
            return;
        }

        _groups.clear();
        _groups.addAll(newData);

        fireTableDataChanged();
    }

    /**
     * Replaces the rows with umaUsers and rebuilds the lock list from lockedUsers. The selection
     * is cleared because every row is renumbered. lockedUsers must be non-null whenever umaUsers
     * is non-empty.
     */
    public void setUmaUsers( final Collection umaUsers, Collection lockedUsers )
    {
        if ( umaUsers == null )
        {
            return;
        }
        _lockedUsers.clear();
        _groups.clear();
        _rowsSelected.clear();
        
        Iterator it = umaUsers.iterator();
        while (it.hasNext()) 
        {
        	Role user  = (Role)it.next();
        	_groups.add(user);
        	Iterator lockedUserIt = lockedUsers.iterator();
        	while (lockedUserIt.hasNext()) 
        	{
        		LockedUser lockedUser = (LockedUser) lockedUserIt.next();
            	// A user counts as locked only with a matching name and three or more failed
            	// logins: 3 adds the name, 2 does not.
            	if (lockedUser.getTimesLoginFailed() >= 3 && user.getName().equals(lockedUser.getUserName()))
                	_lockedUsers.add(lockedUser.getUserName());
            }
        	
        }
        fireTableDataChanged();
    }
    
    /**
     * Indices at or past the size give null; negative ones reach Vector.get and throw.
     */
    public Role getUserByRowIndex(int rowIndex)
    {
    	if ( rowIndex >= _groups.size() )
        {
            return null;
        }
    	return _groups.get( rowIndex );
    }

    /**
     * An empty name gives null at once. Otherwise the first role whose name equals it is returned,
     * and a null name matches a null role name through Objects.equals.
     */
    public Role getUserByRowName(String name)
    {
    	if("".equals(name))
            return null;
    	Role user = null;
    	for (int i = 0;i < _groups.size();i++){
    		Role role = _groups.get(i);
    		if(Objects.equals(name, role.getName())){
    			user = role;
    			break;
    		}
    	}
    	return user;
    }
    
    /**
     * Scans from the end, so with duplicate entries the highest matching index wins. Gives -1 when
     * no row matches through equals.
     */
    public int getRowIndexByUser(Role user)
    {
    	for (int rowIndex = _groups.size() - 1; rowIndex >= 0; rowIndex--)
        {
            final Role child = _groups.elementAt( rowIndex );
            if (child.equals(user)) 
            {
            	return rowIndex;
            }
        }
            	
    	return -1;
    }

    /**
     * Order follows HashSet iteration, not row order. A ticked index past the last row adds null.
     */
    public Collection<Role> getUsersChecked()
    {
    	Collection<Role> list = new ArrayList<Role>();
        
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
     * Appends after the existing rows and reports only that range: 3 rows plus 2 new ones fires
     * rows 3 to 4.
     */
    public void addUsers(Collection<Role> users) 
    {
    	if (users == null || users.isEmpty()) {
    		return;
    	}
    	int oldSize = _groups.size();
    	_groups.addAll(users);
    	fireTableRowsInserted(oldSize, _groups.size() - 1);
    }

    /**
     * Compares umaUserName with the role name behind each ticked row.
     */
    public boolean isChecked(String umaUserName)
    {
        Iterator it = _rowsSelected.iterator();
        
        while(it.hasNext())
        {
        	Integer row = (Integer)it.next();
        	Role user = getUserByRowIndex(row);
        	if(umaUserName.equals(user.getName()) == true)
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


    /**
     * Appends at the end and announces that single new row.
     */
    public synchronized void addUser( final Role user )
    {
        final int rowIndex = _groups.size();
        _groups.add( rowIndex,user );
        fireTableRowsInserted( rowIndex, rowIndex );
    }

    /**
     * Scans from the last row for a name match and repaints only that row. Nothing is recorded
     * when the count is below 3 or no row has the name.
     */
    public void updateLockedUser( final LockedUser user )
    {
        for ( int i = _groups.size() - 1; i >= 0; i-- )
        {
            final Role child = _groups.elementAt( i );
            if (user.getTimesLoginFailed() >= 3 && child.getName().equals(user.getUserName())) 
            {
            	_lockedUsers.add(user.getUserName());
                fireTableRowsUpdated( i, i );
                break;
            }
        }
    }
   
    /**
     * Vector.remove(Object) drops one occurrence of the name, and only when some row carries that
     * name.
     */
    public void removeLockedUser( String userName)
    {
    	for ( int i = _groups.size() - 1; i >= 0; i-- )
        {
            final Role child = _groups.elementAt( i );
            if (child.getName().equals(userName)) {
            	_lockedUsers.remove(userName);
            	fireTableRowsUpdated( i, i );
                break;
            }
        }
   
    }

    /**
     * Collects the roles behind ticked rows first, because removing by index would shift later
     * indices. Vector.removeAll then drops every element equal to any of them. The selection is
     * cleared and the whole table refreshed because the remaining rows are renumbered.
     */
    public void removeCheckedUsers()
    {
    	Vector<Role> ve = new Vector<Role>();

        final Iterator<Integer> it = _rowsSelected.iterator();
        while ( it.hasNext() )
        {
            final int value = (int) it.next();
            ve.add(getUserByRowIndex(value));
        }
        _groups.removeAll(ve);
        _rowsSelected.clear();
        fireTableDataChanged();
    }
    
    /**
     * Skips the refresh when nothing is ticked.
     */
    public void clearCheckedUsers()
    {
    	if( _rowsSelected.size() == 0 )
            return;
        _rowsSelected.clear();
        fireTableDataChanged();
    }
    
   
    /**
     * Declared before _COLUMN_NAMES because static initializers run in textual order and the
     * column names are looked up from this bundle.
     */
    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
    		"com.solverex.client.dms.usermgmt.resources.GroupTableModelResources");

    /**
     * Column 0 has a blank header because it holds only checkboxes.
     */
    private static final String[] _COLUMN_NAMES = {
        " ",
        _RESOURCES.getString( "COLUMN_NAME_GROUP_NAME" ),
        _RESOURCES.getString( "COLUMN_NAME_DESCRIPTION" )
        };
    private Vector<Role> _groups = new Vector<Role>();
    /**
     * Indices of ticked rows. They are position-based, so any reorder or removal of rows must also
     * reset or adjust this set.
     */
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();
    
    /**
     * Names of users flagged as locked out; the same name may appear more than once.
     */
    private Vector _lockedUsers = new Vector();
    
    private static final char DEFAULT_SEPERATER_CHAR = ',';
}
