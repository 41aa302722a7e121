/*
 * Builds the zero-client policy set dialog and connects it to the panel registered as
 * "ZeroClientPolicySetManagePanel", so that panel learns of each set the dialog adds. If that
 * panel is missing or does not implement IPolicySetTableListener, init logs an error and throws a
 * RuntimeException.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

public class AddZeroClientPolicySetLauncher extends TreeNmsFrame<AddZeroClientPolicySetDialog>{

	@Override
	public void init(Properties props) throws Exception {
		dialog = new AddZeroClientPolicySetDialog(parentFrame, PolicySetType.ZERO_CLIENT);
		NmsPanel panel = NmsUiAPI.getNmsPanelInstance("ZeroClientPolicySetManagePanel");
		// instanceof is false for null, so this test alone covers both a missing panel and one of
		// the wrong type.
		if (panel!=null && panel instanceof IPolicySetTableListener){
			IPolicySetTableListener listener = (IPolicySetTableListener) panel;
			dialog.register(listener);
		}
		else {
			_LOG.error("Failure to get ZeroClientGroupAdminPanel to register listener.");
			throw new RuntimeException("Failure to get listener to notify zeroclient group addition.");
		}
	}

	
	private static final Log _LOG = LogFactory.getLog(AddZeroClientPolicySetLauncher.class);

}
