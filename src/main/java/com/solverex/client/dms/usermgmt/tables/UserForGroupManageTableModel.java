/*
 * Swing table model that shows roles in five read-only columns: id, name, type, domain and display
 * name. Rows sit in an ArrayList that setData replaces wholesale and addRoles extends, and several
 * remove paths take roles, row indices or the ticked set. Ticked rows are kept as indices in a set
 * fed through setValueAt. getRolesChecked maps them back to roles, and refreshAfterRowDeleted
 * renumbers them when a row is deleted. Bulk changes fire a full data-changed event.
 */
package com.solverex.client.dms.usermgmt.tables;

import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class UserForGroupManageTableModel extends AbstractTableModel
{    
    private static final long serialVersionUID = 3708760694175792560L;

    public void init()
    {
    	_data.clear();
        fireTableDataChanged();
    }

    /**
     * A null collection is ignored and the current rows stay.
     */
    public void setData( final Collection<Role> newData )
    {
        if ( newData == null )
        {
            return;
        }
        
        _data.clear();
        
        _data.addAll( newData );
        
        fireTableDataChanged();
    }
    
    public int getColumnCount()
    {
        return _COLUMN_NAMES.length;
    }
    
    public String getColumnName( int column )
    {
        return _COLUMN_NAMES[column];
    }
    
    /**
     * Samples row 0. With no rows, getValueAt returns "", so every column then reports String.
     */
    public Class<?> getColumnClass( int column )
    {
        return getValueAt( 0, column ).getClass();
    }
    
    public int getRowCount()
    {
        return _data.size();
    }
    
    /**
     * Rows at or past the end and any null field give "" rather than null; a negative row reaches
     * ArrayList.get and throws.
     */
    public Object getValueAt( int row,
                              int column )
    {
        
        Role role = null;
        
        if ( row < _data.size() )
        {
            role = _data.get( row );
        }
        
        if ( role == null )
        {
            return "";
        }
        
        
        switch ( column )
        {
            case 0:
                if ( role.getId() == null )
                {
                    return "";
                }
                return role.getId();
            case 1:
                if ( role.getName() == null )
                {
                    return "";
                }
                return role.getName();
            case 2:
                if ( role.getType() == null )
                {
                    return "";
                }
                // The raw type value is mapped through RoleTypeWrapper and shown as its toString
                // text.
                return RoleTypeWrapper.fromValue(role.getType()).toString();
            case 3:
                if ( role.getDomain() == null )
                {
                    return "";
                }
                return role.getDomain();
            case 4:
                if ( role.getDisplayName() == null )
                {
                    return "";
                }
                return role.getDisplayName();
            default:
                return "";
        }
        
    }
    
    /**
     * For column 0, a Boolean value ticks or unticks the row index. Other columns go to
     * AbstractTableModel, which ignores them.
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
     * No cell can be edited from the table, so ticks arrive only through direct setValueAt calls.
     */
    public boolean isCellEditable( final int rowIndex,
                                   final int columnIndex )
    {
        return false;
    }
    
    /**
     * Order follows the HashSet, not row order. An index past the last row makes ArrayList.get
     * throw.
     */
    public Collection<Role> getRolesChecked()
    {
    	Collection<Role> list = new ArrayList<Role>();
        
    	final Iterator<Integer> it = _rowsSelected.iterator();
        while ( it.hasNext() )
        {
           
            final Integer row = it.next();
            final Role role = getRoleByRowIndex(row);
            list.add(role);
        }
        
    	return list;
    }
    
    /**
     * Roles are gathered before any removal so the ticked indices still match.
     * ArrayList.remove(Object) then drops the first equal entry for each, and the ticks are
     * cleared because the rows are renumbered.
     */
    public void removeRolesChecked(){
    	Iterator<Role> it = getRolesChecked().iterator();
        while ( it.hasNext() )
        {
            
            final Role role = it.next();
            _data.remove(role);
        }
        _rowsSelected.clear();
        this.fireTableDataChanged();
    }
    
    /**
     * Positions are looked up before anything is removed, so each indexOf sees the original list.
     * A role that is not present gives -1, which matches no tick and changes nothing. removeAll
     * then drops every equal entry.
     */
    public void removeRoles(Collection<Role> roles){

    	for (Role role : roles) {
    		int row = _data.indexOf(role);
    		refreshAfterRowDeleted(row);
		}
    	
    	_data.removeAll(roles);
    	fireTableDataChanged() ;
    }
    
	/**
	 * Renumbers ticks only when the deleted row was itself ticked. With ticks {1,4,6} and row 4
	 * deleted, 4 goes and 6 becomes 5, giving {1,5}.
	 */
	private void refreshAfterRowDeleted(int rowDeleted) {
		if (_rowsSelected.contains(new Integer(rowDeleted))) {
			_rowsSelected.remove(new Integer(rowDeleted));
			HashSet<Integer> shifted = new HashSet<Integer>();
			Iterator<Integer> it = _rowsSelected.iterator();
			while (it.hasNext()) {
				Integer value = it.next();
				if (value.intValue() > rowDeleted) {
					value = value.intValue() - 1;
				}
				shifted.add(value);
			}
			_rowsSelected.clear();
			_rowsSelected.addAll(shifted);
		}
	}
    
    /**
     * Sorts a copy so the caller's array is untouched, then removes from the highest index down so
     * earlier removals don't shift rows still to go. Rows {2,0,5} are removed as 5, 2, 0. Each
     * removed row's tick is dropped.
     */
    public void removeRoles(int[] rows){
    	int[] sorted = rows.clone();
    	Arrays.sort(sorted);
    	for (int i=sorted.length-1 ; i>=0 ;i--) {
    		_rowsSelected.remove(Integer.valueOf(sorted[i]));
			_data.remove(sorted[i]);
		}
    	this.fireTableDataChanged();
    }
    
    public void addRoles(Collection<Role> roles){
    	_data.addAll(roles);
    	this.fireTableDataChanged();
    }

    /**
     * ArrayList.get throws for an index outside the rows.
     */
    public Role getRoleByRowIndex(int index){
    	return _data.get(index);
    }
    
    /**
     * Returns the live list; edits made through it fire no events.
     */
    public Collection<Role> getAllRoles(){
    	return _data;
    }
    
    /**
     * Results follow the order of the given indices, and each index must be a valid row.
     */
    public Collection<Role> getRolesByIndex(int[] indices){
    	Collection<Role> roles = new ArrayList<Role>();
    	for (int i=0; i<indices.length; i++){
    		Role role = _data.get(indices[i]);
    		roles.add(role);
    	}
    	return roles;
    }
    
    
    /**
     * Declared before _COLUMN_NAMES because static fields initialize top to bottom.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.usermgmt.resources.UserForGroupManageTableModelResources" );
    
    private static final String[] _COLUMN_NAMES = {
				      				_RESOURCES.getString("ID_COLUMN_NAME"), 
							    	_RESOURCES.getString("NAME_COLUMN_NAME"), 
							    	_RESOURCES.getString("TYPE_COLUMN_NAME"),
							    	_RESOURCES.getString("DOMAIN_COLUMN_NAME"),
							    	_RESOURCES.getString("DISPLAY_NAME_COLUMN_NAME"),
							    	};
    
    private ArrayList<Role> _data = new ArrayList<Role>();
    private HashSet<Integer> _rowsSelected = new HashSet<Integer>();

}
