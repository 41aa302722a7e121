/*
 * Opens the power control dialog for a set of zero clients passed in as an array of Properties,
 * each of which must carry a zeroClientId. setProperties checks the input, builds a proxy,
 * collects the ids in order and shows the dialog centered on the main frame.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

public class PowerControlLauncher implements CustomClassInterface {
	
	@Override
	public void setProperties(Properties[] props) {
			
		// A null or empty array is only logged, and no dialog opens.
		if (props == null || props.length == 0) {
			_LOG.error("Invalid zeroClient collection: {}", (Object) props);
			return;
		}
		
		JFrame mainFrame = ClientUtil.getMainFrame();
		
		ClientConfigurationCustomClient proxy;

		try {
			proxy = new ClientConfigurationCustomClient(null);
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
			return;
		}
		
		List<String> zeroClientIds = new ArrayList<String>(props.length);
		
		for(int i = 0; i < props.length; i++) {
			String zeroClientId = props[i].getProperty("zeroClientId");
			
			// One missing or empty id aborts the whole launch, so no dialog opens for the other
			// ids either.
			if (zeroClientId == null || zeroClientId.isEmpty()) {
				_LOG.error("Can not obtain zeroClient id");
				
				return;
			}

			zeroClientIds.add(zeroClientId);
		}
		
		PowerControlDialog powerControlDialog = new PowerControlDialog(mainFrame);
		
		// A failure here is shown to the user, yet the dialog is still packed and shown below.
		try {
			powerControlDialog.initialize(proxy, zeroClientIds);
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(mainFrame, e);
		}
		
		powerControlDialog.pack();
		
		SwingUtils.centerOnScreen(powerControlDialog);
		
		powerControlDialog.setVisible(true);
	}
	
	private static Log _LOG = LogFactory.getLog(PowerControlLauncher.class);
}
