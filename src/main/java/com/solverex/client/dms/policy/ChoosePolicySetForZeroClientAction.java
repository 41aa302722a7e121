/*
 * Opens a dialog for choosing a zero-client policy set for one zero client, whose id is the "name"
 * entry of the first property set. setProperties fetches the zero client and, through a
 * configuration client built for that id, its group name. It then shows a working window and
 * starts a SwingWorker that queries policy sets of type ZERO_CLIENT and builds the dialog from the
 * client, group name and results. done() hides the working window and shows either the dialog or
 * the error.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.communication.configuration.ZeroClientCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForZeroClientAction implements
		CustomClassInterface {

	/**
	 * Any exception from the lookups, the configuration call or the null check below lands in the
	 * outer catch, which shows it in a dialog; no worker starts in that case.
	 */
	public void setProperties(Properties[] p) {
		try{
			JFrame mainFrame = ClientUtil.getMainFrame();
			zeroclientId = (String) p[0].get("name");		
			zc = _zcProxy.getZeroClientById(zeroclientId);
			ClientConfigurationCustomClient zcConfigProxy = new ClientConfigurationCustomClient(zeroclientId);
			// The group name is fetched here, on the calling thread, and later handed to the
			// dialog alongside zc.
			zcGroupName = zcConfigProxy.getZeroClient().getGroupName();
			_workingWindow = new WorkingWindow(mainFrame);	
			if(null == zc){
				showNoZCSelectedOneErrorMessage();
				return;
			}
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				ChoosePolicySetForZeroClientDialog dialog = null;

				@Override
				protected void done() {					
					_workingWindow.setVisible(false);					
					try {
						// get() rethrows a background failure as ExecutionException, so the dialog
						// is shown only when doInBackground completed.
						this.get();						
						dialog.setVisible(true);
					} catch (InterruptedException e) {
						// On interruption the dialog stays hidden and only a warning is logged.
						_LOG.warn("Failure to get policy set applaied by the zeroclient whose id is "+zc.getId());
					} catch (ExecutionException e) {
						_LOG.error(null,e);
						// The cause is shown when present, so the user sees the original error
						// rather than the ExecutionException wrapping it.
						if (e.getCause() != null) {
							SwingUtils.showExceptionMessageDialog(
									ClientUtil.getMainFrame(), e.getCause());
						} else {
							SwingUtils.showExceptionMessageDialog(
									ClientUtil.getMainFrame(), e);
						}
					}
				}

				@Override
				protected Void doInBackground() throws Exception {
					QueryAttribute queryAttribute = new QueryAttribute();
					queryAttribute.setName("PolicySetType");
					queryAttribute.setValue(PolicySetType.ZERO_CLIENT.toString());
					// Clearing first keeps the shared query list at a single ZERO_CLIENT condition
					// on each run.
					queryAttributes.clear();
					queryAttributes.add(queryAttribute);
					policySets = _policyProxy.getPolicySetsByCondition(queryAttributes);
					// Here the dialog is created, packed and centred inside doInBackground, and
					// done() later makes it visible.
					dialog = new ChoosePolicySetForZeroClientDialog(ClientUtil.getMainFrame());
					dialog.initialize(zc, zcGroupName, policySets);
					dialog.pack();
					SwingUtils.centerOnScreen(dialog);
					return null;
				}
			};
			// The working window stays up until done() runs, whether the background step succeeds
			// or fails.
			_workingWindow.setVisible(true);
			worker.execute();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}		
	}
	
	/**
	 * Always throws, so setProperties' catch reports the missing zero client in an exception
	 * dialog.
	 */
	private void showNoZCSelectedOneErrorMessage() throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
	}
	
	private String zeroclientId;
	private String zcGroupName;

    private PolicyCustomClient _policyProxy = new PolicyCustomClient();
    private ZeroClientCustomClient _zcProxy = new ZeroClientCustomClient();
    
	private ZeroClient zc;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
	private WorkingWindow _workingWindow;
	
	private static Log _LOG = LogFactory.getLog(ChoosePolicySetForZeroClientAction.class);

}
