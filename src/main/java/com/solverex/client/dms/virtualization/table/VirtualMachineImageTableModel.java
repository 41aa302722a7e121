/*
 * Presents a list of virtual machine images as a five-column Swing table: short path, storage
 * display name, localized type, short base-image path and a localized backup yes/no label. Each
 * cell is computed on demand in getValueAt. The storage column asks a StorageCustomClient for the
 * storage by id every time it is read, and only the first lookup failure is reported in a dialog.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VirtualMachineImageTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -3813380204784881437L;


    /**
     * A null list becomes an empty one. A non-null list is stored as given, so later changes to it
     * by the caller appear in the table without any change event.
     */
    public VirtualMachineImageTableModel(List<VirtualMachineImage> images) {
        if (images == null) {
            this.images = new ArrayList<VirtualMachineImage>(0);
        } else {
            this.images = images;
        }
    }

    public int getRowCount() {
        return images.size();
    }

    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        VirtualMachineImage image = images.get(rowIndex);

        Object value = null;
        switch (columnIndex) {
            case 0:
                // Keeps only the text after the last slash, e.g. "pool/vm1/disk.qcow2" gives
                // "disk.qcow2". A path with no slash gives lastIndexOf -1, so substring(0) returns
                // the whole path.
                value = transientToShortPath(image.getPath());
                break;
            case 1:
                value = getStorageName(image.getStorageId());
                break;
            case 2:
                // The enum's value() string is used as the resource key for the localized type
                // label.
                value = image.getType() == null ? null : _RESOURCES.getString(image.getType().value());
                break;
            case 3:
            	// A missing or empty base image path is shown as an empty cell, and
            	// transientToShortPath is not called for it.
            	if(image.getBaseImagePath() == null || image.getBaseImagePath().isEmpty()){
            		value = "";
            	} else {
            		value = transientToShortPath(image.getBaseImagePath());
            	}
                break;
            case 4:
                value = image.isNeedBackup() ? BACKUP_YES : BACKUP_NO;
                break;
            default:
                break;
        }
        // Null results, such as a missing type, a failed storage lookup or an unknown column
        // index, show as an empty string.
        return value == null ? "" : value;
    }

    /**
     * On GenericException this shows a dialog the first time only and returns null instead of throwing.
     */
    private String getStorageName(long storageId) {
    	Storage storage = null;
    	// A fresh client is built for each lookup and stored in _storageProxy, replacing the
    	// previous one.
    	_storageProxy = new StorageCustomClient();
    	try{
    		storage = _storageProxy.getStorageById(storageId);
    	}catch(GenericException e){
    		if (!_storageErrorShown) {
    			_storageErrorShown = true;
    			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
    		}
    	}
    	return storage == null ? null : storage.getDisplayName();
    }
    
    public String transientToShortPath(String path){
    	return path.substring(path.lastIndexOf("/")+1);
    }
    
    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    /**
     * _RESOURCES is static, so it is already loaded when these instance fields are initialized,
     * even though it is declared below them.
     */
    private final String BACKUP_YES = _RESOURCES.getString("BACKUP_YES");
    private final String BACKUP_NO = _RESOURCES.getString("BACKUP_NO");

    private final String[] _COLUMN_NAMES = {
    	_RESOURCES.getString("IMAGE_PATH_COLUMN_NAME"), 
    	_RESOURCES.getString("IMAGE_STORAGE_COLUMN_NAME"),
        _RESOURCES.getString("TARGET_TYPE_COLUMN_NAME"), 
        _RESOURCES.getString("BASE_IMAGE_COLUMN_NAME"),
        _RESOURCES.getString("TARGET_BACKUP_COLUMN_NAME")};
    private final List<VirtualMachineImage> images;
    private StorageCustomClient _storageProxy;
    private boolean _storageErrorShown;
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VirtualMachineImageTableModelResources");

}
