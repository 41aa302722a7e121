/*
 * Edits a table cell with a drop-down of storage names, queried once when the editor is built: by
 * host when a host id is given, and otherwise by cluster. Picking an entry commits the edit and
 * then calls fireChange on the VMImageTableModel passed in.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class StorageTableCellEdotor extends AbstractCellEditor implements TableCellEditor,ActionListener
{
	private static final long serialVersionUID = 7982167296168052868L;

	public StorageTableCellEdotor(String hostId, String clusterId, VMImageTableModel tableModel)
    {
        super();
        
        this.tableModel = tableModel;
        
        storageName = new JComboBox();
        
        // The storage list is fetched only here, so entries stay as they were at construction for
        // the editor's whole life.
        StorageCustomClient storageProxy = new StorageCustomClient();
        
        try
		{
        	List<Storage> storages = new ArrayList<Storage>();
        	
        	// A non-null hostId takes precedence, and clusterId is used only when hostId is null.
        	if(hostId != null)
        		storages = storageProxy.getAvailableStorageByHostId(hostId);
        	else
        		storages = storageProxy.getStorageWithAvailableInLeastOneHost(clusterId);
        	
        	_storageComboBoxModel.removeAllElements();
            
            for(Storage storage : storages)
            	_storageComboBoxModel.addElement(storage.getDisplayName() != null ? storage.getDisplayName() : storage.getName());
		}
        catch(GenericException e)
		{
        	_LOG.error(e);
		}
        
        // _storageComboBoxModel was created by its field initializer before this constructor body
        // ran.
        storageName.setModel(_storageComboBoxModel);
        
        storageName.addActionListener(this);
    }
	
	public Object getCellEditorValue()
	{
		return storageName.getSelectedItem();
	}
	
	/**
	 * stopCellEditing runs first, so a JTable using this editor has already stored the chosen
	 * value in its model before fireChange is called.
	 */
	public void actionPerformed(ActionEvent e)
    {
        stopCellEditing();
        
        tableModel.fireChange();
    }

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
			int row, int column)
	{
		// The listener is detached while the cell's current value is selected, so loading that
		// value does not itself commit the edit.
		storageName.removeActionListener(this);
		storageName.setSelectedItem(value);
		storageName.addActionListener(this);
		return storageName;
	}
	
	private static final Log _LOG = LogFactory.getLog(StorageTableCellEdotor.class);
	
	private JComboBox storageName;
    private VMImageTableModel tableModel;
    
    private DefaultComboBoxModel _storageComboBoxModel = new DefaultComboBoxModel();
    
    public int selectedRow;
}
