/*
 * Builds the attached-devices dialog for the client given by the "name" property, stores it in the
 * inherited dialog field and initializes it.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

public class AttachedDevicesLauncher extends MapNmsFrame<AttachedDevicesDialog> {
  
	@Override
	public void init(Properties properties) throws Exception {
		dialog = new AttachedDevicesDialog(parentFrame);
	    dialog.initialize(properties);
	}
    
}
