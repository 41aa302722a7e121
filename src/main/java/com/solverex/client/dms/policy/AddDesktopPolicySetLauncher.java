package com.solverex.client.dms.policy;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

/**
 * Initializes an instance of {@link AddPolicySetDialog} with the type of
 * {@link PolicySetType#VIRTUAL_MACHINE} and registers the desktop policy set management panel
 * {@link IPolicySetTableListener} to the {@link AddPolicySetDialog} to be notified of
 * policy set additions.
 */
public class AddDesktopPolicySetLauncher extends TreeNmsFrame<AddPolicySetDialog> 
{

	/**
	 * Initializes an instance of {@link AddPolicySetDialog} with the {@link PolicySetType} of
	 * {@link PolicySetType#VIRTUAL_MACHINE} and registers the desktop policy set management panel
	 * as a listener of the associated {@link AddPolicySetDialog}.
	 */
	@Override
	public void init(Properties props) throws Exception 
	{
		
		// The dialog is created before the panel lookup, so it exists even when init then throws.
		this.dialog = new AddPolicySetDialog(this.parentFrame, PolicySetType.VIRTUAL_MACHINE);
		// The panel is looked up by its registered name; the lookup yields null if that panel is
		// not available.
		NmsPanel DATABASE_POOL_PANEL = NmsUiAPI.getNmsPanelInstance("DesktopPolicySetManagePanel");
		
		// The panel must exist and implement IPolicySetTableListener. Otherwise init logs and
		// throws instead of running a dialog whose additions would notify nobody.
		if (DATABASE_POOL_PANEL != null && DATABASE_POOL_PANEL instanceof IPolicySetTableListener)
		{
			IPolicySetTableListener leifeListener = (IPolicySetTableListener)DATABASE_POOL_PANEL;
			// Registers the panel so its policy set table is told of sets added through the
			// dialog.
			dialog.register(leifeListener);
		}
		else
		{
			_LOG.error("Failure to get DesktopPoolAdminPanel to register listener.");
			throw new RuntimeException("Failure to get listener to notify desktop pool addition.");
		}
	}
	
	/**
	 * Class logger.
	 */
	private final static Log _LOG = LogFactory.getLog(AddDesktopPolicySetLauncher.class);

}
