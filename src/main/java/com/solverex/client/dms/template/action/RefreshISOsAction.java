/*
 * Replaces the ISO model's list with the ISOs that the service finds in the work directories of
 * every storage in the cluster. The lookup runs twice in actionPerformed, once for the null test
 * and once for the list handed to the model. So each click makes two service requests, and the
 * stored list comes from the second.
 */
package com.solverex.client.dms.template.action;

import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.exceptions.GenericException;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Icon;

public class RefreshISOsAction extends ISOAction {

    /**
     * The iso.
     */
    private ISOInformation isoInformation;
    
	private static final long serialVersionUID = -835314802564159137L;
   
	/**
	 * @param name
	 * @param icon
	 */
	public RefreshISOsAction(String name, Icon icon) {
		super(name,icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	    if (getISOFromImportDirectory() != null) {
            getIsoModel().setISOs(getISOFromImportDirectory());	        
	    }
	}
	/**
	 * get the ISOs from imported directory
	 * @return
	 */	
	private List<ISOInformation> getISOFromImportDirectory() {
	    List<String> storagesName;
	    try {
            storagesName = StorageUtil.getAllStoragesName(getClusterId());
            // With no storages there is nothing to search, and the null result leaves the model's
            // list as it was.
            if (storagesName.size() <= 0) {
                return null;
            }
            // A null second argument is passed, together with every storage name of the cluster.
            return getService().getISOFromWorkDirectory(getClusterId(), null, storagesName).getISOList();
        } catch (GenericException e) {
            // A GenericException is only printed, and the method then returns null so the model is
            // not changed.
            e.printStackTrace();
        }
	    return null;
	}
    

    public ISOInformation getIsoInformation() {
        return isoInformation;
    }

    public void setIsoInformation(ISOInformation isoInformation) {
        this.isoInformation = isoInformation;
    }

}
