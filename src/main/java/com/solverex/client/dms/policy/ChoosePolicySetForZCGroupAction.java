/*
 * Opens a dialog for choosing a zero-client policy set for the zero-client group named by
 * "zcGroupId" in the first property set. setProperties looks the group up, shows a working window
 * and starts a SwingWorker. The worker queries policy sets of type ZERO_CLIENT and builds the
 * dialog on the event thread. done() hides the working window, then shows the dialog or reports
 * the failure.
 */
package com.solverex.client.dms.policy;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.group.ClientGroupCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class ChoosePolicySetForZCGroupAction implements
		CustomClassInterface {

	/**
	 * Only p[0] is read, so the array needs at least one element. Any exception thrown before the
	 * worker starts, including the one for an unknown group, is shown by the final catch rather
	 * than propagated.
	 */
	public void setProperties(Properties[] p) {
		try{
			JFrame mainFrame = ClientUtil.getMainFrame();
			groupName = (String) p[0].get("zcGroupId");		
			_proxy = new ClientGroupCustomClient();
			zeroClientGroup = _proxy.getGroupByName(groupName);
			_workingWindow = new WorkingWindow(mainFrame);	
			// For an unknown group the helper throws, so control leaves through the outer catch
			// and no worker starts.
			if(null == zeroClientGroup){
				showNoGroupSelectedOneErrorMessage();
				return;
			}
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				ChoosePolicySetForZCGroupDialog dialog = null;

				@Override
				protected void done() {					
					_workingWindow.setVisible(false);					
					try {
						// get() rethrows a failure from doInBackground wrapped in
						// ExecutionException, so the dialog is shown only when the query and
						// dialog construction both finished.
						this.get();						
						dialog.setVisible(true);
					} catch (InterruptedException e) {
						_LOG.warn("Failure to get policy set applied by the zeroclient group whose name is "+zeroClientGroup.getDisplayName());
					} catch (ExecutionException e) {
						_LOG.error(null,e);
						// The cause is shown when present so the user sees the underlying error,
						// not its wrapper.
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
					// The shared list is cleared first so every run sends exactly one condition
					// instead of accumulating them.
					queryAttributes.clear();
					queryAttributes.add(queryAttribute);
					policySets = _policyProxy.getPolicySetsByCondition(queryAttributes);
					// The dialog is built on the event thread; this worker waits for it.
					SwingUtils.runOnEventThread(() -> {
						dialog = new ChoosePolicySetForZCGroupDialog(ClientUtil.getMainFrame());
						dialog.initialize(zeroClientGroup,policySets);
						dialog.pack();
						SwingUtils.centerOnScreen(dialog);
					});
					return null;
				}
			};
			// The working window is shown before the worker starts; done() hides it on success and
			// on failure.
			_workingWindow.setVisible(true);
			worker.execute();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}	
	}
	
	/**
	 * Always throws, so setProperties' catch turns the call into an error dialog.
	 */
	private void showNoGroupSelectedOneErrorMessage() throws ConnectionBrokerClientException {
		throw new ConnectionBrokerClientException("NO_POOL_SELECTED_ONE");
	}
	
	private String groupName;

    private ClientGroupCustomClient _proxy;
	private PolicyCustomClient _policyProxy = new PolicyCustomClient();
	
	private ZeroClientGroup zeroClientGroup;
	private List<PolicySet> policySets = new ArrayList<PolicySet>();
	private List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
	private WorkingWindow _workingWindow;
	
	private static Log _LOG = LogFactory.getLog(ChoosePolicySetForZCGroupAction.class);
}
