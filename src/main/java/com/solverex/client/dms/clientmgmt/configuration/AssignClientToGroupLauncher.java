/*
 * Starts the group assignment flow for the client named in the "name" property by opening the
 * batch dialog as the first step. The id list is empty when the property is missing. The dialog is
 * shown only when its initialize returns true; otherwise a warning is logged.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.MapNmsFrame;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class AssignClientToGroupLauncher extends MapNmsFrame<AssignClientToGroupDialog> {
  
	@Override
	public void init(Properties properties) throws Exception {
		List<String> listId = new ArrayList<>();
		String clientId = properties.getProperty("name");
		if (clientId != null) {
			listId.add(clientId);
		}
		
		BatchAssignClientToGroupDialog batchAssignClientToGroupDialog = new BatchAssignClientToGroupDialog(parentFrame);
	    try {
	    	// pack and centering come after initialize, so the layout is computed with the content
	    	// loaded.
	    	if (batchAssignClientToGroupDialog.initialize(listId)) {
	    		batchAssignClientToGroupDialog.pack();  // Layout the dialog
	    		SwingUtils.centerOnScreen(batchAssignClientToGroupDialog);
	    		batchAssignClientToGroupDialog.setVisible(true);
	    	} else {
	    		_LOG.warn("Failed to initialize assign client to group dialog");
	    	}
	    } catch (Exception e) {
	    	SwingUtils.showExceptionMessageDialog(parentFrame, e);
	    }
	}
	
    private static Log _LOG = LogFactory.getLog(AssignClientToGroupLauncher.class);
    
}
